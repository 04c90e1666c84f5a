// Stand-in for Alerter (com.tapadoo.alerter): a coloured text banner added at the top of the
// activity's window, hidden after a few seconds or when swiped sideways.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class Alerter {
    /** How long a banner stays, as in the library's default. */
    public static final long DURATION_DEFAULT = 3000L;

    private final Activity activity;
    private final TextView banner;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
        banner = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad * 2, pad, pad);
        banner.setTextColor(0xFFFFFFFF);
        banner.setGravity(Gravity.CENTER_VERTICAL);
    }

    public static Alerter create(@NonNull Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        banner.setText(text);
        return this;
    }

    public Alerter setBackgroundColorRes(@ColorRes int colorRes) {
        banner.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    /** Shows the banner and returns it (the library returns its Alert view). */
    public TextView show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // One banner at a time, as in the library.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (TAG.equals(decor.getChildAt(i).getTag())) decor.removeViewAt(i);
        }
        banner.setTag(TAG);
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (swipeToDismiss) banner.setOnTouchListener(new SwipeDismiss());
        banner.postDelayed(this::hide, DURATION_DEFAULT);
        return banner;
    }

    /**
     * Removes the banner at once, with no exit animation, where the library slides the alert out;
     * show likewise adds it with no entry animation.
     */
    private void hide() {
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) parent.removeView(banner);
    }

    private static final String TAG = "alerter";

    private final class SwipeDismiss implements View.OnTouchListener {
        private float downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(event.getRawX() - downX) > v.getWidth() / 3f) hide();
                    else v.setTranslationX(0);
                    return true;
                default:
                    return false;
            }
        }
    }
}
