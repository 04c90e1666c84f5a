// Stand-in for Bones (com.eudycontreras.boneslibrary.extensions.ViewExtensionsKt): turning a
// layout's skeleton off once its content has loaded.
package com.eudycontreras.boneslibrary.extensions;

import android.view.ViewGroup;

import com.eudycontreras.boneslibrary.SkeletonSupport;

public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void disableSkeletonLoading(ViewGroup layout) {
        SkeletonSupport.setEnabled(layout, false);
    }
}
