/*
 * Wires adapter_near_by_collections to its views. The constructor lets mapBindings gather the root
 * and five id-tagged views, passes the five to the parent and keeps the root ConstraintLayout
 * privately, then schedules a first rebind. Because no variables or observed fields are bound, the
 * binding's state is just mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

public class AdapterNearByCollectionsBindingImpl extends AdapterNearByCollectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so these five ids use slots 1 to 5 and mapBindings needs an array
        // of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewSeeMore, 2);
        sViewsWithIds.put(R.id.cardViewCollection, 3);
        sViewsWithIds.put(R.id.recyclerViewCollection, 4);
        sViewsWithIds.put(R.id.view5, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterNearByCollectionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterNearByCollectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by view, not by index: slot 3, the card, comes first,
        // and slot 1, the title, comes fourth.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Nothing is written to the views; a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * With every bit set, the binding counts as pending until invalidateAll in the constructor
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
