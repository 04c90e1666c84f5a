/*
 * Keeps one agency row in sync with a FavoriteAgencyItemViewModel and forwards the row's clicks to
 * that model. setViewmodel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed, re-registering listeners on agencyUrl, isFollowing and agencyName as
 * it goes. The icon and the inner layout both call agencyClicked, while the MaterialButton calls
 * followClicked and shows the follow state through its text, end padding and background.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;

public class ItemFavAgencyHorizontalBindingImpl extends ItemFavAgencyHorizontalBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used; follow_btn has no bound expression and is looked up by id into
     * slot 5 of the six-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The MaterialButton that shows the follow state and calls followClicked; it is a different
     * view from the followBtn LinearLayout in slot 5.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Inner layout whose click goes to agencyClicked, the same as the icon's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Listeners are created once in the constructor and attached only when the 0x10 bit is set, so
     * they stay in place across viewmodel swaps.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;

    public ItemFavAgencyHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for the bound views and 5 for follow_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavAgencyHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldIds 0 to 2 in onFieldChange; the
        // casts take the public views from their array slots.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags on the mapped views are cleared, and setRootTag then marks the root as belonging to
        // this binding.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        mCallback79 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 3);
        // Forces the first pass to bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout declares no such
        // variable.
        boolean variableSet = true;
        // 17: id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel Viewmodel) {
        // The field is set before the bit, so the scheduled pass reads the new model; 0x8 makes
        // executeBindings re-read all three observables and move its listeners from the old
        // model's fields to the new ones.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is agencyUrl, 1 is isFollowing
        // and 2 is agencyName; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgencyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyUrl, int fieldId) {
        // Only fieldId 0 sets the URL bit; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFollowing(androidx.databinding.ObservableBoolean ViewmodelIsFollowing, int fieldId) {
        // Same rule for isFollowing, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
        // Same rule for agencyName, which owns bit 0x4.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        float viewmodelIsFollowing1D20sp5sp = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;
        boolean viewmodelIsFollowingGet = false;
        java.lang.String viewmodelIsFollowingStringFollowingFollow = null;
        app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        androidx.databinding.ObservableBoolean viewmodelIsFollowing = null;
        java.lang.String viewmodelAgencyNameGet = null;
        java.lang.String viewmodelAgencyUrlGet = null;

        // 0x1f covers the three observables, a new viewmodel and invalidateAll; when none of them
        // is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: agencyUrl.set(...) sets 0x1, and 0x19 & 0x1 is non-zero, so this block and
            // the image load run; a new viewmodel (0x8) also passes this test.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.agencyUrl
                        viewmodelAgencyUrl = viewmodel.agencyUrl;
                    }
                    // Runs even when the field is null, so a listener left on a previous model's
                    // agencyUrl is dropped; in that case loadImageFromUrl receives null.
                    updateRegistration(0, viewmodelAgencyUrl);


                    if (viewmodelAgencyUrl != null) {
                        // read viewmodel.agencyUrl.get()
                        viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                    }
            }
            // Under 0x1a the button's padding and text follow isFollowing: true gives
            // R.dimen._5sdp and R.string.following, while false, or a null model or field, gives
            // R.dimen._20sdp and R.string.follow.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isFollowing
                        viewmodelIsFollowing = viewmodel.isFollowing;
                    }
                    updateRegistration(1, viewmodelIsFollowing);


                    if (viewmodelIsFollowing != null) {
                        // read viewmodel.isFollowing.get()
                        viewmodelIsFollowingGet = viewmodelIsFollowing.get();
                    }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsFollowingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewmodel.isFollowing.get() ? @dimen/_5sdp : @dimen/_20sdp
                    viewmodelIsFollowing1D20sp5sp = ((viewmodelIsFollowingGet) ? (mboundView2.getResources().getDimension(R.dimen._5sdp)) : (mboundView2.getResources().getDimension(R.dimen._20sdp)));

                    // read viewmodel.isFollowing.get() ? @string/following : @string/follow
                    viewmodelIsFollowingStringFollowingFollow = ((viewmodelIsFollowingGet) ? (mboundView2.getResources().getString(R.string.following)) : (mboundView2.getResources().getString(R.string.follow)));
            }
            // agencyName is refreshed under 0x1c; a null model or field leaves the title text set
            // to null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.agencyName
                        viewmodelAgencyName = viewmodel.agencyName;
                    }
                    updateRegistration(2, viewmodelAgencyName);


                    if (viewmodelAgencyName != null) {
                        // read viewmodel.agencyName.get()
                        viewmodelAgencyNameGet = viewmodelAgencyName.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so a new viewmodel does not reattach the listeners;
        // the callbacks read mViewmodel at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(mCallback78);
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.icon, viewmodelAgencyUrlGet);
        }
        // Worked case: isFollowing.set(true) sets 0x2, and both 0x19 & 0x2 and 0x1c & 0x2 are
        // zero, so only the button's padding, text and background change.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView2, viewmodelIsFollowing1D20sp5sp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIsFollowingStringFollowingFollow);
            // setButtonBg gets the plain boolean, which is false when the model or its isFollowing
            // is null.
            app.fendetia.v3.utils.BindingUtilsAdapter.setButtonBg(this.mboundView2, viewmodelIsFollowingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelAgencyNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor.
        switch(sourceId) {
            // Icon click; it does nothing while no viewmodel is set.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.agencyClicked();
                }
                break;
            }
            // Follow button click, routed to followClicked.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.followClicked();
                }
                break;
            }
            // Inner layout click, handled the same way as the icon.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.agencyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agencyUrl
        flag 1 (0x2L): viewmodel.isFollowing
        flag 2 (0x4L): viewmodel.agencyName
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flags 5 to 8 (0x20L to 0x100L): branches of viewmodel.isFollowing.get()
    flag mapping end*/
}
