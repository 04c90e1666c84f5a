/*
 * Finds the nineteen views with ids in the explore detail sheet plus the root, passes them to the
 * superclass, and then runs an empty binding cycle. Slots 1 to 19 in the id table become indexes
 * into the array mapBindings returns, and index 0 holds the root. The constructor untags the root
 * and registers it as belonging to this binding. executeBindings only clears the dirty flag.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class BottomSheetExploreDetailBindingImpl extends BottomSheetExploreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBanner, 1);
        sViewsWithIds.put(R.id.textViewHeaderTitle, 2);
        sViewsWithIds.put(R.id.textViewHeaderMainTitle, 3);
        sViewsWithIds.put(R.id.linearLayoutDetailClose, 4);
        sViewsWithIds.put(R.id.imageViewClose, 5);
        sViewsWithIds.put(R.id.constraintLayoutCardData, 6);
        sViewsWithIds.put(R.id.textViewTitleData, 7);
        sViewsWithIds.put(R.id.linearLayoutUserInfoCard, 8);
        sViewsWithIds.put(R.id.imageViewUserProfileCard, 9);
        sViewsWithIds.put(R.id.textViewUserTitleCard, 10);
        sViewsWithIds.put(R.id.linearLayoutAgencyInfo, 11);
        sViewsWithIds.put(R.id.imageViewAgencyLogo, 12);
        sViewsWithIds.put(R.id.textViewAgencyName, 13);
        sViewsWithIds.put(R.id.textViewAbout, 14);
        sViewsWithIds.put(R.id.linearLayoutHours, 15);
        sViewsWithIds.put(R.id.textViewHours, 16);
        sViewsWithIds.put(R.id.linearLayoutLocation, 17);
        sViewsWithIds.put(R.id.textViewLocation, 18);
        sViewsWithIds.put(R.id.recyclerViewCollection, 19);
    }

    public BottomSheetExploreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19: the root plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetExploreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, imageViewBanner is registered as
        // 1 and passed as bindings[1], the fourth view argument, where the superclass expects it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the tag that let mapBindings recognise the root, before setRootTag ties the root
        // view to this binding.
        this.bottomSheetExploreDetail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until the scheduled executeBindings resets the flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is the only work; it ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
