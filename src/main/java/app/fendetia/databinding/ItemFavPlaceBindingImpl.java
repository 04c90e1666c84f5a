/*
 * Keeps one favorite-place row in sync with a FavoritePlaceItemViewModel. Five observables on the
 * model (placeType, isSaved, placeName, removeAnime and showDelete) each own a bit in mDirtyFlags,
 * with further bits for a new viewmodel and for invalidateAll. Change callbacks and setViewmodel
 * only set bits and request a rebind. executeBindings then takes the bits under the lock, re-reads
 * just the affected values and calls the adapters and setters that depend on them. A tap on the
 * delete marker, shown only while showDelete is true, calls deleteFavorite on the current model.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;

public class ItemFavPlaceBindingImpl extends ItemFavPlaceBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used; imageViewIcon has no bound expression and is looked up by id
     * into slot 5 of the six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIcon, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public ItemFavPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the bound views and slot 5 holds imageViewIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldIds 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the mapped views are cleared, and setRootTag then marks the root as belonging to
        // this binding.
        this.constraintLayout.setTag(null);
        this.constraintLayoutMarker.setTag(null);
        this.imageViewPlaceLogo.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewUserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Ensures the first pass binds every view and attaches the marker's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask tested in executeBindings, so assigning it
                // refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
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
            setViewmodel((app.fendetia.v3.modules.search.FavoritePlaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.FavoritePlaceItemViewModel Viewmodel) {
        // The model is stored before setting 0x20, so the scheduled pass reads it, re-registers
        // all five observables and re-reads clickListeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 placeType, 1 isSaved, 2
        // placeName, 3 removeAnime, 4 showDelete; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelRemoveAnime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelShowDelete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> ViewmodelPlaceType, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class schedule a rebind; the
        // four handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaved(androidx.databinding.ObservableBoolean ViewmodelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceName(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRemoveAnime(androidx.databinding.ObservableBoolean ViewmodelRemoveAnime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDelete(androidx.databinding.ObservableBoolean ViewmodelShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Clearing the bits under the lock lets changes that arrive during this pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewmodelShowDeleteViewVISIBLEViewGONE = 0;
        app.fendetia.v3.modules.search.SearchViewModel.PlaceType viewmodelPlaceTypeGet = null;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelPlaceType = null;
        androidx.databinding.ObservableBoolean viewmodelRemoveAnime = null;
        androidx.databinding.ObservableBoolean viewmodelIsSaved = null;
        app.fendetia.v3.utils.LongClickListener.ClickListeners viewmodelClickListeners = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
        androidx.databinding.ObservableBoolean viewmodelShowDelete = null;
        boolean viewmodelIsSavedGet = false;
        app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPlaceNameGet = null;
        int viewmodelIsSavedGetColorWhiteColorDrawableTint = 0;
        boolean viewmodelRemoveAnimeGet = false;
        boolean viewmodelShowDeleteGet = false;

        // 0x7f covers all five observables, a new viewmodel and invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // placeType and isSaved are re-read together because setBackgroundColor needs both;
            // for example, isSaved.set(true) sets 0x2, passes 0x63, and the current placeType is
            // read again so the background gets a real type instead of null.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.placeType
                        viewmodelPlaceType = viewmodel.placeType;
                        // read viewmodel.isSaved
                        viewmodelIsSaved = viewmodel.isSaved;
                    }
                    updateRegistration(0, viewmodelPlaceType);
                    updateRegistration(1, viewmodelIsSaved);


                    if (viewmodelPlaceType != null) {
                        // read viewmodel.placeType.get()
                        viewmodelPlaceTypeGet = viewmodelPlaceType.get();
                    }
                    if (viewmodelIsSaved != null) {
                        // read viewmodel.isSaved.get()
                        viewmodelIsSavedGet = viewmodelIsSaved.get();
                    }
                // Branch bits are chosen from the saved state: 0x400 when saved and 0x200
                // otherwise.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelIsSavedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Saved rows tint the icon with R.color.white and others with
                // R.color.colorDrawableTint; the colour is resolved through mboundView2's
                // resources.
                if((dirtyFlags & 0x62L) != 0) {
                        // read viewmodel.isSaved.get() ? @color/white : @color/colorDrawableTint
                        viewmodelIsSavedGetColorWhiteColorDrawableTint = ((viewmodelIsSavedGet) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.colorDrawableTint)));
                }
            }
            // clickListeners is a plain field, not an observable, so it is picked up only on a new
            // viewmodel or invalidateAll; reassigning it on the same model changes nothing until
            // then.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.clickListeners
                        viewmodelClickListeners = viewmodel.clickListeners;
                    }
            }
            // placeName is refreshed under 0x64; a null model or field sets the title text to
            // null.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.placeName
                        viewmodelPlaceName = viewmodel.placeName;
                    }
                    updateRegistration(2, viewmodelPlaceName);


                    if (viewmodelPlaceName != null) {
                        // read viewmodel.placeName.get()
                        viewmodelPlaceNameGet = viewmodelPlaceName.get();
                    }
            }
            // removeAnime is refreshed under 0x68 and passed to setRemoveAnime on the row as a
            // plain boolean.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.removeAnime
                        viewmodelRemoveAnime = viewmodel.removeAnime;
                    }
                    updateRegistration(3, viewmodelRemoveAnime);


                    if (viewmodelRemoveAnime != null) {
                        // read viewmodel.removeAnime.get()
                        viewmodelRemoveAnimeGet = viewmodelRemoveAnime.get();
                    }
            }
            // showDelete decides the marker's visibility: true gives View.VISIBLE, and false or a
            // null model or field gives View.GONE, which also removes it from layout.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showDelete
                        viewmodelShowDelete = viewmodel.showDelete;
                    }
                    updateRegistration(4, viewmodelShowDelete);


                    if (viewmodelShowDelete != null) {
                        // read viewmodel.showDelete.get()
                        viewmodelShowDeleteGet = viewmodelShowDelete.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelShowDeleteGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.showDelete.get() ? View.VISIBLE : View.GONE
                    viewmodelShowDeleteViewVISIBLEViewGONE = ((viewmodelShowDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked case: removeAnime.set(true) sets 0x8, which passes only 0x68 among the view
        // updates, so no other view is touched.
        if ((dirtyFlags & 0x68L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setRemoveAnime(this.constraintLayout, viewmodelRemoveAnimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setLongClickListener(this.constraintLayout, viewmodelClickListeners);
        }
        // The delete listener is attached only on invalidateAll; it reads mViewmodel at tap time,
        // so a later model swap needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.constraintLayoutMarker.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.constraintLayoutMarker.setVisibility(viewmodelShowDeleteViewVISIBLEViewGONE);
        }
        // Runs when either placeType or isSaved changes, since the background depends on both.
        if ((dirtyFlags & 0x63L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundColor(this.imageViewPlaceLogo, viewmodelPlaceTypeGet, viewmodelIsSavedGet);
        }
        // The icon image depends on placeType alone, so an isSaved change does not reload it.
        if ((dirtyFlags & 0x61L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setIconSrc(this.mboundView2, viewmodelPlaceTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon's default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewmodelIsSavedGetColorWhiteColorDrawableTint));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewmodelPlaceNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;


        // Taps are ignored while no viewmodel is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.deleteFavorite();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.placeType
        flag 1 (0x2L): viewmodel.isSaved
        flag 2 (0x4L): viewmodel.placeName
        flag 3 (0x8L): viewmodel.removeAnime
        flag 4 (0x10L): viewmodel.showDelete
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flags 7 and 8 (0x80L, 0x100L): branches of viewmodel.showDelete.get()
        flags 9 and 10 (0x200L, 0x400L): branches of viewmodel.isSaved.get()
    flag mapping end*/
}
