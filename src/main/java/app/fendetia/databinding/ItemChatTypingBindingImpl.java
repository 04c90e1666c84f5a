/*
 * Keeps the typing item's agency logo in step with the view model's iconUrl. setViewmodel and
 * changes to that observable field set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-registers the observer on the current iconUrl
 * field, and loads the image from its value.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatTypingBindingImpl extends ItemChatTypingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // internal values
    /* flag mapping
        flag 0 (0x1L): viewmodel.iconUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ItemChatTypingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array to slots 0 and 1, which hold the root layout and
        // the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatTypingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, used for iconUrl.
        super(bindingComponent, root, 1
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            );
        this.imageViewAgencyLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x4 full-refresh bit so the first pass loads the logo.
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
        // 17 is the only id this binding accepts; any other id returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.ChatTypingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.ChatTypingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads its iconUrl and moves the
            // observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        // Only fieldId 0, the whole-value change, marks 0x1; other ids return false and schedule
        // nothing.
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
            // Taking the snapshot and clearing it under the lock keeps any change that arrives
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;
        app.fendetia.v3.modules.home.chatagency.ChatTypingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelIconUrlGet = null;

        // 0x7 covers all three bits, so any pending change reads iconUrl again. For example, a new
        // view model with a null iconUrl drops the observer and leaves the URL null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.iconUrl
                    viewmodelIconUrl = viewmodel.getIconUrl();
                }
                updateRegistration(0, viewmodelIconUrl);


                if (viewmodelIconUrl != null) {
                    // read viewmodel.iconUrl.get()
                    viewmodelIconUrlGet = viewmodelIconUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass that has a set bit, and passed null when the view model or its
            // field is null.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
    }
}
