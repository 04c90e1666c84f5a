/*
 * Builds the concrete binding for adapter_get_help. The constructor locates the id-tagged views
 * once and passes them to the parent. From then on only a dirty flag remains, because no variables
 * or observed fields are bound. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class AdapterGetHelpBindingImpl extends AdapterGetHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so ids start at 1 and the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewGeyHelpTile, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public AdapterGetHelpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterGetHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 2, the divider, fills the second view parameter,
        // and slot 1, the title, fills the third.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is the parent's constrainLayoutFavoritesPlace; its tag is cleared before
        // setRootTag stores this binding on it for later lookup.
        this.constrainLayoutFavoritesPlace.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * With every bit set, the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
