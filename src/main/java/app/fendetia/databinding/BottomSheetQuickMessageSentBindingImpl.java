/*
 * Binds the quick-message-sent sheet to a QuickMessageSentBottomSheetViewModel. Two observable
 * strings fill the description text and the agency logo, and two clickable views call back into
 * the view model. Each observable has its own dirty bit, and executeBindings uses separate masks
 * so that a change to one string updates only its own view. setViewmodel sets the shared view
 * model bit, which refreshes both strings. The constructor's invalidate-all bit also attaches the
 * click listeners.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * Shows viewmodel.messageDesc and the agency logo from viewmodel.agencyIconUrl; the continue
 * button calls continueChat() and the close icon close().
 */
public class BottomSheetQuickMessageSentBindingImpl extends BottomSheetQuickMessageSentBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line and the title are found by id. Slots 0 to 4 are the root and the
        // views with expressions or listeners, which gives a bindings array of 7.
        sViewsWithIds.put(R.id.viewLineNear, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;

    public BottomSheetQuickMessageSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetQuickMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: messageDesc as local field 0 and agencyIconUrl as local
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.constraintLayoutOption.setTag(null);
        this.imageViewClose.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.textViewDescription.setTag(null);
        this.buttonContinueChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback211 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xb and 0xd, in executeBindings, so invalidating
                // redoes the text, the image and the listeners.
                mDirtyFlags = 0x8L;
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
            setViewmodel((app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new view model re-reads both strings and moves both
            // registrations, but does not touch the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because updateRegistration uses id 0 only for
                // messageDesc and id 1 only for agencyIconUrl.
                return onChangeViewmodelMessageDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAgencyIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMessageDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // 0xb combines the view model, messageDesc and invalidate-all bits. Example: after only
        // agencyIconUrl changes, the flags are 0x4, and 0x4 & 0xb is 0, so the description text is
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelMessageDesc = null;
            if ((viewmodel) != (null)) {
                viewmodelMessageDesc = viewmodel.getMessageDesc();
            }
            updateRegistration(0, viewmodelMessageDesc);
            // When the view model or its messageDesc is null, the text keeps its previous value
            // instead of being cleared; a field that exists but holds null is passed on to
            // setText.
            if ((viewmodelMessageDesc) != (null)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelMessageDesc.get());
            }
        }
        // 0xd combines the view model, agencyIconUrl and invalidate-all bits. After only
        // messageDesc changes (0x2), 0x2 & 0xd is 0 and the logo is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyIconUrl = null;
            if ((viewmodel) != (null)) {
                viewmodelAgencyIconUrl = viewmodel.getAgencyIconUrl();
            }
            updateRegistration(1, viewmodelAgencyIconUrl);
            if ((viewmodelAgencyIconUrl) != (null)) {
                // The URL string, which may itself be null, goes straight to
                // BindingUtilsAdapter.loadImageFromUrl; the logo is untouched only when the
                // observable is missing.
                app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelAgencyIconUrl.get());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageViewClose.setOnClickListener(mCallback210);
            this.buttonContinueChat.setOnClickListener(mCallback211);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so a click before a view model is set, or after it is set to
                // null, is ignored.
                app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.close();
                }
                break;
            }
            case 2: {
                app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.continueChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.getMessageDesc()
        flag 2 (0x4L): viewmodel.getAgencyIconUrl()
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
