/*
 * Binds one searched-place row to a FavoritePlaceItemViewModel: name and address texts, an icon
 * whose image, background and tint follow the place type and saved state, and a follow button
 * whose label, background and visibility follow the model. A new model, or a change in any of its
 * six observables, sets a bit in the shared mask mDirtyFlags. A later executeBindings pass takes
 * and clears that mask and refreshes only the views whose bits are set. Three click listeners all
 * route into _internalCallbackOnClick, which calls the model that is current at click time.
 */
package app.fendetia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import app.fendetia.R;

/**
 * Implements the click callback interface so this one instance serves all three listeners, which
 * are told apart by the source id each was built with.
 */
public class ItemSearchedPlaceBindingImpl extends ItemSearchedPlaceBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: no included layouts and no views mapped by id, so mapBindings places
     * every view through its binding tag alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is the place-type image that gets tinted, mboundView4 is the button whose text
     * and background follow isFollowing, and mboundView5 is a second tap target that calls
     * itemClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills an 8-slot array; the private constructor then casts
     * each slot to its concrete view type.
     */
    public ItemSearchedPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchedPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot per observable the row listens to (placeType,
        // showFollow, isSaved, placeName, isFollowing, placeAddress as slots 0 to 5); array slots
        // 3, 1, 7 and 6 go to the base class's view fields.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared once the views are mapped, since they served only to locate them.
        this.followBtn.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback86 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback85 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; without it nothing would show until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every section mask in executeBindings includes it,
                // so all views update, and it alone triggers attaching the click listeners. Plain
                // assignment is enough because this bit already covers every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that writers use. The initial -1 reports pending work until the
        // first executeBindings clears it.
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
        // Only variable id 17 is this layout's view model. Other ids return false so a caller can
        // tell the variable was not taken; a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.FavoritePlaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.FavoritePlaceItemViewModel Viewmodel) {
        // The field is set before the bit so the pending pass reads the new model. Bit 0x40 makes
        // every section re-read its observables from that model and move its listener
        // registrations onto them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // owns one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20. An
        // unknown slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelPlaceAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All six handlers follow this pattern: only fieldId 0 (the observable's value) sets the
     * slot's bit under the lock and returns true to request a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeViewmodelPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowFollow(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaved(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFollowing(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceAddress(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 placeType, 0x2 showFollow, 0x4 isSaved, 0x8 placeName, 0x10 isFollowing,
     * 0x20 placeAddress, 0x40 model replaced, 0x80 full refresh. Each section tests its own bit
     * together with 0x40 and 0x80; for example the title uses 0xc8 = 0x80|0x40|0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change that arrives during this pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so a concurrent setViewmodel cannot swap it
        // mid-pass. With a null model every local keeps its default: the texts become null, the
        // follow button is INVISIBLE with the follow string, and the icon gets the
        // colorDrawableTint tint.
        app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
        int viewmodelIsSavedColorColorDrawableTintViewmodelIsSavedColorWhite = 0;
        java.lang.String viewmodelIsFollowingBooleanTrueViewmodelIsFollowingBooleanFalseViewModelFollowingFollow = null;
        boolean viewmodelIsFollowingBoolean = false;
        app.fendetia.v3.modules.search.SearchViewModel.PlaceType viewmodelPlaceTypeGet = null;
        boolean viewmodelIsSavedBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceAddress = null;
        androidx.databinding.ObservableBoolean viewmodelShowFollow = null;
        boolean viewmodelShowFollowBoolean = false;
        java.lang.String viewmodelPlaceNameGet = null;
        androidx.databinding.ObservableBoolean viewmodelIsSaved = null;
        androidx.databinding.ObservableBoolean viewmodelIsFollowing = null;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelPlaceType = null;
        java.lang.String viewmodelPlaceAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
        int viewmodelShowFollowBooleanViewVISIBLEViewINVISIBLE = 0;

        // placeType and isSaved are read together because the icon background needs both. If only
        // isSaved changes, bit 0x4 matches 0xc5 and 0xc4 but not 0xc1, so the background and tint
        // refresh while setIconSrc is skipped.
        if ((dirtyFlags & 0xc5L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.placeType
                    viewmodelPlaceType = viewmodel.placeType;
                    // read viewmodel.isSaved
                    viewmodelIsSaved = viewmodel.isSaved;
                }
                // updateRegistration points slots 0 and 2 at the current observables, or drops
                // them when null, so a replaced model's fields stop reaching this row.
                updateRegistration(0, viewmodelPlaceType);
                updateRegistration(2, viewmodelIsSaved);


                if (viewmodelPlaceType != null) {
                    // read viewmodel.placeType.get()
                    viewmodelPlaceTypeGet = viewmodelPlaceType.get();
                }
                if (viewmodelIsSaved != null) {
                    // read viewmodel.isSaved.get()
                    viewmodelIsSavedBoolean = viewmodelIsSaved.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewmodelIsSavedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // The color is resolved through mboundView2's resources: white when saved, otherwise
            // colorDrawableTint.
            if((dirtyFlags & 0xc4L) != 0) {
                // read viewmodel.isSaved.get() ? @color/white : @color/colorDrawableTint
                viewmodelIsSavedColorColorDrawableTintViewmodelIsSavedColorWhite = ((viewmodelIsSavedBoolean) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.colorDrawableTint)));
            }
        }
        // When showFollow is false the button becomes INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showFollow
                    viewmodelShowFollow = viewmodel.showFollow;
                }
                updateRegistration(1, viewmodelShowFollow);


                if (viewmodelShowFollow != null) {
                    // read viewmodel.showFollow.get()
                    viewmodelShowFollowBoolean = viewmodelShowFollow.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelShowFollowBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodel.showFollow.get() ? View.VISIBLE : View.INVISIBLE
                viewmodelShowFollowBooleanViewVISIBLEViewINVISIBLE = ((viewmodelShowFollowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.placeName
                    viewmodelPlaceName = viewmodel.placeName;
                }
                updateRegistration(3, viewmodelPlaceName);


                if (viewmodelPlaceName != null) {
                    // read viewmodel.placeName.get()
                    viewmodelPlaceNameGet = viewmodelPlaceName.get();
                }
        }
        // isFollowing picks the button label (the following or follow string) and, through
        // setButtonBgPlace, its background, so both refresh together under mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isFollowing
                    viewmodelIsFollowing = viewmodel.isFollowing;
                }
                updateRegistration(4, viewmodelIsFollowing);


                if (viewmodelIsFollowing != null) {
                    // read viewmodel.isFollowing.get()
                    viewmodelIsFollowingBoolean = viewmodelIsFollowing.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewmodelIsFollowingBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewmodel.isFollowing.get() ? @string/following : @string/follow
                viewmodelIsFollowingBooleanTrueViewmodelIsFollowingBooleanFalseViewModelFollowingFollow = ((viewmodelIsFollowingBoolean) ? (mboundView4.getResources().getString(R.string.following)) : (mboundView4.getResources().getString(R.string.follow)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.placeAddress
                    viewmodelPlaceAddress = viewmodel.placeAddress;
                }
                updateRegistration(5, viewmodelPlaceAddress);


                if (viewmodelPlaceAddress != null) {
                    // read viewmodel.placeAddress.get()
                    viewmodelPlaceAddressGet = viewmodelPlaceAddress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.followBtn.setVisibility(viewmodelShowFollowBooleanViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full refresh because they do not depend on model data;
        // they read mViewmodel when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.icon.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundColor(this.icon, viewmodelPlaceTypeGet, viewmodelIsSavedBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setIconSrc(this.mboundView2, viewmodelPlaceTypeGet);
        }
        // setImageTintList exists only from API 21; on older builds the tint is skipped, but the
        // icon source is still set.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(viewmodelIsSavedColorColorDrawableTintViewmodelIsSavedColorWhite));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelIsFollowingBooleanTrueViewmodelIsFollowingBooleanFalseViewModelFollowingFollow);
            app.fendetia.v3.utils.BindingUtilsAdapter.setButtonBgPlace(this.mboundView4, viewmodelIsFollowingBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewmodelPlaceAddressGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelPlaceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Source ids 1 (icon) and 3 (mboundView5) both call itemClicked, and id 2 (mboundView4)
        // calls followClicked. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.itemClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.followClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.itemClicked();
                }
                break;
            }
        }
    }
}
