/*
 * Binds a chat row layout to a ChatItemViewModel. The viewmodel's five observables (chatPosition,
 * sendingError, msg, isUser, iconUrl) decide the message text, which bubble shows, the failed-send
 * alert, the sender logo and its image, the bottom padding and the bubble backgrounds. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Tapping the failed-send image runs through mCallback1 into _internalCallbackOnClick,
 * which asks the viewmodel to show its retry sheet.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

public class ItemChatBindingImpl extends ItemChatBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds all nine views by their layout tags alone, with
     * no included layouts.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * The one click callback, built with id 1 in the constructor and attached to
     * imageSendingFailedAlert only when the full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: bit 0 viewmodel.chatPosition, bit 1 viewmodel.sendingError, bit 2 viewmodel.msg,
    // bit 3 viewmodel.isUser, bit 4 viewmodel.iconUrl, bit 5 viewmodel, bit 6 full rebind;
    // higher bits record which branch of a conditional expression has to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * sourceId is ignored because only callback id 1 exists; with no viewmodel set, a tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.fendetia.v3.modules.home.chatagency.ChatItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.showTryAgainSheet();
        }
    }

    // Constructor
    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the nine tagged views into bindings[0..8] before the private constructor hands six
        // of them to the parent and keeps indices 0, 4 and 7 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can register, matching localFieldId 0 to 4
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        this.agencyMsg.setTag(null);
        this.agencyMsgLt.setTag(null);
        this.imageSendingFailedAlert.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textSendingFailedAlert.setTag(null);
        this.userMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is part of every mask tested in
                // executeBindings and so already forces a full recompute.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a callback during the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setViewmodel; any other id returns false
        // and nothing changes. A value of the wrong type makes the cast throw.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.ChatItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 appears in every mask that reads through the viewmodel, so a new viewmodel
            // refreshes every view except the click listener.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChatPosition((androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition>) object, fieldId);
            case 1 :
                return onChangeViewmodelSendingError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChatPosition(androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> ViewmodelChatPosition, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty and returns true; any
            // other field id returns false. The other four handlers below follow the same rule.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSendingError(androidx.databinding.ObservableBoolean ViewmodelSendingError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMsg(androidx.databinding.ObservableField<java.lang.String> ViewmodelMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsUser(androidx.databinding.ObservableBoolean ViewmodelIsUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass. It is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMsgGet = null;
        java.lang.String viewmodelMsgGetTrim = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMsg = null;
        app.fendetia.v3.modules.home.chatagency.ChatItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition> viewmodelChatPosition = null;
        app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition viewmodelChatPositionGet = null;
        boolean viewmodelChatPositionDefault = false;
        boolean viewmodelChatPositionEnd = false;
        boolean viewmodelChatPositionMiddle = false;
        boolean viewmodelChatPositionStart = false;
        boolean viewmodelChatPositionDefaultViewmodelChatPositionEnd = false;
        float viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp = 0;
        androidx.databinding.ObservableBoolean viewmodelIsUser = null;
        boolean viewmodelIsUserGet = false;
        int viewmodelIsUserViewVisibleViewGone = 0;
        int viewmodelIsUserViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean viewmodelSendingError = null;
        boolean viewmodelSendingErrorGet = false;
        boolean viewmodelIsUserGetViewmodelSendingErrorGet = false;
        int viewmodelIsUserGetViewmodelSendingErrorGetViewVisibleViewGone = 0;
        boolean viewmodelIsUserGetViewmodelChatPositionMiddle = false;
        boolean viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStart = false;
        int viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStartViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;
        java.lang.String viewmodelIconUrlGet = null;

        // 0x7f covers the seven input bits, so branch bits left over from earlier passes can never
        // start this block.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 means chatPosition, viewmodel or full rebind. A DEFAULT position sets 0x400;
            // any other value, null included, sets 0x200, which asks for the END test further
            // down.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.chatPosition
                    viewmodelChatPosition = viewmodel.chatPosition;
                }
                // Registering slot 0 is what routes later chatPosition changes into
                // onChangeViewmodelChatPosition.
                updateRegistration(0, viewmodelChatPosition);


                if (viewmodelChatPosition != null) {
                    // read viewmodel.chatPosition.get()
                    viewmodelChatPositionGet = viewmodelChatPosition.get();
                }


                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT
                viewmodelChatPositionDefault = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.DEFAULT);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelChatPositionDefault) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.msg
                        viewmodelMsg = viewmodel.getMsg();
                    }
                    updateRegistration(2, viewmodelMsg);


                    if (viewmodelMsg != null) {
                        // read viewmodel.msg.get()
                        viewmodelMsgGet = viewmodelMsg.get();
                    }


                    // A null message leaves both the raw and the trimmed text null, so both text
                    // views are cleared.
                    if (viewmodelMsgGet != null) {
                        // read viewmodel.msg.get().trim()
                        viewmodelMsgGetTrim = viewmodelMsgGet.trim();
                    }
            }
            // isUser is read for 0x6b because three later expressions need it: bubble visibility
            // (0x68), the failed-send alert (0x6a) and the logo (0x69).
            if ((dirtyFlags & 0x6bL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isUser
                        viewmodelIsUser = viewmodel.isUser;
                    }
                    updateRegistration(3, viewmodelIsUser);


                    if (viewmodelIsUser != null) {
                        // read viewmodel.isUser.get()
                        viewmodelIsUserGet = viewmodelIsUser.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Only isUser true sets 0x100000, so sendingError is read and registered only on
                // that path, as the && would do.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Only isUser false sets 0x800000, which asks for the MIDDLE test; a user message
                // skips it.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // A null viewmodel or isUser leaves isUserGet false, so the agency layout shows
                // and userMsg is hidden.
                if((dirtyFlags & 0x68L) != 0) {
                    // read viewmodel.isUser.get() ? View.VISIBLE : View.GONE
                    viewmodelIsUserViewVisibleViewGone = viewmodelIsUserGet ? View.VISIBLE : View.GONE;
                    // read viewmodel.isUser.get() ? View.GONE : View.VISIBLE
                    viewmodelIsUserViewGoneViewVisible = viewmodelIsUserGet ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.iconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    updateRegistration(4, viewmodelIconUrl);


                    if (viewmodelIconUrl != null) {
                        // read viewmodel.iconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
        }

        // chatPosition is read again here because the 0x61 block runs only when chatPosition or
        // the viewmodel is dirty. For example, with only isUser dirty (0x8) and isUser false, this
        // is the first read of the position for the MIDDLE test.
        if ((dirtyFlags & 0x800200L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.chatPosition
                viewmodelChatPosition = viewmodel.chatPosition;
            }
            updateRegistration(0, viewmodelChatPosition);
            if (viewmodelChatPosition != null) {
                // read viewmodel.chatPosition.get()
                viewmodelChatPositionGet = viewmodelChatPosition.get();
            }
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionEnd = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.END);
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.MIDDLE
                viewmodelChatPositionMiddle = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.MIDDLE);
        }
        }

        if ((dirtyFlags & 0x100000L) != 0) {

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

        // Padding is R.dimen._8sdp for DEFAULT or END and R.dimen._2sdp otherwise. For example,
        // START gives 0x200, END is false, DEFAULT is false, so _2sdp is used.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT || viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionDefaultViewmodelChatPositionEnd = (viewmodelChatPositionDefault) ? (true) : (viewmodelChatPositionEnd);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewmodelChatPositionDefaultViewmodelChatPositionEnd) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ... ? @dimen/_8sdp : @dimen/_2sdp
                viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp = viewmodelChatPositionDefaultViewmodelChatPositionEnd ? mboundView0.getResources().getDimension(R.dimen._8sdp) : mboundView0.getResources().getDimension(R.dimen._2sdp);
        }

        // The alert is VISIBLE only when isUser and sendingError are both true; when isUser is
        // false, sendingErrorGet keeps its false default.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewmodel.isUser.get() && viewmodel.sendingError.get()
                viewmodelIsUserGetViewmodelSendingErrorGet = (viewmodelIsUserGet) ? (viewmodelSendingErrorGet) : (false);
            if((dirtyFlags & 0x6aL) != 0) {
                if(viewmodelIsUserGetViewmodelSendingErrorGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ... ? View.VISIBLE : View.GONE
                viewmodelIsUserGetViewmodelSendingErrorGetViewVisibleViewGone = viewmodelIsUserGetViewmodelSendingErrorGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x69L) != 0) {

                // read viewmodel.isUser.get() || viewmodel.chatPosition.get() == ChatPosition.MIDDLE
                viewmodelIsUserGetViewmodelChatPositionMiddle = (viewmodelIsUserGet) ? (true) : (viewmodelChatPositionMiddle);
            if((dirtyFlags & 0x69L) != 0) {
                if(viewmodelIsUserGetViewmodelChatPositionMiddle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Reached only when isUser is false and the position is not MIDDLE; only then is START
        // tested.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.chatPosition
                viewmodelChatPosition = viewmodel.chatPosition;
            }
            updateRegistration(0, viewmodelChatPosition);
            if (viewmodelChatPosition != null) {
                // read viewmodel.chatPosition.get()
                viewmodelChatPositionGet = viewmodelChatPosition.get();
            }

                // read viewmodel.chatPosition.get() == ChatPosition.START
                viewmodelChatPositionStart = (viewmodelChatPositionGet) == (app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel.ChatPosition.START);
        }

        // Logo rule traced: not a user and START gives false, false, true, so the logo is GONE.
        // Not a user and END gives all false, so the logo is VISIBLE.
        if ((dirtyFlags & 0x69L) != 0) {

                // read viewmodel.isUser.get() || viewmodel.chatPosition.get() == ChatPosition.MIDDLE || viewmodel.chatPosition.get() == ChatPosition.START
                viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStart = (viewmodelIsUserGetViewmodelChatPositionMiddle) ? (true) : (viewmodelChatPositionStart);
            if((dirtyFlags & 0x69L) != 0) {
                if(viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ... ? View.GONE : View.VISIBLE
                viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStartViewGoneViewVisible = viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStart ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // agencyMsg receives the raw text and mboundView4 the trimmed copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyMsg, viewmodelMsgGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelMsgGetTrim);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.agencyMsgLt.setVisibility(viewmodelIsUserViewGoneViewVisible);
            this.mboundView7.setVisibility(viewmodelIsUserViewGoneViewVisible);
            this.userMsg.setVisibility(viewmodelIsUserViewVisibleViewGone);
        }
        // Full-rebind bit only: a new viewmodel does not re-attach the listener, which reads
        // mViewmodel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageSendingFailedAlert.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.imageSendingFailedAlert.setVisibility(viewmodelIsUserGetViewmodelSendingErrorGetViewVisibleViewGone);
            this.textSendingFailedAlert.setVisibility(viewmodelIsUserGetViewmodelSendingErrorGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.imageViewAgencyLogo.setVisibility(viewmodelIsUserGetViewmodelChatPositionMiddleViewmodelChatPositionStartViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs for a null URL too, so the image adapter receives null whenever the viewmodel
            // or its icon field is null.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewmodelChatPositionDefaultViewmodelChatPositionEndDimen8sdpDimen2sdp);
            // Both background containers receive the same position value, which may be null.
            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundImage(this.mboundView4, viewmodelChatPositionGet);
            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundImage(this.mboundView7, viewmodelChatPositionGet);
        }
    }
}
