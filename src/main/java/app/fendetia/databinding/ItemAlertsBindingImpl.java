/*
 * Binds one alert list item's views to an AlertsItemViewModel and passes card clicks to an
 * OnItemClickListener. Setting the viewmodel or the listener ORs a bit into mDirtyFlags and asks
 * for a rebind. A change reported by any of the viewmodel's eleven observable fields does the
 * same. executeBindings later takes and clears those bits and refreshes only the views whose bits
 * are set. Each observable field owns one local field id, equal to its bit position, and
 * updateRegistration, onFieldChange and the mask checks all use it, so the three must stay in
 * step.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.AlertsItemViewModel;

/**
 * Implements the click callback interface so the single click handler built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ItemAlertsBindingImpl extends ItemAlertsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; linearLayoutAgency lands in slot 10, which
     * the private constructor casts to LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayoutAgency, 10);
    }
    /**
     * Click handler for the card, with source id 1; it reads mListener only when clicked, so
     * swapping the listener never needs a new handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks root and fills an array of 11 slots with the layout's views; the slot
     * order must match the casts in the private constructor.
     */
    public ItemAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the card root and slot 10 the agency row; every other cast must keep the same
     * slot-to-view order as the superclass parameters.
     */
    private ItemAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is cleared once its slot has been filled from the array.
        this.cardViewNotification.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.linearLayoutUnReadNotification.setTag(null);
        this.map.setTag(null);
        this.textViewAgencyName.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewMiles.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; the all-ones initial value of mDirtyFlags is replaced inside
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the full-refresh bit
                // 0x2000. Every field mask in executeBindings includes that bit, so the next pass
                // re-reads all fields and attaches the click handler.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 goes to setListener and 17 to setViewmodel; any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails the cast and throws.
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((AlertsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        // Bit 0x800 appears in no mask of executeBindings, so this only schedules a pass; the new
        // listener takes effect because the click callback reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable AlertsItemViewModel Viewmodel) {
        // Bit 0x1000 is in every field mask, so the next pass re-reads all eleven fields from the
        // new object and moves observation to its observables. A null viewmodel clears the texts
        // and hides the status text. It also shows the unread marker and sets the title color to
        // 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; true tells the
        // caller a rebind is needed. Ids outside 0 to 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAlertDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelMilesAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMapImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelIsAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelAlertStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartDate, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Same rule as the start date, marking bit 0x2 for the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertDetails(androidx.databinding.ObservableField<java.lang.String> ViewmodelAlertDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        // Bit 0x8 marks the title color, which drives setTextColor rather than text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMilesAway(androidx.databinding.ObservableField<java.lang.String> ViewmodelMilesAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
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
    private boolean onChangeViewmodelIsRead(androidx.databinding.ObservableBoolean ViewmodelIsRead, int fieldId) {
        // Bit 0x80 marks the read state that shows or hides the unread marker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAlert(androidx.databinding.ObservableBoolean ViewmodelIsAlert, int fieldId) {
        // Bit 0x100 marks the alert state that shows or hides the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAlertStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelAlertStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        // Bit 0x400 marks the agency logo url, the highest of the eleven field bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // Defaults stay in place when the viewmodel or one of its observables is null: null texts,
        // color 0 and false booleans.
        java.lang.String ViewmodelStartDateGet = null;
        int ViewmodelIsReadViewGONEViewVISIBLE = 0;
        boolean viewmodelIsAlertGet = false;
        app.fendetia.v3.modules.home.messagealerts.AlertsItemViewModel viewmodel = mViewmodel;
        int viewmodelTxtColorGet = 0;
        java.lang.String viewmodelMilesAwayGet = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartDate = null;
        java.lang.String viewmodelAlertStatusGet = null;
        java.lang.String viewmodelAlertDetailsGet = null;
        boolean viewmodelIsReadGet = false;
        java.lang.String viewmodelAgencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMapImageUrl = null;
        java.lang.String viewmodelMapImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMilesAway = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAlertDetails = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAlertStatus = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;
        int ViewmodelIsAlertViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelIconUrlGet = null;
        androidx.databinding.ObservableBoolean viewmodelIsAlert = null;
        androidx.databinding.ObservableBoolean viewmodelIsRead = null;

        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000 and leaves out only the listener bit
        // 0x800. A listener-only change therefore skips every read.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Example: a title change sets 0x2, and 0x2 & 0x3002 is nonzero, so the title is read;
            // 0x2 & 0x3001 is zero, so this date block is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.startDate
                    viewmodelStartDate = viewmodel.getStartDate();
                }
                // Called even with a null observable, which drops observation of the previous one;
                // slot 0 must match case 0 in onFieldChange and bit 0x1.
                updateRegistration(0, viewmodelStartDate);
                if (viewmodelStartDate != null) {
                    // read viewmodel.startDate.get()
                    ViewmodelStartDateGet = viewmodelStartDate.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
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
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.alertDetails
                    viewmodelAlertDetails = viewmodel.getAlertDetails();
                }
                updateRegistration(2, viewmodelAlertDetails);
                if (viewmodelAlertDetails != null) {
                    // read viewmodel.alertDetails.get()
                    viewmodelAlertDetailsGet = viewmodelAlertDetails.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.txtColor
                    viewmodelTxtColor = viewmodel.getTxtColor();
                }
                // Without a viewmodel the color stays 0, and setTextColor(0) below makes the title
                // fully transparent.
                updateRegistration(3, viewmodelTxtColor);
                if (viewmodelTxtColor != null) {
                    // read viewmodel.txtColor.get()
                    viewmodelTxtColorGet = viewmodelTxtColor.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.milesAway
                    viewmodelMilesAway = viewmodel.getMilesAway();
                }
                updateRegistration(4, viewmodelMilesAway);
                if (viewmodelMilesAway != null) {
                    // read viewmodel.milesAway.get()
                    viewmodelMilesAwayGet = viewmodelMilesAway.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.agencyName
                    viewmodelAgencyName = viewmodel.getAgencyName();
                }
                updateRegistration(5, viewmodelAgencyName);
                if (viewmodelAgencyName != null) {
                    // read viewmodel.agencyName.get()
                    viewmodelAgencyNameGet = viewmodelAgencyName.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.mapImageUrl
                    viewmodelMapImageUrl = viewmodel.getMapImageUrl();
                }
                updateRegistration(6, viewmodelMapImageUrl);
                if (viewmodelMapImageUrl != null) {
                    // read viewmodel.mapImageUrl.get()
                    viewmodelMapImageUrlGet = viewmodelMapImageUrl.get();
                }
            }
            // A read item gives GONE for the unread marker; an unread item, or a missing viewmodel
            // or field, leaves the boolean false and gives VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isRead
                    viewmodelIsRead = viewmodel.isRead();
                }
                updateRegistration(7, viewmodelIsRead);
                if (viewmodelIsRead != null) {
                    // read viewmodel.isRead.get()
                    viewmodelIsReadGet = viewmodelIsRead.get();
                }
            if((dirtyFlags & 0x3080L) != 0) {
                if(viewmodelIsReadGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewmodel.isRead ? View.GONE : View.VISIBLE
                ViewmodelIsReadViewGONEViewVISIBLE = ((viewmodelIsReadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // An alert gives VISIBLE for the status text; false or a missing viewmodel or field
            // gives GONE.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isAlert
                    viewmodelIsAlert = viewmodel.isAlert();
                }
                updateRegistration(8, viewmodelIsAlert);
            if (viewmodelIsAlert != null) {
                // read viewmodel.isAlert.get()
                viewmodelIsAlertGet = viewmodelIsAlert.get();
            }
            if((dirtyFlags & 0x3100L) != 0) {
                if(viewmodelIsAlertGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewmodel.isAlert ? View.VISIBLE : View.GONE
                ViewmodelIsAlertViewVISIBLEViewGONE = ((viewmodelIsAlertGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.alertStatus
                    viewmodelAlertStatus = viewmodel.getAlertStatus();
                }
                // Status text and status visibility use separate bits, 0x200 and 0x100, so either
                // can refresh alone.
                updateRegistration(9, viewmodelAlertStatus);
            if (viewmodelAlertStatus != null) {
                // read viewmodel.alertStatus.get()
                viewmodelAlertStatusGet = viewmodelAlertStatus.get();
            }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.iconUrl
                    viewmodelIconUrl = viewmodel.getIconUrl();
                }
                // Slot 10 is the last observed slot and matches case 10 and bit 0x400.
                updateRegistration(10, viewmodelIconUrl);
            if (viewmodelIconUrl != null) {
                // read viewmodel.iconUrl.get()
                viewmodelIconUrlGet = viewmodelIconUrl.get();
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Attached only when the full-refresh bit 0x2000 is set, which invalidateAll sets; a
            // viewmodel or listener change alone does not reattach it.
            this.cardViewNotification.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The url passed is null when there is no viewmodel or icon field.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Applies the read-state visibility computed above, GONE when read.
            this.linearLayoutUnReadNotification.setVisibility(ViewmodelIsReadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.map, viewmodelMapImageUrlGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated passes don't reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAgencyName, viewmodelAgencyNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, ViewmodelStartDateGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelAlertDetailsGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMiles, viewmodelMilesAwayGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, viewmodelAlertStatusGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The same view also gets its text from bit 0x200; the two updates are independent.
            this.textViewStatus.setVisibility(ViewmodelIsAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Runs on title-color changes, a new viewmodel or a full refresh.
            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.messagealerts.AlertsItemViewModel viewmodel = mViewmodel;



        // Fields are copied to locals so a concurrent set cannot change them between the check and
        // the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The viewmodel is passed as is and may be null; with no listener the click does
            // nothing.
            listener.onItemClick(viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.startDate
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.alertDetails
        flag 3 (0x8L): viewmodel.txtColor
        flag 4 (0x10L): viewmodel.milesAway
        flag 5 (0x20L): viewmodel.agencyName
        flag 6 (0x40L): viewmodel.mapImageUrl
        flag 7 (0x80L): viewmodel.isRead
        flag 8 (0x100L): viewmodel.isAlert
        flag 9 (0x200L): viewmodel.alertStatus
        flag 10 (0x400L): viewmodel.iconUrl
        flag 11 (0x800L): listener
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewmodel.isAlert ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.isAlert ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.isRead ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewmodel.isRead ? View.GONE : View.VISIBLE
    flag mapping end*/
}
