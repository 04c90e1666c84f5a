/*
 * Binds the card-detail bottom sheet's views to a CardDetailViewModel: the viewmodel's fifteen
 * observable properties drive text, images, colours, padding, visibility and a RecyclerView list,
 * and two click listeners call back into the viewmodel. Setters and change callbacks only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads the affected observables, re-registers listeners on them, and pushes
 * values into the views. Each observable has one slot index, used for its dirty bit, its
 * onFieldChange case and its updateRegistration call, so these three must stay in step.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets the two OnClickListener objects created in the
 * constructor forward every tap to _internalCallbackOnClick with their source id.
 */
public class BottomSheetCardDetailsBindingImpl extends BottomSheetCardDetailsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array; slots 19 to 23 hold views
        // that are found by id and have no bound expressions, while slots 0 to 18 hold the tagged
        // views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.fendetia.R.id.viewLine, 19);
        sViewsWithIds.put(2131362293, 20);
        sViewsWithIds.put(app.fendetia.R.id.constraintLayoutExploreData, 21);
        sViewsWithIds.put(2131362059, 22);
        sViewsWithIds.put(2131362895, 23);
    }
    /**
     * Created with source id 2 and attached to linearLayoutDetailClose, so a tap on it reaches the
     * close branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Created with source id 1 and attached to the sheet root bottomSheetExploreDetail, so a tap
     * there reaches the expandSheet branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // bits 0-14: observable fields of the viewmodel, bit 15: the viewmodel itself, bit 16: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 24-element array, indexed by the
     * tagged slots 0 to 18 plus the id-mapped slots 19 to 23, which the private constructor then
     * casts into typed fields.
     */
    public BottomSheetCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 sets how many observable listener slots the base class reserves; it must match
        // the indexes 0 to 14 used by onFieldChange and updateRegistration. The array indexes must
        // follow the base class's parameter order, so swapping two of them would cast the wrong
        // view.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Clearing the tag that marked each bound view for mapBindings leaves the view tags free
        // once the array is built.
        this.bottomSheetExploreDetail.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.imageViewBanner.setTag(null);
        this.imageViewUserProfileCard.setTag(null);
        this.linearLayoutAgencyInfo.setTag(null);
        this.linearLayoutDetailClose.setTag(null);
        this.linearLayoutHours.setTag(null);
        this.linearLayoutLocation.setTag(null);
        this.linearLayoutUserInfoCard.setTag(null);
        this.recyclerViewCollection.setTag(null);
        this.textViewAbout.setTag(null);
        this.textViewAboutUsLBL.setTag(null);
        this.textViewAgencyName.setTag(null);
        this.textViewHeaderMainTitle.setTag(null);
        this.textViewHeaderTitle.setTag(null);
        this.textViewHours.setTag(null);
        this.textViewLocation.setTag(null);
        this.textViewTitleData.setTag(null);
        this.textViewUserTitleCard.setTag(null);
        // Registers this binding on the root view so it can later be fetched back from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback28 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings; until it runs, the
        // views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because the full-rebind bit 0x10000 is part of every mask tested in
     * executeBindings, so any bits already pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whether for a single field, the viewmodel or a full rebind, means
     * executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 is known to this layout and goes to setViewmodel; any other id returns
     * false so the caller can tell that the binding ignored it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8000, which is included in every field mask, so the next executeBindings re-reads
     * all fifteen observables from the new viewmodel and moves their listener registrations onto
     * them. A null viewmodel is accepted and makes every read fall back to null, 0 or false.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.CardDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the viewmodel variable (id 17) changed before the
        // rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered in slot localFieldId notifies. The
     * slot picks which handler casts the sender, and a true result makes the base class request a
     * rebind. An unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgencyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTopBottomPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelAboutUs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelHoursOfOperation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelHideAgencyInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelLeftRightPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewmodelCloseBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelCardDetailInfoViewModelItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 12 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelBgColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only a whole-object notification (BR._all, the id sent
     * when an observable's value is replaced) marks the slot's single bit dirty and returns true.
     * Notifications for any other property id are ignored, so no rebind is scheduled for them.
     */
    private boolean onChangeViewmodelAgencyUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyUrl, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTopBottomPadding(androidx.databinding.ObservableInt ViewmodelTopBottomPadding, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAboutUs(androidx.databinding.ObservableField<java.lang.String> ViewmodelAboutUs, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextColor(androidx.databinding.ObservableInt ViewmodelTextColor, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelBannerUrl, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHoursOfOperation(androidx.databinding.ObservableField<java.lang.String> ViewmodelHoursOfOperation, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideAgencyInfo(androidx.databinding.ObservableBoolean ViewmodelHideAgencyInfo, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLeftRightPadding(androidx.databinding.ObservableInt ViewmodelLeftRightPadding, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCloseBtn(androidx.databinding.ObservableBoolean ViewmodelCloseBtn, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The item list shares this rule. Its bit 0x800 triggers a re-read of both onItemBind and
     * itemList, which means the adapter is rebuilt whenever the list itself reports a change.
     */
    private boolean onChangeViewmodelCardDetailInfoViewModelItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelCardDetailInfoViewModelItemList, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(androidx.databinding.ObservableField<java.lang.String> ViewmodelHeader, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBgColor(androidx.databinding.ObservableInt ViewmodelBgColor, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in two phases. First, for each dirty group it reads the observable
     * from the viewmodel, re-registers the listener slot and computes derived values such as
     * visibilities. Second, it applies those values to the views, testing the same masks. Only
     * groups whose bits are set are touched, which keeps a single field change cheap.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the viewmodel once into a local, so one pass uses a single viewmodel even if
        // setViewmodel runs at the same time.
        app.fendetia.v3.modules.home.CardDetailViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;
        java.lang.String viewmodelAgencyUrlGet = null;
        androidx.databinding.ObservableInt viewmodelTopBottomPadding = null;
        int viewmodelTopBottomPaddingGet = 0;
        androidx.databinding.ObservableInt viewmodelLeftRightPadding = null;
        int viewmodelLeftRightPaddingGet = 0;
        app.fendetia.v3.modules.home.detail.CardDetailInfoViewModel viewmodelCardDetailInfoViewModel = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelCardDetailInfoViewModelOnItemBind = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelCardDetailInfoViewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        java.lang.String viewmodelAddressGet = null;
        int viewmodelAddressGetLength = 0;
        boolean viewmodelAddressGetLengthInt0 = false;
        int viewmodelAddressGetLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAboutUs = null;
        java.lang.String viewmodelAboutUsGet = null;
        int viewmodelAboutUsGetLength = 0;
        boolean viewmodelAboutUsGetLengthInt0 = false;
        int viewmodelAboutUsGetLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewmodelTextColor = null;
        int viewmodelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBannerUrl = null;
        java.lang.String viewmodelBannerUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelHoursOfOperation = null;
        java.lang.String viewmodelHoursOfOperationGet = null;
        int viewmodelHoursOfOperationGetLength = 0;
        boolean viewmodelHoursOfOperationGetLengthInt0 = false;
        int viewmodelHoursOfOperationGetLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelHideAgencyInfo = null;
        boolean viewmodelHideAgencyInfoValue = false;
        int viewmodelHideAgencyInfoViewGONEViewVISIBLE = 0;
        int viewmodelHideAgencyInfoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelCloseBtn = null;
        boolean viewmodelCloseBtnGet = false;
        int viewmodelCloseBtnViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        java.lang.String viewmodelAgencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelHeader = null;
        java.lang.String viewmodelHeaderGet = null;
        androidx.databinding.ObservableInt viewmodelBgColor = null;
        int viewmodelBgColorGet = 0;

        // 0x1ffff covers bits 0 to 16, which are all the fields plus the viewmodel and full-rebind
        // bits; when none are set, there is nothing to read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each group mask combines the field's own bit with 0x8000 and 0x10000. For example,
            // 0x18001 fires when agencyUrl notifies (bit 0), when the viewmodel is replaced, or on
            // a full rebind, but not when only the title's bit 0x4 is set.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.agencyUrl
                        viewmodelAgencyUrl = viewmodel.agencyUrl;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable,
                    // dropping it from any previous one; passing null, as happens with no
                    // viewmodel, only removes the listener.
                    updateRegistration(0, viewmodelAgencyUrl);


                    if (viewmodelAgencyUrl != null) {
                        // read viewmodel.agencyUrl.get()
                        viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                    }
            }
            // Both padding observables share one group, so a change to either one (bit 0x2 or
            // 0x200) re-reads both, and setViewPadding always receives a matching pair.
            if ((dirtyFlags & 0x18202L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.topBottomPadding
                        viewmodelTopBottomPadding = viewmodel.topBottomPadding;
                        // read viewmodel.leftRightPadding
                        viewmodelLeftRightPadding = viewmodel.leftRightPadding;
                    }
                    updateRegistration(1, viewmodelTopBottomPadding);
                    updateRegistration(9, viewmodelLeftRightPadding);


                    if (viewmodelTopBottomPadding != null) {
                        // read viewmodel.topBottomPadding.get()
                        viewmodelTopBottomPaddingGet = viewmodelTopBottomPadding.get();
                    }
                    if (viewmodelLeftRightPadding != null) {
                        // read viewmodel.leftRightPadding.get()
                        viewmodelLeftRightPaddingGet = viewmodelLeftRightPadding.get();
                    }
            }
            // cardDetailInfoViewModel is a plain field, not an observable. It is re-read only when
            // the viewmodel is replaced, on a full rebind, or when its item list notifies through
            // slot 11.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardDetailInfoViewModel
                        viewmodelCardDetailInfoViewModel = viewmodel.cardDetailInfoViewModel;
                    }


                    // If the nested viewmodel is null, onItemBind and itemList stay null; slot 11
                    // is then unregistered and the adapter is set with null values.
                    if (viewmodelCardDetailInfoViewModel != null) {
                        // read viewmodel.cardDetailInfoViewModel.onItemBind
                        viewmodelCardDetailInfoViewModelOnItemBind = viewmodelCardDetailInfoViewModel.onItemBind;
                        // read viewmodel.cardDetailInfoViewModel.itemList
                        viewmodelCardDetailInfoViewModelItemList = viewmodelCardDetailInfoViewModel.itemList;
                    }
                    updateRegistration(11, viewmodelCardDetailInfoViewModelItemList);
            }
            // The title value feeds two views, textViewHeaderMainTitle and textViewTitleData, in
            // the apply phase.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // The address drives both the location text and the visibility of its row.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.address;
                    }
                    updateRegistration(3, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.get()
                        viewmodelAddressGet = viewmodelAddress.get();
                    }


                if (viewmodelAddressGet != null) {
                    // read viewmodel.address.get().length()
                    viewmodelAddressGetLength = viewmodelAddressGet.length();
                }

                // A null address counts as length 0. For example, null or "" gives false, so the
                // row becomes GONE, while "12 High St" has length 10 and gives VISIBLE.
                viewmodelAddressGetLengthInt0 = (viewmodelAddressGetLength) > (0);
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewmodelAddressGetLengthInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewmodel.address.get().length() > 0 ? View.VISIBLE : View.GONE

                    viewmodelAddressGetLengthInt0ViewVISIBLEViewGONE = ((viewmodelAddressGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same length rule applies to aboutUs: a null or empty value hides both the text
            // and its label, and any non-empty text shows both.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.aboutUs
                        viewmodelAboutUs = viewmodel.aboutUs;
                    }
                    updateRegistration(4, viewmodelAboutUs);


                    if (viewmodelAboutUs != null) {
                        // read viewmodel.aboutUs.get()
                        viewmodelAboutUsGet = viewmodelAboutUs.get();
                    }


                if (viewmodelAboutUsGet != null) {
                    // read viewmodel.aboutUs.get().length()
                    viewmodelAboutUsGetLength = viewmodelAboutUsGet.length();
                }

                viewmodelAboutUsGetLengthInt0 = (viewmodelAboutUsGetLength) > (0);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewmodelAboutUsGetLengthInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewmodel.aboutUs.get().length() > 0 ? View.VISIBLE : View.GONE

                    viewmodelAboutUsGetLengthInt0ViewVISIBLEViewGONE = ((viewmodelAboutUsGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text colour is read as a plain int; with no viewmodel or no observable it falls
            // back to 0 before reaching setTextColor.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textColor
                        viewmodelTextColor = viewmodel.textColor;
                    }
                    updateRegistration(5, viewmodelTextColor);


                    if (viewmodelTextColor != null) {
                        // read viewmodel.textColor.get()
                        viewmodelTextColorGet = viewmodelTextColor.get();
                    }
            }
            // A null bannerUrl observable or value reaches loadImageFromUrl as null.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bannerUrl
                        viewmodelBannerUrl = viewmodel.bannerUrl;
                    }
                    updateRegistration(6, viewmodelBannerUrl);


                    if (viewmodelBannerUrl != null) {
                        // read viewmodel.bannerUrl.get()
                        viewmodelBannerUrlGet = viewmodelBannerUrl.get();
                    }
            }
            // Hours follow the same rule as the address: a null or empty string makes
            // linearLayoutHours GONE, and any other string makes it VISIBLE.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hoursOfOperation
                        viewmodelHoursOfOperation = viewmodel.hoursOfOperation;
                    }
                    updateRegistration(7, viewmodelHoursOfOperation);


                    if (viewmodelHoursOfOperation != null) {
                        // read viewmodel.hoursOfOperation.get()
                        viewmodelHoursOfOperationGet = viewmodelHoursOfOperation.get();
                    }


                if (viewmodelHoursOfOperationGet != null) {
                    // read viewmodel.hoursOfOperation.get().length()
                    viewmodelHoursOfOperationGetLength = viewmodelHoursOfOperationGet.length();
                }

                viewmodelHoursOfOperationGetLengthInt0 = (viewmodelHoursOfOperationGetLength) > (0);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewmodelHoursOfOperationGetLengthInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewmodel.hoursOfOperation.get().length() > 0 ? View.VISIBLE : View.GONE

                    viewmodelHoursOfOperationGetLengthInt0ViewVISIBLEViewGONE = ((viewmodelHoursOfOperationGetLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean yields two opposite visibilities. When it is true, the agency-info row
            // and main title become GONE and the user-info card and title data become VISIBLE;
            // when it is false, the reverse applies. A missing viewmodel reads as false.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hideAgencyInfo
                        viewmodelHideAgencyInfo = viewmodel.hideAgencyInfo;
                    }
                    updateRegistration(8, viewmodelHideAgencyInfo);


                    if (viewmodelHideAgencyInfo != null) {
                        // read viewmodel.hideAgencyInfo.get()
                        viewmodelHideAgencyInfoValue = viewmodelHideAgencyInfo.get();
                    }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewmodelHideAgencyInfoValue) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewmodel.hideAgencyInfo.get() ? View.GONE : View.VISIBLE
                    viewmodelHideAgencyInfoViewGONEViewVISIBLE = ((viewmodelHideAgencyInfoValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.hideAgencyInfo.get() ? View.VISIBLE : View.GONE
                    viewmodelHideAgencyInfoViewVISIBLEViewGONE = ((viewmodelHideAgencyInfoValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When closeBtn is false, the close control becomes INVISIBLE rather than GONE, so it
            // keeps its place in the layout while hidden.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.closeBtn
                        viewmodelCloseBtn = viewmodel.closeBtn;
                    }
                    updateRegistration(10, viewmodelCloseBtn);


                    if (viewmodelCloseBtn != null) {
                        // read viewmodel.closeBtn.get()
                        viewmodelCloseBtnGet = viewmodelCloseBtn.get();
                    }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewmodelCloseBtnGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewmodel.closeBtn.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelCloseBtnViewVISIBLEViewINVISIBLE = ((viewmodelCloseBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The agency name fills two text views, textViewAgencyName and textViewUserTitleCard,
            // in the apply phase.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.agencyName
                        viewmodelAgencyName = viewmodel.agencyName;
                    }
                    updateRegistration(12, viewmodelAgencyName);


                    if (viewmodelAgencyName != null) {
                        // read viewmodel.agencyName.get()
                        viewmodelAgencyNameGet = viewmodelAgencyName.get();
                    }
            }
            // The header, background colour, text colour and padding all target
            // textViewHeaderTitle, but each has its own bit, so a change to one property reapplies
            // only that property.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.header;
                    }
                    updateRegistration(13, viewmodelHeader);


                    if (viewmodelHeader != null) {
                        // read viewmodel.header.get()
                        viewmodelHeaderGet = viewmodelHeader.get();
                    }
            }
            // The mask 0x1c000 holds bit 0x4000 plus the viewmodel and full-rebind bits. A
            // background-colour change alone therefore skips the header text group (0x1a000),
            // because that mask lacks 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bgColor
                        viewmodelBgColor = viewmodel.bgColor;
                    }
                    updateRegistration(14, viewmodelBgColor);


                    if (viewmodelBgColor != null) {
                        // read viewmodel.bgColor.get()
                        viewmodelBgColorGet = viewmodelBgColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // This block runs only on a full rebind, not when the viewmodel is replaced, because
            // the listeners, the image shape and the layout manager do not depend on viewmodel
            // values.
            this.bottomSheetExploreDetail.setOnClickListener(mCallback28);
            // The constant true passed here does not depend on any field, so it is applied once,
            // together with the listener setup.
            app.fendetia.v3.utils.BindingUtilsAdapter.setImageShape(this.imageViewBanner, (boolean) true);
            this.linearLayoutDetailClose.setOnClickListener(mCallback27);
            androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerViewCollection;

            // The linear layout manager must be in place before the adapter group below assigns
            // items; the first full rebind sets both in this order.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The agency URL loads into two image views, the agency logo and the user profile
            // card, so both always show the same image.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelAgencyUrlGet);
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUserProfileCard, viewmodelAgencyUrlGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Runs only for the banner's group, so a change to the agency URL never reloads the
            // banner.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewBanner, viewmodelBannerUrlGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Applies the two opposite visibilities from hideAgencyInfo, so exactly one of the
            // agency-info pair and the user-card pair is visible at a time.
            this.linearLayoutAgencyInfo.setVisibility(viewmodelHideAgencyInfoViewGONEViewVISIBLE);
            this.linearLayoutUserInfoCard.setVisibility(viewmodelHideAgencyInfoViewVISIBLEViewGONE);
            this.textViewHeaderMainTitle.setVisibility(viewmodelHideAgencyInfoViewGONEViewVISIBLE);
            this.textViewTitleData.setVisibility(viewmodelHideAgencyInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Shares the view with the close click listener; when the control is INVISIBLE, it no
            // longer receives taps.
            this.linearLayoutDetailClose.setVisibility(viewmodelCloseBtnViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The row visibility and the text are set together from the same value, so an empty
            // value never leaves a stale visible row.
            this.linearLayoutHours.setVisibility(viewmodelHoursOfOperationGetLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHours, viewmodelHoursOfOperationGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // Hides the location row while the address is null or empty, and sets the text even
            // when the row is hidden.
            this.linearLayoutLocation.setVisibility(viewmodelAddressGetLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerViewCollection;

            // Wraps onItemBind into an item binding and passes the current list. The adapter,
            // item-id and view-holder-factory arguments are null, which leaves those choices to
            // the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelCardDetailInfoViewModelOnItemBind), viewmodelCardDetailInfoViewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The about text and its label share one visibility value, so the label never appears
            // without content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAbout, viewmodelAboutUsGet);
            this.textViewAbout.setVisibility(viewmodelAboutUsGetLengthInt0ViewVISIBLEViewGONE);
            this.textViewAboutUsLBL.setVisibility(viewmodelAboutUsGetLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Writes the same agency name into both name views; a null value reaches setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAgencyName, viewmodelAgencyNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitleCard, viewmodelAgencyNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The title goes into both textViewHeaderMainTitle and textViewTitleData, and
            // hideAgencyInfo decides which of the two is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderMainTitle, viewmodelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleData, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Sets only the header text; its colours and padding come from the separate groups
            // that follow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderTitle, viewmodelHeaderGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // With no viewmodel, the colour is 0 and is passed to setBackgroundColor unchanged.
            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundColor(this.textViewHeaderTitle, viewmodelBgColorGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Applies the text colour read in the textColor group; it is 0 when nothing is bound.
            app.fendetia.v3.utils.BindingUtilsAdapter.setTextColor(this.textViewHeaderTitle, viewmodelTextColorGet);
        }
        if ((dirtyFlags & 0x18202L) != 0) {

            // Top/bottom and left/right padding are passed together. For example, values 8 and 16
            // apply 8 vertically and 16 horizontally.
            app.fendetia.v3.utils.BindingUtilsAdapter.setViewPadding(this.textViewHeaderTitle, viewmodelTopBottomPaddingGet, viewmodelLeftRightPaddingGet);
        }
    }

    /**
     * Routes a tap by the source id given to each OnClickListener in the constructor; an id with
     * no matching case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from the close control (linearLayoutDetailClose).
            case 2: {
                // localize variables for thread safety
                app.fendetia.v3.modules.home.CardDetailViewModel viewmodel = mViewmodel;
                // A tap that arrives while no viewmodel is bound is ignored.
                if (viewmodel != null) {
                    viewmodel.close();
                }
                break;
            }
            // Source id 1 comes from the sheet root (bottomSheetExploreDetail), so a tap anywhere
            // on it that no child consumes asks the viewmodel to expand the sheet.
            case 1: {
                // localize variables for thread safety
                app.fendetia.v3.modules.home.CardDetailViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.expandSheet();
                }
                break;
            }
        }
    }
}
