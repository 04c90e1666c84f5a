/*
 * Keeps the event-alert bottom sheet's views in step with an EventAlertDetailViewModel.
 * setViewmodel stores the model and marks it dirty. executeBindings registers each observable the
 * model exposes with updateRegistration, and a later change in any of them reaches onFieldChange,
 * which sets one bit in mDirtyFlags. executeBindings then takes and clears those bits, rereads
 * only the observables whose bits are set, and pushes text, text colour, visibility and the list
 * adapter into the views. Clicks on three views come back through OnClickListener callbacks into
 * _internalCallbackOnClick, which calls close or expandSheet on whatever model is current. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

/**
 * Implements the callback Listener so the three click listeners built in the constructor can pass
 * their source id back to this object.
 */
public class BottomSheetEventAlertDetailsBindingImpl extends BottomSheetEventAlertDetailsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings put the views with these ids at slots 13 to 16 of the bindings array,
        // which the constructor then casts into the matching parent fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutRoot, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.constraintLayoutData, 15);
        sViewsWithIds.put(R.id.tv_updates, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback carries the source id given in the constructor (mCallback10 → 1, mCallback11 →
     * 2, mCallback12 → 3), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates all 17 views (slots 0 to 16) under root in one pass and hands the array to the
     * private constructor.
     */
    public BottomSheetEventAlertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetEventAlertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding watches, matching cases 0 to 9 in
        // onFieldChange. The array slots are cast in the order the parent constructor's view
        // parameters expect, so slot numbers and parameter order must change together.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Clears the tag of each view this binding writes to once the view has been found.
        this.bottomSheetDetailRoot.setTag(null);
        this.imageViewClose.setTag(null);
        this.imageViewUserProfile.setTag(null);
        this.linearLayoutUpdates.setTag(null);
        this.linearLayoutUserInfoAlert.setTag(null);
        // Slot 6 is held only in this class, not in the parent. It is the click target for
        // callback 3.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewUpdates.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewMilesAway.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUserTitle.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback12 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback10 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so the listeners and layout manager are attached
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x800 alone is enough because every section mask in
        // executeBindings includes 0x800, so all ten observable sections and the one-time listener
        // and layout-manager setup run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change, whether from
            // invalidateAll, setViewmodel or onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17, the viewmodel, is accepted, and any other id returns false. For id
        // 17, a non-null object of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // viewmodel
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.EventAlertDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.EventAlertDetailViewModel Viewmodel) {
        // Bit 0x400 makes every observable section in executeBindings reread from the new model,
        // but unlike 0x800 it does not reattach listeners or the layout manager. Passing null sets
        // all texts to null, text colour to 0, and hides the close icon, profile image, user info
        // and updates groups.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 17 changed, before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // turns its slot into one dirty bit, 1 << slot; for example slot 3 (milesAway) gives 0x8.
        // Any slot outside 0 to 9 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUpdates((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelMilesAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCloseBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelEventAlertStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelUserNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUpdates(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelUpdates, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the slot dirty, and returning true
        // asks for a rebind. Bit 0x1 reruns the updates-list section: the visibility of
        // linearLayoutUpdates and the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Bit 0x2 refreshes only the text of textViewTitle. Its colour has its own bit, 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        // Bit 0x4 reruns only setTextColor on textViewTitle, leaving its text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMilesAway(androidx.databinding.ObservableField<java.lang.String> ViewmodelMilesAway, int fieldId) {
        // Bit 0x8 refreshes textViewMilesAway alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCloseBtn(androidx.databinding.ObservableBoolean ViewmodelCloseBtn, int fieldId) {
        // Bit 0x10 recomputes only the close icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventAlertStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventAlertStatus, int fieldId) {
        // Bit 0x20 refreshes textViewStatus alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        // Bit 0x40 refreshes textViewDescription alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileUrl, int fieldId) {
        // Bit 0x80 reruns both the profile image's visibility and its image load.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserNameTxt, int fieldId) {
        // Bit 0x100 falls under mask 0xd00, which drives the user-info group's visibility and
        // textViewUserTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        // Bit 0x200 falls under mask 0xe00, which sets textViewTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that the branch bits set further down never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass, instead of being wiped at the end
        // of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // observables is null.
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelTimeGet = null;
        java.lang.String viewmodelProfileUrlGet = null;
        int viewmodelUpdatesSize = 0;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelUserNameTxtGet = null;
        int viewmodelTxtColorGet = 0;
        app.fendetia.v3.modules.home.EventAlertDetailViewModel viewmodel = mViewmodel;
        int viewmodelProfileUrlLength = 0;
        int viewmodelCloseBtnInt = 0;
        int viewmodelUpdatesSizeInt0View = 0;
        int viewmodelProfileUrlLengthInt0View = 0;
        java.lang.String viewmodelEventAlertStatusGet = null;
        int viewmodelUserNameTxtLength = 0;
        java.lang.String viewmodelMilesAwayGet = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelUpdates = null;
        boolean viewmodelCloseBtnGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        boolean viewmodelUpdatesSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventAlertStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMilesAway = null;
        boolean viewmodelProfileUrlLengthInt0 = false;
        androidx.databinding.ObservableBoolean viewmodelCloseBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserNameTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        boolean viewmodelUserNameTxtLengthInt0 = false;
        int viewmodelUserNameTxtLengthInt0View = 0;

        // 0xfff covers the ten observable bits plus 0x400 and 0x800. If none is set, nothing is
        // read from the model.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: a full refresh, a new model, or a change in the
            // updates list.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.updates
                        viewmodelUpdates = viewmodel.getUpdates();
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.getOnItemBind();
                    }
                    // Registers the list in slot 0, or drops the old registration when the list is
                    // null, so that later list changes call onFieldChange with slot 0.
                    updateRegistration(0, viewmodelUpdates);


                    // A null list counts as size 0. For example, 3 items give VISIBLE and a null
                    // or empty list gives GONE for linearLayoutUpdates.
                    if (viewmodelUpdates != null) {
                        // read viewmodel.updates.size()
                        viewmodelUpdatesSize = viewmodelUpdates.size();
                    }


                    // read viewmodel.updates.size() > 0
                    viewmodelUpdatesSizeInt0 = (viewmodelUpdatesSize) > (0);
                // Records the chosen branch (0x20000 for a non-empty list, 0x10000 for an empty
                // one) in the local copy only.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewmodelUpdatesSizeInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.updates.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUpdatesSizeInt0View = ((viewmodelUpdatesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc02 reads the title; its registration in slot 1 replaces any earlier title
            // observable.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // With no model or no observable, the colour stays 0, and setTextColor(0) is fully
            // transparent ARGB.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.txtColor
                        viewmodelTxtColor = viewmodel.getTxtColor();
                    }
                    updateRegistration(2, viewmodelTxtColor);


                    if (viewmodelTxtColor != null) {
                        // read viewmodel.txtColor.get()
                        viewmodelTxtColorGet = viewmodelTxtColor.get();
                    }
            }
            // 0xc08 reads milesAway and registers it in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.milesAway
                        viewmodelMilesAway = viewmodel.getMilesAway();
                    }
                    updateRegistration(3, viewmodelMilesAway);


                    if (viewmodelMilesAway != null) {
                        // read viewmodel.milesAway.get()
                        viewmodelMilesAwayGet = viewmodelMilesAway.get();
                    }
            }
            // closeBtn is read as a public field of the model, not through a getter.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.closeBtn
                        viewmodelCloseBtn = viewmodel.closeBtn;
                    }
                    updateRegistration(4, viewmodelCloseBtn);


                    if (viewmodelCloseBtn != null) {
                        // read viewmodel.closeBtn.get()
                        viewmodelCloseBtnGet = viewmodelCloseBtn.get();
                    }
                // Branch bits 0x8000 (shown) and 0x4000 (hidden) go into the local copy only.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelCloseBtnGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewmodel.closeBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelCloseBtnInt = ((viewmodelCloseBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc20 reads eventAlertStatus and registers it in slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventAlertStatus
                        viewmodelEventAlertStatus = viewmodel.getEventAlertStatus();
                    }
                    updateRegistration(5, viewmodelEventAlertStatus);


                    if (viewmodelEventAlertStatus != null) {
                        // read viewmodel.eventAlertStatus.get()
                        viewmodelEventAlertStatusGet = viewmodelEventAlertStatus.get();
                    }
            }
            // 0xc40 reads description and registers it in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateRegistration(6, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            // 0xc80 reads profileUrl and registers it in slot 7; its string decides both
            // visibility and the image load.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                    updateRegistration(7, viewmodelProfileUrl);


                    if (viewmodelProfileUrl != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }


                    // A null URL counts as length 0, so null and empty both hide the image. A
                    // 24-character URL gives 24 > 0, which means VISIBLE.
                    if (viewmodelProfileUrlGet != null) {
                        // read viewmodel.profileUrl.get().length()
                        viewmodelProfileUrlLength = viewmodelProfileUrlGet.length();
                    }


                    // read viewmodel.profileUrl.get().length() > 0
                    viewmodelProfileUrlLengthInt0 = (viewmodelProfileUrlLength) > (0);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewmodelProfileUrlLengthInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewmodel.profileUrl.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelProfileUrlLengthInt0View = ((viewmodelProfileUrlLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the user-name bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userNameTxt
                        viewmodelUserNameTxt = viewmodel.getUserNameTxt();
                    }
                    updateRegistration(8, viewmodelUserNameTxt);


                    if (viewmodelUserNameTxt != null) {
                        // read viewmodel.userNameTxt.get()
                        viewmodelUserNameTxtGet = viewmodelUserNameTxt.get();
                    }


                    // A null name gives length 0, which hides linearLayoutUserInfoAlert;
                    // textViewUserTitle still receives the null text.
                    if (viewmodelUserNameTxtGet != null) {
                        // read viewmodel.userNameTxt.get().length()
                        viewmodelUserNameTxtLength = viewmodelUserNameTxtGet.length();
                    }


                    // read viewmodel.userNameTxt.get().length() > 0
                    viewmodelUserNameTxtLengthInt0 = (viewmodelUserNameTxtLength) > (0);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewmodelUserNameTxtLengthInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.userNameTxt.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUserNameTxtLengthInt0View = ((viewmodelUserNameTxtLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the time bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.time
                        viewmodelTime = viewmodel.getTime();
                    }
                    updateRegistration(9, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.time.get()
                        viewmodelTimeGet = viewmodelTime.get();
                    }
            }
        }
        // Only a full invalidate (0x800) attaches the three click listeners and the linear layout
        // manager. A model swap does not need to redo this because the listeners read mViewmodel
        // at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.bottomSheetDetailRoot.setOnClickListener(mCallback10);
            this.imageViewClose.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewUpdates, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Uses the VISIBLE or GONE value worked out from closeBtn, so the close icon tracks that
        // boolean on every model or flag change.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.imageViewClose.setVisibility(viewmodelCloseBtnInt);
        }
        // The profile image is hidden when the URL is null or empty.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.imageViewUserProfile.setVisibility(viewmodelProfileUrlLengthInt0View);
            // Runs even when the URL is null or empty, right after the view has been hidden.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUserProfile, viewmodelProfileUrlGet);
        }
        // Runs on each full refresh, model swap or list change.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.linearLayoutUpdates.setVisibility(viewmodelUpdatesSizeInt0View);
            // Rebinds the RecyclerView with the current list and the model's item binding. No
            // custom adapter, item-id source or view-holder factory is passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewUpdates, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelUpdates, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Visibility follows the name's length, and the text is written even when it is null.
            this.linearLayoutUserInfoAlert.setVisibility(viewmodelUserNameTxtLengthInt0View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelUserNameTxtGet);
        }
        // Each remaining text view has its own mask, so a change in one observable rewrites only
        // that view.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMilesAway, viewmodelMilesAwayGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, viewmodelEventAlertStatusGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewmodelTimeGet);
        }
        // Title text and title colour are separate sections (0xc02 and 0xc04), so either can
        // change without rewriting the other.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
    }

    /**
     * sourceId is the id given to each callback in the constructor. Ids 1 (the sheet root) and 3
     * (the slot-6 layout) both call expandSheet, and id 2 (the close icon) calls close. When no
     * model is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.fendetia.v3.modules.home.EventAlertDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelNull = false;
        // viewmodel != null
        boolean viewmodelNull2 = false;



        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelNull2 = (viewmodel) != (null);
                if (viewmodelNull2) {




                    viewmodel.close();
                }
                break;
            }
            // Rereads mViewmodel before the null check, so the click acts on the model current at
            // click time.
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {




                    viewmodel.expandSheet();
                }
                break;
            }
            // Same as case 3 but for the sheet root: expands the sheet when a model is present.
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {




                    viewmodel.expandSheet();
                }
                break;
            }
        }
    }
}
