/*
 * Binds the push screen layout, whose only bound view is the root FrameLayout, and holds a
 * PushViewModel passed in through setVariable or setViewmodel. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits, and hasPendingBindings reports on them.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ActivityPushV2BindingImpl extends ActivityPushV2Binding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve, leaving just the root slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPushV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a one-element array; slot 0 is the root FrameLayout kept in
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPushV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count, which matches onFieldChange handling no field id.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the view once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, replacing the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier viewmodel bit is dropped; 0x2 alone still
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted; any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.push.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.push.PushViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches, then asks for a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a bit that another thread sets after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
