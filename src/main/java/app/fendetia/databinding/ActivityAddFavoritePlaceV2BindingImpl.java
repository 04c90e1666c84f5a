/*
 * Binds the add-favorite-place screen to an AddFavoriteViewModel. It shows the view model's title,
 * description and place name, and picks the header text by whether placeId is empty. It swaps the
 * icons, tint and marker background by the selected place type, drives fade effects from
 * startFading, and sends three click targets to close, openPlaceDialog and savePlace. Each
 * observable and the view model reference own one bit in mDirtyFlags: change callbacks and setters
 * set a bit and request a rebind, and executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. Text typed into the place-name field flows back into
 * viewmodel.placeName through an inverse listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.fendetia.R;

public class ActivityAddFavoritePlaceV2BindingImpl extends ActivityAddFavoritePlaceV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get array slots 13 to 18, after the tagged
        // views in slots 0 to 12, so the constructor can cast each of them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.imageViewDrag, 14);
        sViewsWithIds.put(R.id.pointer_view, 15);
        sViewsWithIds.put(R.id.add_place_fav_layout, 16);
        sViewsWithIds.put(R.id.viewLineNear, 17);
        sViewsWithIds.put(R.id.place_dialog_lt, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Button whose icon and tint follow the selected place type; a click opens the place dialog
     * through callback id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    /**
     * Place-name field, bound both ways to viewmodel.placeName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    /**
     * Image swapped between the home, work and location icons by place type.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each listener carries a source id (1, 2 or 3) and forwards clicks to
     * _internalCallbackOnClick; they are built once in the constructor and attached only on a full
     * refresh.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Reads the field's current text and writes it into viewmodel.placeName. It does nothing when
     * the view model or that field is null, so text typed before a view model is set is not stored
     * anywhere.
     */
    @NonNull
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.placeName.get()
            //         is viewmodel.placeName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddFavoriteViewModel viewmodel = mViewmodel;
            // viewmodel.placeName != null
            boolean viewmodelPlaceNameJavaLangObjectNull = false;
            // viewmodel.placeName
            androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPlaceName = viewmodel.placeName;

                viewmodelPlaceNameJavaLangObjectNull = (viewmodelPlaceName) != (null);
                if (viewmodelPlaceNameJavaLangObjectNull) {




                    // placeName is registered in slot 2, so this set comes back through
                    // onChangeViewmodelPlaceName as bit 0x4 and triggers another rebind of the
                    // field.
                    viewmodelPlaceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Stored bits are 0x1 title, 0x2 startFading, 0x4 placeName, 0x8 selectedPlaceType, 0x10 desc,
     * 0x20 placeId, 0x40 the view model reference and 0x80 full refresh. Higher bits are only ever
     * set in the local copy inside executeBindings. The start value -1 has every bit set, so
     * hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddFavoritePlaceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Splits the inflated hierarchy into a 19-slot array: tagged views fill slots 0 to 12, and
        // sViewsWithIds places the rest at 13 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddFavoritePlaceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching ids 0 to 5 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views.
        this.arrow.setTag(null);
        this.buttonCoverageMap.setTag(null);
        this.cardViewDragMap.setTag(null);
        this.constrainLayoutRoot.setTag(null);
        this.favPlaceTitle.setTag(null);
        this.imageViewMarker.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.placeInfo.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewTitle.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback83 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback81 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits. This is enough because every
                // mask tested against the stored bits in executeBindings contains 0x80 (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80 itself).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id setViewmodel announces. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.favorite.AddFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.favorite.AddFavoriteViewModel Viewmodel) {
        // The reference is stored before the bit is set, so a pass that sees 0x40 reads the new
        // view model. 0x40 is in every view-model-derived mask, so all bound views refresh and
        // each observable slot is re-registered, or dropped when the view model is null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of the updateRegistration calls: 0 title, 1
        // startFading, 2 placeName, 3 selectedPlaceType, 4 desc, 5 placeId. An unknown slot falls
        // through and reports the change as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStartFading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectedPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
            case 4 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPlaceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the field dirty; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartFading(androidx.databinding.ObservableBoolean ViewmodelStartFading, int fieldId) {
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
    private boolean onChangeViewmodelSelectedPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> ViewmodelSelectedPlaceType, int fieldId) {
        // Bit 0x8 re-evaluates every type-dependent view: the button icon, the button tint, the
        // image and the marker background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceId(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaceId, int fieldId) {
        // Bit 0x20 recomputes the header text, which depends only on whether placeId is empty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        int viewmodelPlaceIdLength = 0;
        boolean viewmodelPlaceIdLengthInt0 = false;
        boolean viewmodelStartFading = false;
        boolean viewmodelSelectedPlaceTypeHome = false;
        boolean viewmodelSelectedPlaceTypeWork = false;
        java.lang.String favPlaceTitleText = null;
        java.lang.String viewmodelPlaceNameGet = null;
        boolean notViewmodelStartFading = false;
        java.lang.String viewmodelPlaceIdGet = null;
        app.fendetia.v3.modules.search.SearchViewModel.PlaceType viewmodelSelectedPlaceTypeGet = null;
        java.lang.String viewmodelDescGet = null;
        int mboundView10TintColor = 0;
        android.graphics.drawable.Drawable mboundView10Icon = null;
        android.graphics.drawable.Drawable mboundView3Drawable = null;
        android.graphics.drawable.Drawable imageViewMarkerBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableBoolean viewmodelStartFading1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelSelectedPlaceType1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceId = null;
        // The view model is read once into a local, so a concurrent setViewmodel cannot switch it
        // halfway through a pass.
        app.fendetia.v3.modules.favorite.AddFavoriteViewModel viewmodel = mViewmodel;

        // 0xff covers all stored bits; the derived bits used later only come from inside this
        // block.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.title;
                        }
                        // This runs even with a null view model. Registering null drops the
                        // listener on any previous title observable, and a non-null observable
                        // makes later changes arrive as slot 0.
                        updateRegistration(0, viewmodelTitle);


                        if (viewmodelTitle != null) {
                            // read viewmodel.title.get()
                            viewmodelTitleGet = viewmodelTitle.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.startFading
                            viewmodelStartFading1 = viewmodel.startFading;
                        }
                        // A null startFading reads as false, so the arrow gets true and the card
                        // and placeInfo get false.
                        updateRegistration(1, viewmodelStartFading1);


                        if (viewmodelStartFading1 != null) {
                            // read viewmodel.startFading.get()
                            viewmodelStartFading = viewmodelStartFading1.get();
                        }


                        // read !viewmodel.startFading.get()
                        notViewmodelStartFading = !viewmodelStartFading;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.selectedPlaceType
                            viewmodelSelectedPlaceType1 = viewmodel.selectedPlaceType;
                        }
                        updateRegistration(3, viewmodelSelectedPlaceType1);


                        if (viewmodelSelectedPlaceType1 != null) {
                            // read viewmodel.selectedPlaceType.get()
                            viewmodelSelectedPlaceTypeGet = viewmodelSelectedPlaceType1.get();
                        }


                        // read viewmodel.selectedPlaceType.get() == app.fendetia.v3.modules.search.SearchViewModel.PlaceType.HOME
                        viewmodelSelectedPlaceTypeHome = (viewmodelSelectedPlaceTypeGet) == (app.fendetia.v3.modules.search.SearchViewModel.PlaceType.HOME);
                // A null view model or type makes the HOME test false. HOME sets 0x200, 0x2000,
                // 0x200000 and 0x800000, none of which is in the later 0x501100 mask, so the
                // non-home block is skipped. Any other type sets 0x100 (button icon), 0x1000
                // (tint), 0x100000 (image) and 0x400000 (marker) to select the work-or-location
                // resources.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelSelectedPlaceTypeHome) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.desc
                            viewmodelDesc = viewmodel.desc;
                        }
                        updateRegistration(4, viewmodelDesc);


                        if (viewmodelDesc != null) {
                            // read viewmodel.desc.get()
                            viewmodelDescGet = viewmodelDesc.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.placeId
                            viewmodelPlaceId = viewmodel.placeId;
                        }
                        updateRegistration(5, viewmodelPlaceId);


                        if (viewmodelPlaceId != null) {
                            // read viewmodel.placeId.get()
                            viewmodelPlaceIdGet = viewmodelPlaceId.get();
                        }


                        // A null placeId leaves the length at 0 and therefore selects the
                        // new-place text.
                        if (viewmodelPlaceIdGet != null) {
                            // read (viewmodel.placeId.get()).length()
                            viewmodelPlaceIdLength = viewmodelPlaceIdGet.length();
                        }


                        // read (viewmodel.placeId.get()).length() > 0
                        viewmodelPlaceIdLengthInt0 = (viewmodelPlaceIdLength) > (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewmodelPlaceIdLengthInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Example: placeId "abc" has length 3 and gives update_fav_place; null or "" gives
                // new_favorite_place.
                if (viewmodelPlaceIdLengthInt0) {
                    favPlaceTitleText = favPlaceTitle.getResources().getString(R.string.update_fav_place);
                }
                else {
                    favPlaceTitleText = favPlaceTitle.getResources().getString(R.string.new_favorite_place);
                }
            }
        }
        // place types other than HOME
        if ((dirtyFlags & 0x501100L) != 0) {

                // read viewmodel.selectedPlaceType.get() == app.fendetia.v3.modules.search.SearchViewModel.PlaceType.WORK
                viewmodelSelectedPlaceTypeWork = (viewmodelSelectedPlaceTypeGet) == (app.fendetia.v3.modules.search.SearchViewModel.PlaceType.WORK);
            // Example for WORK: the type block set 0x100, 0x1000, 0x100000 and 0x400000, so all
            // four choices below run with WORK true and pick ic_work, colorFavWork, ic_work and
            // bg_work_map. Any other non-home type, or null, picks ic_location, colorBlue,
            // ic_location and place_marker_drawable.
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                if((dirtyFlags & 0x1000L) != 0) {
                    // read viewmodel.selectedPlaceType.get() == WORK ? @color/colorFavWork : @color/colorBlue
                    mboundView10TintColor = ((viewmodelSelectedPlaceTypeWork) ? (getColorFromResource(mboundView10, R.color.colorFavWork)) : (getColorFromResource(mboundView10, R.color.colorBlue)));
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    // read viewmodel.selectedPlaceType.get() == WORK ? @drawable/ic_work : @drawable/ic_location
                    mboundView3Drawable = ((viewmodelSelectedPlaceTypeWork) ? (getDrawableFromResource(mboundView3, R.drawable.ic_work)) : (getDrawableFromResource(mboundView3, R.drawable.ic_location)));
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    // read viewmodel.selectedPlaceType.get() == WORK ? @drawable/bg_work_map : @drawable/place_marker_drawable
                    imageViewMarkerBackground = ((viewmodelSelectedPlaceTypeWork) ? (getDrawableFromResource(imageViewMarker, R.drawable.bg_work_map)) : (getDrawableFromResource(imageViewMarker, R.drawable.place_marker_drawable)));
                }
                if((dirtyFlags & 0x100L) != 0) {
                    // read viewmodel.selectedPlaceType.get() == WORK ? @drawable/ic_work : @drawable/ic_location
                    mboundView10Icon = ((viewmodelSelectedPlaceTypeWork) ? (getDrawableFromResource(mboundView10, R.drawable.ic_work)) : (getDrawableFromResource(mboundView10, R.drawable.ic_location)));
                }
        }
        // With HOME the non-home block was skipped, so without these assignments the four values
        // would stay null or 0 and be applied as such.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewmodelSelectedPlaceTypeHome) {
                mboundView10Icon = getDrawableFromResource(mboundView10, R.drawable.ic_home);
                mboundView10TintColor = getColorFromResource(mboundView10, R.color.colorFavHome);
                mboundView3Drawable = getDrawableFromResource(mboundView3, R.drawable.ic_home);
                imageViewMarkerBackground = getDrawableFromResource(imageViewMarker, R.drawable.bg_home_map);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setStartFading(this.arrow, notViewmodelStartFading);
            // The drag card fades on the same flag the arrow receives inverted, and placeInfo is
            // shown by that same flag.
            app.fendetia.v3.utils.BindingUtilsAdapter.setStartFading(this.cardViewDragMap, viewmodelStartFading);
            app.fendetia.v3.utils.BindingUtilsAdapter.setStartShowing(this.placeInfo, viewmodelStartFading);
        }
        // Listeners and the text watcher are attached only on a full refresh, not when the view
        // model changes, because the click and inverse callbacks read mViewmodel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.buttonCoverageMap.setOnClickListener(mCallback83);
            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView10.setOnClickListener(mCallback82);
            // Only the after-change inverse listener is set, so each text change in the field is
            // pushed into viewmodel.placeName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        // The header text is recomputed only when placeId or the view model changes.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favPlaceTitle, favPlaceTitleText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewMarker, imageViewMarkerBackground);
            this.mboundView10.setIcon(mboundView10Icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            // View.setBackgroundTintList exists only from API 21. Older devices still get the new
            // icon but keep the button's existing tint.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView10.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView10TintColor));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelPlaceNameGet);
        }
        // desc feeds the address text; a null desc or view model passes null to setText.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewmodelDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.favorite.AddFavoriteViewModel viewmodel = mViewmodel;



        // A null view model turns every click into a no-op, and an id with no case does nothing.
        switch(sourceId) {
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.close();
                }
                break;
            }
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openPlaceDialog();
                }
                break;
            }
            case 3: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.savePlace();
                }
                break;
            }
        }
    }
}
