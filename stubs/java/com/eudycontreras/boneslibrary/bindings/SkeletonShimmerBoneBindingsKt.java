// Stand-in for Bones (com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBoneBindingsKt):
// binding adapters for the shimmer rays over one view's bone (see SkeletonSupport).
package com.eudycontreras.boneslibrary.bindings;

import android.view.View;
import android.view.animation.Interpolator;

import com.eudycontreras.boneslibrary.SkeletonSupport;

public final class SkeletonShimmerBoneBindingsKt {
    private SkeletonShimmerBoneBindingsKt() {
    }

    public static void setSkeletonBoneShimmerRayColor(View view, int color) {
        SkeletonSupport.bone(view).rayColor = color;
    }

    public static void setSkeletonBoneShimmerRayCount(View view, int count) {
        SkeletonSupport.bone(view).rayCount = count;
    }

    public static void setSkeletonBoneShimmerRayInterpolator(View view, Interpolator interpolator) {
        SkeletonSupport.bone(view).rayInterpolator = interpolator;
    }

    /**
     * This stub never reads a bone's own shared-interpolator or speed-multiplier setting, so this
     * setter and the next change nothing here, unlike in the real library.
     */
    public static void setSkeletonBoneShimmerRaySharedInterpolator(View view, boolean shared) {
        SkeletonSupport.bone(view).raySharedInterpolator = shared;
    }

    public static void setSkeletonBoneShimmerRaySpeedMultiplier(View view, float multiplier) {
        SkeletonSupport.bone(view).raySpeedMultiplier = multiplier;
    }

    public static void setSkeletonBoneShimmerRayThickness(View view, float thickness) {
        SkeletonSupport.bone(view).rayThickness = thickness;
    }

    public static void setSkeletonBoneShimmerRayTilt(View view, float tilt) {
        SkeletonSupport.bone(view).rayTilt = tilt;
    }
}
