/*
 * Connects the see-all-collection layout to its two nested bindings. It declares no variables, so
 * its own pass only forwards work to the progress and no-data child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both children. A child's change comes back through onFieldChange as a dirty bit.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ActivitySeeAllCollectionBindingImpl extends ActivitySeeAllCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 binding slots. Both layouts are included inside slot 1, the
        // RelativeLayout, and land in slots 3 and 4, which the constructor casts to
        // ProgressDialogViewBinding and NoDataViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"progress_dialog_view", "no_data_view"},
            new int[] {3, 4},
            new int[] {R.layout.progress_dialog_view,
                R.layout.no_data_view});
        // The views found by id take slots 2 and 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.materialCardView, 6);
        sViewsWithIds.put(R.id.progressBarLoadMore, 7);
        sViewsWithIds.put(R.id.recyclerViewSafetyTips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySeeAllCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeeAllCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the progress binding, and field 1, the
        // no-data binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (app.fendetia.databinding.NoDataViewBinding) bindings[4]
            , (app.fendetia.databinding.ProgressDialogViewBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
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
            // 0x4 is the full-refresh bit; the children are invalidated too so they redo their own
            // bindings.
            mDirtyFlags = 0x4L;
        }
        linearLayoutProgressBar.invalidateAll();
        linearLayoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearLayoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (linearLayoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; the value is not stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children so they observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutProgressBar.setLifecycleOwner(lifecycleOwner);
        linearLayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayoutProgressBar((app.fendetia.databinding.ProgressDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeLinearLayoutNoData((app.fendetia.databinding.NoDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayoutProgressBar(app.fendetia.databinding.ProgressDialogViewBinding LinearLayoutProgressBar, int fieldId) {
        // A child change with fieldId 0 sets that child's bit and returns true, which triggers a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinearLayoutNoData(app.fendetia.databinding.NoDataViewBinding LinearLayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing of its own to bind, so the method only clears the bits and then flushes
        // the progress child's pending bindings before the no-data child's.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearLayoutProgressBar);
        executeBindingsOn(linearLayoutNoData);
    }
    /* flag mapping
        flag 0 (0x1L): linearLayoutProgressBar
        flag 1 (0x2L): linearLayoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
