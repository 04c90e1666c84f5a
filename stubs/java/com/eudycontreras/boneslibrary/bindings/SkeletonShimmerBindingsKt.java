// Stand-in for Bones (com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt): binding
// adapters for the shimmer rays of a layout's skeleton (see SkeletonSupport).
package com.eudycontreras.boneslibrary.bindings;

import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.eudycontreras.boneslibrary.SkeletonSupport;

public final class SkeletonShimmerBindingsKt {
    private SkeletonShimmerBindingsKt() {
    }

    public static void setSkeletonShimmerRayColor(ViewGroup layout, int color) {
        SkeletonSupport.skeleton(layout).rayColor = color;
    }

    public static void setSkeletonShimmerRayCount(ViewGroup layout, int count) {
        SkeletonSupport.skeleton(layout).rayCount = count;
    }

    public static void setSkeletonShimmerRayInterpolator(ViewGroup layout, Interpolator interpolator) {
        SkeletonSupport.skeleton(layout).rayInterpolator = interpolator;
    }

    /**
     * Stored only; nothing in this stub reads it, so unlike in the real library this setting has
     * no effect.
     */
    public static void setSkeletonShimmerRaySharedInterpolator(ViewGroup layout, boolean shared) {
        SkeletonSupport.skeleton(layout).raySharedInterpolator = shared;
    }

    public static void setSkeletonShimmerRaySpeedMultiplier(ViewGroup layout, float multiplier) {
        SkeletonSupport.skeleton(layout).raySpeedMultiplier = multiplier;
    }

    public static void setSkeletonShimmerRayThicknessRatio(ViewGroup layout, float ratio) {
        SkeletonSupport.skeleton(layout).rayThicknessRatio = ratio;
    }

    public static void setSkeletonShimmerRayTilt(ViewGroup layout, float tilt) {
        SkeletonSupport.skeleton(layout).rayTilt = tilt;
    }
}
