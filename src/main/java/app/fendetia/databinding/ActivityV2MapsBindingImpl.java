/*
 * Keeps the views of a map dashboard screen in step with a DashboardViewModel. It shows, hides and
 * fills buttons, badges, a logo image and seven included bottom-sheet layouts from the model's
 * observable fields, and routes nine click targets back to model methods. Changes arrive through
 * onFieldChange or setViewmodel, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes just the views whose bits are
 * set. Each observable read during binding is registered again under its local id, so its next
 * change flows back into onFieldChange, and the included sheet bindings are invalidated, queried,
 * given the lifecycle owner and executed alongside this one.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;
import app.fendetia.v3.modules.home.DashboardViewModel;
import app.fendetia.v3.modules.home.PlaceItemViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nex3z.notificationbadge.NotificationBadge;

/**
 * Binding for the dashboard map layout that is also the target of its OnClickListener stubs, which
 * call back into _internalCallbackOnClick with a fixed source id.
 */
public class ActivityV2MapsBindingImpl extends ActivityV2MapsBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: inside the root at index 0, seven bottom-sheet layouts sit
     * at binding indexes 19 to 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from view id to their slot (26 to 33)
     * in the bindings array so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the total number of slots (0 to 33) that mapBindings fills: bound views, included
        // bindings and id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Each include name pairs by position with the binding index and the layout resource at
        // the same position, so bottom_sheet_cmd_v2 lands in slot 22; the three arrays must stay
        // the same length and order.
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_explore_no_data_v2", "bottom_sheet_near_by_v2", "bottom_sheet_card_details", "bottom_sheet_cmd_v2", "bottom_sheet_alert_details", "bottom_sheet_event_alert_details", "bottom_sheet_chat_agency"}, new int[]{19, 20, 21, 22, 23, 24, 25}, new int[]{R.layout.bottom_sheet_explore_no_data_v2, R.layout.bottom_sheet_near_by_v2, R.layout.bottom_sheet_card_details, R.layout.bottom_sheet_cmd_v2, R.layout.bottom_sheet_alert_details, R.layout.bottom_sheet_event_alert_details, R.layout.bottom_sheet_chat_agency});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 26);
        sViewsWithIds.put(R.id.imageViewNotification, 27);
        sViewsWithIds.put(R.id.imageViewUser, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
        sViewsWithIds.put(R.id.guideline, 30);
        sViewsWithIds.put(R.id.imageSend, 31);
        sViewsWithIds.put(R.id.imageMessage, 32);
        sViewsWithIds.put(R.id.divider, 33);
    }


    /**
     * Bit set of pending work. Bits 0x1 to 0x80000 match local field ids 0 to 19 from
     * onFieldChange, 0x100000 marks a new viewmodel and 0x200000 marks a full rebind. Higher bits
     * are used only in executeBindings' local copy, to record which branch a condition took. After
     * construction it is read and written under synchronized(this), since changes may be flagged
     * while a pass runs.
     */
    private long mDirtyFlags;
    /**
     * Root CoordinatorLayout at index 0; the mboundView fields below hold bound views at the
     * matching indexes that this class reaches directly.
     */
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final ConstraintLayout mboundView13;
    @Nullable
    private final MaterialCardView mboundView14;
    @Nullable
    private final ConstraintLayout mboundView15;
    @Nullable
    private final ConstraintLayout mboundView16;
    @Nullable
    private final AppCompatTextView mboundView18;
    /**
     * Nine click stubs, one per clickable view; each passes its source id to
     * _internalCallbackOnClick, and that id is the field suffix minus 60, so mCallback67 carries
     * 7.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback61;

    /**
     * Public constructor: mapBindings walks the inflated root and collects the 34 slots described
     * by sIncludes and sViewsWithIds before the private constructor casts them.
     */
    public ActivityV2MapsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityV2MapsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 20 passed up is the count of local field ids this binding observes, the ids 0 to 19
        // handled in onFieldChange. Each cast below takes a slot by its mapBindings index, so an
        // index that doesn't match the layout would throw ClassCastException here.
        super(bindingComponent, root, 20, (BottomSheetAlertDetailsBinding) bindings[23], (BottomSheetChatAgencyBinding) bindings[25], (BottomSheetNearByV2Binding) bindings[20], (BottomSheetExploreNoDataV2Binding) bindings[19], (BottomSheetCardDetailsBinding) bindings[21], (MaterialCardView) bindings[7], (MaterialCardView) bindings[12], (MaterialCardView) bindings[1], (MaterialCardView) bindings[5], (CircularImageView) bindings[17], (ImageView) bindings[8], (MaterialCardView) bindings[2], (BottomSheetCmdV2Binding) bindings[22], (ConstraintLayout) bindings[26], (MaterialCardView) bindings[6], (View) bindings[33], (BottomSheetEventAlertDetailsBinding) bindings[24], (Guideline) bindings[30], (AppCompatImageView) bindings[32], (ImageView) bindings[31], (ImageView) bindings[27], (ImageView) bindings[28], (AppCompatImageView) bindings[29], (NotificationBadge) bindings[4], (NotificationBadge) bindings[3], (TextView) bindings[9], (View) bindings[11], (View) bindings[10]);
        // Provisional value; invalidateAll at the end of the constructor replaces it with the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each bound view, so no view keeps it after
        // binding.
        this.cardViewAround.setTag(null);
        this.cardViewNavigation.setTag(null);
        this.cardViewNotification.setTag(null);
        this.cardViewUser.setTag(null);
        this.civAgencyLogo.setTag(null);
        this.clearText.setTag(null);
        this.closeBtn.setTag(null);
        this.cvShare.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.messageBadge.setTag(null);
        this.notificationBadge.setTag(null);
        this.textViewAround.setTag(null);
        this.viewDarkBottom.setTag(null);
        this.viewDarkTop.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback67 = new OnClickListener(this, 7);
        this.mCallback62 = new OnClickListener(this, 2);
        this.mCallback68 = new OnClickListener(this, 8);
        this.mCallback63 = new OnClickListener(this, 3);
        this.mCallback69 = new OnClickListener(this, 9);
        this.mCallback65 = new OnClickListener(this, 5);
        this.mCallback64 = new OnClickListener(this, 4);
        this.mCallback66 = new OnClickListener(this, 6);
        this.mCallback61 = new OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, the views show only what the layout XML
        // set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. 0x200000 is part of each field mask in executeBindings, so
     * the next pass recomputes every view and also attaches the click listeners. Each included
     * sheet is invalidated as well, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the single full-rebind bit already covers every
            // per-field bit.
            mDirtyFlags = 0x200000L;
        }
        bottomSheetExploreNoData.invalidateAll();
        bottomSheetExplore.invalidateAll();
        cardDetails.invalidateAll();
        cmdDetails.invalidateAll();
        alertDetails.invalidateAll();
        eventAlertDetails.invalidateAll();
        bottomSheetChatAgency.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any of the seven sheets
     * has pending bindings, checking in a fixed order and returning at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetExploreNoData.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetExplore.hasPendingBindings()) {
            return true;
        }
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        if (cmdDetails.hasPendingBindings()) {
            return true;
        }
        if (alertDetails.hasPendingBindings()) {
            return true;
        }
        if (eventAlertDetails.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetChatAgency.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, and it is treated as the DashboardViewModel. Any other id
     * leaves state untouched and returns false, so the caller knows the variable wasn't set. A
     * value of another type under id 17 would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the model reference, then sets the 0x100000 bit, which is part of every mask that
     * reads a model field. The next pass therefore re-reads and re-registers every observable from
     * the new model, or falls back to false, 0 and null values when the model is null.
     * notifyPropertyChanged(17) tells anyone observing this binding that the variable changed.
     */
    @Override
    public void setViewmodel(@Nullable DashboardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all seven included sheets, so they use the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetExploreNoData.setLifecycleOwner(lifecycleOwner);
        bottomSheetExplore.setLifecycleOwner(lifecycleOwner);
        cardDetails.setLifecycleOwner(lifecycleOwner);
        cmdDetails.setLifecycleOwner(lifecycleOwner);
        alertDetails.setLifecycleOwner(lifecycleOwner);
        eventAlertDetails.setLifecycleOwner(lifecycleOwner);
        bottomSheetChatAgency.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, or the one used for an included binding, and it selects both the cast
     * and the bit to set. An unknown id returns false and schedules nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelSheetVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelAllowReply((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewmodelShowShare((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewmodelMessageEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewmodelPlaceItemViewModelName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeBottomSheetExplore((BottomSheetNearByV2Binding) object, fieldId);
            case 6:
                return onChangeViewmodelDarkTheme((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewmodelIsExploreNearByExpanded((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeCardDetails((BottomSheetCardDetailsBinding) object, fieldId);
            case 9:
                return onChangeViewmodelNotificationCounter((ObservableInt) object, fieldId);
            case 10:
                return onChangeBottomSheetChatAgency((BottomSheetChatAgencyBinding) object, fieldId);
            case 11:
                return onChangeViewmodelHintAgencyReply((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewmodelCloseBtnEnable((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeCmdDetails((BottomSheetCmdV2Binding) object, fieldId);
            case 14:
                return onChangeViewmodelMessageCounter((ObservableInt) object, fieldId);
            case 15:
                return onChangeAlertDetails((BottomSheetAlertDetailsBinding) object, fieldId);
            case 16:
                return onChangeViewmodelPlaceItemViewModelVisible((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeBottomSheetExploreNoData((BottomSheetExploreNoDataV2Binding) object, fieldId);
            case 18:
                return onChangeEventAlertDetails((BottomSheetEventAlertDetailsBinding) object, fieldId);
            case 19:
                return onChangeViewmodelIconUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id the data binding library uses for a change of the whole object, which is
     * what an ObservableBoolean reports when set. Only then is bit 0x1 set and true returned, so a
     * rebind is requested; other field ids are ignored. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewmodelSheetVisible(ObservableBoolean ViewmodelSheetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelAllowReply(ObservableBoolean ViewmodelAllowReply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelShowShare(ObservableBoolean ViewmodelShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelMessageEnabled(ObservableBoolean ViewmodelMessageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPlaceItemViewModelName(ObservableField<String> ViewmodelPlaceItemViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included near-by sheet's bit 0x20 is not part of any mask in executeBindings. Setting it
     * only causes a pass in which this layout's views stay as they are, while executeBindingsOn
     * brings the sheet itself up to date. The same holds for bits 0x100, 0x400, 0x2000, 0x8000,
     * 0x20000 and 0x40000.
     */
    private boolean onChangeBottomSheetExplore(BottomSheetNearByV2Binding BottomSheetExplore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDarkTheme(ObservableBoolean ViewmodelDarkTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is tested together with messageEnabled's bit in mask 0x300088, because the message
     * panel is shown only when messageEnabled is true and isExploreNearByExpanded is false.
     */
    private boolean onChangeViewmodelIsExploreNearByExpanded(ObservableBoolean ViewmodelIsExploreNearByExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardDetails(BottomSheetCardDetailsBinding CardDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives the badge number through mask 0x300200. Combined with closeBtnEnable and
     * placeItemViewModel.visible, it also drives the notification badge's visibility through mask
     * 0x311200.
     */
    private boolean onChangeViewmodelNotificationCounter(ObservableInt ViewmodelNotificationCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheetChatAgency(BottomSheetChatAgencyBinding BottomSheetChatAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelHintAgencyReply(ObservableField<String> ViewmodelHintAgencyReply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds several masks: 0x301000 for the around and navigation cards, 0x311000 for
     * the user card and close button, and 0x311200 and 0x315000 for the two badges.
     */
    private boolean onChangeViewmodelCloseBtnEnable(ObservableBoolean ViewmodelCloseBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCmdDetails(BottomSheetCmdV2Binding CmdDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelMessageCounter(ObservableInt ViewmodelMessageCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertDetails(BottomSheetAlertDetailsBinding AlertDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 reaches the same combined masks as closeBtnEnable, plus 0x310000 for the
     * notification card, the clear button and the around card's margins.
     */
    private boolean onChangeViewmodelPlaceItemViewModelVisible(ObservableBoolean ViewmodelPlaceItemViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheetExploreNoData(BottomSheetExploreNoDataV2Binding BottomSheetExploreNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventAlertDetails(BottomSheetEventAlertDetailsBinding EventAlertDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 alone selects the logo reload through mask 0x380000.
     */
    private boolean onChangeViewmodelIconUrl(ObservableField<String> ViewmodelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It takes a snapshot of the dirty bits and clears them, reads only the
     * model values the set bits need, and derives visibility values from them. It then writes only
     * the views whose mask matches and finally runs the included sheets' bindings. Derived
     * booleans use short-circuit logic, and branch bits ORed into the local copy record which side
     * a condition took, so later steps read further observables only when the result depends on
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change flagged while views are being
            // written lands in mDirtyFlags for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at false, 0 and null. With a null model the computed values come from
        // those defaults; for example, a null sheetVisible reads as false and gives
        // View.INVISIBLE.
        int viewmodelSheetVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewmodelAllowReplyViewVISIBLEViewGONE = 0;
        int viewmodelShowShareViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelMessageEnabledGet = false;
        int viewmodelDarkThemeViewVISIBLEViewGONE = 0;
        int viewmodelNotificationCounterGet = 0;
        boolean viewmodelNotificationCounterGreaterThan0 = false;
        String viewmodelHintAgencyReplyGet = null;
        PlaceItemViewModel viewmodelPlaceItemViewModel = null;
        String viewmodelPlaceItemViewModelNameGet = null;
        ObservableBoolean viewmodelPlaceItemViewModelVisible = null;
        boolean viewmodelPlaceItemViewModelVisibleGet = false;
        boolean viewmodelPlaceItemViewModelVisibleNot = false;
        int viewmodelPlaceItemViewModelVisibleViewINVISIBLEViewVISIBLE = 0;
        int viewmodelPlaceItemViewModelVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewmodelCloseBtnEnable = null;
        boolean viewmodelCloseBtnEnableGet = false;
        int viewmodelCloseBtnEnableViewINVISIBLEViewVISIBLE = 0;
        int viewmodelMessageCounterGet = 0;
        boolean viewmodelMessageCounterGreaterThan0 = false;
        String viewmodelIconUrlGet = null;

        DashboardViewModel viewmodel = mViewmodel;

        // 0x395adf is the union of the model's observable bits (0x1 through 0x80000, leaving out
        // the included-sheet bits) with the new-model and full-rebind bits. A pass triggered only
        // by an included sheet skips this whole block.
        if ((dirtyFlags & 0x395adfL) != 0) {
            // Each section below follows the same mask pattern, its own field bit plus 0x300000,
            // so it runs when that field changed, when the model was replaced, or when everything
            // was invalidated.
            if ((dirtyFlags & 0x300001L) != 0) {
                // read viewmodel.sheetVisible
                ObservableBoolean viewmodelSheetVisible = null;
                // read viewmodel.sheetVisible.get()
                boolean viewmodelSheetVisibleGet = false;

                if (viewmodel != null) {
                    viewmodelSheetVisible = viewmodel.sheetVisible;
                }
                // Ties this observable to local id 0, so its later changes come back through
                // onFieldChange case 0. Registering again on every pass keeps the listener on the
                // current model's field after setViewmodel.
                updateRegistration(0, viewmodelSheetVisible);

                if (viewmodelSheetVisible != null) {
                    viewmodelSheetVisibleGet = viewmodelSheetVisible.get();
                }
                // Records the branch taken in high bits of the local copy; these two bits are not
                // tested later in this method.
                if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewmodelSheetVisibleGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // read viewmodel.sheetVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewmodelSheetVisibleViewVISIBLEViewINVISIBLE = ((viewmodelSheetVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                // read viewmodel.allowReply
                ObservableBoolean viewmodelAllowReply = null;
                // read viewmodel.allowReply.get()
                boolean viewmodelAllowReplyGet = false;

                if (viewmodel != null) {
                    viewmodelAllowReply = viewmodel.allowReply;
                }
                updateRegistration(1, viewmodelAllowReply);

                if (viewmodelAllowReply != null) {
                    viewmodelAllowReplyGet = viewmodelAllowReply.get();
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                    if (viewmodelAllowReplyGet) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }

                // read viewmodel.allowReply.get() ? View.VISIBLE : View.GONE
                viewmodelAllowReplyViewVISIBLEViewGONE = ((viewmodelAllowReplyGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x300004L) != 0) {
                // read viewmodel.showShare
                ObservableBoolean viewmodelShowShare = null;
                // read viewmodel.showShare.get()
                boolean viewmodelShowShareGet = false;

                if (viewmodel != null) {
                    viewmodelShowShare = viewmodel.showShare;
                }
                updateRegistration(2, viewmodelShowShare);

                if (viewmodelShowShare != null) {
                    viewmodelShowShareGet = viewmodelShowShare.get();
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    if (viewmodelShowShareGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewmodel.showShare.get() ? View.VISIBLE : View.INVISIBLE
                viewmodelShowShareViewVISIBLEViewINVISIBLE = ((viewmodelShowShareGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // Mask 0x300088 also includes isExploreNearByExpanded's bit, because the message
            // panel's visibility combines both values.
            if ((dirtyFlags & 0x300088L) != 0) {
                // read viewmodel.messageEnabled
                ObservableBoolean viewmodelMessageEnabled = null;

                if (viewmodel != null) {
                    viewmodelMessageEnabled = viewmodel.messageEnabled;
                }
                updateRegistration(3, viewmodelMessageEnabled);

                if (viewmodelMessageEnabled != null) {
                    // read viewmodel.messageEnabled.get()
                    viewmodelMessageEnabledGet = viewmodelMessageEnabled.get();
                }
                if ((dirtyFlags & 0x300088L) != 0) {
                    // The true branch sets 0x800000000, which the second stage tests to decide
                    // whether isExploreNearByExpanded must be read at all.
                    if (viewmodelMessageEnabledGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x300040L) != 0) {
                // read viewmodel.darkTheme
                ObservableBoolean viewmodelDarkTheme = null;
                // read viewmodel.darkTheme.get()
                boolean viewmodelDarkThemeGet = false;

                if (viewmodel != null) {
                    viewmodelDarkTheme = viewmodel.darkTheme;
                }
                updateRegistration(6, viewmodelDarkTheme);

                if (viewmodelDarkTheme != null) {
                    viewmodelDarkThemeGet = viewmodelDarkTheme.get();
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                    if (viewmodelDarkThemeGet) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }

                // read viewmodel.darkTheme.get() ? View.VISIBLE : View.GONE
                viewmodelDarkThemeViewVISIBLEViewGONE = ((viewmodelDarkThemeGet) ? (View.VISIBLE) : (View.GONE));
            }

            // This block also runs when closeBtnEnable (0x1000) or placeItemViewModel.visible
            // (0x10000) changes, since the badge's visibility combines all three values. In that
            // case the counter is read again even though its own value did not change.
            if ((dirtyFlags & 0x311200L) != 0) {
                // read viewmodel.notificationCounter
                ObservableInt viewmodelNotificationCounter = null;

                if (viewmodel != null) {
                    viewmodelNotificationCounter = viewmodel.notificationCounter;
                }
                updateRegistration(9, viewmodelNotificationCounter);

                if (viewmodelNotificationCounter != null) {
                    // read viewmodel.notificationCounter.get()
                    viewmodelNotificationCounterGet = viewmodelNotificationCounter.get();
                }

                // read viewmodel.notificationCounter.get() > 0
                viewmodelNotificationCounterGreaterThan0 = viewmodelNotificationCounterGet > 0;
                if ((dirtyFlags & 0x311200L) != 0) {
                    // 0x2000000 (count above zero) later triggers the deferred read of
                    // closeBtnEnable in the second stage. A count of zero or below hides the badge
                    // without that read.
                    if (viewmodelNotificationCounterGreaterThan0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x300800L) != 0) {
                // read viewmodel.hintAgencyReply
                ObservableField<String> viewmodelHintAgencyReply = null;

                if (viewmodel != null) {
                    viewmodelHintAgencyReply = viewmodel.hintAgencyReply;
                }
                updateRegistration(11, viewmodelHintAgencyReply);

                if (viewmodelHintAgencyReply != null) {
                    // read viewmodel.hintAgencyReply.get()
                    viewmodelHintAgencyReplyGet = viewmodelHintAgencyReply.get();
                }
            }

            // placeItemViewModel is read as a plain field with no registration; only its name and
            // visible observables are tracked. Replacing the object itself therefore shows up only
            // on a model change or a full rebind.
            if ((dirtyFlags & 0x310010L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.placeItemViewModel
                    viewmodelPlaceItemViewModel = viewmodel.placeItemViewModel;
                }

                if ((dirtyFlags & 0x300010L) != 0) {
                    // read viewmodel.placeItemViewModel.name
                    ObservableField<String> viewmodelPlaceItemViewModelName = null;

                    if (viewmodelPlaceItemViewModel != null) {
                        viewmodelPlaceItemViewModelName = viewmodelPlaceItemViewModel.name;
                    }
                    updateRegistration(4, viewmodelPlaceItemViewModelName);

                    if (viewmodelPlaceItemViewModelName != null) {
                        // read viewmodel.placeItemViewModel.name.get()
                        viewmodelPlaceItemViewModelNameGet = viewmodelPlaceItemViewModelName.get();
                    }
                }
                if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewmodelPlaceItemViewModel != null) {
                        // read viewmodel.placeItemViewModel.visible
                        viewmodelPlaceItemViewModelVisible = viewmodelPlaceItemViewModel.visible;
                    }
                    updateRegistration(16, viewmodelPlaceItemViewModelVisible);

                    if (viewmodelPlaceItemViewModelVisible != null) {
                        // read viewmodel.placeItemViewModel.visible.get()
                        viewmodelPlaceItemViewModelVisibleGet = viewmodelPlaceItemViewModelVisible.get();
                    }
                    if ((dirtyFlags & 0x310000L) != 0) {
                        if (viewmodelPlaceItemViewModelVisibleGet) {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }

                    // read !viewmodel.placeItemViewModel.visible.get()
                    viewmodelPlaceItemViewModelVisibleNot = !viewmodelPlaceItemViewModelVisibleGet;
                    // read viewmodel.placeItemViewModel.visible.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelPlaceItemViewModelVisibleViewINVISIBLEViewVISIBLE = ((viewmodelPlaceItemViewModelVisibleGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewmodel.placeItemViewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewmodelPlaceItemViewModelVisibleViewVISIBLEViewGONE = ((viewmodelPlaceItemViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // Mask 0x311000 covers both closeBtnEnable and placeItemViewModel.visible.
            // closeBtnEnable is read here whenever either changes, because the user card and the
            // close button depend on both.
            if ((dirtyFlags & 0x311000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.closeBtnEnable
                    viewmodelCloseBtnEnable = viewmodel.closeBtnEnable;
                }
                updateRegistration(12, viewmodelCloseBtnEnable);

                if (viewmodelCloseBtnEnable != null) {
                    // read viewmodel.closeBtnEnable.get()
                    viewmodelCloseBtnEnableGet = viewmodelCloseBtnEnable.get();
                }
                if ((dirtyFlags & 0x311000L) != 0) {
                    if (viewmodelCloseBtnEnableGet) {
                        // 0x20000000 (true) and 0x4000000000000 (false) are tested later by mask
                        // 0x4000220000000, which decides that placeItemViewModel.visible must be
                        // read for the close-button and user-card expressions.
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // The around and navigation cards depend on closeBtnEnable alone, so their branch
                // bits are recorded only when its own bit, a new model or a full rebind is
                // pending.
                if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewmodelCloseBtnEnableGet) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                // read viewmodel.closeBtnEnable.get() ? View.INVISIBLE : View.VISIBLE
                if ((dirtyFlags & 0x301000L) != 0 && viewmodelCloseBtnEnableGet) {
                    viewmodelCloseBtnEnableViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                } else {
                    viewmodelCloseBtnEnableViewINVISIBLEViewVISIBLE = View.VISIBLE;
                }
            }

            // Like the notification block, this one reruns when closeBtnEnable or
            // placeItemViewModel.visible changes, because the message badge's visibility combines
            // them.
            if ((dirtyFlags & 0x315000L) != 0) {
                // read viewmodel.messageCounter
                ObservableInt viewmodelMessageCounter = null;

                if (viewmodel != null) {
                    viewmodelMessageCounter = viewmodel.messageCounter;
                }
                updateRegistration(14, viewmodelMessageCounter);

                if (viewmodelMessageCounter != null) {
                    // read viewmodel.messageCounter.get()
                    viewmodelMessageCounterGet = viewmodelMessageCounter.get();
                }

                // read viewmodel.messageCounter.get() > 0
                viewmodelMessageCounterGreaterThan0 = viewmodelMessageCounterGet > 0;
                if ((dirtyFlags & 0x315000L) != 0) {
                    if (viewmodelMessageCounterGreaterThan0) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }

            // Mask 0x380000 pulls only the icon URL; a null model or observable leaves the URL
            // null.
            if ((dirtyFlags & 0x380000L) != 0) {
                // read viewmodel.iconUrl
                ObservableField<String> viewmodelIconUrl = null;

                if (viewmodel != null) {
                    viewmodelIconUrl = viewmodel.iconUrl;
                }
                updateRegistration(19, viewmodelIconUrl);

                if (viewmodelIconUrl != null) {
                    // read viewmodel.iconUrl.get()
                    viewmodelIconUrlGet = viewmodelIconUrl.get();
                }
            }
        }

        // Second stage, which reads observables only when an earlier result makes them matter.
        // Mask 0x2000802000000 matches when messageEnabled is true (0x800000000) or when either
        // counter is above zero (0x2000000 or 0x2000000000000).
        boolean viewmodelIsExploreNearByExpandedNot = false;
        boolean viewmodelCloseBtnEnableNot = false;
        if ((dirtyFlags & 0x2000802000000L) != 0) {

            // isExploreNearByExpanded is read and registered only when messageEnabled is true;
            // when messageEnabled is false, the && below is already false.
            if ((dirtyFlags & 0x800000000L) != 0) {
                // read viewmodel.isExploreNearByExpanded
                ObservableBoolean viewmodelIsExploreNearByExpanded = null;
                // read viewmodel.isExploreNearByExpanded.get()
                boolean viewmodelIsExploreNearByExpandedGet = false;

                if (viewmodel != null) {
                    viewmodelIsExploreNearByExpanded = viewmodel.isExploreNearByExpanded;
                }
                updateRegistration(7, viewmodelIsExploreNearByExpanded);

                if (viewmodelIsExploreNearByExpanded != null) {
                    viewmodelIsExploreNearByExpandedGet = viewmodelIsExploreNearByExpanded.get();
                }

                // read !viewmodel.isExploreNearByExpanded.get()
                viewmodelIsExploreNearByExpandedNot = !viewmodelIsExploreNearByExpandedGet;
            }

            // closeBtnEnable is read here when a badge count is above zero, which covers passes
            // where only a counter changed and the earlier closeBtnEnable section did not run.
            // Example: notificationCounter moves from 0 to 2 and sets only bit 0x200. The counter
            // section then sets 0x2000000, and this block reads closeBtnEnable.
            if ((dirtyFlags & 0x2000002000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.closeBtnEnable
                    viewmodelCloseBtnEnable = viewmodel.closeBtnEnable;
                }
                updateRegistration(12, viewmodelCloseBtnEnable);

                if (viewmodelCloseBtnEnable != null) {
                    // read viewmodel.closeBtnEnable.get()
                    viewmodelCloseBtnEnableGet = viewmodelCloseBtnEnable.get();
                }
                // These branch bits are recorded only if closeBtnEnable's own mask is set; on a
                // counter-only pass they stay clear.
                if ((dirtyFlags & 0x311000L) != 0) {
                    if (viewmodelCloseBtnEnableGet) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewmodelCloseBtnEnableGet) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                // read !viewmodel.closeBtnEnable.get()
                viewmodelCloseBtnEnableNot = !viewmodelCloseBtnEnableGet;
                // closeBtnEnable false sets 0x200000000, which makes the next stage read
                // placeItemViewModel.visible for the badges' shared condition.
                if ((dirtyFlags & 0x2000002000000L) != 0) {
                    if (viewmodelCloseBtnEnableNot) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }

        int viewmodelMessageEnabledViewVISIBLEViewGONE = 0;
        // Message panel: VISIBLE only when messageEnabled is true and isExploreNearByExpanded is
        // false, otherwise GONE. Example: messageEnabled true with the near-by list expanded gives
        // GONE.
        if ((dirtyFlags & 0x300088L) != 0) {
            // read viewmodel.messageEnabled.get() && !viewmodel.isExploreNearByExpanded.get()
            boolean viewmodelMessageEnabledAndIsExploreNearByExpandedNot = viewmodelMessageEnabledGet ? viewmodelIsExploreNearByExpandedNot : false;
            if ((dirtyFlags & 0x300088L) != 0) {
                if (viewmodelMessageEnabledAndIsExploreNearByExpandedNot) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }

            viewmodelMessageEnabledViewVISIBLEViewGONE = ((viewmodelMessageEnabledAndIsExploreNearByExpandedNot) ? (View.VISIBLE) : (View.GONE));
        }

        // Reads placeItemViewModel.visible when a closeBtnEnable branch bit shows it is needed
        // (0x20000000, 0x200000000 or 0x4000000000000). This again covers passes where the visible
        // section itself did not run.
        if ((dirtyFlags & 0x4000220000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.placeItemViewModel
                viewmodelPlaceItemViewModel = viewmodel.placeItemViewModel;
            }
            if (viewmodelPlaceItemViewModel != null) {
                // read viewmodel.placeItemViewModel.visible
                viewmodelPlaceItemViewModelVisible = viewmodelPlaceItemViewModel.visible;
            }
            updateRegistration(16, viewmodelPlaceItemViewModelVisible);

            if (viewmodelPlaceItemViewModelVisible != null) {
                // read viewmodel.placeItemViewModel.visible.get()
                viewmodelPlaceItemViewModelVisibleGet = viewmodelPlaceItemViewModelVisible.get();
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (viewmodelPlaceItemViewModelVisibleGet) {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
            }

            // The negation is stored only for the branches that use it: closeBtnEnable true (for
            // closeBtnEnable && !visible) or the badge path with closeBtnEnable false.
            if ((dirtyFlags & 0x220000000L) != 0) {
                // read !viewmodel.placeItemViewModel.visible.get()
                viewmodelPlaceItemViewModelVisibleNot = !viewmodelPlaceItemViewModelVisibleGet;
            }
        }

        int viewmodelCloseBtnEnableAndVisibleNotViewVISIBLEViewINVISIBLE = 0;
        int viewmodelCloseBtnEnableOrVisibleViewINVISIBLEViewVISIBLE = 0;
        // Combines closeBtnEnable and placeItemViewModel.visible for two views. Example:
        // closeBtnEnable true with visible false gives the close button VISIBLE and the user card
        // INVISIBLE. Both false gives the close button INVISIBLE and the user card VISIBLE, and
        // visible true hides both.
        if ((dirtyFlags & 0x311000L) != 0) {
            // read viewmodel.closeBtnEnable.get() && !viewmodel.placeItemViewModel.visible.get()
            boolean viewmodelCloseBtnEnableAndVisibleNot = viewmodelCloseBtnEnableGet ? viewmodelPlaceItemViewModelVisibleNot : false;
            // read viewmodel.closeBtnEnable.get() || viewmodel.placeItemViewModel.visible.get()
            boolean viewmodelCloseBtnEnableOrVisible = viewmodelCloseBtnEnableGet || viewmodelPlaceItemViewModelVisibleGet;
            if ((dirtyFlags & 0x311000L) != 0) {
                if (viewmodelCloseBtnEnableAndVisibleNot) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x311000L) != 0) {
                if (viewmodelCloseBtnEnableOrVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            viewmodelCloseBtnEnableAndVisibleNotViewVISIBLEViewINVISIBLE = ((viewmodelCloseBtnEnableAndVisibleNot) ? (View.VISIBLE) : (View.INVISIBLE));
            viewmodelCloseBtnEnableOrVisibleViewINVISIBLEViewVISIBLE = ((viewmodelCloseBtnEnableOrVisible) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // read !viewmodel.closeBtnEnable.get() && !viewmodel.placeItemViewModel.visible.get()
        boolean viewmodelCloseBtnEnableNotAndVisibleNot = false;
        // Shared badge condition: true only when closeBtnEnable is false and
        // placeItemViewModel.visible is false. viewmodelCloseBtnEnableNot can be true only if the
        // second-stage read of closeBtnEnable ran.
        if ((dirtyFlags & 0x2000002000000L) != 0 && viewmodelCloseBtnEnableNot) {
            viewmodelCloseBtnEnableNotAndVisibleNot = viewmodelPlaceItemViewModelVisibleNot;
        }

        // Example: notificationCounter 3 with closeBtnEnable false and visible false shows the
        // badge. A count of 0, or either flag being true, gives INVISIBLE.
        int viewmodelNotificationCounterGreaterThan0ViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x311200L) != 0) {
            boolean viewmodelShowNotificationBadge = viewmodelNotificationCounterGreaterThan0 ? viewmodelCloseBtnEnableNotAndVisibleNot : false;
            if ((dirtyFlags & 0x311200L) != 0) {
                if (viewmodelShowNotificationBadge) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            viewmodelNotificationCounterGreaterThan0ViewVISIBLEViewINVISIBLE = ((viewmodelShowNotificationBadge) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // The message badge uses the same rule with messageCounter, so both badges disappear
        // together whenever closeBtnEnable or placeItemViewModel.visible is true.
        int viewmodelMessageCounterGreaterThan0ViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x315000L) != 0) {
            boolean viewmodelShowMessageBadge = viewmodelMessageCounterGreaterThan0 ? viewmodelCloseBtnEnableNotAndVisibleNot : false;
            if ((dirtyFlags & 0x315000L) != 0) {
                if (viewmodelShowMessageBadge) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }

            viewmodelMessageCounterGreaterThan0ViewVISIBLEViewINVISIBLE = ((viewmodelShowMessageBadge) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Writing phase: each view is set only when its mask matches the snapshot, so views whose
        // inputs did not change are not touched. This visibility goes on the root view of each of
        // the seven included sheets.
        if ((dirtyFlags & 0x300001L) != 0) {
            this.alertDetails.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.bottomSheetChatAgency.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.bottomSheetExplore.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.bottomSheetExploreNoData.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.cardDetails.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.cmdDetails.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
            this.eventAlertDetails.getRoot().setVisibility(viewmodelSheetVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.cardViewAround.setVisibility(viewmodelCloseBtnEnableViewINVISIBLEViewVISIBLE);
            this.cardViewNavigation.setVisibility(viewmodelCloseBtnEnableViewINVISIBLEViewVISIBLE);
        }
        // BindingUtilsAdapter.setLeftRightMargin receives !visible for the around card.
        if ((dirtyFlags & 0x310000L) != 0) {
            BindingUtilsAdapter.setLeftRightMargin(this.cardViewAround, viewmodelPlaceItemViewModelVisibleNot);
            this.cardViewNotification.setVisibility(viewmodelPlaceItemViewModelVisibleViewINVISIBLEViewVISIBLE);
            this.clearText.setVisibility(viewmodelPlaceItemViewModelVisibleViewVISIBLEViewGONE);
        }
        // Click listeners are attached only on the full-rebind pass because the stub fields are
        // final. The stubs look up mViewmodel at click time, so a later setViewmodel needs no
        // re-attachment.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.cardViewNavigation.setOnClickListener(mCallback67);
            this.cardViewNotification.setOnClickListener(mCallback61);
            this.cardViewUser.setOnClickListener(mCallback63);
            this.clearText.setOnClickListener(mCallback65);
            this.closeBtn.setOnClickListener(mCallback62);
            this.cvShare.setOnClickListener(mCallback64);
            this.mboundView14.setOnClickListener(mCallback68);
            this.mboundView16.setOnClickListener(mCallback69);
            this.textViewAround.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x311000L) != 0) {
            this.cardViewUser.setVisibility(viewmodelCloseBtnEnableOrVisibleViewINVISIBLEViewVISIBLE);
            this.closeBtn.setVisibility(viewmodelCloseBtnEnableAndVisibleNotViewVISIBLEViewINVISIBLE);
        }
        // The logo is reloaded through BindingUtilsAdapter.loadImageFromUrl with the current URL,
        // which is null when the model or the field is null.
        if ((dirtyFlags & 0x380000L) != 0) {
            BindingUtilsAdapter.loadImageFromUrl(this.civAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.cvShare.setVisibility(viewmodelShowShareViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300088L) != 0) {
            this.mboundView13.setVisibility(viewmodelMessageEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mboundView15.setVisibility(viewmodelAllowReplyViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText receives the hint string, or null when the model or field
        // is absent.
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewmodelHintAgencyReplyGet);
        }
        if ((dirtyFlags & 0x315000L) != 0) {
            this.messageBadge.setVisibility(viewmodelMessageCounterGreaterThan0ViewVISIBLEViewINVISIBLE);
        }
        // The badge numbers come from the raw counters and are set whenever the counter itself
        // changes, whether or not the badge is currently visible.
        if ((dirtyFlags & 0x304000L) != 0) {
            BindingUtilsAdapter.setBadgeCount(this.messageBadge, viewmodelMessageCounterGet);
        }
        if ((dirtyFlags & 0x311200L) != 0) {
            this.notificationBadge.setVisibility(viewmodelNotificationCounterGreaterThan0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            BindingUtilsAdapter.setBadgeCount(this.notificationBadge, viewmodelNotificationCounterGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAround, viewmodelPlaceItemViewModelNameGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.viewDarkBottom.setVisibility(viewmodelDarkThemeViewVISIBLEViewGONE);
            this.viewDarkTop.setVisibility(viewmodelDarkThemeViewVISIBLEViewGONE);
        }
        // Runs the pending bindings of each included sheet after this layout's own views, so a
        // pass triggered only by a sheet still updates that sheet.
        executeBindingsOn(bottomSheetExploreNoData);
        executeBindingsOn(bottomSheetExplore);
        executeBindingsOn(cardDetails);
        executeBindingsOn(cmdDetails);
        executeBindingsOn(alertDetails);
        executeBindingsOn(eventAlertDetails);
        executeBindingsOn(bottomSheetChatAgency);
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time; when it is null, every click is dropped without effect.
        boolean viewmodelNotNull = false;
        DashboardViewModel viewmodel = mViewmodel;

        // Source ids match the listeners attached in executeBindings: 1 notification card, 2 close
        // button, 3 user card, 4 share card, 5 clear button, 6 around text, 7 navigation card, 8
        // mboundView14, 9 mboundView16. An id outside 1 to 9 does nothing.
        switch (sourceId) {
            case 1:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.notificationClicked();
                }
                break;
            case 2:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.closeDetail();
                }
                break;
            case 3:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.userClicked();
                }
                break;
            case 4:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.shareClicked();
                }
                break;
            case 5:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {
                    // Needs both the model and its placeItemViewModel; if either is null, the
                    // click is dropped.
                    PlaceItemViewModel viewmodelPlaceItemViewModel = viewmodel.placeItemViewModel;
                    if (viewmodelPlaceItemViewModel != null) {
                        viewmodelPlaceItemViewModel.clear();
                    }
                }
                break;
            case 6:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.favClicked();
                }
                break;
            case 7:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.navigationIconClicked();
                }
                break;
            case 8:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.messageIconClicked();
                }
                break;
            case 9:
                viewmodelNotNull = viewmodel != null;
                if (viewmodelNotNull) {

                    viewmodel.replyOnAlertClicked();
                }
                break;
        }
    }
}
