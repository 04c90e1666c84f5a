// Stand-in for CarouselLayoutManager (com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener):
// shrinks each carousel child the further it is from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    private final float scaleMultiplier;

    public CarouselZoomPostLayoutListener() {
        this(0.17f);
    }

    public CarouselZoomPostLayoutListener(float scaleMultiplier) {
        this.scaleMultiplier = scaleMultiplier;
    }

    @Override
    public void transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f - scaleMultiplier * Math.min(1f, Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
