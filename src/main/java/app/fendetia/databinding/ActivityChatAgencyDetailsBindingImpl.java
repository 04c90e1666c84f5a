/*
 * Binds a chat screen layout to a ChatAgencyDetailsViewModel. It holds the mapped views and five
 * included bottom-sheet bindings, and it watches 20 viewmodel observables plus those five bindings
 * through 25 numbered slots. A change in any slot sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected values, and
 * updates only the views tied to them. Setting a new viewmodel or calling invalidateAll sets a bit
 * that every section checks, so every value is re-read and re-registered. Clicks on seven views
 * and edits to the message field flow back into the viewmodel.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;
import app.fendetia.v3.modules.base.ChatItemBaseViewModel;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;
import app.fendetia.v3.utils.CustomNestedScrollView;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonBoneBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBoneBindingsKt;
import com.eudycontreras.boneslibrary.properties.ShapeType;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements the click callback listener so that all seven numbered click sources arrive in
 * _internalCallbackOnClick, which picks the viewmodel action by source id.
 */
public class ActivityChatAgencyDetailsBindingImpl extends ActivityChatAgencyDetailsBinding implements OnClickListener.Listener {

    /**
     * Describes the five bottom-sheet layouts included directly under the root view (index 0),
     * placed at binding indices 30 to 34; mapBindings uses this to build a child binding for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no bound expressions, mapped to slots 35 to 39 so the superclass
     * can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the total number of view slots and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_profile_sharing", "bottom_sheet_conversation_rating", "bottom_sheet_try_again_msg", "bottom_sheet_alert_details", "bottom_sheet_event_alert_details"},
            new int[] {30, 31, 32, 33, 34},
            new int[] {R.layout.bottom_sheet_profile_sharing,
                R.layout.bottom_sheet_conversation_rating,
                R.layout.bottom_sheet_try_again_msg,
                R.layout.bottom_sheet_alert_details,
                R.layout.bottom_sheet_event_alert_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 35);
        sViewsWithIds.put(R.id.agencyDetailsUpperLayout, 36);
        sViewsWithIds.put(R.id.camera_record_lt, 37);
        sViewsWithIds.put(R.id.right_lt, 38);
        sViewsWithIds.put(R.id.icon_away, 39);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Clickable text that calls sendClicked; it is shown only while the message has text and no
     * recording is running.
     */
    @NonNull
    private final AppCompatTextView mboundView15;
    /**
     * Receives no data, only one-time skeleton bone and shimmer styling during the setup pass.
     */
    @NonNull
    private final View mboundView22;
    /**
     * Shows the viewmodel's awayMsg text.
     */
    @NonNull
    private final AppCompatTextView mboundView27;
    /**
     * Shown when showProgress is false and hidden when it is true, the opposite of the progress
     * bar below.
     */
    @NonNull
    private final View mboundView7;
    /**
     * Progress bar shown only while showProgress is true.
     */
    @NonNull
    private final SmoothProgressBar mboundView8;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Carries source id 7 and is attached to hideAway; as with the other callbacks, the id is the
     * only link to the action chosen in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Source id 4, attached to imagePin, which sends the location.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Source id 5, attached to mboundView15, which sends the typed message.
     */
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Source id 2, attached to profileIcon.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    /**
     * Source id 3, attached to cameraIcon.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Source id 1, attached to backButton, which asks the viewmodel to finish.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    // listeners
    // Writes the edit text's content back into viewmodel.currentMsg
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of editText once the one-time setup pass has installed the
        // watcher.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            ChatAgencyDetailsViewModel viewmodel = mViewmodel;
            ObservableField<String> viewmodelCurrentMsg = null;
            boolean viewmodelJavaLangObjectNull = false;

            // If no viewmodel or no currentMsg field is set yet, the edit is dropped and nothing
            // is stored for later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCurrentMsg = viewmodel.getCurrentMsg();

                boolean viewmodelCurrentMsgJavaLangObjectNull = false;

                viewmodelCurrentMsgJavaLangObjectNull = (viewmodelCurrentMsg) != (null);
                if (viewmodelCurrentMsgJavaLangObjectNull) {

                    // Setting the field fires the currentMsg watcher, which marks bit 0x800000 and
                    // schedules a rebind. That pass writes the same text back, and the text
                    // adapter leaves the view alone when the text already matches, so no update
                    // loop starts.
                    viewmodelCurrentMsg.set(((String) callbackArg_0));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Bits 0 to 24 of mDirtyFlags mirror watch slots 0 to 24, bit 25 (0x2000000) means a new
     * viewmodel, and bit 26 (0x4000000) means a full invalidation. Each handler reacts only to
     * fieldId 0, the notice that the whole observed object changed. It sets its slot's bit and
     * returns true so a rebind is scheduled, and it returns false for any other property id.
     */
    private boolean onChangeViewmodelActiveSince(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this bit update from racing with executeBindings, which reads and
            // clears the same field under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the chat item list; its bit 0x2 makes executeBindings re-read the list and item
     * binder and set the list adapter again.
     */
    private boolean onChangeViewmodelItemList(ObservableAtlastList<ChatItemBaseViewModel> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is fromAlert, which drives the visibility of both alert bottom sheets at once.
     */
    private boolean onChangeViewmodelFromAlert(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches an included binding rather than a viewmodel value. Bit 0x8 is left out of the
     * 0x7dff6d7 mask, so when it alone is set, executeBindings skips every viewmodel read and only
     * forwards to the included bindings.
     */
    private boolean onChangeBottomSheetConversationRating(BottomSheetConversationRatingBinding BottomSheetConversationRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is showProgress, which swaps the progress bar and mboundView7.
     */
    private boolean onChangeViewmodelShowProgress(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the alert-details include; like the other included bindings, its bit lies outside
     * the main read mask.
     */
    private boolean onChangeAlertDetails(BottomSheetAlertDetailsBinding AlertDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is scrollToBottom, forwarded to the nested scroll view.
     */
    private boolean onChangeViewmodelScrollToBottom(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the profile bio text shown in agencyDetails.
     */
    private boolean onChangeViewmodelConversationProfileBio(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the event-details include, whose visibility is tied to fromAlert together with the
     * alert-details include.
     */
    private boolean onChangeEventDetails(BottomSheetEventAlertDetailsBinding EventDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is hideSkeleton, which drives profileButton visibility and the skeleton loading state
     * of both top containers.
     */
    private boolean onChangeViewmodelHideSkeleton(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is iconUrl, loaded into two image views.
     */
    private boolean onChangeViewmodelIconUrl(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the profile-sharing include.
     */
    private boolean onChangeBottomSheetProfileShare(BottomSheetProfileSharingBinding BottomSheetProfileShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is isNewConversation, which controls whether profileIcon is shown.
     */
    private boolean onChangeViewmodelIsNewConversation(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the full title shown in title.
     */
    private boolean onChangeViewmodelTitle(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is isConversationOpen, which shows or removes the bottom chat box.
     */
    private boolean onChangeViewmodelIsConversationOpen(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is awayMsgVisible, which shows or removes the away layout.
     */
    private boolean onChangeViewmodelAwayMsgVisible(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is isProfileShared, which sets the profile icon tint and the hidden-profile text
     * visibility.
     */
    private boolean onChangeViewmodelIsProfileShared(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is shortTitle, shown in titleHeader.
     */
    private boolean onChangeViewmodelShortTitle(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is isRecordingStarted. Its bit 0x40000 is also part of the currentMsg mask
     * 0x6840000, because send and mic visibility depend on both values.
     */
    private boolean onChangeViewmodelIsRecordingStarted(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is tempViewProfileVisibility, which shows or removes viewProfile.
     */
    private boolean onChangeViewmodelTempViewProfileVisibility(ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the text shown in hiddenProfileView.
     */
    private boolean onChangeViewmodelProfileHiddenText(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is the try-again include.
     */
    private boolean onChangeBottomSheetTryAgain(BottomSheetTryAgainMsgBinding BottomSheetTryAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is scrollByPosition, an int passed to the nested scroll view.
     */
    private boolean onChangeViewmodelScrollByPosition(ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is currentMsg. It is marked both by outside changes and by the inverse text listener
     * after each edit.
     */
    private boolean onChangeViewmodelCurrentMsg(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is awayMsg, shown in mboundView27.
     */
    private boolean onChangeViewmodelAwayMsg(ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the 40 view slots from the inflated root using the include and id tables, then hands
     * the resulting array to the private constructor.
     */
    public ActivityChatAgencyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityChatAgencyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of watch slots and matches cases 0 to 24 in onFieldChange. The
        // remaining arguments pass mapped views and the included bindings at indices 30 to 34 to
        // the superclass fields.
        super(bindingComponent, root, 25
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[21]
            , (CircularImageView) bindings[19]
            , (BottomSheetAlertDetailsBinding) bindings[33]
            , (ConstraintLayout) bindings[25]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (BottomSheetConversationRatingBinding) bindings[31]
            , (BottomSheetProfileSharingBinding) bindings[30]
            , (BottomSheetTryAgainMsgBinding) bindings[32]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[37]
            , (AppCompatEditText) bindings[16]
            , (BottomSheetEventAlertDetailsBinding) bindings[34]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[26]
            , (AppCompatTextView) bindings[29]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (CircularImageView) bindings[3]
            , (CustomNestedScrollView) bindings[17]
            , (LinearLayout) bindings[23]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[28]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[38]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[36]
            , (MaterialButton) bindings[24]
            );
        // Clears the tag each bound view carried so that mapping could locate it.
        this.activeSince.setTag(null);
        this.agencyDetails.setTag(null);
        this.agencyIcon.setTag(null);
        this.awayLayout.setTag(null);
        this.backButton.setTag(null);
        this.bottomChatBox.setTag(null);
        this.cameraIcon.setTag(null);
        this.editText.setTag(null);
        this.hiddenProfileView.setTag(null);
        this.hideAway.setTag(null);
        this.hintRecording.setTag(null);
        this.imageMic.setTag(null);
        this.imagePin.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        // Bound views that have no superclass field are kept in local fields so executeBindings
        // can update them.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SmoothProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedScrollView.setTag(null);
        this.profileButton.setTag(null);
        this.profileIcon.setTag(null);
        this.rec.setTag(null);
        this.recordIcon.setTag(null);
        this.title.setTag(null);
        this.titleHeader.setTag(null);
        this.topLayoutInner.setTag(null);
        this.topScrollableLayout.setTag(null);
        this.viewProfile.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 6);
        // Each listener wraps this binding and a source id from 1 to 7; the one-time setup pass in
        // executeBindings attaches them to their views.
        mCallback28 = new OnClickListener(this, 7);
        mCallback25 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full binding pass, which also runs the one-time view setup guarded
        // by bit 0x4000000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-invalidation bit. Because every
                // section's mask includes that bit, dropping the others loses nothing.
                mDirtyFlags = 0x4000000L;
        }
        // The included bindings are invalidated too, since they rebind through executeBindingsOn
        // at the end of every pass.
        bottomSheetProfileShare.invalidateAll();
        bottomSheetConversationRating.invalidateAll();
        bottomSheetTryAgain.invalidateAll();
        alertDetails.invalidateAll();
        eventDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding has any dirty bit, or if any of the five
            // included bindings still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetProfileShare.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetConversationRating.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetTryAgain.hasPendingBindings()) {
            return true;
        }
        if (alertDetails.hasPendingBindings()) {
            return true;
        }
        if (eventDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((ChatAgencyDetailsViewModel) variable);
        }
        else {
            // Any other id is reported as not handled; this binding has no variable but the
            // viewmodel.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ChatAgencyDetailsViewModel Viewmodel) {
        // Stored before the bit is set, so any pass that picks up bit 0x2000000 reads this
        // viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2000000 is in every section's mask, so all 20 viewmodel values are re-read and
            // their watch slots move to the new viewmodel's observables. The one-time setup bit is
            // not set, so listeners and skeleton styling are not applied again.
            mDirtyFlags |= 0x2000000L;
        }
        // Tells property observers of this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding so all six bindings share one lifecycle
        // owner.
        bottomSheetProfileShare.setLifecycleOwner(lifecycleOwner);
        bottomSheetConversationRating.setLifecycleOwner(lifecycleOwner);
        bottomSheetTryAgain.setLifecycleOwner(lifecycleOwner);
        alertDetails.setLifecycleOwner(lifecycleOwner);
        eventDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from watch slot localFieldId to the handler that marks that slot's dirty
        // bit; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelActiveSince((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelItemList((ObservableAtlastList<ChatItemBaseViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelFromAlert((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomSheetConversationRating((BottomSheetConversationRatingBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelShowProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAlertDetails((BottomSheetAlertDetailsBinding) object, fieldId);
            case 6 :
                return onChangeViewmodelScrollToBottom((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelConversationProfileBio((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeEventDetails((BottomSheetEventAlertDetailsBinding) object, fieldId);
            case 9 :
                return onChangeViewmodelHideSkeleton((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelIconUrl((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeBottomSheetProfileShare((BottomSheetProfileSharingBinding) object, fieldId);
            case 12 :
                return onChangeViewmodelIsNewConversation((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewmodelIsConversationOpen((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewmodelAwayMsgVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewmodelIsProfileShared((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewmodelShortTitle((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewmodelIsRecordingStarted((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewmodelTempViewProfileVisibility((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewmodelProfileHiddenText((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeBottomSheetTryAgain((BottomSheetTryAgainMsgBinding) object, fieldId);
            case 22 :
                return onChangeViewmodelScrollByPosition((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewmodelCurrentMsg((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewmodelAwayMsg((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock. Changes that arrive while views
            // are being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once into a local; a viewmodel set during this pass is picked up
        // by the pass its own bit schedules.
        ChatAgencyDetailsViewModel viewmodel = mViewmodel;
        // Locals hold each computed value. Sections whose bits are clear assign defaults that are
        // never applied, because the apply step checks the same bits.
        int profileIconTint;
        boolean viewmodelIsRecordingStartedGet;
        ObservableBoolean viewmodelIsRecordingStarted;
        boolean viewmodelScrollToBottomGet;
        String viewmodelConversationProfileBioGet;
        int imagePinVisibility;
        int hiddenProfileViewVisibility;
        int progressHiddenVisibility;
        String viewmodelCurrentMsgGet;
        int cameraIconVisibility;
        boolean viewmodelCurrentMsgNotEmpty;
        String viewmodelIconUrlGet;
        String viewmodelTitleGet;
        int profileButtonVisibility;
        int profileIconVisibility;
        String viewmodelShortTitleGet;
        String viewmodelAwayMsgGet;
        int activeSinceVisibility;
        int bottomChatBoxVisibility;
        int viewmodelScrollByPositionGet;
        ObservableAtlastList viewmodelItemList;
        int recordingVisibility;
        String viewmodelActiveSinceGet;
        int progressBarVisibility;
        int awayLayoutVisibility;
        int alertVisibility;
        View.OnTouchListener viewmodelOnTouchListener;
        OnItemBind<ChatItemBaseViewModel> viewmodelOnItemBind;
        int viewProfileVisibility;
        String viewmodelProfileHiddenTextGet;
        boolean notRecording;
        boolean viewmodelHideSkeletonGet;

        // 0x7dff6d7 covers every viewmodel slot plus bits 25 and 26. It leaves out the five
        // included-binding bits (3, 5, 8, 11 and 21), so if only an included binding changed, no
        // viewmodel value is read.
        if ((dirtyFlags & 0x7dff6d7L) != 0) {

            // Each mask below is 0x6000000 plus one slot bit. A section runs when its own value
            // changed, a new viewmodel was set, or everything was invalidated.
            if ((dirtyFlags & 0x6000001L) != 0) {
                // read viewmodel.activeSince
                ObservableField<String> viewmodelActiveSince = viewmodel != null ? viewmodel.getActiveSince() : null;
                // updateRegistration points slot 0 at the current field and drops the listener on
                // any earlier one; a null field just unregisters the slot.
                updateRegistration(0, viewmodelActiveSince);
                viewmodelActiveSinceGet = viewmodelActiveSince != null ? viewmodelActiveSince.get() : null;
                // Null and empty both give length 0, so activeSince is GONE unless it has text; a
                // 6-character value gives 6 > 0 and VISIBLE.
                boolean activeSinceNotEmpty = (viewmodelActiveSinceGet != null ? viewmodelActiveSinceGet.length() : 0) > 0;
                // Bits above 26 record which branch was taken. They live only in the local copy
                // and are never written back to mDirtyFlags.
                dirtyFlags |= activeSinceNotEmpty ? 0x40000000000000L : 0x20000000000000L;
                activeSinceVisibility = activeSinceNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                activeSinceVisibility = 0;
                viewmodelActiveSinceGet = null;
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                // read viewmodel.itemList and viewmodel.onItemBind
                if (viewmodel != null) {
                    // Only the list is watched; the item binder is a plain getter, re-read only
                    // when the list, viewmodel or invalidation bit is set.
                    viewmodelItemList = viewmodel.getItemList();
                    viewmodelOnItemBind = viewmodel.getOnItemBind();
                } else {
                    viewmodelItemList = null;
                    viewmodelOnItemBind = null;
                }
                updateRegistration(1, viewmodelItemList);
            } else {
                viewmodelItemList = null;
                viewmodelOnItemBind = null;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                // read viewmodel.fromAlert
                ObservableBoolean viewmodelFromAlert = viewmodel != null ? viewmodel.getFromAlert() : null;
                updateRegistration(2, viewmodelFromAlert);
                // A missing observable counts as false, which hides both alert sheets.
                boolean viewmodelFromAlertGet = viewmodelFromAlert != null && viewmodelFromAlert.get();
                dirtyFlags |= viewmodelFromAlertGet ? 0x1000000000000000L : 0x800000000000000L;
                // When false, the alert sheets become INVISIBLE rather than GONE, so they keep
                // their layout space.
                alertVisibility = viewmodelFromAlertGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                alertVisibility = 0;
            }
            // read viewmodel.onTouchListener
            viewmodelOnTouchListener = (dirtyFlags & 0x6000000L) != 0 && viewmodel != null ? viewmodel.getOnTouchListener() : null;
            if ((dirtyFlags & 0x6000010L) != 0) {
                // read viewmodel.showProgress
                ObservableBoolean viewmodelShowProgress = viewmodel != null ? viewmodel.getShowProgress() : null;
                updateRegistration(4, viewmodelShowProgress);
                // A missing field counts as false, so with no viewmodel the progress bar is GONE
                // and mboundView7 is VISIBLE.
                boolean viewmodelShowProgressGet = viewmodelShowProgress != null && viewmodelShowProgress.get();
                if (viewmodelShowProgressGet) {
                    dirtyFlags |= 0x1000000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L | 0x8000000000000L;
                }
                progressHiddenVisibility = viewmodelShowProgressGet ? View.GONE : View.VISIBLE;
                progressBarVisibility = viewmodelShowProgressGet ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibility = 0;
                progressHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                // read viewmodel.scrollToBottom
                ObservableBoolean viewmodelScrollToBottom = viewmodel != null ? viewmodel.getScrollToBottom() : null;
                updateRegistration(6, viewmodelScrollToBottom);
                viewmodelScrollToBottomGet = viewmodelScrollToBottom != null && viewmodelScrollToBottom.get();
            } else {
                viewmodelScrollToBottomGet = false;
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                // read viewmodel.conversationProfileBio
                ObservableField<String> viewmodelConversationProfileBio = viewmodel != null ? viewmodel.getConversationProfileBio() : null;
                updateRegistration(7, viewmodelConversationProfileBio);
                viewmodelConversationProfileBioGet = viewmodelConversationProfileBio != null ? viewmodelConversationProfileBio.get() : null;
            } else {
                viewmodelConversationProfileBioGet = null;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                // read viewmodel.hideSkeleton
                ObservableBoolean viewmodelHideSkeleton = viewmodel != null ? viewmodel.getHideSkeleton() : null;
                updateRegistration(9, viewmodelHideSkeleton);
                // A missing field counts as false, which makes profileButton INVISIBLE and passes
                // false to both skeleton containers.
                viewmodelHideSkeletonGet = viewmodelHideSkeleton != null && viewmodelHideSkeleton.get();
                dirtyFlags |= viewmodelHideSkeletonGet ? 0x100000000L : 0x80000000L;
                // INVISIBLE keeps profileButton's space in the layout while it is hidden.
                profileButtonVisibility = viewmodelHideSkeletonGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewmodelHideSkeletonGet = false;
                profileButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                // read viewmodel.iconUrl
                ObservableField<String> viewmodelIconUrl = viewmodel != null ? viewmodel.getIconUrl() : null;
                updateRegistration(10, viewmodelIconUrl);
                viewmodelIconUrlGet = viewmodelIconUrl != null ? viewmodelIconUrl.get() : null;
            } else {
                viewmodelIconUrlGet = null;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                // read viewmodel.isNewConversation
                ObservableBoolean viewmodelIsNewConversation = viewmodel != null ? viewmodel.isNewConversation() : null;
                updateRegistration(12, viewmodelIsNewConversation);
                boolean viewmodelIsNewConversationGet = viewmodelIsNewConversation != null && viewmodelIsNewConversation.get();
                dirtyFlags |= viewmodelIsNewConversationGet ? 0x400000000000L : 0x200000000000L;
                // profileIcon is VISIBLE only for a new conversation and GONE otherwise, including
                // when there is no viewmodel.
                profileIconVisibility = viewmodelIsNewConversationGet ? View.VISIBLE : View.GONE;
            } else {
                profileIconVisibility = 0;
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                // read viewmodel.title
                ObservableField<String> viewmodelTitle = viewmodel != null ? viewmodel.getTitle() : null;
                updateRegistration(13, viewmodelTitle);
                viewmodelTitleGet = viewmodelTitle != null ? viewmodelTitle.get() : null;
            } else {
                viewmodelTitleGet = null;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                // read viewmodel.isConversationOpen
                ObservableBoolean viewmodelIsConversationOpen = viewmodel != null ? viewmodel.isConversationOpen() : null;
                updateRegistration(14, viewmodelIsConversationOpen);
                boolean viewmodelIsConversationOpenGet = viewmodelIsConversationOpen != null && viewmodelIsConversationOpen.get();
                dirtyFlags |= viewmodelIsConversationOpenGet ? 0x400000000L : 0x200000000L;
                // The bottom chat box is GONE unless the conversation is open.
                bottomChatBoxVisibility = viewmodelIsConversationOpenGet ? View.VISIBLE : View.GONE;
            } else {
                bottomChatBoxVisibility = 0;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                // read viewmodel.awayMsgVisible
                ObservableBoolean viewmodelAwayMsgVisible = viewmodel != null ? viewmodel.getAwayMsgVisible() : null;
                updateRegistration(15, viewmodelAwayMsgVisible);
                boolean viewmodelAwayMsgVisibleGet = viewmodelAwayMsgVisible != null && viewmodelAwayMsgVisible.get();
                dirtyFlags |= viewmodelAwayMsgVisibleGet ? 0x1000000000L : 0x800000000L;
                awayLayoutVisibility = viewmodelAwayMsgVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                awayLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                // read viewmodel.isProfileShared
                ObservableBoolean viewmodelIsProfileShared = viewmodel != null ? viewmodel.isProfileShared() : null;
                updateRegistration(16, viewmodelIsProfileShared);
                boolean viewmodelIsProfileSharedGet = viewmodelIsProfileShared != null && viewmodelIsProfileShared.get();
                if (viewmodelIsProfileSharedGet) {
                    dirtyFlags |= 0x40000000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x80000000000L;
                }
                // A shared profile gets the colorDrawableTint colour and an unshared one gets
                // colorBlue; the resolved colour int is applied later as a tint list.
                profileIconTint = getColorFromResource(profileIcon,
                        viewmodelIsProfileSharedGet ? R.color.colorDrawableTint : R.color.colorBlue);
                // The hidden-profile text is removed once the profile is shared.
                hiddenProfileViewVisibility = viewmodelIsProfileSharedGet ? View.GONE : View.VISIBLE;
            } else {
                hiddenProfileViewVisibility = 0;
                profileIconTint = 0;
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                // read viewmodel.shortTitle
                ObservableField<String> viewmodelShortTitle = viewmodel != null ? viewmodel.getShortTitle() : null;
                updateRegistration(17, viewmodelShortTitle);
                viewmodelShortTitleGet = viewmodelShortTitle != null ? viewmodelShortTitle.get() : null;
            } else {
                viewmodelShortTitleGet = null;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                // read viewmodel.isRecordingStarted
                viewmodelIsRecordingStarted = viewmodel != null ? viewmodel.isRecordingStarted() : null;
                updateRegistration(18, viewmodelIsRecordingStarted);
                viewmodelIsRecordingStartedGet = viewmodelIsRecordingStarted != null && viewmodelIsRecordingStarted.get();
                if (viewmodelIsRecordingStartedGet) {
                    dirtyFlags |= 0x4000000000L | 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x2000000000000L;
                }
                // Recording shows the recording hint and icon, hides the camera icon, and, through
                // notRecording, disables editText.
                recordingVisibility = viewmodelIsRecordingStartedGet ? View.VISIBLE : View.GONE;
                cameraIconVisibility = viewmodelIsRecordingStartedGet ? View.GONE : View.VISIBLE;
                // When this section is skipped, notRecording stays false, which is why the message
                // check below may look the recording state up again.
                notRecording = !viewmodelIsRecordingStartedGet;
            } else {
                viewmodelIsRecordingStarted = null;
                viewmodelIsRecordingStartedGet = false;
                recordingVisibility = 0;
                cameraIconVisibility = 0;
                notRecording = false;
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                // read viewmodel.tempViewProfileVisibility
                ObservableBoolean viewmodelTempViewProfileVisibility = viewmodel != null ? viewmodel.getTempViewProfileVisibility() : null;
                updateRegistration(19, viewmodelTempViewProfileVisibility);
                boolean viewmodelTempViewProfileVisibilityGet = viewmodelTempViewProfileVisibility != null && viewmodelTempViewProfileVisibility.get();
                dirtyFlags |= viewmodelTempViewProfileVisibilityGet ? 0x10000000000L : 0x8000000000L;
                viewProfileVisibility = viewmodelTempViewProfileVisibilityGet ? View.VISIBLE : View.GONE;
            } else {
                viewProfileVisibility = 0;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                // read viewmodel.profileHiddenText
                ObservableField<String> viewmodelProfileHiddenText = viewmodel != null ? viewmodel.getProfileHiddenText() : null;
                updateRegistration(20, viewmodelProfileHiddenText);
                viewmodelProfileHiddenTextGet = viewmodelProfileHiddenText != null ? viewmodelProfileHiddenText.get() : null;
            } else {
                viewmodelProfileHiddenTextGet = null;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                // read viewmodel.scrollByPosition
                ObservableInt viewmodelScrollByPosition = viewmodel != null ? viewmodel.getScrollByPosition() : null;
                updateRegistration(22, viewmodelScrollByPosition);
                // With no viewmodel, the position falls back to 0.
                viewmodelScrollByPositionGet = viewmodelScrollByPosition != null ? viewmodelScrollByPosition.get() : 0;
            } else {
                viewmodelScrollByPositionGet = 0;
            }
            // 0x6840000 adds the recording bit 0x40000 to the message bit, so the message is
            // re-read whenever recording changes; send and mic visibility need both values.
            if ((dirtyFlags & 0x6840000L) != 0) {
                // read viewmodel.currentMsg
                ObservableField<String> viewmodelCurrentMsg = viewmodel != null ? viewmodel.getCurrentMsg() : null;
                updateRegistration(23, viewmodelCurrentMsg);
                viewmodelCurrentMsgGet = viewmodelCurrentMsg != null ? viewmodelCurrentMsg.get() : null;
                viewmodelCurrentMsgNotEmpty = (viewmodelCurrentMsgGet != null ? viewmodelCurrentMsgGet.length() : 0) > 0;
                // These branch flags mark the empty or non-empty case only when the message itself
                // changed or everything was reset.
                if ((dirtyFlags & 0x6800000L) != 0) {
                    dirtyFlags |= viewmodelCurrentMsgNotEmpty ? 0x10000000L : 0x8000000L;
                }
                // Bit 0x40000000000 (non-empty) tells the check after this block to fetch the
                // recording state. An empty message never needs it, because nothing can be sent.
                if ((dirtyFlags & 0x6840000L) != 0) {
                    if (viewmodelCurrentMsgNotEmpty) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // The pin hides once the message has text: typing one letter gives length 1 and
                // GONE, and clearing the field shows it again. If only recording changed, the
                // value computed here is not applied, because the pin update checks 0x6800000.
                if ((dirtyFlags & 0x6800000L) != 0 && viewmodelCurrentMsgNotEmpty) {
                    imagePinVisibility = View.GONE;
                } else {
                    imagePinVisibility = View.VISIBLE;
                }
            } else {
                viewmodelCurrentMsgGet = null;
                viewmodelCurrentMsgNotEmpty = false;
                imagePinVisibility = 0;
            }
            if ((dirtyFlags & 0x7000000L) != 0) {
                // read viewmodel.awayMsg
                ObservableField<String> viewmodelAwayMsg = viewmodel != null ? viewmodel.getAwayMsg() : null;
                updateRegistration(24, viewmodelAwayMsg);
                viewmodelAwayMsgGet = viewmodelAwayMsg != null ? viewmodelAwayMsg.get() : null;
            } else {
                viewmodelAwayMsgGet = null;
            }
        } else {
            // Nothing changed for this binding's own values, so every local gets a default. None
            // of them is applied, because each apply step below checks bits that are all clear
            // here.
            viewmodelIconUrlGet = null;
            viewmodelCurrentMsgGet = null;
            viewmodelProfileHiddenTextGet = null;
            viewmodelConversationProfileBioGet = null;
            viewmodelActiveSinceGet = null;
            viewmodelShortTitleGet = null;
            viewmodelTitleGet = null;
            viewmodelAwayMsgGet = null;
            viewmodelOnItemBind = null;
            viewmodelIsRecordingStarted = null;
            viewmodelOnTouchListener = null;
            viewmodelItemList = null;
            cameraIconVisibility = 0;
            bottomChatBoxVisibility = 0;
            awayLayoutVisibility = 0;
            imagePinVisibility = 0;
            recordingVisibility = 0;
            activeSinceVisibility = 0;
            alertVisibility = 0;
            viewProfileVisibility = 0;
            profileIconVisibility = 0;
            viewmodelHideSkeletonGet = false;
            profileButtonVisibility = 0;
            viewmodelScrollByPositionGet = 0;
            progressBarVisibility = 0;
            progressHiddenVisibility = 0;
            profileIconTint = 0;
            viewmodelCurrentMsgNotEmpty = false;
            notRecording = false;
            viewmodelIsRecordingStartedGet = false;
            hiddenProfileViewVisibility = 0;
            viewmodelScrollToBottomGet = false;
        }
        // the current message is not empty, so the recording state is needed as well
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // When only the message changed, the recording section was skipped and notRecording is
            // still false, so the state is read again. For example, with no recording running,
            // typing "hi" gives non-empty text, this read returns false, notRecording becomes
            // true, and the send control appears.
            ObservableBoolean recordingStarted = viewmodel != null ? viewmodel.isRecordingStarted() : viewmodelIsRecordingStarted;
            // Re-registering slot 18 keeps it on the same observable that the recording section
            // would have registered.
            updateRegistration(18, recordingStarted);
            if (recordingStarted != null) {
                viewmodelIsRecordingStartedGet = recordingStarted.get();
            }
            // These branch flags are added only if the recording bit itself is dirty, matching
            // what the recording section does.
            if ((dirtyFlags & 0x6040000L) != 0) {
                if (viewmodelIsRecordingStartedGet) {
                    dirtyFlags |= 0x4000000000L | 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x2000000000000L;
                }
            }
            notRecording = !viewmodelIsRecordingStartedGet;
        }
        int sendVisibility;
        int micVisibility;
        if ((dirtyFlags & 0x6840000L) != 0) {
            // the send button shows only for a typed message while not recording
            boolean canSend = viewmodelCurrentMsgNotEmpty ? notRecording : false;
            if (canSend) {
                dirtyFlags |= 0x100000000000000L | 0x400000000000000L;
            } else {
                dirtyFlags |= 0x80000000000000L | 0x200000000000000L;
            }
            // Send and mic are exact opposites. With text and no recording, send is VISIBLE and
            // mic is GONE; with empty text, or during recording, the mic shows instead.
            sendVisibility = canSend ? View.VISIBLE : View.GONE;
            micVisibility = !canSend ? View.VISIBLE : View.GONE;
        } else {
            micVisibility = 0;
            sendVisibility = 0;
        }
        // Each apply block below repeats the mask of the section that computed its values, so only
        // views tied to changed values are touched.
        if ((dirtyFlags & 0x6000001L) != 0) {
            TextViewBindingAdapter.setText(this.activeSince, viewmodelActiveSinceGet);
            this.activeSince.setVisibility(activeSinceVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            TextViewBindingAdapter.setText(this.agencyDetails, viewmodelConversationProfileBioGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            // The same URL feeds both icon views, so they always show the same image source.
            BindingUtilsAdapter.loadImageFromUrl(this.agencyIcon, viewmodelIconUrlGet);
            BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        // Bit 0x4000000 is set only by invalidateAll, so this block runs after construction and
        // again on each full invalidation. It attaches the click listeners and the text watcher
        // and configures the skeleton styling.
        if ((dirtyFlags & 0x4000000L) != 0) {
            SkeletonBoneBindingsKt.setSkeletonBoneShapeType(this.agencyIcon, ShapeType.CIRCULAR);
            this.backButton.setOnClickListener(mCallback22);
            SkeletonBoneBindingsKt.setSkeletonIgnored(this.backButton, true);
            this.cameraIcon.setOnClickListener(mCallback24);
            // Installs only the inverse listener, so every text change writes back to currentMsg
            // and no other text callbacks run.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.hideAway.setOnClickListener(mCallback28);
            this.imagePin.setOnClickListener(mCallback25);
            SkeletonBoneBindingsKt.setSkeletonBoneShapeType(this.imageViewAgencyLogo, ShapeType.CIRCULAR);
            this.mboundView15.setOnClickListener(mCallback26);
            // mboundView22 is styled as a single skeleton bone with three shimmer rays, a
            // decelerating interpolator that is not shared, and a 1.4 speed multiplier, unlike the
            // two containers below.
            SkeletonBoneBindingsKt.setSkeletonBoneColor(this.mboundView22, getColorFromResource(mboundView22, R.color.dividerColor));
            SkeletonBoneBindingsKt.setSkeletonBoneCorners(this.mboundView22, mboundView22.getResources().getDimension(R.dimen._5sdp));
            SkeletonBoneBindingsKt.setSkeletonBoneEnabled(this.mboundView22, true);
            SkeletonBoneBindingsKt.setSkeletonBoneMinThickness(this.mboundView22, mboundView22.getResources().getDimension(R.dimen._33sdp));
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRayColor(this.mboundView22, getColorFromResource(mboundView22, R.color.colorCard));
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRayCount(this.mboundView22, 3);
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRayInterpolator(this.mboundView22, AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.decelerate_quad));
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRaySharedInterpolator(this.mboundView22, false);
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRaySpeedMultiplier(this.mboundView22, 1.4f);
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRayThickness(this.mboundView22, mboundView22.getResources().getDimension(R.dimen._50sdp));
            SkeletonShimmerBoneBindingsKt.setSkeletonBoneShimmerRayTilt(this.mboundView22, -0.2f);
            // profileButton, profileIcon and viewProfile are marked as ignored by the skeleton
            // settings, and bones are disabled on profileButton and viewProfile.
            SkeletonBoneBindingsKt.setSkeletonBoneEnabled(this.profileButton, false);
            SkeletonBoneBindingsKt.setSkeletonIgnored(this.profileButton, true);
            SkeletonBindingsKt.setSkeletonLayoutIgnored(this.profileButton, true);
            this.profileIcon.setOnClickListener(mCallback23);
            SkeletonBoneBindingsKt.setSkeletonIgnored(this.profileIcon, true);
            // The list uses a linear layout manager set once here, while the adapter is set again
            // whenever the list slot changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.rec, LayoutManagers.linear());
            SkeletonBoneBindingsKt.setSkeletonBoneMaxThickness(this.titleHeader, titleHeader.getResources().getDimension(R.dimen._16sdp));
            // topLayoutInner and topScrollableLayout get identical settings: four shimmer rays
            // with a shared accelerating interpolator, a 0.45 ray thickness ratio, a -0.2 tilt and
            // a 250 ms state transition.
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.topLayoutInner, true);
            SkeletonBindingsKt.setSkeletonAnimateRestoredBounds(this.topLayoutInner, true);
            SkeletonBindingsKt.setSkeletonBoneColor(this.topLayoutInner, getColorFromResource(topLayoutInner, R.color.dividerColor));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.topLayoutInner, topLayoutInner.getResources().getDimension(R.dimen._5sdp));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.topLayoutInner, topLayoutInner.getResources().getDimension(R.dimen._12sdp));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.topLayoutInner, topLayoutInner.getResources().getDimension(R.dimen._10sdp));
            SkeletonBindingsKt.setSkeletonDissectLargeBones(this.topLayoutInner, false);
            SkeletonBindingsKt.setSkeletonEnabled(this.topLayoutInner, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.topLayoutInner, getColorFromResource(topLayoutInner, R.color.colorCard));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.topLayoutInner, 4);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayInterpolator(this.topLayoutInner, AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.accelerate_quad));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySharedInterpolator(this.topLayoutInner, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySpeedMultiplier(this.topLayoutInner, 1.0f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayThicknessRatio(this.topLayoutInner, 0.45f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayTilt(this.topLayoutInner, -0.2f);
            SkeletonBindingsKt.setStateTransitionDuration(this.topLayoutInner, 250L);
            SkeletonBindingsKt.setSkeletonUseTransition(this.topLayoutInner, true);
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.topScrollableLayout, true);
            SkeletonBindingsKt.setSkeletonAnimateRestoredBounds(this.topScrollableLayout, true);
            SkeletonBindingsKt.setSkeletonBoneColor(this.topScrollableLayout, getColorFromResource(topScrollableLayout, R.color.dividerColor));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.topScrollableLayout, topScrollableLayout.getResources().getDimension(R.dimen._5sdp));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.topScrollableLayout, topScrollableLayout.getResources().getDimension(R.dimen._12sdp));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.topScrollableLayout, topScrollableLayout.getResources().getDimension(R.dimen._10sdp));
            SkeletonBindingsKt.setSkeletonDissectLargeBones(this.topScrollableLayout, false);
            SkeletonBindingsKt.setSkeletonEnabled(this.topScrollableLayout, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.topScrollableLayout, getColorFromResource(topScrollableLayout, R.color.colorCard));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.topScrollableLayout, 4);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayInterpolator(this.topScrollableLayout, AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.accelerate_quad));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySharedInterpolator(this.topScrollableLayout, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySpeedMultiplier(this.topScrollableLayout, 1.0f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayThicknessRatio(this.topScrollableLayout, 0.45f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayTilt(this.topScrollableLayout, -0.2f);
            SkeletonBindingsKt.setStateTransitionDuration(this.topScrollableLayout, 250L);
            SkeletonBindingsKt.setSkeletonUseTransition(this.topScrollableLayout, true);
            this.viewProfile.setOnClickListener(mCallback27);
            SkeletonBoneBindingsKt.setSkeletonBoneEnabled(this.viewProfile, false);
            SkeletonBoneBindingsKt.setSkeletonIgnored(this.viewProfile, true);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            // Both alert sheets use the same fromAlert value, so they always show or hide
            // together.
            this.alertDetails.getRoot().setVisibility(alertVisibility);
            this.eventDetails.getRoot().setVisibility(alertVisibility);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.awayLayout.setVisibility(awayLayoutVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.bottomChatBox.setVisibility(bottomChatBoxVisibility);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.cameraIcon.setVisibility(cameraIconVisibility);
            // Editing is disabled while recording. When the recording bit is clear, the enabled
            // state is left as it was.
            this.editText.setEnabled(notRecording);
            this.hintRecording.setVisibility(recordingVisibility);
            this.recordIcon.setVisibility(recordingVisibility);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // Runs only for message changes or full resets, so a recording change alone does not
            // rewrite the edit text or move the pin.
            TextViewBindingAdapter.setText(this.editText, viewmodelCurrentMsgGet);
            this.imagePin.setVisibility(imagePinVisibility);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            TextViewBindingAdapter.setText(this.hiddenProfileView, viewmodelProfileHiddenTextGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.hiddenProfileView.setVisibility(hiddenProfileViewVisibility);
            // setImageTintList exists only from API 21, so older devices get no tint update here.
            if(getBuildSdkInt() >= 21) {
                this.profileIcon.setImageTintList(Converters.convertColorToColorStateList(profileIconTint));
            }
        }
        // Uses the combined message and recording mask, because send and mic visibility were
        // derived from both.
        if ((dirtyFlags & 0x6840000L) != 0) {
            this.imageMic.setVisibility(micVisibility);
            this.mboundView15.setVisibility(sendVisibility);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {
            // Same new-viewmodel-or-invalidation mask as the read, so the mic's touch listener is
            // replaced only then.
            BindingUtilsAdapter.setTouchListener(this.imageMic, viewmodelOnTouchListener);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewmodelAwayMsgGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            // mboundView7 and the progress bar always take opposite visibilities from
            // showProgress.
            this.mboundView7.setVisibility(progressHiddenVisibility);
            this.mboundView8.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // Passes the current flag on every change of slot 6, including when it becomes false.
            BindingUtilsAdapter.setSmoothScrollToBottom(this.nestedScrollView, viewmodelScrollToBottomGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            // A separate slot drives this position, so it can change without the scroll-to-bottom
            // flag being reapplied.
            BindingUtilsAdapter.setFocusOnLastIndexDirect(this.nestedScrollView, viewmodelScrollByPositionGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.profileButton.setVisibility(profileButtonVisibility);
            // Both top containers receive the raw hideSkeleton value in the same step as
            // profileButton.
            BindingUtilsAdapter.setSkeletonLoading(this.topLayoutInner, viewmodelHideSkeletonGet);
            BindingUtilsAdapter.setSkeletonLoading(this.topScrollableLayout, viewmodelHideSkeletonGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.profileIcon.setVisibility(profileIconVisibility);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // A fresh item binding is built from the current binder each time the list slot,
            // viewmodel or invalidation bit is set.
            BindingRecyclerViewAdapters.setAdapter(this.rec, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            TextViewBindingAdapter.setText(this.titleHeader, viewmodelShortTitleGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.viewProfile.setVisibility(viewProfileVisibility);
        }
        // Included bindings run after this binding's own views on every pass, even when only their
        // own bits were set.
        executeBindingsOn(bottomSheetProfileShare);
        executeBindingsOn(bottomSheetConversationRating);
        executeBindingsOn(bottomSheetTryAgain);
        executeBindingsOn(alertDetails);
        executeBindingsOn(eventDetails);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Back button action.
                    viewmodel.finish();
                }
                break;
            }
            case 2: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // profileIcon tap.
                    viewmodel.profileClicked();
                }
                break;
            }
            case 3: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // cameraIcon tap.
                    viewmodel.cameraClicked();
                }
                break;
            }
            case 4: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // imagePin tap.
                    viewmodel.sendLocation();
                }
                break;
            }
            case 5: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // mboundView15 tap, which is visible only when a typed message can be sent.
                    viewmodel.sendClicked();
                }
                break;
            }
            case 6: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // viewProfile tap.
                    viewmodel.viewProfileClicked();
                }
                break;
            }
            case 7: {
                ChatAgencyDetailsViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // hideAway tap, from the away layout.
                    viewmodel.hideAway();
                }
                break;
            }
            default:
                break;
        }
    }
}
