/*
 * Connects the notification screen's view tree to an included progress view, an included
 * empty-state view and a list, and keeps the two included bindings in step with this one. The
 * constructor maps the inflated tree into a six-slot array and passes the include bindings and the
 * RecyclerView up to the parent. Invalidation, pending-binding checks, lifecycle owner and
 * execution are all forwarded to both includes. The screen has no variables of its own, so a pass
 * here only runs the includes' pending work, and a three-bit dirty mask records which include
 * reported a whole-object change.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the total slot count; slot 1 (the RelativeLayout) hosts both includes, whose
        // bindings land at indices 3 and 4 with their matching layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"progress_dialog_view", "no_data_view"},
            new int[] {3, 4},
            new int[] {R.layout.progress_dialog_view, R.layout.no_data_view});
        // Views that have ids but no expressions get fixed slots, 2 and 5; these indices must
        // agree with the casts in the private constructor or the casts fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.rvNotification, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the six-slot array, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of locally observed fields, one per include, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (app.fendetia.databinding.NoDataViewBinding) bindings[4]
            , (app.fendetia.databinding.ProgressDialogViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the include bits 0x1 and 0x2 are dropped here
                // because each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        linearLayoutProgressBar.invalidateAll();
        linearLayoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first under the lock, then each include, so pending work in
        // either include makes this binding report pending too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutProgressBar.setLifecycleOwner(lifecycleOwner);
        linearLayoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 is the progress include and 1 is the no-data
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayoutProgressBar((app.fendetia.databinding.ProgressDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeLinearLayoutNoData((app.fendetia.databinding.NoDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayoutProgressBar(app.fendetia.databinding.ProgressDialogViewBinding LinearLayoutProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true to schedule a rebind;
        // any specific field id returns false.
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
            // Clearing before running the includes lets a change that arrives mid-pass set a fresh
            // bit and cause another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings synchronously inside this pass.
        executeBindingsOn(linearLayoutProgressBar);
        executeBindingsOn(linearLayoutNoData);
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayoutProgressBar
        flag 1 (0x2L): linearLayoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
