/*
 * Concrete binding for activity_personal_detail. It maps the fifteen views in one pass over the
 * tree, fills the parent's fields and tracks dirty flags for ViewDataBinding's rebind cycle.
 * Nothing in the layout is bound to data, so invalidateAll schedules a pass that only clears the
 * flags again. The order is fixed: map views, clear the root tag, tag the root with the binding,
 * then invalidate.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ActivityPersonalDetailBindingImpl extends ActivityPersonalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, and the fifteen ids take slots 1 to 15, which is
        // why mapBindings gets 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.textViewUserName, 4);
        sViewsWithIds.put(R.id.textViewDesignation, 5);
        sViewsWithIds.put(R.id.materialCardViewActions, 6);
        sViewsWithIds.put(R.id.linearLayoutCall, 7);
        sViewsWithIds.put(R.id.fabCall, 8);
        sViewsWithIds.put(R.id.linearLayoutEmail, 9);
        sViewsWithIds.put(R.id.fabEmail, 10);
        sViewsWithIds.put(R.id.linearLayoutTwitter, 11);
        sViewsWithIds.put(R.id.fabTwitter, 12);
        sViewsWithIds.put(R.id.linearLayoutWebsite, 13);
        sViewsWithIds.put(R.id.fabWebsite, 14);
        sViewsWithIds.put(R.id.textViewAbout, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example fabCall is
        // slot 8 but the second argument, and toolBar is slot 2 but the last. 0 observed fields
        // means nothing is ever registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings read on the root while locating views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later DataBindingUtil.getBinding calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Setting it and calling requestRebind makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no objects, so no field change is ever accepted.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
