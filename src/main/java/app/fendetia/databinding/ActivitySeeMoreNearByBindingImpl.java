/*
 * Concrete binding for the nearby-list screen. It has no variables and only coordinates two nested
 * bindings: the progress view and the no-data view. Construction maps six views through the static
 * tables, passes the typed references up, clears the tags and invalidates everything. mDirtyFlags
 * has one bit per nested binding plus a catch-all bit. invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings touch it under the lock on this, then forward the same
 * call to the progress binding first and the no-data binding second.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;

public class ActivitySeeMoreNearByBindingImpl extends ActivitySeeMoreNearByBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The RelativeLayout at index 1 holds both includes, and the parallel
        // arrays pair progress_dialog_view with slot 3 and no_data_view with slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"progress_dialog_view", "no_data_view"},
            new int[] {3, 4},
            new int[] {app.fendetia.R.layout.progress_dialog_view, app.fendetia.R.layout.no_data_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids only get slots 2 and 5. No expression uses them; they are only
        // exposed as fields.
        sViewsWithIds.put(app.fendetia.R.id.include, 2);
        sViewsWithIds.put(app.fendetia.R.id.recyclerViewNearBy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySeeMoreNearByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySeeMoreNearByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the onFieldChange cases: 0 is the progress binding and
        // 1 is the no-data binding. Slot 4 is passed before slot 3 because the arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (app.fendetia.databinding.NoDataViewBinding) bindings[4]
            , (app.fendetia.databinding.ProgressDialogViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 2 (0x4) and drops bits 0 and 1. The nested bindings
                // are invalidated directly afterwards, so they still rebind.
                mDirtyFlags = 0x4L;
        }
        linearLayoutProgressBar.invalidateAll();
        linearLayoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either nested binding has any. The first true
        // returns at once.
        if (linearLayoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (linearLayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id, returning true even for ids this layout does not
        // use.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutProgressBar.setLifecycleOwner(lifecycleOwner);
        linearLayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 go to the per-binding handlers. Any other id falls through to false.
                return onChangeLinearLayoutProgressBar((app.fendetia.databinding.ProgressDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeLinearLayoutNoData((app.fendetia.databinding.NoDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayoutProgressBar(app.fendetia.databinding.ProgressDialogViewBinding LinearLayoutProgressBar, int fieldId) {
        // A whole-object change of the progress binding sets bit 0 (0x1). The no-data handler
        // below uses bit 1 (0x2), and property-level changes are ignored in both.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinearLayoutNoData(app.fendetia.databinding.NoDataViewBinding LinearLayoutNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the nested bindings run, so a change made during those calls
            // stays recorded for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearLayoutProgressBar);
        executeBindingsOn(linearLayoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayoutProgressBar
        flag 1 (0x2L): linearLayoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
