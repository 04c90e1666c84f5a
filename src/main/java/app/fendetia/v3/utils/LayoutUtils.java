/*
 * Builds a layout-manager factory for the binding-collection adapter that, for each RecyclerView
 * it receives, creates a FlexboxLayoutManager with the given direction and justification.
 */
package app.fendetia.v3.utils;

import com.google.android.flexbox.FlexboxLayoutManager;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutUtils {

    public static LayoutManagers.LayoutManagerFactory flexLayout(int flexDirection, int justifyContent) {
        return recycler -> {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recycler.getContext());
            layoutManager.setFlexDirection(flexDirection);
            layoutManager.setJustifyContent(justifyContent);
            return layoutManager;
        };
    }
}
