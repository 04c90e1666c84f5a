/*
 * Binds one audio chat message row (play button, seek bar, duration text, failure alert and
 * message background) to an AudioSeekBarItemViewModel through AndroidX data binding. When one of
 * the model's observables changes, onFieldChange sets a bit in mDirtyFlags and the base class
 * schedules a rebind. executeBindings then takes and clears the flags, reads only the values whose
 * bits are set, and pushes them into the views. Clicks on the alert icon and the play button reach
 * the model through _internalCallbackOnClick by source id. Seek bar moves flow back into
 * progressValue through seekbarprogressValueAttrChanged, which closes a two-way loop on that one
 * value.
 */
package app.fendetia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;
import app.fendetia.v3.modules.home.chatagency.AudioSeekBarItemViewModel;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ItemAudioSeekBarBindingImpl extends ItemAudioSeekBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve,
        // and the seven views are found by position alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView5;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback101;

    public ItemAudioSeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here is the number of bound views (indices 0 to 6), which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioSeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is a different count: the number of observable slots, which matches ids 0 to 6 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatSeekBar) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view, so the tag
        // is free again after binding.
        this.imageSendingFailedAlert.setTag(null);
        // initialize mBoundView0
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize mBoundView5
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playButton.setTag(null);
        this.seekbar.setTag(null);
        this.textSendingFailedAlert.setTag(null);
        this.userMsg.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every top-level mask in executeBindings includes 0x100
                // (0x1ff, 0x180, 0x181, 0x184, ...), so this single bit recomputes every value and
                // also wires the listeners once.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this layout uses for viewmodel, the same id that setViewmodel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (17 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewmodel((AudioSeekBarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AudioSeekBarItemViewModel Viewmodel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every value mask (0x180, 0x181, 0x184, ...), so replacing the model
            // re-reads and re-registers all of its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each slot maps to one dirty bit;
        // for example, slot 3 (progressValue) maps to 0x8. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChatPosition((ObservableField<ChatAgencyDetailsViewModel.ChatPosition>) object, fieldId);
            case 1 :
                return onChangeViewmodelSendingError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelProgressValue((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelIsUser((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelMaxProgress((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelAudioDuration((ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelChatPosition(ObservableField<ChatAgencyDetailsViewModel.ChatPosition> ViewmodelChatPosition, int fieldId) {
        // Observable primitives and fields report a change to their own value with field id 0. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSendingError(ObservableBoolean ViewmodelSendingError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPlaying(ObservableBoolean ViewmodelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressValue(ObservableInt ViewmodelProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsUser(ObservableBoolean ViewmodelIsUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMaxProgress(ObservableInt ViewmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAudioDuration(ObservableField<java.lang.String> ViewmodelAudioDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAudioDurationGet = null;
        AudioSeekBarItemViewModel viewmodel = mViewmodel;
        ObservableField<ChatAgencyDetailsViewModel.ChatPosition> viewmodelChatPosition = null;
        ObservableField<java.lang.String> viewmodelAudioDuration = null;
        ObservableBoolean viewmodelIsUser = null;
        boolean viewmodelIsUserGet = false;
        ObservableBoolean viewmodelIsPlaying = null;
        boolean viewmodelIsPlayingGet = false;
        ChatAgencyDetailsViewModel.ChatPosition viewmodelChatPositionGet = null;
        ObservableInt viewmodelMaxProgress = null;
        int viewmodelMaxProgressGet = 0;
        ObservableBoolean viewmodelSendingError = null;
        boolean viewmodelSendingErrorGet = false;
        ObservableInt viewmodelProgressValue = null;
        int viewmodelProgressValueGet = 0;
        Drawable viewmodelIsPlayingPlayButtonIcPausePlayButtonIcPlay = null;
        SeekBar.OnSeekBarChangeListener viewmodelSeekBarChangeListener = null;
        boolean viewmodelChatPositionDEFAULT = false;
        boolean viewmodelChatPositionEND = false;
        boolean viewmodelChatPositionDEFAULTViewmodelChatPositionEND = false;
        float viewmodelChatPositionDEFAULTViewmodelChatPositionEND8sdp2sdp = 0;
        boolean viewmodelIsUserViewmodelSendingError = false;
        int viewmodelIsUserViewmodelSendingErrorViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine flag bits; if none are set, nothing is read and only the later
        // write blocks are checked.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The listener comes from a plain getter, not an observable, so only a new model
            // (0x80) or the first pass (0x100) re-reads it.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getSeekBarChangeListener()
                    viewmodelSeekBarChangeListener = viewmodel.getSeekBarChangeListener();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.chatPosition
                    viewmodelChatPosition = viewmodel.chatPosition;
                }
                // Moves slot 0 onto the current observable, so later changes to it come back
                // through onFieldChange; passing null leaves the slot with nothing to observe.
                updateRegistration(0, viewmodelChatPosition);

                if (viewmodelChatPosition != null) {
                    // read viewmodel.chatPosition.get()
                    viewmodelChatPositionGet = viewmodelChatPosition.get();
                }

                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT
                viewmodelChatPositionDEFAULT = (viewmodelChatPositionGet) == (ChatAgencyDetailsViewModel.ChatPosition.DEFAULT);
                // These bits exist only in the local dirtyFlags. Later, 0x800 (not DEFAULT)
                // decides whether the END comparison needs to be evaluated.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelChatPositionDEFAULT) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x184 covers isPlaying, a new model and the first pass. When the value is true the
            // button shows ic_pause; when it is false, or the model or observable is null, it
            // shows ic_play.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isPlaying
                    viewmodelIsPlaying = viewmodel.isPlaying();
                }
                updateRegistration(2, viewmodelIsPlaying);

                if (viewmodelIsPlaying != null) {
                    // read viewmodel.isPlaying.get()
                    viewmodelIsPlayingGet = viewmodelIsPlaying.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelIsPlayingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewmodel.isPlaying.get() ? @drawable/ic_pause : @drawable/ic_play
                viewmodelIsPlayingPlayButtonIcPausePlayButtonIcPlay = viewmodelIsPlayingGet ? getDrawableFromResource(playButton, R.drawable.ic_pause) : getDrawableFromResource(playButton, R.drawable.ic_play);
            }
            // A null model or observable leaves the progress at 0.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.progressValue
                    viewmodelProgressValue = viewmodel.getProgressValue();
                }
                updateRegistration(3, viewmodelProgressValue);

                if (viewmodelProgressValue != null) {
                    // read viewmodel.progressValue.get()
                    viewmodelProgressValueGet = viewmodelProgressValue.get();
                }
            }
            // 0x192 includes sendingError's bit 0x2. A change to sendingError alone therefore
            // re-reads isUser, and that is what allows sendingError to be read below.
            if ((dirtyFlags & 0x192L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isUser
                    viewmodelIsUser = viewmodel.isUser;
                }
                updateRegistration(4, viewmodelIsUser);

                if (viewmodelIsUser != null) {
                    // read viewmodel.isUser.get()
                    viewmodelIsUserGet = viewmodelIsUser.get();
                }
                if((dirtyFlags & 0x192L) != 0) {
                    // 0x10000 is set only for user messages, and it is the sole gate for reading
                    // sendingError.
                    if(viewmodelIsUserGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // A null model or observable leaves the maximum at 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.maxProgress
                    viewmodelMaxProgress = viewmodel.getMaxProgress();
                }
                updateRegistration(5, viewmodelMaxProgress);

                if (viewmodelMaxProgress != null) {
                    // read viewmodel.maxProgress.get()
                    viewmodelMaxProgressGet = viewmodelMaxProgress.get();
                }
            }
            // A null model or observable leaves the duration text null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.audioDuration
                    viewmodelAudioDuration = viewmodel.getAudioDuration();
                }
                updateRegistration(6, viewmodelAudioDuration);

                if (viewmodelAudioDuration != null) {
                    // read viewmodel.audioDuration.get()
                    viewmodelAudioDurationGet = viewmodelAudioDuration.get();
                }
            }
        }
        // sendingError is only read when viewmodel.isUser.get() is true
        if ((dirtyFlags & 0x10000L) != 0) {

                // When isUser is false this block is skipped, so slot 1 is not updated and
                // sendingError keeps its default of false.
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
        // END is compared only when the value is not DEFAULT, because DEFAULT already decides the
        // padding.
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionEND = (viewmodelChatPositionGet) == (ChatAgencyDetailsViewModel.ChatPosition.END);
        }
        // DEFAULT gives true, END gives true, and any other value or null gives false. For
        // example, END yields the _8sdp bottom padding, while null yields _2sdp.
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewmodel.chatPosition.get() == ChatPosition.DEFAULT ? true : viewmodel.chatPosition.get() == ChatPosition.END
                viewmodelChatPositionDEFAULTViewmodelChatPositionEND = viewmodelChatPositionDEFAULT ? true : viewmodelChatPositionEND;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelChatPositionDEFAULTViewmodelChatPositionEND) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read (DEFAULT or END) ? @dimen/_8sdp : @dimen/_2sdp
                viewmodelChatPositionDEFAULTViewmodelChatPositionEND8sdp2sdp = mboundView0.getResources().getDimension(viewmodelChatPositionDEFAULTViewmodelChatPositionEND ? R.dimen._8sdp : R.dimen._2sdp);
        }
        // isUser true with sendingError true gives VISIBLE. isUser false gives GONE even if
        // sendingError is true.
        if ((dirtyFlags & 0x192L) != 0) {

                // read viewmodel.isUser.get() ? viewmodel.sendingError.get() : false
                viewmodelIsUserViewmodelSendingError = viewmodelIsUserGet ? viewmodelSendingErrorGet : false;
                if((dirtyFlags & 0x192L) != 0) {
                    if(viewmodelIsUserViewmodelSendingError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (isUser && sendingError) ? View.VISIBLE : View.GONE
                viewmodelIsUserViewmodelSendingErrorViewVISIBLEViewGONE = viewmodelIsUserViewmodelSendingError ? View.VISIBLE : View.GONE;
        }

        // Runs only on the first pass. The click callbacks and the inverse listener read
        // mViewmodel when they fire, so they still reach a model that is replaced later without
        // being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageSendingFailedAlert.setOnClickListener(mCallback101);
            this.playButton.setOnClickListener(mCallback102);
            // Hands the inverse listener to the adapter, so the user's seek bar changes are
            // written into progressValue.
            BindingUtilsAdapter.setProgressValueListener(this.seekbar, seekbarprogressValueAttrChanged);
        }
        // The icon and the text alert always share the same visibility.
        if ((dirtyFlags & 0x192L) != 0) {

            this.imageSendingFailedAlert.setVisibility(viewmodelIsUserViewmodelSendingErrorViewVISIBLEViewGONE);
            this.textSendingFailedAlert.setVisibility(viewmodelIsUserViewmodelSendingErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewmodelChatPositionDEFAULTViewmodelChatPositionEND8sdp2sdp);
            // The adapter receives the raw chatPosition value, which may be null.
            BindingUtilsAdapter.setBackgroundImage(this.userMsg, viewmodelChatPositionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelAudioDurationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playButton, viewmodelIsPlayingPlayButtonIcPausePlayButtonIcPlay);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This direction writes the model's value into the seek bar. The user's changes travel
            // back the other way, through seekbarprogressValueAttrChanged.
            BindingUtilsAdapter.setProgressValue(this.seekbar, viewmodelProgressValueGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Re-set only when the model is replaced, because the listener is not observable.
            BindingUtilsAdapter.setSeekBarListener(this.seekbar, viewmodelSeekBarChangeListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingUtilsAdapter.setMaxProgress(this.seekbar, viewmodelMaxProgressGet);
        }
    }
    /**
     * Reads mViewmodel at click time, so clicks reach the current model. With a null model, or an
     * unknown sourceId, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        AudioSeekBarItemViewModel viewmodel = mViewmodel;

        switch(sourceId) {
            // Source 1 is the failure alert icon, which opens the try-again sheet.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.showTryAgainSheet();
                }
                break;
            }
            // Source 2 is the play button; the icon it shows follows isPlaying.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.playPauseClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener seekbarprogressValueAttrChanged = new InverseBindingListener() {
        // Copies the seek bar's progress into viewmodel.progressValue. If the model or the
        // observable is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.progressValue
            int progressValue = BindingUtilsAdapter.getProgressValue(seekbar);
            // viewmodel
            AudioSeekBarItemViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.progressValue != null
            boolean viewmodelProgressValueJavaLangObjectNull = false;
            // viewmodel.progressValue
            ObservableInt viewmodelProgressValue = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelProgressValue = viewmodel.getProgressValue();

                viewmodelProgressValueJavaLangObjectNull = (viewmodelProgressValue) != (null);
                if (viewmodelProgressValueJavaLangObjectNull) {

                    // Setting the value fires slot 3, which sets bit 0x8, and the rebind that
                    // follows writes the value back into the seek bar.
                    viewmodelProgressValue.set(((int) (progressValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chatPosition
        flag 1 (0x2L): viewmodel.sendingError
        flag 2 (0x4L): viewmodel.isPlaying
        flag 3 (0x8L): viewmodel.progressValue
        flag 4 (0x10L): viewmodel.isUser
        flag 5 (0x20L): viewmodel.maxProgress
        flag 6 (0x40L): viewmodel.audioDuration
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
