/*
 * Shows the agency logo by passing the view model's agencyUrl value to
 * BindingUtilsAdapter.loadImageFromUrl. The mask has three bits: 0x1 when the agencyUrl
 * ObservableField changes, 0x2 when a model is set, and 0x4 for a full invalidation.
 * executeBindings takes and clears the mask. Because 0x7 covers all three bits, any pending change
 * re-reads the URL, re-subscribes to the field and reloads the image.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.home.chatagency.ChatAgencyItemViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;

public class ItemAgencyConversionBindingImpl extends ItemAgencyConversionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because both views, the root and the logo, are found through binding
        // slots 0 and 1.
        sViewsWithIds = null;
    }

    public ItemAgencyConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAgencyConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for agencyUrl.
        super(bindingComponent, root, 1
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageViewAgencyLogo.setTag(null);
        this.linearLayoutAgency.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings call loads the logo even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing, which is enough because 0x4 alone already
                // satisfies the 0x7 test.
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
            setViewmodel((ChatAgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ChatAgencyItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets 0x2 even if the same model is passed again, so the logo is reloaded anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so this cast matches what
                // updateRegistration stored there.
                return onChangeViewmodelAgencyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyUrl, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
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
            // Copying and clearing the mask in one locked step keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatAgencyItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;
        java.lang.String viewmodelAgencyUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no model, both the field and the URL stay null.
                if (viewmodel != null) {
                    // read viewmodel.agencyUrl
                    viewmodelAgencyUrl = viewmodel.getAgencyUrl();
                }
                // Subscribes slot 0 to the current field, so setting a new value on it reaches
                // onFieldChange case 0 and sets 0x1.
                updateRegistration(0, viewmodelAgencyUrl);

                // A missing field leaves the URL null, and that null is still passed on below.
                if (viewmodelAgencyUrl != null) {
                    // read viewmodel.agencyUrl.get()
                    viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any bit set. For example, a field change (0x1) and a new
            // model (0x2) both lead to one loadImageFromUrl call with the value read above.
            BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelAgencyUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agencyUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
