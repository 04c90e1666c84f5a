package app.fendetia.v3.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose fullScroll animates over a duration that can be set, instead of the
 * fixed 250 ms NestedScrollView uses.
 */
public class CustomNestedScrollView extends NestedScrollView {

    private int smoothScrollDuration = 250;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies to the next fullScroll calls, in milliseconds.
     */
    public void setSmoothScrollDuration(int smoothScrollDuration) {
        this.smoothScrollDuration = smoothScrollDuration;
    }

    /**
     * Scrolls to the top (FOCUS_UP) or to the bottom (FOCUS_DOWN) of the content, animated over
     * the set duration. Returns whether the scroll position changes.
     */
    @Override
    public boolean fullScroll(int direction) {
        if (getChildCount() == 0 || (direction != View.FOCUS_DOWN && direction != View.FOCUS_UP))
            return super.fullScroll(direction);
        int target = 0;
        if (direction == View.FOCUS_DOWN) {
            View child = getChildAt(getChildCount() - 1);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            target = Math.max(0, child.getBottom() + lp.bottomMargin + getPaddingBottom() - getHeight());
        }
        boolean moved = target != getScrollY();
        smoothScrollTo(getScrollX(), target, smoothScrollDuration);
        return moved;
    }
}
