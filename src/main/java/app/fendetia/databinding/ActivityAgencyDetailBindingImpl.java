/*
 * Concrete binding for the agency detail layout. It collects all 28 slots (the root, two included
 * bindings and 25 views with ids) in one pass over the inflated tree and hands them to the parent
 * constructor. The layout holds no expressions of its own. Its binding work is tracking whether
 * either included layout needs a refresh and forwarding pending bindings to them. Dirty state
 * lives in one long that invalidateAll, the onChange handlers and executeBindings read or write
 * only under synchronized(this). requestRebind schedules the pass that ends in executeBindings.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

public class ActivityAgencyDetailBindingImpl extends ActivityAgencyDetailBinding  {

    /**
     * Describes the two included layouts: both sit directly under the view in slot 0, and their
     * bindings go into slots 1 and 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the slot count given to mapBindings; every index used in this class
        // must stay below that.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog_view", "no_data_view"},
            new int[] {1, 2},
            new int[] {R.layout.progress_dialog_view,
                R.layout.no_data_view});
        // Maps view ids to slots 3 through 27. Slot 0 is the root and slots 1 and 2 hold the
        // included bindings, so the id-mapped slots start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.expandedImage, 5);
        sViewsWithIds.put(R.id.buttonFollow, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linearLayoutClose, 8);
        sViewsWithIds.put(R.id.imageViewClose, 9);
        sViewsWithIds.put(R.id.textViewAgencyName, 10);
        sViewsWithIds.put(R.id.nestedScrollViewAgencyDetail, 11);
        sViewsWithIds.put(R.id.textViewSince, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.materialCardViewActions, 14);
        sViewsWithIds.put(R.id.linearLayoutCall, 15);
        sViewsWithIds.put(R.id.fabCall, 16);
        sViewsWithIds.put(R.id.linearLayoutEmail, 17);
        sViewsWithIds.put(R.id.fabEmail, 18);
        sViewsWithIds.put(R.id.linearLayoutTwitter, 19);
        sViewsWithIds.put(R.id.fabTwitter, 20);
        sViewsWithIds.put(R.id.linearLayoutWebsite, 21);
        sViewsWithIds.put(R.id.fabWebsite, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.viewMessages, 24);
        sViewsWithIds.put(R.id.cardViewMessages, 25);
        sViewsWithIds.put(R.id.imageViewMessage, 26);
        sViewsWithIds.put(R.id.recyclerViewAgencyCards, 27);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAgencyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 28-entry array. Views are placed
        // by id through sViewsWithIds, and the included bindings are placed as listed in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAgencyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings are observed as local fields 0
        // and 1, matching the cases in onFieldChange. Each cast picks an entry by slot, so every
        // index here must agree with sViewsWithIds. For example, fabCall comes from slot 16, which
        // is the slot R.id.fabCall maps to.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (app.fendetia.databinding.ProgressDialogViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (app.fendetia.databinding.NoDataViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // from that view later.
        setRootTag(root);
        // Starts with everything pending, so the first pass also flushes both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Flag 0x4 alone records a
                // full rebind request, and earlier per-include flags can be dropped because both
                // includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state. They must be invalidated separately,
        // or their next pass would have nothing to do.
        linearLayoutProgressBar.invalidateAll();
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is under the lock; each include then answers
        // for its own pending state. The method returns true if any of the three has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearLayoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything, because no
        // variable is held here. Setting a model through setVariable therefore has no effect on
        // this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutProgressBar.setLifecycleOwner(lifecycleOwner);
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the slots of the two included bindings. Any other id is not
        // observed, and the method returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayoutProgressBar((app.fendetia.databinding.ProgressDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeNoDataView((app.fendetia.databinding.NoDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayoutProgressBar(app.fendetia.databinding.ProgressDialogViewBinding LinearLayoutProgressBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) on the progress include sets flag 0x1. Any
            // other field id returns false and leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoDataView(app.fendetia.databinding.NoDataViewBinding NoDataView, int fieldId) {
        switch (fieldId) {
            // Same handling for the empty-state include, which sets flag 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. A change that arrives while
            // the includes execute therefore sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // No expression of this layout reads the flags; the pass only runs each include's pending
        // bindings, progress dialog first.
        executeBindingsOn(linearLayoutProgressBar);
        executeBindingsOn(noDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayoutProgressBar
        flag 1 (0x2L): noDataView
        flag 2 (0x4L): null
    flag mapping end*/
}
