// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager.CenterScrollListener): when a
// scroll ends, scrolls the carousel so the item nearest the centre sits in the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) return;
        CarouselLayoutManager lm = (CarouselLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!autoSet) {
                // This scroll was the centring one; wait for the next user scroll.
                autoSet = true;
                return;
            }
            View center = lm.findCenterView();
            if (center == null) return;
            int offset = lm.offsetToCenter(center);
            if (offset == 0) return;
            autoSet = false;
            if (lm.getOrientation() == CarouselLayoutManager.HORIZONTAL) recyclerView.smoothScrollBy(offset, 0);
            else recyclerView.smoothScrollBy(0, offset);
        }
    }
}
