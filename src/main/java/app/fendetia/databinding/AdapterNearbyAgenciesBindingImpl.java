/*
 * Wires adapter_nearby_agencies to its views. mapBindings gathers the root and two id-tagged
 * views. The constructor passes all three to the parent, with the root LinearLayout becoming
 * linearLayoutAgency, before scheduling a first rebind. With no variables or observed fields, the
 * only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, under the instance lock.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public class AdapterNearbyAgenciesBindingImpl extends AdapterNearbyAgenciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the logo and the title take slots 1 and 2 and the array size is
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAgencyLogo, 1);
        sViewsWithIds.put(R.id.textViewUserTitle, 2);
    }

    public AdapterNearbyAgenciesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterNearbyAgenciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Here the root is the public linearLayoutAgency, so its tag is cleared through that field
        // before setRootTag stores this binding on it.
        this.linearLayoutAgency.setTag(null);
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
        // Stores nothing and returns true for any variable id.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
