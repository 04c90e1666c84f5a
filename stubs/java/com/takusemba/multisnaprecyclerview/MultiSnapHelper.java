// Stand-in for MultiSnapRecyclerView (com.takusemba.multisnaprecyclerview.MultiSnapHelper): a
// SnapHelper that snaps items to the centre (LinearSnapHelper's snapping), `interval` items per
// fling, scrolling at the given speed. (Only SnapGravity.CENTER is offered.)
package com.takusemba.multisnaprecyclerview;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapHelper extends LinearSnapHelper {
    private final int interval;
    private final float millisecondsPerInch;
    private RecyclerView recyclerView;

    public MultiSnapHelper(SnapGravity gravity, int interval, float millisecondsPerInch) {
        this.interval = Math.max(1, interval);
        this.millisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        View current = findSnapView(lm);
        if (current == null) return RecyclerView.NO_POSITION;
        int position = lm.getPosition(current);
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        int target = velocity > 0 ? position + interval : velocity < 0 ? position - interval : position;
        return Math.max(0, Math.min(lm.getItemCount() - 1, target));
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || recyclerView == null)
            return null;
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] d = calculateDistanceToFinalSnap(lm, targetView);
                int time = calculateTimeForDeceleration(Math.max(Math.abs(d[0]), Math.abs(d[1])));
                if (time > 0) action.update(d[0], d[1], time, mDecelerateInterpolator);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
    }
}
