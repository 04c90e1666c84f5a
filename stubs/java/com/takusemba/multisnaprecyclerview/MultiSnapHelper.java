// Stand-in for MultiSnapRecyclerView (com.takusemba.multisnaprecyclerview.MultiSnapHelper): a
// SnapHelper that snaps items to the start, centre or end, `interval` items per fling.
package com.takusemba.multisnaprecyclerview;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapHelper extends LinearSnapHelper {
    private final SnapGravity gravity;
    private final int interval;
    private final float millisecondsPerInch;
    private RecyclerView recyclerView;

    public MultiSnapHelper(SnapGravity gravity, int interval, float millisecondsPerInch) {
        this.gravity = gravity;
        this.interval = Math.max(1, interval);
        this.millisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm)
                : OrientationHelper.createVerticalHelper(lm);
    }

    private int offset(RecyclerView.LayoutManager lm, View view) {
        OrientationHelper h = helper(lm);
        switch (gravity) {
            case START:
                return h.getDecoratedStart(view) - h.getStartAfterPadding();
            case END:
                return h.getDecoratedEnd(view) - h.getEndAfterPadding();
            default:
                int childCenter = h.getDecoratedStart(view) + h.getDecoratedMeasurement(view) / 2;
                int center = h.getStartAfterPadding() + h.getTotalSpace() / 2;
                return childCenter - center;
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) out[0] = offset(lm, target);
        if (lm.canScrollVertically()) out[1] = offset(lm, target);
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int d = Math.abs(offset(lm, child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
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
