/*
 * Keeps one chat item's views in step with a location-message viewmodel: a masked frame shaped by
 * the chat position, a map image loaded from a URL, the row's bottom padding and a sending-failed
 * alert. Setters and observed-field callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, reads only the inputs whose bits
 * are set, re-registers the observable fields it reads, and updates only the views that depend on
 * them. Two click callbacks route back into _internalCallbackOnClick, which reads the current
 * listener and viewmodel at tap time.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ItemLocationImageBindingImpl extends ItemLocationImageBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imageViewMarker is located by id, into slot 5; the other bound views are found
        // through the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.fendetia.R.id.imageViewMarker, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Handles taps on the failure alert; it is created with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Handles taps on the masked frame; it is created with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Bits: 0x1 chatPosition, 0x2 sendingError, 0x4 isUser, 0x8 locationUrl, 0x10 listener, 0x20
     * viewmodel, 0x40 full refresh. The value starts at -1, but the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemLocationImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLocationImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable read from the viewmodel, registered as slots
        // 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each mapped view's tag is cleared once it is found, and setRootTag then ties the root
        // view to this binding.
        this.frmMaskAnimated.setTag(null);
        this.imageSendingFailedAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSendingFailedAlert.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback36 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every view-update mask in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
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
        // Variable id 7 is the listener and 17 is the viewmodel. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is in none of the masks in executeBindings, so a new listener
            // touches no view; the frame callback reads mListener directly when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of masks 0x61, 0x66 and 0x68, so a new viewmodel re-reads every field
            // and moves each observer to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 chatPosition, 1 sendingError, 2
        // isUser, 3 locationUrl. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChatPosition((androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition>) object, fieldId);
            case 1 :
                return onChangeViewmodelSendingError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelLocationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChatPosition(androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> ViewmodelChatPosition, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is the bit set, and true is returned
        // so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendingError(androidx.databinding.ObservableBoolean ViewmodelSendingError, int fieldId) {
        // Same rule as for the chat position, but it marks the sending error bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUser(androidx.databinding.ObservableBoolean ViewmodelIsUser, int fieldId) {
        // Same rule, but it marks the user flag bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocationUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelLocationUrl, int fieldId) {
        // Same rule, but it marks the location URL bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> viewmodelChatPosition = null;
        app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition viewmodelChatPositionGet = null;
        boolean viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0 = false;
        androidx.databinding.ObservableBoolean viewmodelSendingError = null;
        boolean viewmodelSendingErrorGet = false;
        int viewmodelSendingErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsUser = null;
        boolean viewmodelIsUserGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLocationUrl = null;
        java.lang.String viewmodelLocationUrlGet = null;
        boolean viewmodelChatPositionGetViewmodelViewTypeEnd = false;
        float viewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType_8sdp = 0;

        // 0x6f covers every input bit except the listener's.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means the chat position, the viewmodel or a full refresh changed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.chatPosition
                    viewmodelChatPosition = viewmodel.chatPosition;
                }
                // Registers slot 0 with the current field, or with null when there is no
                // viewmodel, which drops the observer on the old field.
                updateRegistration(0, viewmodelChatPosition);


                if (viewmodelChatPosition != null) {
                    // read viewmodel.chatPosition.get()
                    viewmodelChatPositionGet = viewmodelChatPosition.get();
                }


                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT
                viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0 = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.DEFAULT);
                // These branch bits are set only on the local copy; 0x200 (position is not
                // DEFAULT) later decides whether the END comparison runs.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x66 means the sending error, the user flag, the viewmodel or a full refresh
            // changed.
            if ((dirtyFlags & 0x66L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isUser
                    viewmodelIsUser = viewmodel.isUser;
                }
                updateRegistration(2, viewmodelIsUser);


                if (viewmodelIsUser != null) {
                    // read viewmodel.isUser.get()
                    viewmodelIsUserGet = viewmodelIsUser.get();
                }
                // For the user's own item, 0x4000 is set so that the sending error is read below.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x68 means the location URL, the viewmodel or a full refresh changed.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getLocationUrl()
                    viewmodelLocationUrl = viewmodel.getLocationUrl();
                }
                // Moves the observer in slot 3 to the field returned now, or drops it when there
                // is no viewmodel.
                updateRegistration(3, viewmodelLocationUrl);


                if (viewmodelLocationUrl != null) {
                    // read viewmodel.getLocationUrl().get()
                    viewmodelLocationUrlGet = viewmodelLocationUrl.get();
                }
            }
        }
        // This is reached only when isUser is true, so for other senders' items the sending error
        // is neither read nor registered.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.sendingError
                    viewmodelSendingError = viewmodel.sendingError;
                }
                updateRegistration(1, viewmodelSendingError);


                if (viewmodelSendingError != null) {
                    // read viewmodel.sendingError.get()
                    viewmodelSendingErrorGet = viewmodelSendingError.get();
                }
        }

        // Example: for position END the DEFAULT check is false, 0x200 is set, and this comparison
        // gives true.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionGetViewmodelViewTypeEnd = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.END);
        }
        // A null viewmodel leaves the position null, which matches neither DEFAULT nor END, so the
        // row takes the _2sdp dimension.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT ? true : (viewmodel.chatPosition.get() == ChatPosition.END)
                viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0 = ((viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0) ? (true) : (viewmodelChatPositionGetViewmodelViewTypeEnd));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // larger bottom padding for the default and end positions
                viewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType_8sdp = this.mboundView0.getResources().getDimension(viewmodelIsDefaultPositionViewmodelViewTypeEndViewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType0 ? R.dimen._8sdp : R.dimen._2sdp);
        }
        // Example: isUser true with sendingError true makes both alert views VISIBLE; isUser false
        // gives GONE whatever the error holds.
        if ((dirtyFlags & 0x66L) != 0) {

                // the failure alert is shown only for the user's own messages
                if (!viewmodelIsUserGet) {
                    viewmodelSendingErrorGet = false;
                }
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewmodelSendingErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewmodelSendingErrorViewVISIBLEViewGONE = viewmodelSendingErrorGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The frame's mask follows the position, and a null position is passed on unchanged.
            app.fendetia.v3.utils.BindingUtilsAdapter.setMaskingImage(this.frmMaskAnimated, viewmodelChatPositionGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewmodelViewTypeDefaultViewmodelViewTypeViewmodelViewType_8sdp);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.imageSendingFailedAlert.setVisibility(viewmodelSendingErrorViewVISIBLEViewGONE);
            this.textSendingFailedAlert.setVisibility(viewmodelSendingErrorViewVISIBLEViewGONE);
        }
        // The click listeners only need attaching on a full refresh, because the callback objects
        // never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.frmMaskAnimated.setOnClickListener(mCallback36);
            this.imageSendingFailedAlert.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null URL is passed on when there is no viewmodel or no value, and loadImageFromUrl
            // decides how to handle it.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.mboundView3, viewmodelLocationUrlGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Without a viewmodel the tap on the alert is ignored.
                    viewmodel.showTryAgainSheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                app.fendetia.v3.utils.OnItemClickListener listener = mListener;
                // viewmodel
                app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel viewmodel = mViewmodel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Only the listener is checked, so the viewmodel passed on may be null.
                    listener.onItemClick(viewmodel);
                }
                break;
            }
        }
    }
}
