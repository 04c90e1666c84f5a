/*
 * Binds a FavoritePlaceItemViewModel to the favourite-place row. The place name goes to the title,
 * and the place type picks the icon source and, together with the saved flag, the icon background.
 * The saved flag also locks swiping and tints the image, while the swipe state and listener drive
 * the SwipeRevealLayout. Model setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and pushes just the
 * affected values to the views. Three click listeners route through _internalCallbackOnClick by
 * source id to the model's delete and place-click methods.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Implements the callback listener interface so that the three OnClickListener objects built in
 * the constructor can forward clicks here along with their numeric source ids.
 */
public class ItemFavPlaceHorizontalBindingImpl extends ItemFavPlaceHorizontalBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // seven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.chauthai.swipereveallayout.SwipeRevealLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemFavPlaceHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array, one slot per tagged
        // view; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavPlaceHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, matching local field ids 0 to 3
        // in onFieldChange. Slots 4 and 6 become the inherited icon and textViewTitle.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback34 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback32 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback33 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // This must run after the listeners exist, because it schedules the first full pass, which
        // attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it, which also replaces the all-ones start value. Every mask
     * tested in executeBindings includes 0x20, so this one bit forces every value to be reread and
     * every view, including the click listeners, to be updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
            case 2 :
                return onChangeViewmodelSwipeOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsSaved((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceName(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaceName, int fieldId) {
        // Only field id 0 counts as a change here; any other id sets no bit and returns false. The
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only matches mask 0x31, so just the title is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> ViewmodelPlaceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0x3a and 0x32, which cover the background colour and
                    // the icon source.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeOpen(androidx.databinding.ObservableBoolean ViewmodelSwipeOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only matches mask 0x34, which covers the swipe-open state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaved(androidx.databinding.ObservableBoolean ViewmodelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches masks 0x3a and 0x38, which cover the background colour, the
                    // drag lock and the image tint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a bit set while this pass runs is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
        app.fendetia.v3.modules.search.SearchViewModel.PlaceType viewmodelPlaceTypeGet = null;
        androidx.databinding.ObservableBoolean viewmodelIsSaved = null;
        boolean viewmodelSwipeOpenGet = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeOpen = null;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelPlaceType = null;
        java.lang.String viewmodelPlaceNameGet = null;
        boolean viewmodelIsSavedGet = false;
        boolean viewmodelIsSavedViewDragGet = false;
        int colorColorDrawableTintViewmodelIsSavedWhiteColorColorDrawableTint = 0;
        com.chauthai.swipereveallayout.SwipeRevealLayout.SwipeListener viewmodelListenerCallback = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.placeName
                            viewmodelPlaceName = viewmodel.placeName;
                        }
                        // Re-points registration slot 0 at the current observable, or clears it
                        // when null, so a replaced model's old field no longer triggers rebinds.
                        updateRegistration(0, viewmodelPlaceName);

                        // With a null model or null field, the title text stays null.
                        if (viewmodelPlaceName != null) {
                            // read viewmodel.placeName.get()
                            viewmodelPlaceNameGet = viewmodelPlaceName.get();
                        }
                }
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.placeType
                            viewmodelPlaceType = viewmodel.placeType;
                            // read viewmodel.isSaved
                            viewmodelIsSaved = viewmodel.isSaved;
                        }
                        // Both fields are registered together because this block runs for either
                        // bit; slots 1 and 3 match onFieldChange.
                        updateRegistration(1, viewmodelPlaceType);
                        updateRegistration(3, viewmodelIsSaved);

                        if (viewmodelPlaceType != null) {
                            // read viewmodel.placeType.get()
                            viewmodelPlaceTypeGet = viewmodelPlaceType.get();
                        }
                        if (viewmodelIsSaved != null) {
                            // read viewmodel.isSaved.get()
                            viewmodelIsSavedGet = viewmodelIsSaved.get();
                        }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if(viewmodelIsSavedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // A missing isSaved reads as false, so the row can be dragged and the image gets
                // colorDrawableTint. When isSaved is true, dragging is locked and the tint is
                // white.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read !viewmodel.isSaved
                        viewmodelIsSavedViewDragGet = !viewmodelIsSavedGet;

                        // read viewmodel.isSaved ? @color/white : @color/colorDrawableTint
                        colorColorDrawableTintViewmodelIsSavedWhiteColorColorDrawableTint = ((viewmodelIsSavedGet) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.colorDrawableTint)));
                }
            }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.swipeOpen
                            viewmodelSwipeOpen = viewmodel.swipeOpen;
                        }
                        // A null observable leaves viewmodelSwipeOpenGet false, and that value is
                        // what setSwipeOpen receives.
                        updateRegistration(2, viewmodelSwipeOpen);

                        if (viewmodelSwipeOpen != null) {
                            // read viewmodel.swipeOpen.get()
                            viewmodelSwipeOpenGet = viewmodelSwipeOpen.get();
                        }
                }
                // listenerCallback is a plain field, not an observable, so it is reread only when
                // the model is replaced or on a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.listenerCallback
                            viewmodelListenerCallback = viewmodel.listenerCallback;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.icon.setOnClickListener(mCallback34);
            // The listeners are attached only on a full rebind. They read mViewmodel at click
            // time, so replacing the model needs no re-attach. The icon uses source 3, mboundView2
            // source 1 and mboundView3 source 2.
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setBackgroundColor(this.icon, viewmodelPlaceTypeGet, viewmodelIsSavedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setLockDrag(this.mboundView1, viewmodelIsSavedViewDragGet);
            // setImageTintList exists only from API 21, so on older devices the tint is not
            // applied.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorDrawableTintViewmodelIsSavedWhiteColorColorDrawableTint));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setSwipeOpen(this.mboundView1, viewmodelSwipeOpenGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setSwipeListener(this.mboundView1, viewmodelListenerCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setIconSrc(this.mboundView5, viewmodelPlaceTypeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelPlaceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // delete button
                app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.deleteFavorite();
                }
                break;
            }
            case 2: {
                app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.placeClicked();
                }
                break;
            }
            case 3: {
                app.fendetia.v3.modules.search.FavoritePlaceItemViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.placeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
