/*
 * Binds a FavoriteAgencyItemViewModel to an agency row. It loads the icon from agencyUrl, shows
 * the name and address, and styles the follow button's text, end padding and background from
 * isFollowing. Clicks on the icon and on the inner ConstraintLayout call agencyClicked, and clicks
 * on the button call followClicked. Three OnClickListener objects route these clicks to
 * _internalCallbackOnClick by source id. A change to any of the four observables, or a new view
 * model, sets bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads and
 * re-registers only the affected observables, and updates only the matching views. Click listeners
 * are attached only on the full pass that invalidateAll starts.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemSearchedAgencyBindingImpl extends ItemSearchedAgencyBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // follow_btn carries no binding expression, so it is located by id into slot 6; slots 0 to
        // 5 hold the views that have bindings.
        sViewsWithIds.put(R.id.follow_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ItemSearchedAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 5 for the bound views plus slot 6 for follow_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchedAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: agencyUrl 0, agencyAddress 1, isFollowing 2, agencyName 3. The casts
        // take followBtn from slot 6, icon from 1, address from 5 and title from 4.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id each listener passes back, which selects the case
        // in _internalCallbackOnClick: 1 for the icon, 2 for the button, 3 for the inner layout.
        mCallback116 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback114 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is the only bit that attaches click listeners, and it also lies in
                // the masks 0x31, 0x34, 0x32 and 0x38, so this pass fills every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in all four view masks, so a new view model re-reads every observable. It
            // does not set 0x20, so the listeners are not reattached; they read mViewmodel when a
            // click happens instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgencyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAgencyAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel_AgencyUrl, int fieldId) {
        // Only fieldId 0, the notice that the whole value changed, marks a field dirty; the three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyAddress(androidx.databinding.ObservableField<java.lang.String> Viewmodel_AgencyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFollowing(androidx.databinding.ObservableBoolean Viewmodel_IsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_AgencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags raised during view updates
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;
        boolean viewmodelIsFollowing = false;
        java.lang.String viewmodelIsFollowingFollowingViewmodelFollow = null;
        java.lang.String viewmodelAgencyAddressGet = null;
        app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;
        float _20sdp = 0f;
        androidx.databinding.ObservableBoolean viewmodelIsFollowing1 = null;
        java.lang.String viewmodelAgencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        java.lang.String viewmodelAgencyUrlGet = null;

        // 0x3f covers flags 0 to 5; the branch bits 0x40 to 0x200 are added only inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is agencyUrl (0x1), view model (0x10) and full pass (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.agencyUrl
                            viewmodelAgencyUrl = viewmodel.agencyUrl;
                        }
                        // Moves slot 0's listener to the current agencyUrl observable, or removes
                        // it when null, so the old view model's field stops triggering rebinds.
                        updateRegistration(0, viewmodelAgencyUrl);

                        if (viewmodelAgencyUrl != null) {
                            // read viewmodel.agencyUrl.get()
                            viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                        }
                }

                // 0x34 is isFollowing (0x4), view model (0x10) and full pass (0x20). Because
                // viewmodelIsFollowing starts as false, a missing view model or observable takes
                // the not-following branch.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isFollowing
                            viewmodelIsFollowing1 = viewmodel.isFollowing;
                        }
                        updateRegistration(2, viewmodelIsFollowing1);

                        if (viewmodelIsFollowing1 != null) {
                            // read viewmodel.isFollowing.get()
                            viewmodelIsFollowing = viewmodelIsFollowing1.get();
                        }
                    // These bits record the branch taken; nothing later in this method reads them.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewmodelIsFollowing) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewmodel.isFollowing.get() ? @dimen/_5sdp : @dimen/_20sdp
                        _20sdp = viewmodelIsFollowing ? mboundView2.getResources().getDimension(R.dimen._5sdp) : mboundView2.getResources().getDimension(R.dimen._20sdp);
                        // read viewmodel.isFollowing.get() ? @string/following : @string/follow
                        viewmodelIsFollowingFollowingViewmodelFollow = viewmodelIsFollowing ? mboundView2.getResources().getString(R.string.following) : mboundView2.getResources().getString(R.string.follow);
                }

                // 0x32 is agencyAddress (0x2), view model and full pass.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.agencyAddress
                            viewmodelAgencyAddress = viewmodel.agencyAddress;
                        }
                        updateRegistration(1, viewmodelAgencyAddress);

                        if (viewmodelAgencyAddress != null) {
                            // read viewmodel.agencyAddress.get()
                            viewmodelAgencyAddressGet = viewmodelAgencyAddress.get();
                        }
                }

                // 0x38 is agencyName (0x8), view model and full pass.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.agencyName
                            viewmodelAgencyName = viewmodel.agencyName;
                        }
                        updateRegistration(3, viewmodelAgencyName);

                        if (viewmodelAgencyName != null) {
                            // read viewmodel.agencyName.get()
                            viewmodelAgencyNameGet = viewmodelAgencyName.get();
                        }
                }
        }
        // Only the full pass sets 0x20. Changing the view model leaves the existing listeners in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.icon.setOnClickListener(mCallback114);
            this.mboundView2.setOnClickListener(mCallback115);
            this.mboundView3.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // viewmodelAgencyUrlGet is null when the view model or agencyUrl is missing, and it is
            // passed through unchanged.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.icon, viewmodelAgencyUrlGet);
        }
        // For example, isFollowing true gives end padding 5sdp and the following string, while
        // false gives 20sdp and the follow string. setButtonBg receives the same boolean.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView2, _20sdp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIsFollowingFollowingViewmodelFollow);
            app.fendetia.v3.utils.BindingUtilsAdapter.setButtonBg(this.mboundView2, viewmodelIsFollowing);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Null address text is set when the view model or its agencyAddress is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewmodelAgencyAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title is likewise set to null when agencyName or the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelAgencyNameGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local before the switch, so the null check and the call
        // use the same object. A click with no view model does nothing.
        switch(sourceId) {
            // Source id 2 comes from mCallback115, the listener on the MaterialButton.
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.followClicked();
                }
                break;
            }
            // Source id 3 comes from mCallback116 on the inner ConstraintLayout.
            case 3: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.agencyClicked();
                }
                break;
            }
            // Source id 1 comes from mCallback114 on the icon, and it triggers the same action as
            // case 3.
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.agencyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agencyUrl
        flag 1 (0x2L): viewmodel.agencyAddress
        flag 2 (0x4L): viewmodel.isFollowing
        flag 3 (0x8L): viewmodel.agencyName
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): viewmodel.isFollowing.get() is false
        flag 7 (0x80L), flag 9 (0x200L): viewmodel.isFollowing.get() is true
    flag mapping end*/
}
