// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener):
// shrinks each carousel child the further it is from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    /** How much smaller a child one item away from the centre is. */
    private static final float SCALE_STEP = 0.17f;

    @Override
    public void transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f - SCALE_STEP * Math.min(1f, Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
