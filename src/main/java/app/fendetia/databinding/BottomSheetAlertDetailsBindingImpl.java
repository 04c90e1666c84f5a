/*
 * Binds a layout's views to an AlertsDetailViewModel. It finds 25 views, watches 14 observable
 * fields of the view model, and pushes their values into texts, visibilities, an image loader and
 * three RecyclerView adapters. Each trigger ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks match. The triggers are an observable firing, a new view model from
 * setViewmodel, or invalidateAll. Bits 0x1 to 0x2000 belong to the observables with local ids 0 to
 * 13, 0x4000 to the view model itself, and 0x8000 to a full refresh that also runs one-time setup.
 * Three click listeners go through _internalCallbackOnClick to expandSheet or close on the current
 * view model.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class BottomSheetAlertDetailsBindingImpl extends BottomSheetAlertDetailsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; only slots 18 to 24 are listed, and each
     * slot number matches an index cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutRoot, 18);
        sViewsWithIds.put(R.id.viewLine, 19);
        sViewsWithIds.put(R.id.constraintLayoutData, 20);
        // These keys are written as plain integers rather than R.id names, but they key slots 21
        // to 24 the same way as the named ids above.
        sViewsWithIds.put(2131362805, 21);
        sViewsWithIds.put(2131362763, 22);
        sViewsWithIds.put(2131362762, 23);
        sViewsWithIds.put(2131362380, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Each callback is an OnClickListener carrying a source id (3, 1 or 2) that it hands to
     * _internalCallbackOnClick; all three are built once in the constructor and attached during
     * the first full refresh.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills a 25-element array, one slot per
     * located view, using sViewsWithIds for the slots found by id.
     */
    public BottomSheetAlertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetAlertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 given to the superclass is the number of local observable ids, matching cases 0
        // to 13 in onFieldChange; the cast arguments follow the superclass parameter order, not
        // slot order, so slot 18 comes second and slot 20 third.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
            , (me.relex.circleindicator.CircleIndicator2) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the binding tags mapBindings used to locate slots 0 to 17; the id-only views in
        // slots 18 to 24 are left alone.
        this.bottomSheetDetailRoot.setTag(null);
        this.imageViewClose.setTag(null);
        this.imageViewUserProfile.setTag(null);
        this.indicatorImages.setTag(null);
        this.linearLayoutInstructions.setTag(null);
        this.linearLayoutUpdates.setTag(null);
        this.linearLayoutUserInfoAlert.setTag(null);
        // Slot 5 has no field in the superclass, so it is kept here only so the full refresh can
        // attach click listener 3 to it.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewAttachment.setTag(null);
        this.recyclerViewUpdates.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewInstructions.setTag(null);
        this.textViewMilesAway.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUserTitle.setTag(null);
        this.viewPagerImages.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces every pending bit, including the all-ones
                // start value of mDirtyFlags, with 0x8000 alone; since every mask in
                // executeBindings contains 0x8000, that single bit makes each block read and apply
                // its value.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so a bit set on another thread is
        // seen here.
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
        // 17 is the id this layout uses for its view model, the same one setViewmodel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false. A value of the
        // wrong type for id 17 throws ClassCastException at the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.AlertsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.AlertsDetailViewModel Viewmodel) {
        // The field is written before the bit is set, so a pass started by the flag reads the new
        // model. Null is accepted: executeBindings then sees every observable as null and
        // unregisters each one.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4000 is in every per-field mask, so a new view model refreshes all fields but
            // skips the one-time setup kept under 0x8000.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding see that the view model variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and case n
        // goes to the handler whose dirty bit is 1 << n. For example, case 10 (txtColor) sets
        // 0x400. An id outside 0 to 13 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAttachments((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelCloseBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUserNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLongDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelImageList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 6 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIndicators((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelUpdates((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 9 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodelMilesAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change these observables report, sets the bit and returns
     * true; any other property id returns false, so no rebind follows. The handlers below keep the
     * same rule.
     */
    private boolean onChangeViewmodelAttachments(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCloseBtn(androidx.databinding.ObservableBoolean ViewmodelCloseBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also part of the 0xe010 mask, so a change to longDesc alone still re-reads
     * linkClickListener before setSpanText uses it.
     */
    private boolean onChangeViewmodelLongDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelLongDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also part of the 0xc121 mask, so onItemBind is re-read when only the image list
     * changes.
     */
    private boolean onChangeViewmodelImageList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIndicators(androidx.databinding.ObservableBoolean ViewmodelIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 joins 0x20 and 0x1 in the 0xc121 mask for the same reason: all three lists need
     * the current item binding.
     */
    private boolean onChangeViewmodelUpdates(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only recolours textViewTitle; it has its own apply block, so a colour change
     * leaves the title text alone.
     */
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMilesAway(androidx.databinding.ObservableField<java.lang.String> ViewmodelMilesAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives both the profile image's visibility and its loaded URL through the 0xd000
     * mask.
     */
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in both 0xe000 (instruction row) and 0xe010 (link listener), so an instruction
     * change refreshes its text and the listener passed with it.
     */
    private boolean onChangeViewmodelInstruction(androidx.databinding.ObservableField<java.lang.String> ViewmodelInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the view model for the whole pass, so every block uses the same object even
        // if setViewmodel runs meanwhile.
        app.fendetia.v3.modules.home.AlertsDetailViewModel viewmodel = mViewmodel;
        // Each local below holds a value read or derived in one block and applied in a later block
        // with the same mask; it keeps its default when that block is skipped.
        int viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100OrViewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100 = 0;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelAttachments = null;
        int viewmodelAttachmentsViewmodelListSizeGt0ViewInt0Viewmodel = 0;
        boolean viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSizeGt0ViewInt0 = false;
        boolean viewmodelCloseBtn = false;
        int viewmodelCloseBtnViewVISIBLEViewGONEViewmodelCloseBtn = 0;
        java.lang.String viewmodelDescription = null;
        app.fendetia.v3.utils.OnItemClickListener viewmodelLinkClickListener = null;
        java.lang.String viewmodelUserNameTxt = null;
        int viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0 = 0;
        boolean viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View1View = false;
        int viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0ViewInt0x100OrViewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View = 0;
        java.lang.String viewmodelLongDesc = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelImageList2 = null;
        int viewmodelImageListViewmodelListSizeGt0ViewInt02 = 0;
        boolean viewmodelImageListViewmodelListSizeGt0ViewInt0 = false;
        int viewmodelImageListViewmodelListSizeGt0ViewInt0viewmodelImageListViewmodelListSizeGt0ViewInt0View = 0;
        java.lang.String viewmodelTime = null;
        boolean viewmodelIndicators = false;
        int viewmodelIndicatorsViewmodelIndicatorsViewVISIBLEViewGONE8IntViewVISIBLEViewGONE8IntViewmodelIndicators = 0;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelUpdates = null;
        int viewmodelUpdatesViewmodelListSizeGt0ViewInt0Viewmodel = 0;
        boolean viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = false;
        int viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200OrViewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = 0;
        java.lang.String viewmodelTitle = null;
        int viewmodelTxtColor = 0;
        java.lang.String viewmodelMilesAway = null;
        java.lang.String viewmodelProfileUrl = null;
        int viewmodelProfileUrlLengthViewmodelProfileUrlLength = 0;
        boolean viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0 = false;
        int viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0ViewmodelProfileUrlVERTICAL = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBind = null;
        java.lang.String viewmodelInstruction = null;
        int viewmodelInstructionLengthViewmodelInstructionLength = 0;
        boolean viewmodelInstructionLengthViewmodelInstructionLengthGt0 = false;
        int viewmodelInstructionLengthViewmodelInstructionLengthGt0ViewmodelInstruction = 0;

        // 0xffff covers bits 0 to 15, every trigger; if none is set, no field is read or applied.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x8000 (full refresh) | 0x4000 (new view model) | 0x1 (attachments
            // changed); any one of them refreshes this list.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.attachments
                        viewmodelAttachments = viewmodel.attachments;
                    }
                    else {
                        viewmodelAttachments = null;
                    }
                    // Moves the listener on local id 0 to the current list and drops the old one;
                    // with null it only unregisters, so a list left over from an earlier model no
                    // longer marks this binding dirty.
                    updateRegistration(0, viewmodelAttachments);


                    // read viewmodel.attachments.size()
                    viewmodelAttachmentsViewmodelListSizeGt0ViewInt0Viewmodel = ((viewmodelAttachments) != null) ? viewmodelAttachments.size() : 0;
                    // read viewmodel.attachments.size() > 0
                    viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSizeGt0ViewInt0 = (viewmodelAttachmentsViewmodelListSizeGt0ViewInt0Viewmodel > 0);
                // The bits ORed here (0x80000 or 0x40000) go into the local copy only and record
                // which branch was taken; the apply tests below read only the low 16 bits.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSizeGt0ViewInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewmodel.attachments.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100OrViewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100 = ((viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSizeGt0ViewInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // These defaults never reach a view: the attachment apply block uses the same
                // 0xc001 mask, so it is skipped whenever this branch runs.
                viewmodelAttachments = null;
                viewmodelAttachmentsViewmodelListSizeGt0ViewInt0Viewmodel = 0;
                viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSizeGt0ViewInt0 = false;
                viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100OrViewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100 = 0;
            }

            // Reads closeBtn when bit 0x2 or a refresh bit is set.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelCloseBtnObservable;

                    if (viewmodel != null) {
                        // read viewmodel.closeBtn
                        viewmodelCloseBtnObservable = viewmodel.closeBtn;
                    }
                    else {
                        viewmodelCloseBtnObservable = null;
                    }
                    updateRegistration(1, viewmodelCloseBtnObservable);

                    if (viewmodelCloseBtnObservable != null) {
                        // read viewmodel.closeBtn.get()
                        viewmodelCloseBtn = viewmodelCloseBtnObservable.get();
                    }
                    else {
                        // A missing model or observable counts as false, so the close image
                        // becomes GONE.
                        viewmodelCloseBtn = false;
                    }
                if((dirtyFlags & 0xc002L) != 0) {
                    if(viewmodelCloseBtn) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.closeBtn ? View.VISIBLE : View.GONE
                    viewmodelCloseBtnViewVISIBLEViewGONEViewmodelCloseBtn = ((viewmodelCloseBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelCloseBtnViewVISIBLEViewGONEViewmodelCloseBtn = 0;
                viewmodelCloseBtn = false;
            }

            // Reads description for textViewDescription; a null model or field leaves the text
            // null.
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelDescriptionField;

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescriptionField = viewmodel.description;
                    }
                    else {
                        viewmodelDescriptionField = null;
                    }
                    updateRegistration(2, viewmodelDescriptionField);

                    if (viewmodelDescriptionField != null) {
                        // read viewmodel.description.get()
                        viewmodelDescription = viewmodelDescriptionField.get();
                    }
                    else {
                        viewmodelDescription = null;
                    }
            }
            else {
                viewmodelDescription = null;
            }
            // 0xe010 joins 0x2000 (instruction) and 0x10 (longDesc) with the refresh bits because
            // both span texts receive this listener. For example, a longDesc-only change gives
            // 0x10, and 0x10 & 0xe010 is non-zero, so the listener is read rather than passed on
            // as null.
            if ((dirtyFlags & 0xe010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkClickListener
                        viewmodelLinkClickListener = viewmodel.linkClickListener;
                    }
                    else {
                        viewmodelLinkClickListener = null;
                    }
            }
            else {
                viewmodelLinkClickListener = null;
            }

            // Reads userNameTxt, which gives both the name text and the visibility of the
            // user-info row.
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUserNameTxtField;

                    if (viewmodel != null) {
                        // read viewmodel.userNameTxt
                        viewmodelUserNameTxtField = viewmodel.userNameTxt;
                    }
                    else {
                        viewmodelUserNameTxtField = null;
                    }
                    updateRegistration(3, viewmodelUserNameTxtField);

                    if (viewmodelUserNameTxtField != null) {
                        // read viewmodel.userNameTxt.get()
                        viewmodelUserNameTxt = viewmodelUserNameTxtField.get();
                    }
                    else {
                        viewmodelUserNameTxt = null;
                    }


                    // read viewmodel.userNameTxt.length()
                    viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0 = (viewmodelUserNameTxt != null) ? viewmodelUserNameTxt.length() : 0;
                    // read viewmodel.userNameTxt.length() > 0
                    viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View1View = (viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0 > 0);
                // Null or empty text has length 0, so the row becomes GONE; a three-letter name
                // gives length 3 and VISIBLE.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View1View) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewmodel.userNameTxt.length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0ViewInt0x100OrViewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View = ((viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View1View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0ViewInt0x100OrViewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View = 0;
                viewmodelUserNameTxt = null;
            }

            // Reads longDesc for the detail span text; the listener it is shown with comes from
            // the 0xe010 block above.
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelLongDescField;

                    if (viewmodel != null) {
                        // read viewmodel.longDesc
                        viewmodelLongDescField = viewmodel.longDesc;
                    }
                    else {
                        viewmodelLongDescField = null;
                    }
                    updateRegistration(4, viewmodelLongDescField);

                    if (viewmodelLongDescField != null) {
                        // read viewmodel.longDesc.get()
                        viewmodelLongDesc = viewmodelLongDescField.get();
                    }
                    else {
                        viewmodelLongDesc = null;
                    }
            }
            else {
                viewmodelLongDesc = null;
            }

            // Reads the image list; a null list counts as size 0, so viewPagerImages is hidden.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageList
                        viewmodelImageList2 = viewmodel.imageList;
                    }
                    else {
                        viewmodelImageList2 = null;
                    }
                    updateRegistration(5, viewmodelImageList2);


                    // read viewmodel.imageList.size()
                    viewmodelImageListViewmodelListSizeGt0ViewInt02 = ((viewmodelImageList2) != null) ? viewmodelImageList2.size() : 0;
                    // read viewmodel.imageList.size() > 0
                    viewmodelImageListViewmodelListSizeGt0ViewInt0 = (viewmodelImageListViewmodelListSizeGt0ViewInt02 > 0);
                // For example, a list of two images gives size 2 > 0, so the pager is VISIBLE; an
                // empty list gives GONE.
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewmodelImageListViewmodelListSizeGt0ViewInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewmodel.imageList.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelImageListViewmodelListSizeGt0ViewInt0viewmodelImageListViewmodelListSizeGt0ViewInt0View = ((viewmodelImageListViewmodelListSizeGt0ViewInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelImageListViewmodelListSizeGt0ViewInt0viewmodelImageListViewmodelListSizeGt0ViewInt0View = 0;
                viewmodelImageList2 = null;
                viewmodelImageListViewmodelListSizeGt0ViewInt0 = false;
                viewmodelImageListViewmodelListSizeGt0ViewInt02 = 0;
            }

            // Reads time for textViewTime.
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTimeField;

                    if (viewmodel != null) {
                        // read viewmodel.time
                        viewmodelTimeField = viewmodel.time;
                    }
                    else {
                        viewmodelTimeField = null;
                    }
                    updateRegistration(6, viewmodelTimeField);

                    if (viewmodelTimeField != null) {
                        // read viewmodel.time.get()
                        viewmodelTime = viewmodelTimeField.get();
                    }
                    else {
                        viewmodelTime = null;
                    }
            }
            else {
                viewmodelTime = null;
            }

            // Unlike the lists, the indicator's visibility comes straight from this boolean, not
            // from the image count.
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelIndicatorsObservable;

                    if (viewmodel != null) {
                        // read viewmodel.indicators
                        viewmodelIndicatorsObservable = viewmodel.indicators;
                    }
                    else {
                        viewmodelIndicatorsObservable = null;
                    }
                    updateRegistration(7, viewmodelIndicatorsObservable);

                    if (viewmodelIndicatorsObservable != null) {
                        // read viewmodel.indicators.get()
                        viewmodelIndicators = viewmodelIndicatorsObservable.get();
                    }
                    else {
                        viewmodelIndicators = false;
                    }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewmodelIndicators) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewmodel.indicators ? View.VISIBLE : View.GONE
                    viewmodelIndicatorsViewmodelIndicatorsViewVISIBLEViewGONE8IntViewVISIBLEViewGONE8IntViewmodelIndicators = ((viewmodelIndicators) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelIndicatorsViewmodelIndicatorsViewVISIBLEViewGONE8IntViewVISIBLEViewGONE8IntViewmodelIndicators = 0;
                viewmodelIndicators = false;
            }

            // Reads the updates list; its size decides whether linearLayoutUpdates is shown, the
            // same way as for attachments.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.updates
                        viewmodelUpdates = viewmodel.updates;
                    }
                    else {
                        viewmodelUpdates = null;
                    }
                    updateRegistration(8, viewmodelUpdates);


                    // read viewmodel.updates.size()
                    viewmodelUpdatesViewmodelListSizeGt0ViewInt0Viewmodel = ((viewmodelUpdates) != null) ? viewmodelUpdates.size() : 0;
                    // read viewmodel.updates.size() > 0
                    viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = (viewmodelUpdatesViewmodelListSizeGt0ViewInt0Viewmodel > 0);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewmodel.updates.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200OrViewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = ((viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200OrViewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = 0;
                viewmodelUpdates = null;
                viewmodelUpdatesViewmodelListSizeGt0ViewInt0Viewmodel = 0;
                viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200 = false;
            }

            // Reads title text only; its colour comes from the separate txtColor block.
            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTitleField;

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitleField = viewmodel.title;
                    }
                    else {
                        viewmodelTitleField = null;
                    }
                    updateRegistration(9, viewmodelTitleField);

                    if (viewmodelTitleField != null) {
                        // read viewmodel.title.get()
                        viewmodelTitle = viewmodelTitleField.get();
                    }
                    else {
                        viewmodelTitle = null;
                    }
            }
            else {
                viewmodelTitle = null;
            }

            // A missing model or observable yields 0, which as an Android colour int is fully
            // transparent.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableInt viewmodelTxtColorObservable;

                    if (viewmodel != null) {
                        // read viewmodel.txtColor
                        viewmodelTxtColorObservable = viewmodel.txtColor;
                    }
                    else {
                        viewmodelTxtColorObservable = null;
                    }
                    updateRegistration(10, viewmodelTxtColorObservable);

                    if (viewmodelTxtColorObservable != null) {
                        // read viewmodel.txtColor.get()
                        viewmodelTxtColor = viewmodelTxtColorObservable.get();
                    }
                    else {
                        viewmodelTxtColor = 0;
                    }
            }
            else {
                viewmodelTxtColor = 0;
            }

            // Reads milesAway for textViewMilesAway.
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelMilesAwayField;

                    if (viewmodel != null) {
                        // read viewmodel.milesAway
                        viewmodelMilesAwayField = viewmodel.milesAway;
                    }
                    else {
                        viewmodelMilesAwayField = null;
                    }
                    updateRegistration(11, viewmodelMilesAwayField);

                    if (viewmodelMilesAwayField != null) {
                        // read viewmodel.milesAway.get()
                        viewmodelMilesAway = viewmodelMilesAwayField.get();
                    }
                    else {
                        viewmodelMilesAway = null;
                    }
            }
            else {
                viewmodelMilesAway = null;
            }

            // 0xd000 is 0x8000 | 0x4000 | 0x1000 (profileUrl).
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrlField;

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrlField = viewmodel.profileUrl;
                    }
                    else {
                        viewmodelProfileUrlField = null;
                    }
                    updateRegistration(12, viewmodelProfileUrlField);

                    if (viewmodelProfileUrlField != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrl = viewmodelProfileUrlField.get();
                    }
                    else {
                        viewmodelProfileUrl = null;
                    }


                    // read viewmodel.profileUrl.length()
                    viewmodelProfileUrlLengthViewmodelProfileUrlLength = (viewmodelProfileUrl != null) ? viewmodelProfileUrl.length() : 0;
                    // read viewmodel.profileUrl.length() > 0
                    viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0 = (viewmodelProfileUrlLengthViewmodelProfileUrlLength > 0);
                // A null or empty URL hides imageViewUserProfile; any non-empty string shows it.
                if((dirtyFlags & 0xd000L) != 0) {
                    if(viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewmodel.profileUrl.length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0ViewmodelProfileUrlVERTICAL = ((viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelProfileUrl = null;
                viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0ViewmodelProfileUrlVERTICAL = 0;
            }

            // 0xc121 is the refresh bits plus 0x100, 0x20 and 0x1, the three lists that share this
            // onItemBind; each list mask (0xc100, 0xc020, 0xc001) is a subset, so the item binding
            // is always current when an adapter is set.
            if ((dirtyFlags & 0xc121L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
                    else {
                        viewmodelOnItemBind = null;
                    }
            }
            else {
                viewmodelOnItemBind = null;
            }

            // 0xe000 is a subset of 0xe010, so whenever this runs the link listener was read in
            // the same pass.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelInstructionField;

                    if (viewmodel != null) {
                        // read viewmodel.instruction
                        viewmodelInstructionField = viewmodel.instruction;
                    }
                    else {
                        viewmodelInstructionField = null;
                    }
                    updateRegistration(13, viewmodelInstructionField);

                    if (viewmodelInstructionField != null) {
                        // read viewmodel.instruction.get()
                        viewmodelInstruction = viewmodelInstructionField.get();
                    }
                    else {
                        viewmodelInstruction = null;
                    }


                    // read viewmodel.instruction.length()
                    viewmodelInstructionLengthViewmodelInstructionLength = (viewmodelInstruction != null) ? viewmodelInstruction.length() : 0;
                    // read viewmodel.instruction.length() > 0
                    viewmodelInstructionLengthViewmodelInstructionLengthGt0 = (viewmodelInstructionLengthViewmodelInstructionLength > 0);
                // For example, an empty instruction gives length 0, so the instruction row becomes
                // GONE.
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewmodelInstructionLengthViewmodelInstructionLengthGt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewmodel.instruction.length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelInstructionLengthViewmodelInstructionLengthGt0ViewmodelInstruction = ((viewmodelInstructionLengthViewmodelInstructionLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                viewmodelInstruction = null;
                viewmodelInstructionLengthViewmodelInstructionLengthGt0ViewmodelInstruction = 0;
            }
        }
        // Runs only on a full refresh (invalidateAll), not when the view model is replaced: it
        // attaches click listeners, links the indicator and sets layout managers, none of which
        // depend on view model data.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.bottomSheetDetailRoot.setOnClickListener(mCallback1);
            this.imageViewClose.setOnClickListener(mCallback2);
            // Ties indicatorImages to viewPagerImages once; later passes only change the
            // indicator's visibility.
            app.fendetia.v3.utils.BindingUtilsAdapter.bindIndicatorToRecyclerView(this.indicatorImages, this.viewPagerImages);
            this.mboundView5.setOnClickListener(mCallback3);
            // flexLayout(0, 0) builds the attachment list's layout manager factory; its arguments
            // are interpreted by LayoutUtils.
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewAttachmentsAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerFlexLayoutMethod = app.fendetia.v3.utils.LayoutUtils.flexLayout(0, 0);
            // Layout managers are set in this block, which comes before the adapter blocks below,
            // so on the first pass each RecyclerView has its manager before setAdapter runs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewAttachment, recyclerViewAttachmentsAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerFlexLayoutMethod);
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewUpdatesAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerLinearMethod = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewUpdates, recyclerViewUpdatesAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerLinearMethod);
            // linear(0, false) gives a non-reversed manager with orientation 0,
            // RecyclerView.HORIZONTAL, so images scroll sideways, while updates use the default
            // linear().
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewPagerImagesAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerLinearMethod = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.viewPagerImages, viewPagerImagesAndroidxRecyclerviewWidgetRecyclerViewLayoutManagerLinearMethod);
        }
        // Each apply block uses the same mask as the block that read its value, so the locals it
        // uses are always fresh.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.imageViewClose.setVisibility(viewmodelCloseBtnViewVISIBLEViewGONEViewmodelCloseBtn);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The URL is passed to loadImageFromUrl even when it is null or empty, after the view
            // has already been set GONE.
            this.imageViewUserProfile.setVisibility(viewmodelProfileUrlLengthViewmodelProfileUrlLengthGt0ViewmodelProfileUrlVERTICAL);
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUserProfile, viewmodelProfileUrl);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.indicatorImages.setVisibility(viewmodelIndicatorsViewmodelIndicatorsViewVISIBLEViewGONE8IntViewVISIBLEViewGONE8IntViewmodelIndicators);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Shows the instruction row only for non-empty text and renders that text with the
            // shared link listener.
            this.linearLayoutInstructions.setVisibility(viewmodelInstructionLengthViewmodelInstructionLengthGt0ViewmodelInstruction);
            app.fendetia.v3.utils.BindingUtilsAdapter.setSpanText(this.textViewInstructions, viewmodelInstruction, viewmodelLinkClickListener);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.linearLayoutUpdates.setVisibility(viewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200OrViewmodelUpdatesViewmodelListSizeGt0ViewInt0viewmodelUpdatesViewmodelListSizeGt0ViewInt01x200);
            // Null adapter, item-id and view-holder-factory arguments leave those choices to the
            // library; the list and item binding come from this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewUpdates, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelUpdates, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Row visibility and name text share mask 0xc008, so they always change together.
            this.linearLayoutUserInfoAlert.setVisibility(viewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0ViewInt0x100OrViewmodelUserNameTxtLengthViewmodelUserNameTxtLengthGt0View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelUserNameTxt);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Shows the attachment list only when it has items and binds it with the shared item
            // binding.
            this.recyclerViewAttachment.setVisibility(viewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100OrViewmodelAttachmentsViewmodelListSizeGt0ViewInt0viewmodelAttachmentsViewmodelListSize00x100);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewAttachment, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelAttachments, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Plain text, unlike the two span texts, so no link listener is involved.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescription);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Detail text is rendered with the link listener; because 0xc010 is a subset of
            // 0xe010, the listener is never stale here.
            app.fendetia.v3.utils.BindingUtilsAdapter.setSpanText(this.textViewDetail, viewmodelLongDesc, viewmodelLinkClickListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMilesAway, viewmodelMilesAway);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewmodelTime);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitle);
        }
        // A colour-only change (0x400) reaches here without touching the title text block above.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.textViewTitle.setTextColor(viewmodelTxtColor);
        }
        // The image pager gets its visibility and adapter from the image list and the shared item
        // binding.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.viewPagerImages.setVisibility(viewmodelImageListViewmodelListSizeGt0ViewInt0viewmodelImageListViewmodelListSizeGt0ViewInt0View);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.viewPagerImages, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelImageList2, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /**
     * Entry point for all three click listeners; the view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
                // viewmodel
        app.fendetia.v3.modules.home.AlertsDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor: 1 for the root, 2 for the
        // close image, 3 for the slot-5 container. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click that arrives while no view model is set is ignored.
                if (viewmodelJavaLangObjectNull) {


                    // A click on the root expands the sheet.
                    viewmodel.expandSheet();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The close image is the only source that calls close.
                    viewmodel.close();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // A click on the slot-5 container has the same effect as a click on the root.
                    viewmodel.expandSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
