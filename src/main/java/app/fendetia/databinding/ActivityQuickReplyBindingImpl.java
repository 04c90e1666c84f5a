/*
 * Connects a quick-reply screen layout to a QuickReplyViewModel through the androidx data binding
 * library. When an observable field of the view model changes, it sets one bit in a shared
 * dirty-flag word and asks for a rebind. executeBindings then reads only the dirty values, derives
 * visibilities, texts and colors from them, and pushes the results to the views. User input flows
 * the other way: two inverse listeners write the message text and the switch state back into the
 * view model, and seven click listeners send numeric ids to one dispatcher that calls view model
 * actions. The included bottom-sheet binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;
import app.fendetia.v3.utils.BindingUtilsAdapter;

/**
 * Holds the views not passed to the base binding class, the click listeners and the dirty flags.
 * It implements the callback listener interface so that each click listener can call back into
 * _internalCallbackOnClick with its id. Every read or write of mDirtyFlags happens inside
 * synchronized(this), so marking a change and taking the flags for a pass never interleave.
 */
public class ActivityQuickReplyBindingImpl extends ActivityQuickReplyBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Describes a 26-slot binding array; the included bottom-sheet layout belongs to the layout at
     * slot 0 and is stored in slot 19. The count 26 must match the one passed to mapBindings in
     * the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by id rather than by binding tag go into slots 20 to 25 of the same
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_quick_message_sent"},
            new int[] {19},
            new int[] {app.fendetia.R.layout.bottom_sheet_quick_message_sent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.fendetia.R.id.cl_quick_items, 20);
        sViewsWithIds.put(app.fendetia.R.id.iv_video, 21);
        sViewsWithIds.put(app.fendetia.R.id.iv_photo, 22);
        sViewsWithIds.put(app.fendetia.R.id.iv_location, 23);
        sViewsWithIds.put(app.fendetia.R.id.cl_input, 24);
        sViewsWithIds.put(app.fendetia.R.id.cl_left_icons, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Main container in slot 1. Its visibility follows HideMainView, and a click on it closes the
     * screen through viewmodel.finish().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text view in slot 10 whose text switches between slide_to_cancel and audio depending on
     * IsRecordingStarted.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The number in each callback field name is not the id it is built with. For example,
     * mCallback120 carries id 2 and is set on the cancel view, and mCallback119 carries id 1 and
     * is set on mboundView1.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes; it is installed as the edit text's watcher on
        // the initial bind. It copies the current text into viewmodel.CurrentMsg. If either the
        // view model or its CurrentMsg field is null, the edit is dropped, so the view model only
        // receives text once both exist.
        @Override
        public void onChange() {
            // Inverse of viewmodel.CurrentMsg
            //         is viewmodel.CurrentMsg.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewmodel.CurrentMsg
            androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMsg = null;
            // viewmodel
            app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.CurrentMsg != null
            boolean viewmodelCurrentMsgJavaLangObjectNull = false;



            // Reading mViewmodel once into a local keeps both null checks and the set call on the
            // same instance, even if setViewmodel replaces the model in between.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCurrentMsg = viewmodel.getCurrentMsg();

                viewmodelCurrentMsgJavaLangObjectNull = (viewmodelCurrentMsg) != (null);
                if (viewmodelCurrentMsgJavaLangObjectNull) {




                    // Setting the field marks flag 0x100 and triggers a rebind that writes the
                    // same string back to the edit text. TextViewBindingAdapter.setText skips text
                    // equal to what the view already shows, so typing is not disturbed.
                    viewmodelCurrentMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The switch shows the inverse of ProfileShared, so this listener negates on the way back.
     * Example: ProfileShared true gives an unchecked switch; when the user turns it on,
     * isChecked() is true and ProfileShared becomes false. It is attached as the switch's listener
     * only on the initial bind.
     */
    private androidx.databinding.InverseBindingListener switchIncidentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewmodel.ProfileShared
            //         is viewmodel.ProfileShared.set(!callbackArg_0)
            boolean callbackArg_0 = switchIncident.isChecked();
            // localize variables for thread safety
            // viewmodel.ProfileShared
            androidx.databinding.ObservableBoolean viewmodelProfileShared = null;
            // viewmodel.ProfileShared != null
            boolean viewmodelProfileSharedJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelProfileShared = viewmodel.isProfileShared();

                viewmodelProfileSharedJavaLangObjectNull = (viewmodelProfileShared) != (null);
                if (viewmodelProfileSharedJavaLangObjectNull) {




                    // The set marks flag 0x4, and the next pass sets the switch to the negation of
                    // the new value, which matches what the user just chose.
                    viewmodelProfileShared.set(!callbackArg_0);
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated root and fills a 26-slot array with views and the included
     * binding, using the binding tags and the sViewsWithIds table. The private constructor then
     * unpacks that array.
     */
    public ActivityQuickReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 to the base class as the number of observable fields this binding can listen to;
     * this matches localFieldId 0 to 9 in onFieldChange. It also hands the base class the slot
     * views in the order it expects. Afterwards it clears the bound views' tags, creates the click
     * listeners with ids 1 to 7, and calls invalidateAll so the first pass runs every branch.
     */
    private ActivityQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.visualizer.amplitude.AudioRecordView) bindings[11]
            , (app.fendetia.databinding.BottomSheetQuickMessageSentBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view's tag is set back to null once the slot array has been built from it.
        this.audioRecordView.setTag(null);
        this.cancel.setTag(null);
        this.civAgencyLogo.setTag(null);
        this.clAudio.setTag(null);
        this.clLocation.setTag(null);
        this.clPhoto.setTag(null);
        this.clQuickShare.setTag(null);
        this.clVideo.setTag(null);
        this.editText.setTag(null);
        this.ivAudio.setTag(null);
        this.linearLayoutProgressBar.setTag(null);
        // Slots 0, 1 and 10 are not passed to the base constructor, so this class keeps them in
        // its own fields.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.progressBar.setTag(null);
        this.recordIcon.setTag(null);
        this.switchIncident.setTag(null);
        this.tvSend.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback124 = new app.fendetia.generated.callback.OnClickListener(this, 6);
        mCallback120 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback125 = new app.fendetia.generated.callback.OnClickListener(this, 7);
        mCallback121 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback122 = new app.fendetia.generated.callback.OnClickListener(this, 4);
        mCallback123 = new app.fendetia.generated.callback.OnClickListener(this, 5);
        mCallback119 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Must run after the listener fields are assigned, because the initial-bind branch of
        // executeBindings attaches those fields to the views.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with flag 11 (0x800, initial bind) alone. Every branch mask in
     * executeBindings includes 0x800, so a single flag is enough to reread every field and rewrite
     * every view. The bottom sheet is invalidated too, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        bottomSheetMessageSent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any flag of this binding is still unread or while the included bottom
     * sheet has pending work of its own. The lock covers only this object's flags; the bottom
     * sheet is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetMessageSent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 17 is the id that setViewmodel notifies; any other id is refused with false and
     * changes nothing. Under id 17, a value that is not a QuickReplyViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking flag 10 (0x400), so any pass that takes the flag already
     * sees the new model. Flag 10 is part of every view model mask (the 0x400 inside each 0xc..
     * mask), so a new model causes all fields to be reread and all observer registrations to move
     * to its fields. A null model leaves every read at its default: null text, false, 0, and
     * visible where the condition is false.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also forwarded to the included bottom sheet, so that its bindings
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetMessageSent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * executeBindings gave the field through updateRegistration: 0 FormattedHint, 1 HideMainView,
     * 2 ProfileShared, 4 IsRecordingStarted, 5 ShowRecording, 6 ShowProgress, 7
     * CurrentMaxAmplitude, 8 CurrentMsg, 9 IconUrl. Slot 3 is the included bottom sheet. Returning
     * true asks the base class for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFormattedHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHideMainView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsProfileShared((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomSheetMessageSent((app.fendetia.databinding.BottomSheetQuickMessageSentBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelIsRecordingStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelShowRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelCurrentMaxAmplitude((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelCurrentMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group reacts only to BR._all, the id that an observable field reports
     * when its whole value is set. It then ORs in the bit equal to 1 shifted left by its slot; for
     * example slot 0 gives 0x1. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewmodelFormattedHint(androidx.databinding.ObservableField<java.lang.String> ViewmodelFormattedHint, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideMainView(androidx.databinding.ObservableBoolean ViewmodelHideMainView, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsProfileShared(androidx.databinding.ObservableBoolean ViewmodelIsProfileShared, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 is left out of the 0xff7 guard in executeBindings and of every view-update mask.
     * The bottom sheet's own views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeBottomSheetMessageSent(app.fendetia.databinding.BottomSheetQuickMessageSentBinding BottomSheetMessageSent, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRecordingStarted(androidx.databinding.ObservableBoolean ViewmodelIsRecordingStarted, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowRecording(androidx.databinding.ObservableBoolean ViewmodelShowRecording, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowProgress(androidx.databinding.ObservableBoolean ViewmodelShowProgress, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0xc80 branches test 0x80, so a stream of amplitude updates rereads one int and
     * updates only the audio record view.
     */
    private boolean onChangeViewmodelCurrentMaxAmplitude(androidx.databinding.ObservableInt ViewmodelCurrentMaxAmplitude, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 is part of the 0xd30 read mask and of the 0xd20, 0xd10 and 0xd00 write masks. A
     * change to the message therefore recomputes the send button, the quick-share container and
     * the edit text's content.
     */
    private boolean onChangeViewmodelCurrentMsg(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentMsg, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending flags and clears them under the lock; a change that arrives during the
     * pass marks new flags and leads to another pass. The work then runs in stages: read each
     * dirty observable and re-register on it, compute derived values, and write to a view only
     * where its mask is set. Bits above 0x800 are only ever set in the local copy. They record
     * which side of a conditional was taken, so a value needed by only one side is read only when
     * that side applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFormattedHintGet = null;
        boolean viewmodelHideMainViewGet = false;
        int viewmodelHideMainViewViewGONEViewVISIBLE = 0;
        boolean viewmodelProfileSharedGet = false;
        boolean notViewmodelProfileSharedGet = false;
        android.view.View.OnTouchListener viewmodelOnTouchListener = null;
        boolean viewmodelIsRecordingStartedGet = false;
        boolean viewmodelShowRecordingGet = false;
        java.lang.String viewmodelIsRecordingStartedSlideToCancelAudio = null;
        int viewmodelIsRecordingStartedViewGONEViewVISIBLE = 0;
        int viewmodelIsRecordingStartedViewVISIBLEViewGONE = 0;
        int viewmodelIsRecordingStartedBackgroundCardColorTransparent = 0;
        int viewmodelShowRecordingViewVISIBLEViewGONE = 0;
        int viewmodelShowRecordingViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelShowRecordingHoldToRecordQuickShare = null;
        boolean viewmodelShowProgressGet = false;
        int viewmodelShowProgressViewVISIBLEViewGONE = 0;
        int viewmodelCurrentMaxAmplitudeGet = 0;
        java.lang.String viewmodelCurrentMsgGet = null;
        int viewmodelCurrentMsgGetLength = 0;
        boolean viewmodelCurrentMsgGetLengthInt0 = false;
        java.lang.String viewmodelIconUrlGet = null;
        boolean notViewmodelIsRecordingStartedGet = false;
        boolean notViewmodelShowRecordingGet = false;
        boolean viewmodelCurrentMsgGetLengthInt0NotViewmodelShowRecordingGet = false;
        int clQuickShareVisibility = 0;
        boolean viewmodelCurrentMsgGetLengthInt0NotViewmodelIsRecordingStartedGet = false;
        int tvSendVisibility = 0;
        int viewmodelShowRecordingViewINVISIBLEViewGONE = 0;
        boolean viewmodelShowRecordingGetNotViewmodelIsRecordingStartedGet = false;
        int audioRecordViewVisibility = 0;
        int mboundView10Visibility = 0;
        // The model is read once, so the whole pass works on a single instance. The locals above
        // hold the defaults used when the model or a field is null.
        app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFormattedHint = null;
        androidx.databinding.ObservableBoolean viewmodelHideMainView = null;
        androidx.databinding.ObservableBoolean viewmodelProfileShared = null;
        androidx.databinding.ObservableBoolean viewmodelIsRecordingStarted = null;
        androidx.databinding.ObservableBoolean viewmodelShowRecording = null;
        androidx.databinding.ObservableBoolean viewmodelShowProgress = null;
        androidx.databinding.ObservableInt viewmodelCurrentMaxAmplitude = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;

        // 0xff7 covers flags 0 to 11 except flag 3, the bottom sheet. A change only in the
        // included layout therefore skips every read here.
        if ((dirtyFlags & 0xff7L) != 0) {


            // Each read block is guarded by its own field's flag plus 0xc00 (model changed or
            // initial bind). updateRegistration then listens to the field now held and drops any
            // earlier field on the same slot; when given null, it just stops listening.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FormattedHint
                        viewmodelFormattedHint = viewmodel.getFormattedHint();
                    }
                    updateRegistration(0, viewmodelFormattedHint);


                    if (viewmodelFormattedHint != null) {
                        // read viewmodel.FormattedHint.get()
                        viewmodelFormattedHintGet = viewmodelFormattedHint.get();
                    }
            }
            // HideMainView true hides mboundView1 (GONE); false or a missing field shows it
            // (VISIBLE).
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.HideMainView
                        viewmodelHideMainView = viewmodel.getHideMainView();
                    }
                    updateRegistration(1, viewmodelHideMainView);


                    if (viewmodelHideMainView != null) {
                        // read viewmodel.HideMainView.get()
                        viewmodelHideMainViewGet = viewmodelHideMainView.get();
                    }
                    if ((dirtyFlags & 0xc02L) != 0) {
                        if(viewmodelHideMainViewGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewmodel.HideMainView.get() ? View.GONE : View.VISIBLE
                    viewmodelHideMainViewViewGONEViewVISIBLE = ((viewmodelHideMainViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The negated value is what the switch's checked state receives, which mirrors the
            // negation in the switch's inverse listener.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ProfileShared
                        viewmodelProfileShared = viewmodel.isProfileShared();
                    }
                    updateRegistration(2, viewmodelProfileShared);


                    if (viewmodelProfileShared != null) {
                        // read viewmodel.ProfileShared.get()
                        viewmodelProfileSharedGet = viewmodelProfileShared.get();
                    }


                    // read !viewmodel.ProfileShared.get()
                    notViewmodelProfileSharedGet = !viewmodelProfileSharedGet;
            }
            // OnTouchListener is a plain getter, not an observable. It is reread only when the
            // model is replaced or on the initial bind, and nothing is registered for it.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.OnTouchListener
                        viewmodelOnTouchListener = viewmodel.getOnTouchListener();
                    }
            }
            // IsRecordingStarted and ShowRecording are read together under 0xc30 because the
            // visibilities of audioRecordView and mboundView10 depend on both.
            if ((dirtyFlags & 0xc30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.IsRecordingStarted
                        viewmodelIsRecordingStarted = viewmodel.isRecordingStarted();
                        // read viewmodel.ShowRecording
                        viewmodelShowRecording = viewmodel.getShowRecording();
                    }
                    updateRegistration(4, viewmodelIsRecordingStarted);
                    updateRegistration(5, viewmodelShowRecording);


                    if (viewmodelIsRecordingStarted != null) {
                        // read viewmodel.IsRecordingStarted.get()
                        viewmodelIsRecordingStartedGet = viewmodelIsRecordingStarted.get();
                    }
                    // These bits only mark which branch was chosen, so later blocks can run just
                    // what that branch needs. For example, 0x4000000000 (recording not started)
                    // leads to computing ShowRecording ? INVISIBLE : GONE, which audioRecordView
                    // uses only in that case.
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if(viewmodelIsRecordingStartedGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc30L) != 0) {
                        if(viewmodelIsRecordingStartedGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    if (viewmodelShowRecording != null) {
                        // read viewmodel.ShowRecording.get()
                        viewmodelShowRecordingGet = viewmodelShowRecording.get();
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if(viewmodelShowRecordingGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc30L) != 0) {
                        if(viewmodelShowRecordingGet) {
                                // When ShowRecording is true, 0x800000 requests
                                // !IsRecordingStarted, which is needed only for the true side of
                                // the mboundView10 condition.
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        if(viewmodelShowRecordingGet) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }

                // Example: once recording has started, mboundView10 reads slide_to_cancel,
                // civAgencyLogo is GONE, recordIcon is VISIBLE and ivAudio is tinted
                // backgroundCardColor. Otherwise the text reads audio, the logo is VISIBLE, the
                // icon is GONE and the tint is transparent. Colors are resolved through ivAudio's
                // resources.
                if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewmodel.IsRecordingStarted.get() ? R.string.slide_to_cancel : R.string.audio
                    viewmodelIsRecordingStartedSlideToCancelAudio = ((viewmodelIsRecordingStartedGet) ? (mboundView10.getResources().getString(R.string.slide_to_cancel)) : (mboundView10.getResources().getString(R.string.audio)));
                    // read viewmodel.IsRecordingStarted.get() ? View.GONE : View.VISIBLE
                    viewmodelIsRecordingStartedViewGONEViewVISIBLE = ((viewmodelIsRecordingStartedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.IsRecordingStarted.get() ? View.VISIBLE : View.GONE
                    viewmodelIsRecordingStartedViewVISIBLEViewGONE = ((viewmodelIsRecordingStartedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.IsRecordingStarted.get() ? R.color.backgroundCardColor : android.R.color.transparent
                    viewmodelIsRecordingStartedBackgroundCardColorTransparent = ((viewmodelIsRecordingStartedGet) ? (getColorFromResource(ivAudio, R.color.backgroundCardColor)) : (getColorFromResource(ivAudio, android.R.color.transparent)));
                }

                // With ShowRecording true, the cancel view becomes VISIBLE, the location, photo
                // and video containers and the switch become GONE, and the title reads
                // hold_to_record. With ShowRecording false, each of these is reversed and the
                // title reads quick_share.
                if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewmodel.ShowRecording.get() ? View.VISIBLE : View.GONE
                    viewmodelShowRecordingViewVISIBLEViewGONE = ((viewmodelShowRecordingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.ShowRecording.get() ? View.GONE : View.VISIBLE
                    viewmodelShowRecordingViewGONEViewVISIBLE = ((viewmodelShowRecordingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.ShowRecording.get() ? R.string.hold_to_record : R.string.quick_share
                    viewmodelShowRecordingHoldToRecordQuickShare = ((viewmodelShowRecordingGet) ? (tvTitle.getResources().getString(R.string.hold_to_record)) : (tvTitle.getResources().getString(R.string.quick_share)));
                }
            }
            // ShowProgress true shows linearLayoutProgressBar; false or a missing field hides it
            // with GONE.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ShowProgress
                        viewmodelShowProgress = viewmodel.getShowProgress();
                    }
                    updateRegistration(6, viewmodelShowProgress);


                    if (viewmodelShowProgress != null) {
                        // read viewmodel.ShowProgress.get()
                        viewmodelShowProgressGet = viewmodelShowProgress.get();
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if(viewmodelShowProgressGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    // read viewmodel.ShowProgress.get() ? View.VISIBLE : View.GONE
                    viewmodelShowProgressViewVISIBLEViewGONE = ((viewmodelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing amplitude field leaves the value at 0, and that 0 is still passed to the
            // audio record view.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.CurrentMaxAmplitude
                        viewmodelCurrentMaxAmplitude = viewmodel.getCurrentMaxAmplitude();
                    }
                    updateRegistration(7, viewmodelCurrentMaxAmplitude);


                    if (viewmodelCurrentMaxAmplitude != null) {
                        // read viewmodel.CurrentMaxAmplitude.get()
                        viewmodelCurrentMaxAmplitudeGet = viewmodelCurrentMaxAmplitude.get();
                    }
            }
            // The message is read under 0xd30 because its length is combined with ShowRecording
            // and IsRecordingStarted. A null message counts as length 0. Example: null or "" gives
            // false, while "ok" has length 2 and gives true.
            if ((dirtyFlags & 0xd30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.CurrentMsg
                        viewmodelCurrentMsg = viewmodel.getCurrentMsg();
                    }
                    updateRegistration(8, viewmodelCurrentMsg);


                    if (viewmodelCurrentMsg != null) {
                        // read viewmodel.CurrentMsg.get()
                        viewmodelCurrentMsgGet = viewmodelCurrentMsg.get();
                    }


                    // read viewmodel.CurrentMsg.get().length()
                    viewmodelCurrentMsgGetLength = ((viewmodelCurrentMsgGet != null) ? (viewmodelCurrentMsgGet.length()) : (0));


                    // read viewmodel.CurrentMsg.get().length() > 0
                    viewmodelCurrentMsgGetLengthInt0 = (viewmodelCurrentMsgGetLength) > (0);
                    // For a non-empty message, 0x80000000 requests !ShowRecording for the
                    // quick-share condition, and 0x800000000000 requests !IsRecordingStarted for
                    // the send condition. For an empty message, both conditions short-circuit to
                    // false and neither value is read.
                    if ((dirtyFlags & 0xd20L) != 0) {
                        if(viewmodelCurrentMsgGetLengthInt0) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0xd10L) != 0) {
                        if(viewmodelCurrentMsgGetLengthInt0) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
            }
            // IconUrl changes set 0x200, so only the logo image is reloaded, through the 0xe00
            // branch.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.IconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    updateRegistration(9, viewmodelIconUrl);


                    if (viewmodelIconUrl != null) {
                        // read viewmodel.IconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000000000L) != 0) {

                // Reached only when the message is non-empty and 0xd10 was dirty.
                // IsRecordingStarted is read again here so that its negation exists even when only
                // CurrentMsg changed and the 0xc30 block was skipped. Registering the same field
                // again on slot 4 keeps the existing listener.
                if (viewmodel != null) {
                    // read viewmodel.IsRecordingStarted
                    viewmodelIsRecordingStarted = viewmodel.isRecordingStarted();
                }
                updateRegistration(4, viewmodelIsRecordingStarted);


                if (viewmodelIsRecordingStarted != null) {
                    // read viewmodel.IsRecordingStarted.get()
                    viewmodelIsRecordingStartedGet = viewmodelIsRecordingStarted.get();
                }
                // Repeats the branch bookkeeping with the value just read, so that the later
                // blocks see bits consistent with it.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelIsRecordingStartedGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xc30L) != 0) {
                    if(viewmodelIsRecordingStartedGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                // read !viewmodel.IsRecordingStarted.get()
                notViewmodelIsRecordingStartedGet = !viewmodelIsRecordingStartedGet;
        }
        // The ShowRecording counterpart of the block above. It runs only when the message is
        // non-empty and 0xd20 was dirty, and supplies !ShowRecording to the quick-share condition.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.ShowRecording
                    viewmodelShowRecording = viewmodel.getShowRecording();
                }
                updateRegistration(5, viewmodelShowRecording);


                if (viewmodelShowRecording != null) {
                    // read viewmodel.ShowRecording.get()
                    viewmodelShowRecordingGet = viewmodelShowRecording.get();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if(viewmodelShowRecordingGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc30L) != 0) {
                    if(viewmodelShowRecordingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if(viewmodelShowRecordingGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                // read !viewmodel.ShowRecording.get()
                notViewmodelShowRecordingGet = !viewmodelShowRecordingGet;
        }
        // Example: message "hi" with ShowRecording false makes the condition true, so clQuickShare
        // is GONE. An empty message, or a shown recording panel, leaves it VISIBLE.
        if ((dirtyFlags & 0xd20L) != 0) {

                // read viewmodel.CurrentMsg.get().length() > 0 ? !viewmodel.ShowRecording.get() : false
                viewmodelCurrentMsgGetLengthInt0NotViewmodelShowRecordingGet = ((viewmodelCurrentMsgGetLengthInt0) ? (notViewmodelShowRecordingGet) : (false));
                if ((dirtyFlags & 0xd20L) != 0) {
                    if(viewmodelCurrentMsgGetLengthInt0NotViewmodelShowRecordingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                clQuickShareVisibility = ((viewmodelCurrentMsgGetLengthInt0NotViewmodelShowRecordingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: message "hi" with recording not started makes tvSend VISIBLE and clickable. A
        // null or empty message, or a started recording, makes it INVISIBLE, so it keeps its
        // layout space.
        if ((dirtyFlags & 0xd10L) != 0) {

                // read viewmodel.CurrentMsg.get().length() > 0 ? !viewmodel.IsRecordingStarted.get() : false
                viewmodelCurrentMsgGetLengthInt0NotViewmodelIsRecordingStartedGet = ((viewmodelCurrentMsgGetLengthInt0) ? (notViewmodelIsRecordingStartedGet) : (false));
                if ((dirtyFlags & 0xd10L) != 0) {
                    if(viewmodelCurrentMsgGetLengthInt0NotViewmodelIsRecordingStartedGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                tvSendVisibility = ((viewmodelCurrentMsgGetLengthInt0NotViewmodelIsRecordingStartedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when ShowRecording is true, so that !IsRecordingStarted is ready for the
        // mboundView10 condition just below.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read !viewmodel.IsRecordingStarted.get()
                notViewmodelIsRecordingStartedGet = !viewmodelIsRecordingStartedGet;
        }
        // Runs when recording has not started; only in that case does audioRecordView's visibility
        // depend on ShowRecording.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read viewmodel.ShowRecording.get() ? View.INVISIBLE : View.GONE
                viewmodelShowRecordingViewINVISIBLEViewGONE = ((viewmodelShowRecordingGet) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
        }
        // Example: IsRecordingStarted true makes audioRecordView VISIBLE. With it false,
        // ShowRecording true gives INVISIBLE and ShowRecording false gives GONE. mboundView10 is
        // GONE only while ShowRecording is true and recording has not yet started; otherwise it is
        // VISIBLE.
        if ((dirtyFlags & 0xc30L) != 0) {

                // read viewmodel.ShowRecording.get() ? !viewmodel.IsRecordingStarted.get() : false
                viewmodelShowRecordingGetNotViewmodelIsRecordingStartedGet = ((viewmodelShowRecordingGet) ? (notViewmodelIsRecordingStartedGet) : (false));
                // read viewmodel.IsRecordingStarted.get() ? View.VISIBLE : (viewmodel.ShowRecording.get() ? View.INVISIBLE : View.GONE)
                audioRecordViewVisibility = ((viewmodelIsRecordingStartedGet) ? (android.view.View.VISIBLE) : (viewmodelShowRecordingViewINVISIBLEViewGONE));
                if ((dirtyFlags & 0xc30L) != 0) {
                    if(viewmodelShowRecordingGetNotViewmodelIsRecordingStartedGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                mboundView10Visibility = ((viewmodelShowRecordingGetNotViewmodelIsRecordingStartedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Views are written from here on. Each write sits under the same mask as the values it
            // uses, so it only runs after those values were freshly computed in this pass.
            this.linearLayoutProgressBar.setVisibility(viewmodelShowProgressViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll, the only place that sets 0x800. It attaches the click
        // listeners, the edit text watcher, the switch listener and the progress bar setup once,
        // rather than on every pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cancel.setOnClickListener(mCallback120);
            this.clAudio.setOnClickListener(mCallback124);
            this.clLocation.setOnClickListener(mCallback123);
            this.clPhoto.setOnClickListener(mCallback122);
            this.clVideo.setOnClickListener(mCallback121);
            // Only the inverse listener is passed; the three null callbacks add no before-, on- or
            // after-text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback119);
            BindingUtilsAdapter.loadProgressBar(this.progressBar, true);
            // The switch gets no plain change listener, only the inverse one that writes
            // ProfileShared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIncident, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchIncidentandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView1.setVisibility(viewmodelHideMainViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Forward half of the inverted switch: ProfileShared true shows the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIncident, notViewmodelProfileSharedGet);
        }
        if ((dirtyFlags & 0xd10L) != 0) {

            this.tvSend.setVisibility(tvSendVisibility);
            // Sets the listener together with clickability. tvSend is clickable only under the
            // same condition that makes it VISIBLE.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSend, mCallback125, viewmodelCurrentMsgGetLengthInt0NotViewmodelIsRecordingStartedGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The touch listener is taken from the model and is rewritten only when the model
            // changes or on the initial bind.
            BindingUtilsAdapter.setTouchListener(this.ivAudio, viewmodelOnTouchListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingUtilsAdapter.setFormattedSmallHint(this.editText, viewmodelFormattedHintGet);
        }
        if ((dirtyFlags & 0xc30L) != 0) {

            this.audioRecordView.setVisibility(audioRecordViewVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.civAgencyLogo.setVisibility(viewmodelIsRecordingStartedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelIsRecordingStartedSlideToCancelAudio);
            this.recordIcon.setVisibility(viewmodelIsRecordingStartedViewVISIBLEViewGONE);
            // setBackgroundTintList exists on View only from API 21, so on older devices the tint
            // is not applied.
            if(getBuildSdkInt() >= 21) {
                this.ivAudio.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelIsRecordingStartedBackgroundCardColorTransparent));
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.cancel.setVisibility(viewmodelShowRecordingViewVISIBLEViewGONE);
            this.clLocation.setVisibility(viewmodelShowRecordingViewGONEViewVISIBLE);
            this.clPhoto.setVisibility(viewmodelShowRecordingViewGONEViewVISIBLE);
            this.clVideo.setVisibility(viewmodelShowRecordingViewGONEViewVISIBLE);
            // ivAudio is clickable only while the recording panel is shown.
            this.ivAudio.setClickable(viewmodelShowRecordingGet);
            this.switchIncident.setVisibility(viewmodelShowRecordingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelShowRecordingHoldToRecordQuickShare);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

            this.clQuickShare.setVisibility(clQuickShareVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoes coming from the inverse listener keep the cursor position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewmodelCurrentMsgGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Pushes the latest amplitude into the audio record view through BindingUtilsAdapter.
            BindingUtilsAdapter.setCurrentMaxAmplitude(this.audioRecordView, viewmodelCurrentMaxAmplitudeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Passes the logo URL to BindingUtilsAdapter.loadImageFromUrl; a missing field passes
            // null.
            BindingUtilsAdapter.loadImageFromUrl(this.civAgencyLogo, viewmodelIconUrlGet);
        }
        // Runs the included bottom sheet's own pending bindings after this binding's views have
        // been written.
        executeBindingsOn(bottomSheetMessageSent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener was built with. Every case reads mViewmodel once and
        // does nothing when no model is set. Ids 1 to 7 map to finish, setDefaultViews, sendVideo,
        // sendPhoto, sendLocation, showAudioRecording and sendClicked.
        switch(sourceId) {
            // Id 1 comes from mboundView1, the main container.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.finish();
                }
                break;
            }
            // Id 7 comes from tvSend, which is clickable only while the message is non-empty and
            // recording has not started.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.sendClicked();
                }
                break;
            }
            // Id 2 comes from the cancel view, which is VISIBLE only while ShowRecording is true.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.setDefaultViews();
                }
                break;
            }
            // Id 3 comes from clVideo, which is hidden while ShowRecording is true.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.sendVideo();
                }
                break;
            }
            // Id 4 comes from clPhoto, which is hidden while ShowRecording is true.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.sendPhoto();
                }
                break;
            }
            // Id 5 comes from clLocation, which is hidden while ShowRecording is true.
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.sendLocation();
                }
                break;
            }
            // Id 6 comes from clAudio.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.showAudioRecording();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.FormattedHint
        flag 1 (0x2L): viewmodel.HideMainView
        flag 2 (0x4L): viewmodel.ProfileShared
        flag 3 (0x8L): BottomSheetMessageSent
        flag 4 (0x10L): viewmodel.IsRecordingStarted
        flag 5 (0x20L): viewmodel.ShowRecording
        flag 6 (0x40L): viewmodel.ShowProgress
        flag 7 (0x80L): viewmodel.CurrentMaxAmplitude
        flag 8 (0x100L): viewmodel.CurrentMsg
        flag 9 (0x200L): viewmodel.IconUrl
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): initial bind
    flag mapping end*/
}
