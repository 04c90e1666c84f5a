/*
 * Concrete binding for the map card detail layout. A static table gives each of the 11 id-bearing
 * views a slot, mapBindings fills a 12-slot array from the root hierarchy, and the private
 * constructor casts the slots into the parent's fields. A single dirty flag drives the rebind
 * cycle, and executeBindings only clears it because no view is bound from data.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class BottomSheetCardDetailMapBindingImpl extends BottomSheetCardDetailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, which is why the count given to mapBindings is 12. For
        // example, R.id.imageViewBanner maps to 7, so bindings[7] becomes imageViewBanner.
        sViewsWithIds.put(R.id.viewLineNear, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.imageViewCloseNearBy, 3);
        sViewsWithIds.put(R.id.textViewAddress, 4);
        sViewsWithIds.put(R.id.textViewMilesAway, 5);
        sViewsWithIds.put(R.id.cardViewBanner, 6);
        sViewsWithIds.put(R.id.imageViewBanner, 7);
        sViewsWithIds.put(R.id.textViewAboutLBL, 8);
        sViewsWithIds.put(R.id.textViewAbout, 9);
        sViewsWithIds.put(R.id.textViewUrlLBL, 10);
        sViewsWithIds.put(R.id.textViewUrl, 11);
    }

    public BottomSheetCardDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetCardDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order, not slot order, decides each cast. For
        // example, bindings[6] goes second, as cardViewBanner.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.bottomSheetNearBy.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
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
        // Reports any variableId as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero local-field count shows, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
