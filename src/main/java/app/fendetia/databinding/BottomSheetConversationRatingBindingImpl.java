/*
 * Binds a conversation-rating bottom sheet layout to a ConversationRatingBottomSheetViewModel
 * using androidx data binding. The viewmodel's three observables (onSuccess, conversationRating,
 * iconUrl) are registered as local fields 0 to 2. A change to any of them sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then reads a snapshot of those bits to
 * refresh only the affected views. The success flag switches between the rating controls and a
 * result panel and picks the title. The current rating picks the tints, the result icon and the
 * result text, and the icon URL goes to an image loader. Seven click listeners route through one
 * callback that calls cancel, ratePositive or rateNegative on the viewmodel.
 */
package app.fendetia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;

public class BottomSheetConversationRatingBindingImpl extends BottomSheetConversationRatingBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 14 to 17 in the
        // bindings array, so they can be handed to the superclass with the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.viewLineNear, 15);
        sViewsWithIds.put(R.id.success_title, 16);
        sViewsWithIds.put(R.id.rate_success, 17);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * The panels at slots 1 and 11 are kept privately because only their visibility is driven
     * here: mboundView1 shows while onSuccess is false, and mboundView11 shows while it is true.
     */
    private final ConstraintLayout mboundView11;

    public BottomSheetConversationRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 18 view slots (indices 0 to 17) of the inflated layout once, then delegates
        // to the private constructor, which casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetConversationRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields and matches registration slots 0, 1 and 2,
        // which updateRegistration and onFieldChange use. The casts must follow the parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 3
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Tags are cleared now that each view has been mapped to its slot.
        this.agencyIcon.setTag(null);
        this.cancel.setTag(null);
        this.constraintLayoutOption.setTag(null);
        this.icRateNegative.setTag(null);
        this.icRatePositive.setTag(null);
        this.icRateSuccess.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.rateNegative.setTag(null);
        this.ratePositive.setTag(null);
        this.textRateNegative.setTag(null);
        this.textRatePositive.setTag(null);
        this.textRateSuccess.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 7);
        mCallback99 = new OnClickListener(this, 6);
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        mCallback96 = new OnClickListener(this, 3);
        mCallback98 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 4);
        // Sets only bit 0x10. That is the single bit that wires the click listeners, and every
        // group mask in executeBindings includes it, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier pending bits need not survive because every
                // mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Asks the framework to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock pairs with every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the viewmodel, is accepted. Any other id leaves the state untouched
        // and returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel Viewmodel) {
        // Bit 0x8 makes all three observable groups re-read from the new viewmodel. With a null
        // viewmodel, the old observables are unregistered and every group falls back to its
        // default.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged lets observers of this binding's viewmodel property react, and
        // requestRebind schedules the refresh.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is onSuccess, 1 is
        // conversationRating and 2 is iconUrl. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelConversationRating((androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel.ConversationRating>) object, fieldId);
            case 2 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnSuccess(androidx.databinding.ObservableBoolean Viewmodel_onSuccess, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks bit 0x1. Returning true
        // tells the base class to request a rebind; false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConversationRating(androidx.databinding.ObservableField<app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel.ConversationRating> Viewmodel_conversationRating, int fieldId) {
        // Same rule for the rating observable, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel_iconUrl, int fieldId) {
        // Same rule for the icon URL observable, which marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the viewmodel or an observable is null: onSuccess reads as
        // false, and the rating and URL read as null.
        ObservableBoolean viewmodelOnSuccess = null;
        boolean viewmodelOnSuccessGet = false;
        ObservableField<java.lang.String> viewmodelIconUrl = null;
        java.lang.String viewmodelIconUrlGet = null;
        int viewmodelConversationRatingIcRateNegativeBlueViewmodelIcRateNegativeColorDrawableTint = 0;
        java.lang.String viewmodelOnSuccessIntRootViewTitleText = null;
        boolean viewmodelConversationRatingPositive = false;
        boolean viewmodelConversationRatingNegative = false;
        java.lang.String viewmodelOnSuccessIntTextRateSuccessRootViewTextRateSuccessResourcesGetStringRIdStringPositiveTextRateSuccessResourcesGetStringRIdStringNegative = null;
        int viewmodelOnSuccessViewVISIBLEViewGONE = 0;
        int viewmodelOnSuccessViewGONEViewVISIBLE = 0;
        int viewmodelConversationRatingIcRatePositiveBlueViewmodelIcRatePositiveColorDrawableTint = 0;
        int viewmodelConversationRatingPositiveColorBlueViewmodelTextRatePositiveColorDrawableTint = 0;
        Drawable viewmodelConversationRatingIcRatePositiveIcRatePositiveViewmodelConversationRatingIcRateNegativeIcRateNegative = null;
        int viewmodelConversationRatingNegativeColorBlueViewmodelTextRateNegativeColorDrawableTint = 0;
        ConversationRatingBottomSheetViewModel viewmodel = mViewmodel;
        ObservableField<ConversationRatingBottomSheetViewModel.ConversationRating> viewmodelConversationRating = null;
        ConversationRatingBottomSheetViewModel.ConversationRating viewmodelConversationRatingGet = null;

        // Mask 0x1f covers all five bits: 0x1 onSuccess, 0x2 rating, 0x4 icon URL, 0x8 viewmodel
        // replaced, 0x10 full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is onSuccess, viewmodel or invalidation. Example: onSuccess true gives the
            // title rated_conversation, mboundView11 VISIBLE, and mboundView1 and ratePositive
            // GONE. False or a null viewmodel gives pls_rate_conversation and the reverse
            // visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.onSuccess
                        viewmodelOnSuccess = viewmodel.getOnSuccess();
                    }
                    // Registering even a null observable moves slot 0 to the current object, so a
                    // previous observable stops reporting changes here.
                    updateRegistration(0, viewmodelOnSuccess);

                    if (viewmodelOnSuccess != null) {
                        // read viewmodel.onSuccess.get()
                        viewmodelOnSuccessGet = viewmodelOnSuccess.get();
                    }

                // These extra bits go only into the local copy, one set for each branch of the
                // success flag; mDirtyFlags itself was already cleared.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelOnSuccessGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // read viewmodel.onSuccess.get() ? R.string.rated_conversation : R.string.pls_rate_conversation
                viewmodelOnSuccessIntRootViewTitleText = ((viewmodelOnSuccessGet) ? (title.getResources().getString(R.string.rated_conversation)) : (title.getResources().getString(R.string.pls_rate_conversation)));
                // read viewmodel.onSuccess.get() ? View.VISIBLE : View.GONE
                viewmodelOnSuccessViewVISIBLEViewGONE = ((viewmodelOnSuccessGet) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.onSuccess.get() ? View.GONE : View.VISIBLE
                viewmodelOnSuccessViewGONEViewVISIBLE = ((viewmodelOnSuccessGet) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x1a is rating, viewmodel or invalidation. Example: POSITIVE tints icRatePositive
            // and textRatePositive colorBlue and leaves the negative pair at colorDrawableTint,
            // with ic_rate_positive and the positive string. A null rating matches neither value,
            // so both pairs stay colorDrawableTint and the result shows ic_rate_negative with the
            // negative string.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.conversationRating
                        viewmodelConversationRating = viewmodel.getConversationRating();
                    }
                    // Slot 1 follows the current rating observable, so swapping the viewmodel
                    // re-targets change notifications.
                    updateRegistration(1, viewmodelConversationRating);

                    if (viewmodelConversationRating != null) {
                        // read viewmodel.conversationRating.get()
                        viewmodelConversationRatingGet = viewmodelConversationRating.get();
                    }

                    // read viewmodel.conversationRating.get() == ConversationRating.NEGATIVE
                    viewmodelConversationRatingNegative = (viewmodelConversationRatingGet) == (ConversationRatingBottomSheetViewModel.ConversationRating.NEGATIVE);
                // read viewmodel.conversationRating.get() == ConversationRating.POSITIVE
                viewmodelConversationRatingPositive = (viewmodelConversationRatingGet) == (ConversationRatingBottomSheetViewModel.ConversationRating.POSITIVE);
                if((dirtyFlags & 0x1aL) != 0) {
                    // As with the success flag, branch bits are ORed only into the local snapshot.
                    if(viewmodelConversationRatingNegative) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelConversationRatingPositive) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read rating == NEGATIVE ? R.color.colorBlue : R.color.colorDrawableTint
                viewmodelConversationRatingNegativeColorBlueViewmodelTextRateNegativeColorDrawableTint = ((viewmodelConversationRatingNegative) ? (getColorFromResource(textRateNegative, R.color.colorBlue)) : (getColorFromResource(textRateNegative, R.color.colorDrawableTint)));
                // read rating == NEGATIVE ? R.color.colorBlue : R.color.colorDrawableTint
                viewmodelConversationRatingIcRateNegativeBlueViewmodelIcRateNegativeColorDrawableTint = ((viewmodelConversationRatingNegative) ? (getColorFromResource(icRateNegative, R.color.colorBlue)) : (getColorFromResource(icRateNegative, R.color.colorDrawableTint)));
                // read rating == POSITIVE ? R.color.colorBlue : R.color.colorDrawableTint
                viewmodelConversationRatingIcRatePositiveBlueViewmodelIcRatePositiveColorDrawableTint = ((viewmodelConversationRatingPositive) ? (getColorFromResource(icRatePositive, R.color.colorBlue)) : (getColorFromResource(icRatePositive, R.color.colorDrawableTint)));
                // read rating == POSITIVE ? R.color.colorBlue : R.color.colorDrawableTint
                viewmodelConversationRatingPositiveColorBlueViewmodelTextRatePositiveColorDrawableTint = ((viewmodelConversationRatingPositive) ? (getColorFromResource(textRatePositive, R.color.colorBlue)) : (getColorFromResource(textRatePositive, R.color.colorDrawableTint)));
                // read rating == POSITIVE ? R.drawable.ic_rate_positive : R.drawable.ic_rate_negative
                viewmodelConversationRatingIcRatePositiveIcRatePositiveViewmodelConversationRatingIcRateNegativeIcRateNegative = getDrawableFromResource(icRateSuccess, (viewmodelConversationRatingPositive) ? R.drawable.ic_rate_positive : R.drawable.ic_rate_negative);
                // read rating == POSITIVE ? R.string.positive : R.string.negative
                viewmodelOnSuccessIntTextRateSuccessRootViewTextRateSuccessResourcesGetStringRIdStringPositiveTextRateSuccessResourcesGetStringRIdStringNegative = ((viewmodelConversationRatingPositive) ? (textRateSuccess.getResources().getString(R.string.positive)) : (textRateSuccess.getResources().getString(R.string.negative)));
            }

            // 0x1c is icon URL, viewmodel or invalidation. A null viewmodel or observable leaves
            // the URL null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.iconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    // Slot 2 follows the current icon URL observable.
                    updateRegistration(2, viewmodelIconUrl);

                    if (viewmodelIconUrl != null) {
                        // read viewmodel.iconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
        }

        // Views are written only for groups whose bits were set, so an icon URL change alone
        // leaves the titles, tints and visibility untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewmodelOnSuccessViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewmodelOnSuccessViewVISIBLEViewGONE);
            this.ratePositive.setVisibility(viewmodelOnSuccessViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelOnSuccessIntRootViewTitleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // How a null URL is displayed is decided by BindingUtilsAdapter.loadImageFromUrl.
            BindingUtilsAdapter.loadImageFromUrl(this.agencyIcon, viewmodelIconUrlGet);
        }
        // Only full invalidation wires the listeners, so they are attached once on the first pass.
        // Replacing the viewmodel does not need this because the callbacks read mViewmodel at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancel.setOnClickListener(mCallback94);
            this.icRateNegative.setOnClickListener(mCallback99);
            this.icRatePositive.setOnClickListener(mCallback96);
            this.rateNegative.setOnClickListener(mCallback98);
            this.ratePositive.setOnClickListener(mCallback95);
            this.textRateNegative.setOnClickListener(mCallback100);
            this.textRatePositive.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // setImageTintList exists only from API 21. Below that, the two rating icons keep
                // their tint, while the text colors, result icon and result text still update.
                if(getBuildSdkInt() >= 21) {
                    this.icRateNegative.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelConversationRatingIcRateNegativeBlueViewmodelIcRateNegativeColorDrawableTint));
                    this.icRatePositive.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelConversationRatingIcRatePositiveBlueViewmodelIcRatePositiveColorDrawableTint));
                }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icRateSuccess, viewmodelConversationRatingIcRatePositiveIcRatePositiveViewmodelConversationRatingIcRateNegativeIcRateNegative);
            this.textRateNegative.setTextColor(viewmodelConversationRatingNegativeColorBlueViewmodelTextRateNegativeColorDrawableTint);
            this.textRatePositive.setTextColor(viewmodelConversationRatingPositiveColorBlueViewmodelTextRatePositiveColorDrawableTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRateSuccess, viewmodelOnSuccessIntTextRateSuccessRootViewTextRateSuccessResourcesGetStringRIdStringPositiveTextRateSuccessResourcesGetStringRIdStringNegative);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. mViewmodel is read
        // at click time, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // cancel
                ConversationRatingBottomSheetViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.cancel();
                }
                break;
            }
            // The button, icon and label of the positive choice share one action, so tapping any
            // of the three has the same effect.
            case 2:
            case 3:
            case 4: {
                // ratePositive, icRatePositive, textRatePositive
                ConversationRatingBottomSheetViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.ratePositive();
                }
                break;
            }
            // The negative choice mirrors the positive case for source ids 5 to 7.
            case 5:
            case 6:
            case 7: {
                // rateNegative, icRateNegative, textRateNegative
                ConversationRatingBottomSheetViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.rateNegative();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Each listener is created once in the constructor and reused, so setOnClickListener receives
     * the same instances on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback96;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
