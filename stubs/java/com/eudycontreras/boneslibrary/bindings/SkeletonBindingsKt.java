// Stand-in for Bones (com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt): binding
// adapters that configure a layout's skeleton (see SkeletonSupport).
package com.eudycontreras.boneslibrary.bindings;

import android.view.ViewGroup;

import com.eudycontreras.boneslibrary.SkeletonSupport;

public final class SkeletonBindingsKt {
    private SkeletonBindingsKt() {
    }

    public static void setSkeletonLayoutIgnored(ViewGroup layout, boolean ignored) {
        SkeletonSupport.bone(layout).layoutIgnored = ignored;
    }

    /**
     * allowSavedState, animateRestoredBounds and dissectLargeBones are only stored by these
     * setters; nothing in this stub reads them, unlike the real library.
     */
    public static void setSkeletonAllowSavedState(ViewGroup layout, boolean allow) {
        SkeletonSupport.skeleton(layout).allowSavedState = allow;
    }

    public static void setSkeletonAnimateRestoredBounds(ViewGroup layout, boolean animate) {
        SkeletonSupport.skeleton(layout).animateRestoredBounds = animate;
    }

    public static void setSkeletonBoneColor(ViewGroup layout, int color) {
        SkeletonSupport.skeleton(layout).boneColor = color;
        layout.invalidate();
    }

    public static void setSkeletonBoneCorners(ViewGroup layout, float corners) {
        SkeletonSupport.skeleton(layout).boneCorners = corners;
        layout.invalidate();
    }

    public static void setSkeletonBoneMaxThickness(ViewGroup layout, float thickness) {
        SkeletonSupport.skeleton(layout).boneMaxThickness = thickness;
    }

    public static void setSkeletonBoneMinThickness(ViewGroup layout, float thickness) {
        SkeletonSupport.skeleton(layout).boneMinThickness = thickness;
    }

    public static void setSkeletonDissectLargeBones(ViewGroup layout, boolean dissect) {
        SkeletonSupport.skeleton(layout).dissectLargeBones = dissect;
    }

    public static void setSkeletonEnabled(ViewGroup layout, boolean enabled) {
        SkeletonSupport.setEnabled(layout, enabled);
    }

    public static void setStateTransitionDuration(ViewGroup layout, long duration) {
        SkeletonSupport.skeleton(layout).transitionDuration = duration;
    }

    public static void setSkeletonUseTransition(ViewGroup layout, boolean useTransition) {
        SkeletonSupport.skeleton(layout).useTransition = useTransition;
    }
}
