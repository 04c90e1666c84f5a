/*
 * Binds a NearAgencyItemViewModel to the near-agency item: agencyUrl loads into the circular logo,
 * agencyName goes into the title text, isFollowing sets the marker layout's visibility, and a logo
 * click calls agencyClicked. setViewmodel, invalidateAll and the onChange handlers only set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes the
 * bits, re-registers the three observable fields and updates just the views whose bits were set.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

public class ItemNearAgencyV2BindingImpl extends ItemNearAgencyV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Maps imageViewIcon's id to slot 4 so mapBindings can find that view by id; it is the only
     * view reached this way, and the only one whose tag the constructor leaves alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIcon, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemNearAgencyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNearAgencyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched: agencyUrl, isFollowing and agencyName, registered as
        // local ids 0, 1 and 2; bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayoutMarker.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.linearLayoutAgency.setTag(null);
        this.textViewUserTitle.setTag(null);
        // Tags are cleared once the views are found; setRootTag stores this binding on root so a
        // later bind on the same view can reuse it.
        setRootTag(root);
        // listeners
        mCallback103 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 alone; this still refreshes every view because each
                // check in executeBindings includes it (0x19, 0x1a, 0x1c, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the id setViewmodel notifies, is accepted; any other id returns
        // false and changes nothing, and a value of another type fails the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.NearAgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.NearAgencyItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so swapping view models re-reads all three
            // fields, but 0x10 stays clear and the click listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; true from a
        // handler makes the base class schedule a rebind, and an unknown slot returns false.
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
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1 dirty; other field ids return
            // false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsFollowing(androidx.databinding.ObservableBoolean ViewmodelIsFollowing, int fieldId) {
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
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.explore.NearAgencyItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAgencyUrlGet = null;
        java.lang.String viewmodelAgencyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        int ViewmodelIsFollowingViewGONEViewVISIBLE = 0;
        boolean viewmodelIsFollowingGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsFollowing = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.agencyUrl
                        viewmodelAgencyUrl = viewmodel.agencyUrl;
                    }
                    // Called even with a null field, so the listener on a replaced view model's
                    // field is dropped and only the current one reports to onFieldChange.
                    updateRegistration(0, viewmodelAgencyUrl);


                    if (viewmodelAgencyUrl != null) {
                        // read viewmodel.agencyUrl.get()
                        viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                    }
            }
            // A null view model or null isFollowing leaves the boolean false, so the marker is
            // GONE; only true makes it VISIBLE.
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
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.isFollowing.get() ? View.VISIBLE : View.GONE
                    ViewmodelIsFollowingViewGONEViewVISIBLE = ((viewmodelIsFollowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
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
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.constraintLayoutMarker.setVisibility(ViewmodelIsFollowingViewGONEViewVISIBLE);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener goes on after construction or a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewAgencyLogo.setOnClickListener(mCallback103);
        }
        // A null view model or null agencyUrl passes a null URL to loadImageFromUrl.
        if ((dirtyFlags & 0x19L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelAgencyUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelAgencyNameGet);
        }
    }
    // callback impls
    @SuppressWarnings("RedundantCast")
    public final void _internalCallbackOnClick(int sourceId , android.view.View LILCallback_callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.explore.NearAgencyItemViewModel viewmodel = mViewmodel;



        // With no view model set the click is dropped; sourceId is not checked since 1 is the only
        // callback id here.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.agencyClicked();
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
        flag 5 (0x20L): viewmodel.isFollowing.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.isFollowing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
