/*
 * Keeps a map card item in step with its viewmodel: it sets the title text, gives the viewmodel's
 * map ready callback to the map view setup, and sends see-more taps back to the viewmodel. A new
 * viewmodel or a change in its observed title ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and updates only the views whose inputs changed.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMapBindingImpl extends ItemMapBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is located by id, at slot 4.
        sViewsWithIds.put(app.fendetia.R.id.materialCardViewMap, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The see-more click callback, built once with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    /**
     * Bits: 0x1 title, 0x2 viewmodel, 0x4 full refresh. The constructor's invalidateAll replaces
     * the starting value of -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed title, registered as slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewQuickAction.setTag(null);
        this.textViewSeeMoreAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 17 is the viewmodel, and every other id returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemMapViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is in both masks 0x7 and 0x6, so a new viewmodel resets the title and configures
            // the map again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the title dirty and returns true to get a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.detail.ItemMapViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        com.google.android.gms.maps.OnMapReadyCallback viewmodelMapReadyCallback = null;
        java.lang.String viewmodelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                // Moves the observer to the current title field, or drops it when there is none.
                updateRegistration(0, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
                // The map callback is read only for a new viewmodel or a full refresh; a title
                // change alone leaves it null, and configureMap below is skipped.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mapReadyCallback
                            viewmodelMapReadyCallback = viewmodel.mapReadyCallback;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a title edit sets only 0x1, so this call is skipped and the map is not set
            // up again.
            app.fendetia.v3.utils.BindingUtilsAdapter.configureMap(this.mapView, viewmodelMapReadyCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the text, and a missing viewmodel or title sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQuickAction, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the callback object never changes.
            this.textViewSeeMoreAction.setOnClickListener(mCallback74);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemMapViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onSeeMoreClick();
        }
    }
}
