/*
 * Binds a favorite-agency list item to a FavoriteAgencyItemViewModel, showing the agency image
 * from agencyUrl and the name from agencyName. setViewmodel, or a change to either observable,
 * sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings then clears the
 * bits, reads only the dirty fields, re-registers observers and writes the views. A click on the
 * circular image is routed through mCallback117 to _internalCallbackOnClick, which calls
 * agencyClicked on the current view model.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemFavAgencyBindingImpl extends ItemFavAgencyBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views with no bound expressions are found by id and placed in array slots 3, 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAgencyLogo, 3);
        sViewsWithIds.put(R.id.constraintLayoutMarker, 4);
        sViewsWithIds.put(R.id.imageViewIcon, 5);
    }
    // views
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public ItemFavAgencyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a six-slot array: slots 0 to 2 come from binding tags and slots 3 to 5 from the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are passed to super: 0 for agencyUrl and 1 for agencyName. Slot 1,
        // the circular image, has no public field and is kept in mboundView1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewUserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the initial bit, which both masks include: 0xd is 0x8, 0x4 and
                // 0x1, and 0xe is 0x8, 0x4 and 0x2. The first pass therefore reads both fields and
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false and leave the binding unchanged.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new or null view model re-reads both fields but does
            // not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgencyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAgencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the URL's whole value changed, which dirties bit 0x1. Any other id is
     * ignored.
     */
    private boolean onChangeViewmodelAgencyUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgencyName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAgencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void  executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so changes that arrive during
        // the pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyName = null;
        java.lang.String viewmodelAgencyUrlGet = null;
        java.lang.String viewmodelAgencyNameGet = null;
        app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAgencyUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // Reads the public field directly, and registration on slot 0 then tracks
                    // whichever observable the view model currently holds.
                    if (viewmodel != null) {
                        // read viewmodel.agencyUrl
                        viewmodelAgencyUrl = viewmodel.agencyUrl;
                    }
                    // Registering null when there is no view model detaches the observer from the
                    // previous URL observable.
                    updateRegistration(0, viewmodelAgencyUrl);


                    if (viewmodelAgencyUrl != null) {
                        // read viewmodel.agencyUrl.get()
                        viewmodelAgencyUrlGet = viewmodelAgencyUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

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
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when the initial bit 0x8 is set; the handler reads mViewmodel at click
            // time, so a later view-model swap needs no new listener.
            this.mboundView1.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or URL passes null to the image loader.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.mboundView1, viewmodelAgencyUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelAgencyNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was read once into a local, so the null check and the agencyClicked call use
        // the same instance; with no view model set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.agencyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agencyUrl
        flag 1 (0x2L): viewmodel.agencyName
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
