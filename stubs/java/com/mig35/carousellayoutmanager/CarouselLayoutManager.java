// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager.CarouselLayoutManager): lays
// items out in one scrolling row or column, lets a PostLayoutListener transform each child by its
// distance from the centre, and reports the item nearest the centre. (Circular layout is not
// offered: items lay out in a line.)
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    /** Transforms a laid-out child; itemPositionToCenterDiff is 0 at the centre, ±1 one item away. */
    public interface PostLayoutListener {
        void transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // The circleLayout argument is dropped, and the layout is LinearLayoutManager's, so the
        // first item starts at the leading edge; the library's own layout keeps the selected item
        // in the centre.
        super(null, orientation, false);
    }

    public void setPostLayoutListener(@Nullable PostLayoutListener listener) {
        this.postLayoutListener = listener;
        requestLayout();
    }

    public void addOnItemSelectionListener(@NonNull OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateCenterItem();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) updateCenterItem();
    }

    /** Distance in pixels from the child's centre to this layout's centre (positive: past it). */
    int offsetToCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            float c = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            return Math.round(c - (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f));
        }
        float c = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        return Math.round(c - (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f));
    }

    @Nullable
    View findCenterView() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs(offsetToCenter(child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    private void transformChildren() {
        if (postLayoutListener == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float diff = size == 0 ? 0f : offsetToCenter(child) / (float) size;
            postLayoutListener.transformChild(child, diff, getOrientation());
        }
    }

    private void updateCenterItem() {
        View center = findCenterView();
        int position = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        if (position == centerItemPosition) return;
        centerItemPosition = position;
        if (position == RecyclerView.NO_POSITION) return;
        for (OnCenterItemSelectionListener listener : new ArrayList<>(selectionListeners))
            listener.onCenterItemChanged(position);
    }
}
