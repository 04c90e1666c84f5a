/*
 * Keeps an event chat card in step with its view model. The card shows date, title, detail and
 * address text, a title colour, an event icon, and two images loaded by URL. Setting the listener
 * or view model, or a change in any of eight observable fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the views whose bits were set. A click on the card goes through onClickCallback
 * to _internalCallbackOnClick, which hands the current view model to the current listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatEventBindingImpl extends ItemChatEventBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds views purely through their binding tags.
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
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageViewEventIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    // internal values
    /* flag mapping
        flag 0 (0x1L): viewmodel.startDate
        flag 1 (0x2L): viewmodel.eventIcon
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.description
        flag 4 (0x10L): viewmodel.txtColor
        flag 5 (0x20L): viewmodel.eventLocation
        flag 6 (0x40L): viewmodel.mapImageUrl
        flag 7 (0x80L): viewmodel.iconUrl
        flag 8 (0x100L): listener
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * The count 9 sizes the bindings array to slots 0 through 8. The private constructor then
     * casts those slots by index, so the count must match the layout's tagged views.
     */
    public ItemChatEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the localFieldId values 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each tag was only needed by mapBindings to find its view, so it is cleared once the view
        // is held in a field.
        this.imageViewAgencyLogo.setTag(null);
        this.map.setTag(null);
        // Slots 0, 2 and 4 are views that only this class keeps; the other slots were handed to
        // the superclass constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.imageViewEventIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageViewEventIcon.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewTitle.setTag(null);
        this.tvAddress.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        onClickCallback = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit, so the first executeBindings
        // refreshes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any partial bits. This is harmless because 0x400
                // is part of every mask tested by executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views; executeBindings resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the listener and 17 the view model. Any other id returns false and changes
        // nothing, while an object of the wrong type fails at the cast.
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x100, which no mask in executeBindings tests, so no view is redrawn. The new
     * listener still takes effect because the click handler reads mListener when the click
     * happens.
     */
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets 0x200, which every field mask contains, so all eight fields are read again from the new
     * view model and their observers move to it. A null view model leaves every value null, or 0
     * for the colour.
     */
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 3 means the description
        // field fired. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEventIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelEventLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMapImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelStartDate, int fieldId) {
        // fieldId 0 is the whole-value change an observable fires when it is set. Returning true
        // tells the runtime to schedule a rebind for the bit just set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelEventIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        // ObservableInt follows the same rule: setting txtColor sets 0x10, so the next pass
        // updates only the title colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEventLocation(androidx.databinding.ObservableField<java.lang.String> ViewmodelEventLocation, int fieldId) {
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
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving while views are being set
        // marks a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelIconUrlGet = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        // This stays 0 when the view model or its txtColor is null, and 0 is then applied as the
        // title colour; as an Android ARGB int, 0 is fully transparent.
        int viewmodelTxtColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartDate = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelStartDateGet = null;
        java.lang.String viewmodelEventLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEventLocation = null;
        java.lang.String viewmodelMapImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMapImageUrl = null;
        java.lang.String viewmodelTitleGet = null;
        app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelEventIcon = null;
        android.graphics.drawable.Drawable viewmodelEventIconGet = null;

        // 0x6ff is bits 0 to 7 plus the view model bit 0x200 and the full-refresh bit 0x400. It
        // leaves out the listener bit 0x100, so a listener-only change skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each branch pairs one field bit with 0x600. For example, flags of 0x4 alone skip
            // this branch and run only the title branch.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.startDate
                        viewmodelStartDate = viewmodel.getStartDate();
                    }
                    // Moves the observer in slot 0 to the field just read, or drops it when that
                    // field is null, so later changes of this field reach onFieldChange as slot 0.
                    updateRegistration(0, viewmodelStartDate);


                    if (viewmodelStartDate != null) {
                        // read viewmodel.startDate.get()
                        viewmodelStartDateGet = viewmodelStartDate.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventIcon
                        viewmodelEventIcon = viewmodel.getEventIcon();
                    }
                    updateRegistration(1, viewmodelEventIcon);


                    if (viewmodelEventIcon != null) {
                        // read viewmodel.eventIcon.get()
                        viewmodelEventIconGet = viewmodelEventIcon.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateRegistration(3, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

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
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventLocation
                        viewmodelEventLocation = viewmodel.getEventLocation();
                    }
                    updateRegistration(5, viewmodelEventLocation);


                    if (viewmodelEventLocation != null) {
                        // read viewmodel.eventLocation.get()
                        viewmodelEventLocationGet = viewmodelEventLocation.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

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
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.iconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    updateRegistration(7, viewmodelIconUrl);


                    if (viewmodelIconUrl != null) {
                        // read viewmodel.iconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // The URL passed here is null whenever the view model or its iconUrl field is null;
            // the same holds for the map image below.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.map, viewmodelMapImageUrlGet);
        }
        // Only passes carrying the 0x400 bit from invalidateAll attach the listener. Replacing the
        // listener or view model needs no reattach, since the callback reads both fields on each
        // click.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cardView.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewEventIcon, viewmodelEventIconGet);
        }
        // Views are set only after every read is done, and each is guarded by the same mask used
        // for its read, so a value is never applied unless it was just fetched.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelStartDateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The colour goes to the title alone and uses its own bit, separate from the title
            // text bit, so either can change without the other.
            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelEventLocationGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // viewModel
        app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel viewModel = mViewmodel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest listener and view model are used. With
        // no listener the click is ignored, while a null view model is passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(viewModel);
        }
    }
}
