/*
 * Keeps the explore alert item views in step with an AlertItemViewModel. setViewmodel and the
 * per-field change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and touches only the views whose inputs changed. Each of the seven
 * observables read from the model is registered under its own local field id, so a change to one
 * of them routes through onFieldChange to a single bit. Every access to the flags happens under
 * the instance lock. The card's click listener forwards to this class, which calls the model's
 * openDetails.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;

/**
 * Implementing the callback Listener lets one click listener instance forward to
 * _internalCallbackOnClick together with its source id.
 */
public class ItemAlertExploreBindingImpl extends ItemAlertExploreBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every bound view
        // through its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1. It is attached to the card only on a full
     * invalidation (bit 0x100).
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit map: 0x1 title, 0x2 description, 0x4 profileUrl, 0x8 txtColor, 0x10 userNameTxt, 0x20
     * address, 0x40 time, 0x80 view model replaced, 0x100 full invalidation. The starting value of
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemAlertExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array with the bound views, each
        // placed at the index given by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAlertExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange. The array order differs from the parameter order:
        // slot 0 is the card and slot 7 is the user title.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Once a view is held in a field, its binding tag has done its job, so it is cleared.
        this.cardViewEvent.setTag(null);
        this.imageViewUserProfile.setTag(null);
        this.linearLayoutUserInfoAlert.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUserTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback2 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // mCallback2 must exist before this call, because the first pass (bit 0x100) attaches it
        // to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 alone is enough because every field mask in
                // executeBindings includes it, so all views are rewritten and the click listener
                // is reattached.
                mDirtyFlags = 0x100L;
        }
        // Schedules a binding pass instead of binding immediately, so several changes made before
        // it runs are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same variable id that setViewmodel passes to notifyPropertyChanged. Any other
        // id returns false, so the caller learns this layout has no such variable.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.AlertItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.AlertItemViewModel Viewmodel) {
        // The old model's observables stay registered until the next executeBindings. That pass
        // re-registers each slot with the new model's fields, or clears the slot when the model is
        // null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every field mask (0x181 through 0x1c0), so a new model rereads all
            // seven observables. It is not in 0x100, so the click listener is left alone; the
            // listener reads mViewmodel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 description, 2
        // profileUrl, 3 txtColor, 4 userNameTxt, 5 address, 6 time. Any other slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelUserNameTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Observable fields report a value change with BR._all, and any other field id is ignored.
        // Returning true tells the base class to schedule a rebind; the six handlers below follow
        // the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt ViewmodelTxtColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNameTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserNameTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock. A change that arrives during this pass
            // then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        int viewmodelUserNameTxtVisibility = 0;
        java.lang.String viewmodelUserNameTxtGet = null;
        java.lang.String viewmodelAddressGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserNameTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        boolean viewmodelProfileUrlLengthInt0 = false;
        app.fendetia.v3.modules.home.explore.AlertItemViewModel viewmodel = mViewmodel;
        boolean viewmodelUserNameTxtLengthInt0 = false;
        java.lang.String viewmodelTimeGet = null;
        int viewmodelUserNameTxtLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrl = null;
        int viewmodelTxtColorGet = 0;
        java.lang.String viewmodelProfileUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        int viewmodelProfileUrlLength = 0;
        int viewmodelProfileUrlVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;

        // 0x1ff covers bits 0 to 8. If none of them is set, nothing is read and every local keeps
        // its default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a title change alone gives dirtyFlags 0x1. Since 0x1 & 0x181 is nonzero
            // this block runs, while 0x1 & 0x182 is 0, so the description block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Registering the current model's observable in slot 0 moves the change
                    // listener onto it. A null here clears the slot, so a previous model's title
                    // no longer triggers rebinds.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.description;
                    }
                    updateRegistration(1, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.profileUrl;
                    }
                    updateRegistration(2, viewmodelProfileUrl);


                    if (viewmodelProfileUrl != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }


                    // A null or empty URL leaves the length at 0 and the profile image becomes
                    // GONE. A five-character URL gives length 5, which is greater than 0, so the
                    // image is VISIBLE.
                    if (viewmodelProfileUrlGet != null) {
                        // read viewmodel.profileUrl.get().length()
                        viewmodelProfileUrlLength = viewmodelProfileUrlGet.length();
                    }


                    // read viewmodel.profileUrl.get().length() > 0
                    viewmodelProfileUrlLengthInt0 = (viewmodelProfileUrlLength) > (0);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelProfileUrlLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.profileUrl.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelProfileUrlVisibility = viewmodelProfileUrlLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.txtColor
                        viewmodelTxtColor = viewmodel.txtColor;
                    }
                    updateRegistration(3, viewmodelTxtColor);


                    // If the model or its txtColor is null, the color stays 0. As an ARGB value
                    // that is fully transparent, and setTextColor receives it as is.
                    if (viewmodelTxtColor != null) {
                        // read viewmodel.txtColor.get()
                        viewmodelTxtColorGet = viewmodelTxtColor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userNameTxt
                        viewmodelUserNameTxt = viewmodel.userNameTxt;
                    }
                    updateRegistration(4, viewmodelUserNameTxt);


                    if (viewmodelUserNameTxt != null) {
                        // read viewmodel.userNameTxt.get()
                        viewmodelUserNameTxtGet = viewmodelUserNameTxt.get();
                    }


                    // Same rule as for profileUrl: a null or empty user name gives length 0 and
                    // hides the whole user info row, while a non-empty name shows it.
                    if (viewmodelUserNameTxtGet != null) {
                        // read viewmodel.userNameTxt.get().length()
                        viewmodelUserNameTxtLength = viewmodelUserNameTxtGet.length();
                    }


                    // read viewmodel.userNameTxt.get().length() > 0
                    viewmodelUserNameTxtLengthInt0 = (viewmodelUserNameTxtLength) > (0);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelUserNameTxtLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewmodel.userNameTxt.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUserNameTxtVisibility = viewmodelUserNameTxtLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.address;
                    }
                    updateRegistration(5, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.get()
                        viewmodelAddressGet = viewmodelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.time
                        viewmodelTime = viewmodel.time;
                    }
                    updateRegistration(6, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.time.get()
                        viewmodelTimeGet = viewmodelTime.get();
                    }
            }
        }
        // Only a full invalidation reattaches the listener. Replacing the view model does not need
        // to, because the callback reads mViewmodel when the card is clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardViewEvent.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Visibility and the image load share mask 0x184, so they are updated together. The
            // URL is passed to the loader even when the image is hidden.
            this.imageViewUserProfile.setVisibility(viewmodelProfileUrlVisibility);
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUserProfile, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The user name drives both the row's visibility and the text of textViewUserTitle
            // under the same mask 0x190.
            this.linearLayoutUserInfoAlert.setVisibility(viewmodelUserNameTxtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelUserNameTxtGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelTimeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This runs after the title text is set and under its own mask 0x188, so a change to
            // the color alone leaves the text untouched.
            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
    }

    /**
     * This layout has only one callback (source id 1), so sourceId needs no dispatch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        app.fendetia.v3.modules.home.explore.AlertItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The model is read when the click happens, so it follows the latest setViewmodel. A click
        // while no model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.openDetails();
        }
    }
}
