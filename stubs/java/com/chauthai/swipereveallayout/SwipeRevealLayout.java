// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout.SwipeRevealLayout): a layout whose
// last child (the main view) slides sideways, by drag or by open()/close(), to reveal its first
// child (the secondary view) placed at the left or right edge by its layout_gravity.
package com.chauthai.swipereveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SwipeRevealLayout extends FrameLayout {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private static final long ANIMATION_MS = 300;
    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean lockDrag;
    private boolean opened;
    private float downX;
    private float downTranslation;
    private boolean dragging;

    /**
     * Only FrameLayout reads the attributes here, so the real widget's dragEdge and mode
     * attributes have no effect in this stub; the edge is taken from the secondary view's
     * layout_gravity instead.
     */
    public SwipeRevealLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public void open(boolean animation) {
        moveTo(openTranslation(), animation, true);
    }

    public void close(boolean animation) {
        moveTo(0f, animation, false);
    }

    @Nullable
    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /** Where the main view sits when open: away from the edge the secondary view is on. */
    private float openTranslation() {
        if (getChildCount() < 2) return 0f;
        View secondary = getChildAt(0);
        int width = secondary.getWidth();
        int gravity = ((LayoutParams) secondary.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Only the left and right edges exist in this stub: any horizontal gravity other than
        // right, including none, puts the secondary view on the left, so the main view opens
        // rightward by its width; the real widget also offers top and bottom edges.
        return horizontal == Gravity.RIGHT ? -width : width;
    }

    private void moveTo(float translation, boolean animation, boolean open) {
        View main = mainView();
        if (main == null) return;
        // Only the main view moves here; in the real widget's same_level mode the secondary view
        // slides along with it.
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(translation).setDuration(ANIMATION_MS)
                    .setUpdateListener(a -> notifySlide())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            main.animate().setListener(null).setUpdateListener(null);
                            settle(open);
                        }
                    }).start();
        } else {
            main.setTranslationX(translation);
            notifySlide();
            settle(open);
        }
    }

    private void settle(boolean open) {
        boolean changed = open != opened;
        opened = open;
        if (swipeListener == null || !changed) return;
        if (open) swipeListener.onOpened(this);
        else swipeListener.onClosed(this);
    }

    private void notifySlide() {
        View main = mainView();
        float full = openTranslation();
        if (swipeListener != null && main != null && full != 0f)
            swipeListener.onSlide(this, Math.abs(main.getTranslationX() / full));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                View main = mainView();
                downTranslation = main != null ? main.getTranslationX() : 0f;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null || getChildCount() < 2) return super.onTouchEvent(ev);
        float full = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = downTranslation + ev.getX() - downX;
                t = full < 0 ? Math.max(full, Math.min(0, t)) : Math.min(full, Math.max(0, t));
                main.setTranslationX(t);
                notifySlide();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (full != 0 && Math.abs(main.getTranslationX()) > Math.abs(full) / 2) open(true);
                else close(true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
