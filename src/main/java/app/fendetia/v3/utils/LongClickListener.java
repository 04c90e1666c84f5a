/*
 * Routes every touch on a view through a GestureDetector and reports long presses and confirmed
 * single taps to an optional callback; the touch listener is attached in the constructor.
 */
package app.fendetia.v3.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class LongClickListener {
    private final GestureDetector gestureDetector;
    private final View view;

    public LongClickListener(final View view, final ClickListeners clickListener) {

        this.view = view;
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the touch listener claim the gesture, so
                // its later events keep reaching the detector.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (clickListener != null)
                    clickListener.onLongPressListener();
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a click
                // is reported slightly after release.
                if (clickListener != null)
                    clickListener.onClickListener();
                return true;
            }
        });
        initialize();
    }

    private void initialize() {
        // Replaces any touch listener already set on the view. The view's own touch handling is
        // skipped whenever the detector reports the event as handled.
        view.setOnTouchListener((view, motionEvent) -> gestureDetector.onTouchEvent(motionEvent));
    }

    //callback for long click and click
    public interface ClickListeners {
        void onLongPressListener();

        void onClickListener();
    }
}
