/*
 * Binds a NearByEventItemViewModel to the nearby-event card. imageUrl loads into the attachment
 * image and agencyLogoUrl into the circular logo; agencyName, eventDate and eventTitle go into
 * three text views, and the event date also decides whether its text view is shown. A click
 * anywhere on the card calls openDetails on the current view model. setViewmodel, invalidateAll
 * and the five onChange handlers only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes the bits, re-registers the five observable fields and updates just
 * the views whose bits were set.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

public class ItemNearbyEventV2BindingImpl extends ItemNearbyEventV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6 holds linearLayoutAgencyInfo, found by its id; the constructor clears tags on the
     * other six views but leaves this one alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutAgencyInfo, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ItemNearbyEventV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: six views carry binding tags and linearLayoutAgencyInfo comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNearbyEventV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields are watched; their local ids 0 to 4 are imageUrl, agencyName,
        // eventDate, agencyLogoUrl and eventTitle, the same order onFieldChange switches on.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardViewEvent.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.imageViewAttachment.setTag(null);
        this.textViewAgencyName.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag links this binding to root so a later bind on that view finds it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback89 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every view updates because each mask in executeBindings
                // contains it: 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment any bit is set until executeBindings zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one taken, matching the id setViewmodel notifies; other ids
        // return false, and a value of another type fails the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.NearByEventItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.NearByEventItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 appears in 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model re-reads all
            // five fields; 0x40 is untouched, so the card listener is not set again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // request a rebind, and slots outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEventDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAgencyLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelEventTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-value change, dirties bit 0x1; other ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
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
    private boolean onChangeViewmodelEventDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventDate, int fieldId) {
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
    private boolean onChangeViewmodelAgencyLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyLogoUrl, int fieldId) {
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
    private boolean onChangeViewmodelEventTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventTitle, int fieldId) {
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
        synchronized(this) {
            // Copying then zeroing the flags in one locked step lets changes made mid-pass queue a
            // new pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.explore.NearByEventItemViewModel viewmodel = mViewmodel;
        int ViewmodelEventDateLengthViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyLogoUrl = null;
        java.lang.String viewmodelAgencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;
        java.lang.String viewmodelAgencyLogoUrlGet = null;
        boolean viewmodelEventDateGetJavaLangStringNull = false;
        java.lang.String viewmodelEventDateGet = null;
        java.lang.String viewmodelEventTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        java.lang.String viewmodelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventDate = null;

        // 0x7f spans bits 0 to 6; bits 0x80 and 0x100 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    // Registering a null field unhooks the previous view model's field, so old
                    // view models stop triggering rebinds.
                    updateRegistration(0, viewmodelImageUrl);


                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrlGet = viewmodelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.agencyName
                        viewmodelAgencyName = viewmodel.agencyName;
                    }
                    updateRegistration(1, viewmodelAgencyName);


                    if (viewmodelAgencyName != null) {
                        // read viewmodel.agencyName.get()
                        viewmodelAgencyNameGet = viewmodelAgencyName.get();
                    }
            }
            // Example: eventDate changes alone, so dirtyFlags is 0x4; 0x4 & 0x64 is nonzero and
            // this block runs, while 0x4 & 0x61 is zero, so imageUrl is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.eventDate
                        viewmodelEventDate = viewmodel.eventDate;
                    }
                    updateRegistration(2, viewmodelEventDate);


                    if (viewmodelEventDate != null) {
                        // read viewmodel.eventDate.get()
                        viewmodelEventDateGet = viewmodelEventDate.get();
                    }

                    // A null view model, null field or null string counts as length 0. Example: ""
                    // gives length 0 and GONE, "abc" gives 3 and VISIBLE.
                    int viewmodelEventDateGetJavaLangStringLength = 0;
                    if (viewmodelEventDateGet != null) {
                        // read viewmodel.eventDate.get().length()
                        viewmodelEventDateGetJavaLangStringLength = viewmodelEventDateGet.length();
                    }

                    viewmodelEventDateGetJavaLangStringNull = (viewmodelEventDateGetJavaLangStringLength) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelEventDateGetJavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewmodel.eventDate.get().length()) > (0) ? View.VISIBLE : View.GONE
                    ViewmodelEventDateLengthViewVISIBLEViewGONE = ((viewmodelEventDateGetJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.agencyLogoUrl
                        viewmodelAgencyLogoUrl = viewmodel.agencyLogoUrl;
                    }
                    updateRegistration(3, viewmodelAgencyLogoUrl);


                    if (viewmodelAgencyLogoUrl != null) {
                        // read viewmodel.agencyLogoUrl.get()
                        viewmodelAgencyLogoUrlGet = viewmodelAgencyLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.eventTitle
                        viewmodelEventTitle = viewmodel.eventTitle;
                    }
                    updateRegistration(4, viewmodelEventTitle);


                    if (viewmodelEventTitle != null) {
                        // read viewmodel.eventTitle.get()
                        viewmodelEventTitleGet = viewmodelEventTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Bit 0x40 only comes from invalidateAll, so the listener is attached on the first
            // pass, not on view model swaps.
            this.cardViewEvent.setOnClickListener(mCallback89);
        }
        // Logo and attachment use the same image adapter with separate URLs, each refreshed only
        // when its own bit, 0x8 or 0x1, or a shared bit is set.
        if ((dirtyFlags & 0x68L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelAgencyLogoUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAttachment, viewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAgencyName, viewmodelAgencyNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Text and visibility come from the same read, so an empty date both blanks the text
            // and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelEventDateGet);
            this.textViewDate.setVisibility(ViewmodelEventDateLengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelEventTitleGet);
        }
    }
    // callback impls
    @SuppressWarnings("RedundantCast")
    public final void _internalCallbackOnClick(int sourceId , android.view.View LILCallback_callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.explore.NearByEventItemViewModel viewmodel = mViewmodel;



        // A click with no view model set does nothing; sourceId is not checked because 1 is the
        // only callback id.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.openDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewmodel.imageUrl
        flag 1 (0x2L): viewmodel.agencyName
        flag 2 (0x4L): viewmodel.eventDate
        flag 3 (0x8L): viewmodel.agencyLogoUrl
        flag 4 (0x10L): viewmodel.eventTitle
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): (viewmodel.eventDate.get().length()) > (0) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (viewmodel.eventDate.get().length()) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
