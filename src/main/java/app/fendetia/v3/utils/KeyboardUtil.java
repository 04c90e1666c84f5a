package app.fendetia.v3.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the content view above the soft keyboard where the window does not resize for it (for
 * example with a translucent status bar): while enabled, the content view's bottom padding follows
 * the height of the part of the window the keyboard covers.
 */
public class KeyboardUtil {

    private final View decorView;
    private final View contentView;
    private final int initialBottomPadding;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int covered = decorView.getRootView().getHeight() - visible.bottom;
            // Anything smaller than a quarter of the screen is the navigation bar, not a keyboard.
            int bottomPadding = covered > decorView.getRootView().getHeight() / 4 ? covered : initialBottomPadding;
            if (contentView.getPaddingBottom() != bottomPadding) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottomPadding);
            }
        }
    };

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.initialBottomPadding = contentView.getPaddingBottom();
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Stops following the keyboard and gives the content view back its own bottom padding.
     */
    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), initialBottomPadding);
    }
}
