/*
 * Binds one gallery chat item layout to a GalleryItemViewModel and an OnItemClickListener. It
 * keeps the image, the play overlay, the send-failure alert, the mask, the bubble background and
 * the bottom padding in step with the view model's observable fields. Setters and observed-field
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected fields,
 * re-registers them with updateRegistration under local ids 0 to 4 (which onFieldChange maps back
 * to bits), and writes the results to the views. Two click callbacks built in the constructor
 * route taps through _internalCallbackOnClick, which reads the current listener and view model at
 * click time.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Implementing this Listener lets each OnClickListener created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemGalleryChatBindingImpl extends ItemGalleryChatBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to place
     * in the bindings array.
     */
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
    /**
     * Image view at bindings index 4, which receives the view model's image path. It is kept here
     * rather than passed to the superclass constructor like the other named views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    /**
     * mCallback91 (source id 1) goes on imageSendingFailedAlert and mCallback92 (source id 2) on
     * userMsg. Both are created once and attached only when bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks root and collects the layout's 8 bound views into an array whose indices
     * the private constructor relies on.
     */
    public ItemGalleryChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGalleryChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching local ids 0 to 4
        // used by updateRegistration and onFieldChange. The casts hand array slots 3, 1, 6, 5, 7
        // and 2 to the superclass in its parameter order.
        super(bindingComponent, root, 5
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, now that each view is held
        // in a field.
        this.frmMaskAnimated.setTag(null);
        this.imageSendingFailedAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.play.setTag(null);
        this.playBg.setTag(null);
        this.textSendingFailedAlert.setTag(null);
        this.userMsg.setTag(null);
        // Links this binding to the root view through its tag.
        setRootTag(root);
        // listeners
        mCallback92 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 are what _internalCallbackOnClick switches on to tell a userMsg tap from a
        // failure-alert tap.
        mCallback91 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every view and callback already assigned. Because 0x80
        // is in every write mask, that pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing any pending bits with 0x80 loses nothing: 0x80 is part of every mask
        // executeBindings tests, so the next pass re-reads every field and reattaches the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or field change until the next executeBindings zeroes mDirtyFlags. It
        // reads under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 goes to setListener and 17 to setViewmodel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false, and a value of the
     * wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask that guards a view write in executeBindings includes 0x20, so a new listener changes
     * no view. It takes effect because the userMsg callback reads mListener when the tap happens.
     */
    @Override
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in the chat-position, video, user/error and image masks (0xc1, 0xc4, 0xca,
     * 0xd0). A new view model, null included, therefore re-reads all of them, and with null every
     * read falls back to null or false.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Local ids map to fields as 0 chatPosition, 1 sendingError, 2 isVideo, 3 isUser and 4
     * imagePath, matching the updateRegistration calls in executeBindings. Returning true means a
     * dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChatPosition((androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition>) object, fieldId);
            case 1 :
                return onChangeViewmodelSendingError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 shifted by its local id, from 0x1 for id 0 up to 0x10
     * for id 4. It reacts only when fieldId is 0; any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeViewmodelChatPosition(androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> ViewmodelChatPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendingError(androidx.databinding.ObservableBoolean ViewmodelSendingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideo(androidx.databinding.ObservableBoolean ViewmodelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUser(androidx.databinding.ObservableBoolean ViewmodelIsUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImagePath(androidx.databinding.ObservableField<java.lang.String> ViewmodelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost. The local copy then also gains
        // per-pass bits above 0x80 that record which way each condition went; these never reach
        // mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // Copying the field once makes the whole pass work on one view model even if setViewmodel
        // runs meanwhile.
        app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel viewmodel = mViewmodel;
        // These defaults are what a null view model or field produces: no position, false for each
        // boolean and a null image path. The 0 and 0f placeholders are overwritten whenever their
        // block runs, and are only written to views by blocks with the same mask.
        app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition viewmodelChatPositionGet = null;
        boolean viewmodelChatPositionDefault = false;
        boolean viewmodelChatPositionEnd = false;
        int viewmodelIsVideoViewVISIBLEViewGONE = 0;
        boolean viewmodelIsUserGet = false;
        java.lang.String viewmodelImagePathGet = null;
        boolean viewmodelSendingErrorGet = false;
        boolean viewmodelChatPositionDefaultViewmodelChatPositionEnd = false;
        float viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp = 0f;
        boolean viewmodelIsUserViewmodelSendingErrorGetBooleanFalse = false;
        int viewmodelIsUserViewmodelSendingErrorGetBooleanFalseViewVISIBLEViewGONE = 0;

        // 0xdf is every observed bit except the listener's 0x20, so a listener-only change skips
        // all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs when chatPosition changed, the view model changed or on full invalidation (0x1
            // | 0x40 | 0x80). updateRegistration moves observation to the current chatPosition
            // field, or drops it when that is null, so later changes reach onFieldChange with id
            // 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> viewmodelChatPosition = null;
                    if (viewmodel != null) {
                        // read viewmodel.chatPosition
                        viewmodelChatPosition = viewmodel.chatPosition;
                    }
                    updateRegistration(0, viewmodelChatPosition);


                    if (viewmodelChatPosition != null) {
                        // read viewmodel.chatPosition.get()
                        viewmodelChatPositionGet = viewmodelChatPosition.get();
                    }


                    // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT
                    viewmodelChatPositionDefault = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.DEFAULT);
                // Records whether chatPosition equals DEFAULT as 0x800 or 0x400. The 0x400 bit
                // later lets the END comparison run only when DEFAULT failed.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelChatPositionDefault) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Runs for isVideo, the view model or full invalidation (0x4 | 0x40 | 0x80). True maps
            // to VISIBLE; false or a missing field maps to GONE for both play views.
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelIsVideo = null;
                    boolean viewmodelIsVideoGet = false;
                    if (viewmodel != null) {
                        // read viewmodel.isVideo()
                        viewmodelIsVideo = viewmodel.isVideo();
                    }
                    updateRegistration(2, viewmodelIsVideo);


                    if (viewmodelIsVideo != null) {
                        // read viewmodel.isVideo().get()
                        viewmodelIsVideoGet = viewmodelIsVideo.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelIsVideoGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewmodel.isVideo().get() ? View.VISIBLE : View.GONE
                    viewmodelIsVideoViewVISIBLEViewGONE = ((viewmodelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xca also includes sendingError's 0x2, so a sendingError change re-reads isUser
            // here and then, through bit 0x20000, sendingError below.
            if ((dirtyFlags & 0xcaL) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelIsUser = null;
                    if (viewmodel != null) {
                        // read viewmodel.isUser
                        viewmodelIsUser = viewmodel.isUser;
                    }
                    updateRegistration(3, viewmodelIsUser);


                    if (viewmodelIsUser != null) {
                        // read viewmodel.isUser.get()
                        viewmodelIsUserGet = viewmodelIsUser.get();
                    }
                // Bit 0x20000 (isUser true) is the sole gate for reading sendingError. While
                // isUser is false, sendingError is neither read nor re-registered in that pass.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // With a null view model or field the path stays null, and that null is still passed
            // to loadImageFromUrl.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelImagePath = null;
                    if (viewmodel != null) {
                        // read viewmodel.getImagePath()
                        viewmodelImagePath = viewmodel.getImagePath();
                    }
                    updateRegistration(4, viewmodelImagePath);


                    if (viewmodelImagePath != null) {
                        // read viewmodel.getImagePath().get()
                        viewmodelImagePathGet = viewmodelImagePath.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
                // Reached only in a pass where isUser was read as true; otherwise
                // viewmodelSendingErrorGet stays false, which the ternary below ignores in that
                // case anyway.
                androidx.databinding.ObservableBoolean viewmodelSendingError = null;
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
        // When chatPosition was DEFAULT, END is never compared and stays false, which the OR below
        // does not need.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionEnd = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.END);
        }

        // Padding is _8sdp when chatPosition is DEFAULT or END and _2sdp otherwise, including a
        // null view model or position. For example, DEFAULT gives true at once; any other position
        // sets 0x400, END is compared, and a position that is neither gives false, so _2sdp is
        // read from mboundView0's resources. Bits 0x8000 and 0x4000 record the choice.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read chatPosition == DEFAULT ? true : chatPosition == END
                viewmodelChatPositionDefaultViewmodelChatPositionEnd = ((viewmodelChatPositionDefault) ? (true) : (viewmodelChatPositionEnd));
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewmodelChatPositionDefaultViewmodelChatPositionEnd) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (chatPosition == DEFAULT || chatPosition == END) ? @dimen/_8sdp : @dimen/_2sdp
                viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp = mboundView0.getResources().getDimension((viewmodelChatPositionDefaultViewmodelChatPositionEnd) ? (R.dimen._8sdp) : (R.dimen._2sdp));
        }
        // The failure alerts are VISIBLE only when isUser and sendingError are both true. isUser
        // true with sendingError false, or isUser false with any sendingError, gives GONE.
        if ((dirtyFlags & 0xcaL) != 0) {

                // read viewmodel.isUser.get() ? viewmodel.sendingError.get() : false
                viewmodelIsUserViewmodelSendingErrorGetBooleanFalse = ((viewmodelIsUserGet) ? (viewmodelSendingErrorGet) : (false));
            if((dirtyFlags & 0xcaL) != 0) {
                if(viewmodelIsUserViewmodelSendingErrorGetBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (viewmodel.isUser.get() ? viewmodel.sendingError.get() : false) ? View.VISIBLE : View.GONE
                viewmodelIsUserViewmodelSendingErrorGetBooleanFalseViewVISIBLEViewGONE = ((viewmodelIsUserViewmodelSendingErrorGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both the mask adapter and the bubble background adapter receive the raw position,
            // which may be null. The bottom padding receives the dimension chosen above.
            app.fendetia.v3.utils.BindingUtilsAdapter.setMaskingImage(this.frmMaskAnimated, viewmodelChatPositionGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp);
            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundImage(this.userMsg, viewmodelChatPositionGet);
        }
        // The callback objects never change, so attaching them on full invalidation (0x80) is
        // enough; the constructor triggers that.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageSendingFailedAlert.setOnClickListener(mCallback91);
            this.userMsg.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // Both failure views share one visibility so they appear and disappear together.
            this.imageSendingFailedAlert.setVisibility(viewmodelIsUserViewmodelSendingErrorGetBooleanFalseViewVISIBLEViewGONE);
            this.textSendingFailedAlert.setVisibility(viewmodelIsUserViewmodelSendingErrorGetBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.mboundView4, viewmodelImagePathGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // play and playBg share the isVideo visibility, so the overlay and its background
            // toggle as a pair.
            this.play.setVisibility(viewmodelIsVideoViewVISIBLEViewGONE);
            this.playBg.setVisibility(viewmodelIsVideoViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is the userMsg tap: it forwards the view model, even a null one, to the
        // listener when a listener is set. sourceId 1 is the failure-alert tap: it calls
        // showTryAgainSheet only when a view model is set. Any other id does nothing. The fields
        // are copied to locals so the null check and the call see the same object.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                app.fendetia.v3.utils.OnItemClickListener listener = mListener;
                // viewmodel
                app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel viewmodel = mViewmodel;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {


                    listener.onItemClick(viewmodel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if(viewmodelJavaLangObjectNull) {


                    viewmodel.showTryAgainSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chatPosition
        flag 1 (0x2L): viewmodel.sendingError
        flag 2 (0x4L): viewmodel.isVideo()
        flag 3 (0x8L): viewmodel.isUser
        flag 4 (0x10L): viewmodel.getImagePath()
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.isUser.get() ? viewmodel.sendingError.get() : false is false
        flag 9 (0x200L): viewmodel.isUser.get() ? viewmodel.sendingError.get() : false is true
        flag 10 (0x400L): viewmodel.chatPosition.get() == ChatPosition.DEFAULT is false
        flag 11 (0x800L): viewmodel.chatPosition.get() == ChatPosition.DEFAULT is true
        flag 12 (0x1000L): viewmodel.isVideo().get() is false
        flag 13 (0x2000L): viewmodel.isVideo().get() is true
        flag 14 (0x4000L): @dimen/_2sdp bottom padding
        flag 15 (0x8000L): @dimen/_8sdp bottom padding
        flag 16 (0x10000L): viewmodel.isUser.get() is false
        flag 17 (0x20000L): viewmodel.isUser.get() is true
    flag mapping end*/
}
