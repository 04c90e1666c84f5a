/*
 * Binds one event-alert list item's eleven views to an EventAlertItemViewModel and keeps them in
 * step with its ten observable fields. setViewmodel, or a change notification from one of the
 * registered observables, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one step, re-reads only the fields whose
 * bits are set, re-registers observers on the current observables and writes the values to the
 * views. A click on the card goes through mCallback13 to _internalCallbackOnClick, which calls
 * openDetails on whatever view model is set at that moment.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the single click listener created in the constructor
 * routes its clicks back into _internalCallbackOnClick on this instance.
 */
public class ItemEventAlertExploreBindingImpl extends ItemEventAlertExploreBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id-only views, mapBindings locates all eleven bound views through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated tree under root and returns an array of eleven views, indexed
     * by each view's binding position in the layout.
     */
    public ItemEventAlertExploreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, matching cases 0 to 9 in
     * onFieldChange. Each array slot is cast to the view type the base class expects, except slot
     * 2, which has no public field and is kept in mboundView2.
     */
    private ItemEventAlertExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The binding tags have now been resolved into fields, so they are cleared from each
        // mapped view.
        this.cardViewEvent.setTag(null);
        this.imageViewUserProfile.setTag(null);
        this.linearLayoutUserInfoAlert.setTag(null);
        this.map.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUserTitle.setTag(null);
        this.tvStatus.setTag(null);
        // Associates this binding with the root view so it can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Marks the first pass as dirty, so the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets exactly 0x800 (flag 11) rather than every bit. Every mask in executeBindings includes
     * 0x800, so one invalidation still re-reads all ten fields and reattaches the click listener.
     * For example, 0x800 & 0xc08 = 0x800, so the profile block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including bits set by observable changes
     * that have not been bound yet.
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
     * Only variable id 17, the same id that setViewmodel notifies, belongs to this layout. Any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.EventAlertItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400), which every field mask includes (0xc01 through 0xe00), so a new or
     * null view model re-reads all ten fields. It does not set 0x800, so the click listener is not
     * reattached. That is not needed because the listener reads mViewmodel at click time.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.EventAlertItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration. Each case
     * sets that slot's dirty bit, and an unknown slot returns false so no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEventAlertStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelUserNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMapImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAlertIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 stands for a change to the observable's whole value; only that case dirties
     * bit 0x1 and returns true. Notifications for any other field id are ignored.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventAlertStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventAlertStatus, int fieldId) {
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
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the integer color observable, which sets bit 0x10, the bit that gates the
     * title's text color.
     */
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelMapImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelAlertIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock. A change that arrives while views are
     * being written then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void  executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelUserNameTxt3GetLength = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelAlertIcon = null;
        android.graphics.drawable.Drawable viewmodelAlertIconGet = null;
        int viewmodelProfileUrlGetLength = 0;
        int viewmodelUserNameTxtGetLengthJavaLangIntegerGetViewmodelUserNameTxt3GetLength0 = 0;
        java.lang.String viewmodelTimeGet = null;
        java.lang.String viewmodelUserNameTxtGet = null;
        java.lang.String viewmodelProfileUrlGet = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewmodel runs concurrently.
        app.fendetia.v3.modules.home.explore.EventAlertItemViewModel viewmodel = mViewmodel;
        int viewmodelTxtColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        java.lang.String viewmodelDescriptionGet = null;
        boolean viewmodelProfileUrlGetLengthJavaLangIntegerGetViewmodelProfileUrl3GetLength0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventAlertStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMapImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserNameTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrl = null;
        java.lang.String viewmodelEventAlertStatusGet = null;
        java.lang.String viewmodelMapImageUrlGet = null;
        java.lang.String viewmodelAddressGet = null;

        // 0xfff covers flags 0 to 11; if none are set, every read is skipped and only the
        // view-writing checks below are evaluated.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the title bit 0x1 plus the view-model bit 0x400 and the initial bit 0x800.
            // After setViewmodel, dirtyFlags is 0x400, and 0x400 & 0xc01 = 0x400, so the title is
            // read again.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Moves slot 0's observer to the current title observable, dropping the one on
                    // any previous observable. When the view model is null this registers null, so
                    // no title changes are observed.
                    updateRegistration(0, viewmodelTitle);


                    // When the view model or its title observable is null, the title text is bound
                    // as null.
                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventAlertStatus
                        viewmodelEventAlertStatus = viewmodel.getEventAlertStatus();
                    }
                    updateRegistration(1, viewmodelEventAlertStatus);


                    if (viewmodelEventAlertStatus != null) {
                        // read viewmodel.eventAlertStatus.get()
                        viewmodelEventAlertStatusGet = viewmodelEventAlertStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateRegistration(2, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                    // Registers slot 3 so later profile URL changes arrive as onFieldChange with
                    // localFieldId 3.
                    updateRegistration(3, viewmodelProfileUrl);


                    if (viewmodelProfileUrl != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }


                    // read (viewmodel.profileUrl.get()).length()
                    viewmodelProfileUrlGetLength = (viewmodelProfileUrlGet) != null ? (viewmodelProfileUrlGet).length() : 0;


                    // read (viewmodel.profileUrl.get()).length() > 0
                    viewmodelProfileUrlGetLengthJavaLangIntegerGetViewmodelProfileUrl3GetLength0 = (viewmodelProfileUrlGetLength) > (0);
                // The visibility choice is length > 0, with a null URL counted as length 0. For
                // example, "abc" gives 3 and true; "" or null gives false. The branch is recorded
                // only in the local copy: 0x2000 when true, 0x1000 when false.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewmodelProfileUrlGetLengthJavaLangIntegerGetViewmodelProfileUrl3GetLength0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.txtColor
                        viewmodelTxtColor = viewmodel.getTxtColor();
                    }
                    updateRegistration(4, viewmodelTxtColor);


                    if (viewmodelTxtColor != null) {
                        // read viewmodel.txtColor.get()
                        viewmodelTxtColorGet = viewmodelTxtColor.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userNameTxt
                        viewmodelUserNameTxt = viewmodel.getUserNameTxt();
                    }
                    // Registers slot 5 for the user-name observable that drives both the user
                    // title text and the user-info container's visibility.
                    updateRegistration(5, viewmodelUserNameTxt);


                    if (viewmodelUserNameTxt != null) {
                        // read viewmodel.userNameTxt.get()
                        viewmodelUserNameTxtGet = viewmodelUserNameTxt.get();
                    }


                    // read (viewmodel.userNameTxt.get()).length()
                    viewmodelUserNameTxtGetLengthJavaLangIntegerGetViewmodelUserNameTxt3GetLength0 = (viewmodelUserNameTxtGet) != null ? (viewmodelUserNameTxtGet).length() : 0;


                    // read (viewmodel.userNameTxt.get()).length() > 0
                    viewmodelUserNameTxt3GetLength = (viewmodelUserNameTxtGetLengthJavaLangIntegerGetViewmodelUserNameTxt3GetLength0) > (0);
                // Same length test for the user name, with null counted as 0. A non-empty name
                // sets local bit 0x8000, and an empty or null name sets 0x4000.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewmodelUserNameTxt3GetLength) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapImageUrl
                        viewmodelMapImageUrl = viewmodel.getMapImageUrl();
                    }
                    // Registers slot 6 so a new map image URL reloads the map image.
                    updateRegistration(6, viewmodelMapImageUrl);


                    if (viewmodelMapImageUrl != null) {
                        // read viewmodel.mapImageUrl.get()
                        viewmodelMapImageUrlGet = viewmodelMapImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    updateRegistration(7, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.get()
                        viewmodelAddressGet = viewmodelAddress.get();
                    }
            }
            // 0xd00 is the alert-icon bit 0x100 plus 0x400 and 0x800; the alert icon is a Drawable
            // observable, not a string.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alertIcon
                        viewmodelAlertIcon = viewmodel.getAlertIcon();
                    }
                    updateRegistration(8, viewmodelAlertIcon);


                    if (viewmodelAlertIcon != null) {
                        // read viewmodel.alertIcon.get()
                        viewmodelAlertIconGet = viewmodelAlertIcon.get();
                    }
            }
            // 0xe00 is the time bit 0x200 plus 0x400 and 0x800.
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
        // Only invalidateAll sets 0x800, so the card's click listener is attached on the first
        // pass and after any later full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardViewEvent.setOnClickListener(mCallback13);
        }
        // The profile image is hidden with GONE when the URL is null or empty, but the load call
        // still receives that value.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.imageViewUserProfile.setVisibility(viewmodelProfileUrlGetLengthJavaLangIntegerGetViewmodelProfileUrl3GetLength0 ? android.view.View.VISIBLE : android.view.View.GONE);
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUserProfile, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The user-info container is shown only for a non-empty name. The name text is written
            // in both cases, so a hidden container holds an empty or null name.
            this.linearLayoutUserInfoAlert.setVisibility(viewmodelUserNameTxt3GetLength ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelUserNameTxtGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.map, viewmodelMapImageUrlGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The alert icon goes into the image view held in mboundView2; a null view model or
            // observable binds a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelAlertIconGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelTimeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        // The title's color is gated separately from its text (0xc10 versus 0xc01). Without a view
        // model or txtColor observable the value stays 0, which as an ARGB color is fully
        // transparent.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewmodelEventAlertStatusGet);
        }
    }
    /**
     * sourceId is not checked because mCallback13, created with id 1, is the only click callback.
     * mViewmodel is read once so the null check and the call use the same instance, and a click
     * with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.fendetia.v3.modules.home.explore.EventAlertItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.openDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.eventAlertStatus
        flag 2 (0x4L): viewmodel.description
        flag 3 (0x8L): viewmodel.profileUrl
        flag 4 (0x10L): viewmodel.txtColor
        flag 5 (0x20L): viewmodel.userNameTxt
        flag 6 (0x40L): viewmodel.mapImageUrl
        flag 7 (0x80L): viewmodel.address
        flag 8 (0x100L): viewmodel.alertIcon
        flag 9 (0x200L): viewmodel.time
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewmodel.profileUrl.get().length() > 0 false
        flag 13 (0x2000L): viewmodel.profileUrl.get().length() > 0 true
        flag 14 (0x4000L): viewmodel.userNameTxt.get().length() > 0 false
        flag 15 (0x8000L): viewmodel.userNameTxt.get().length() > 0 true
    flag mapping end*/
}
