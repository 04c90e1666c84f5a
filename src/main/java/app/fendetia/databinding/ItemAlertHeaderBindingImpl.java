/*
 * Binds the header's text view to the dateString observable of an AlertHeaderItemViewModel.
 * Setting the model, or a change to dateString, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits under the lock, re-registers the observable in slot 0 and
 * writes its current value into the text view.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;

public class ItemAlertHeaderBindingImpl extends ItemAlertHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Bits: 0x1 dateString changed, 0x2 view model replaced, 0x4 full invalidation. The starting
     * value of -1 is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAlertHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlertHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, tracks dateString.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.messagealerts.AlertHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.messagealerts.AlertHeaderItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id 17 that setVariable accepts for the view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDateString(androidx.databinding.ObservableField<java.lang.String> ViewmodelDateString, int fieldId) {
        // Only BR._all, the id that observable fields notify with, marks the date dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDateStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateString = null;
        app.fendetia.v3.modules.home.messagealerts.AlertHeaderItemViewModel viewmodel = mViewmodel;

        // 0x7 covers all three bits, so any change rereads dateString and rewrites the text. With
        // a null model the slot is unregistered and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dateString
                        viewmodelDateString = viewmodel.getDateString();
                    }
                    // Re-registering with the current observable moves the listener from the
                    // previous model's dateString to the new one.
                    updateRegistration(0, viewmodelDateString);


                    if (viewmodelDateString != null) {
                        // read viewmodel.dateString.get()
                        viewmodelDateStringGet = viewmodelDateString.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDateStringGet);
        }
    }
}
