// Stand-in for Bones (com.eudycontreras.boneslibrary.bindings.SkeletonBoneBindingsKt): binding
// adapters for the bone drawn over one view (see SkeletonSupport).
package com.eudycontreras.boneslibrary.bindings;

import android.view.View;

import com.eudycontreras.boneslibrary.SkeletonSupport;
import com.eudycontreras.boneslibrary.properties.ShapeType;

public final class SkeletonBoneBindingsKt {
    private SkeletonBoneBindingsKt() {
    }

    public static void setSkeletonBoneShapeType(View view, ShapeType shapeType) {
        SkeletonSupport.bone(view).shapeType = shapeType;
    }

    public static void setSkeletonIgnored(View view, boolean ignored) {
        SkeletonSupport.bone(view).ignored = ignored;
    }

    public static void setSkeletonBoneColor(View view, int color) {
        SkeletonSupport.bone(view).color = color;
    }

    public static void setSkeletonBoneCorners(View view, float corners) {
        SkeletonSupport.bone(view).corners = corners;
    }

    public static void setSkeletonBoneEnabled(View view, boolean enabled) {
        SkeletonSupport.bone(view).enabled = enabled;
    }

    public static void setSkeletonBoneMinThickness(View view, float thickness) {
        SkeletonSupport.bone(view).minThickness = thickness;
    }

    public static void setSkeletonBoneMaxThickness(View view, float thickness) {
        SkeletonSupport.bone(view).maxThickness = thickness;
    }
}
