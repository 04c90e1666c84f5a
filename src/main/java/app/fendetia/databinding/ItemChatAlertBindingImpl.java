/*
 * Binds an AlertChatItemViewModel and an OnItemClickListener to the views of a chat alert item.
 * Each of the view model's eight observables is watched under a local slot from 0 to 7. A change
 * in a watched observable, or a call to setViewmodel or setListener, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * observables whose bits call for it, and pushes the values into the text views, the image loaders
 * and the icon. A tap on the card goes through mCallback29 to _internalCallbackOnClick, which
 * hands the current view model to the listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatAlertBindingImpl extends ItemChatAlertBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are passed to mapBindings, so the bindings array
     * holds only the nine views that the constructors take by index.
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
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemChatAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, and the private constructor reads indexes 0
        // to 8 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the cases 0 to 7 in onFieldChange.
        // Indexes 1, 3, 5, 6, 7 and 8 go to the superclass fields, and indexes 0, 2 and 4 are kept
        // in this class.
        super(bindingComponent, root, 8
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array, so the
        // tags used to find the views are not left on them.
        this.imageViewAgencyLogo.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewTitle.setTag(null);
        this.tvAddress.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback29 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback29 is created, because the first binding pass, driven by
        // bit 0x400, installs that listener on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every mask tested in executeBindings
                // contains 0x400, so this one bit refreshes every view. For example, 0x400 & 0x601
                // is 0x400, which is not zero, so the date is set again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains, which lasts until executeBindings next
        // zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7 goes to setListener and id 17 goes to setViewmodel, the same ids each
        // setter passes to notifyPropertyChanged. Any other id returns false, telling the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.AlertChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x100 is not part of any update mask in executeBindings. The listener is not
            // pushed into a view but is read from mListener when the click happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.AlertChatItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask (0x601 to 0x680), so a new view model
            // makes all eight observables be read and registered again. This moves the observers
            // off the old view model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable. Returning true
        // tells the base class that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelMapImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAlertLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAlertIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartDate, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the slot dirty. Any other id
        // returns false, so no rebind is scheduled. The seven helpers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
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
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives only the title's text colour, not its text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelMapImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertLocation(androidx.databinding.ObservableField<java.lang.String> ViewmodelAlertLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelAlertIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStartDateGet = null;
        java.lang.String viewmodelMapImageUrlGet = null;
        java.lang.String viewmodelAlertLocationGet = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        java.lang.String viewmodelTitleGet = null;
        android.graphics.drawable.Drawable viewmodelAlertIconGet = null;
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        java.lang.String viewmodelIconUrlGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMapImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAlertLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelAlertIcon = null;
        app.fendetia.v3.modules.home.chatagency.AlertChatItemViewModel viewmodel = mViewmodel;
        // If txtColor is missing, the colour stays 0, which as an ARGB colour int is fully
        // transparent.
        int viewmodelTxtColorGet = 0;

        // 0x6ff covers bits 0 to 7, 9 and 10. When only the listener bit 0x100 is set, no view
        // model data is read at all.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // For example, a startDate change sets only 0x1. Then 0x1 & 0x601 is not zero, while
            // the other masks give zero, so only this block and the date text run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.startDate
                        viewmodelStartDate = viewmodel.getStartDate();
                    }
                    // Registration runs even when the view model or its field is null. It swaps
                    // slot 0 to the current observable, so a later set() on that observable
                    // reaches onChangeViewmodelStartDate.
                    updateRegistration(0, viewmodelStartDate);


                    // When the observable is absent, the string stays null and that null is what
                    // gets bound to the date view.
                    if (viewmodelStartDate != null) {
                        // read viewmodel.startDate.get()
                        viewmodelStartDateGet = viewmodelStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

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
            if ((dirtyFlags & 0x604L) != 0) {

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
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.txtColor
                        viewmodelTxtColor = viewmodel.getTxtColor();
                    }
                    updateRegistration(3, viewmodelTxtColor);


                    if (viewmodelTxtColor != null) {
                        // read viewmodel.txtColor.get()
                        viewmodelTxtColorGet = viewmodelTxtColor.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mapImageUrl
                        viewmodelMapImageUrl = viewmodel.getMapImageUrl();
                    }
                    updateRegistration(4, viewmodelMapImageUrl);


                    if (viewmodelMapImageUrl != null) {
                        // read viewmodel.mapImageUrl.get()
                        viewmodelMapImageUrlGet = viewmodelMapImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alertLocation
                        viewmodelAlertLocation = viewmodel.getAlertLocation();
                    }
                    updateRegistration(5, viewmodelAlertLocation);


                    if (viewmodelAlertLocation != null) {
                        // read viewmodel.alertLocation.get()
                        viewmodelAlertLocationGet = viewmodelAlertLocation.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.iconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    updateRegistration(6, viewmodelIconUrl);


                    if (viewmodelIconUrl != null) {
                        // read viewmodel.iconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alertIcon
                        viewmodelAlertIcon = viewmodel.getAlertIcon();
                    }
                    updateRegistration(7, viewmodelAlertIcon);


                    if (viewmodelAlertIcon != null) {
                        // read viewmodel.alertIcon.get()
                        viewmodelAlertIconGet = viewmodelAlertIcon.get();
                    }
            }
        }
        // The URL strings are handed to the app's own image loader for the logo and the map. Each
        // call runs only when its bit, 0x40 or 0x10, or bit 0x200 or 0x400, is set.
        if ((dirtyFlags & 0x640L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.map, viewmodelMapImageUrlGet);
        }
        // Only a full invalidation attaches the click listener. mCallback29 is final, so it never
        // needs attaching again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelAlertIconGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelStartDateGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Sets the title's colour from txtColor, separately from its text, which is driven by
            // bit 0x2.
            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelAlertLocationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // viewmodel
        app.fendetia.v3.modules.home.chatagency.AlertChatItemViewModel viewmodel = mViewmodel;


        // The listener and the view model are read when the click happens. A null listener makes
        // the tap do nothing, and a null view model is passed on unchanged.
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {

            listener.onItemClick(viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.startDate
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.description
        flag 3 (0x8L): viewmodel.txtColor
        flag 4 (0x10L): viewmodel.mapImageUrl
        flag 5 (0x20L): viewmodel.alertLocation
        flag 6 (0x40L): viewmodel.iconUrl
        flag 7 (0x80L): viewmodel.alertIcon
        flag 8 (0x100L): listener
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
