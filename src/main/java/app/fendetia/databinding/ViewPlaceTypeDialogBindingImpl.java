/*
 * Binds the place type dialog to a PlaceTypeOptionViewModel. The view model's placeType field
 * picks which of three check marks shows, and clicks on the three row layouts pass a fixed
 * PlaceType to setSelection. A new view model (bit 0x1) or a change of placeType (bit 0x2) makes
 * executeBindings recompute all three checks. The constructor's invalidate bit (0x4) also attaches
 * the row listeners. The checks move only when placeType itself reports a change, not directly on
 * a click.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * Each row calls viewmodel.setSelection with its place type (SAVED for the plain place, HOME,
 * WORK); the check mark shows on the row whose type equals viewmodel.placeType.
 */
public class ViewPlaceTypeDialogBindingImpl extends ViewPlaceTypeDialogBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views without expressions are found by id in slots 7 to 15. Slots 0 to 6 hold the
        // dialog root, the three rows and their checks, so the bindings array has 16 entries.
        sViewsWithIds.put(R.id.viewLineNear2, 7);
        sViewsWithIds.put(R.id.selectPlace, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
        sViewsWithIds.put(R.id.defaultPlace, 10);
        sViewsWithIds.put(R.id.defaultText, 11);
        sViewsWithIds.put(R.id.homeImage, 12);
        sViewsWithIds.put(R.id.homeText, 13);
        sViewsWithIds.put(R.id.workImage, 14);
        sViewsWithIds.put(R.id.workText, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public ViewPlaceTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPlaceTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, placeType, is watched under local field 0. The views are passed in the
        // order the base constructor expects, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.favPlaceDialogLayout.setTag(null);
        this.defaultPlaceLt.setTag(null);
        this.defaultPlaceCheck.setTag(null);
        this.homeLt.setTag(null);
        this.homeCheck.setTag(null);
        this.workLt.setTag(null);
        this.workCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback208 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback209 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation recomputes the checks as
                // well as attaching the listeners.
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
        // Id 17 is the one setViewmodel reports through notifyPropertyChanged; other ids return
        // false and change nothing.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.PlaceTypeOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.PlaceTypeOptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 re-reads placeType from the new view model and moves the registration to its
            // observable; the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with placeType, so this unchecked cast
                // matches what updateRegistration was given.
                return onChangeViewmodelPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> ViewmodelPlaceType, int fieldId) {
        // Only whole-object change notices set bit 0x2 and trigger a rebind; notices for other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.fendetia.v3.modules.search.PlaceTypeOptionViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelPlaceType = null;
            if ((viewmodel) != (null)) {
                // placeType is read as a field, not through a getter, so the view model has to
                // expose it directly.
                viewmodelPlaceType = viewmodel.placeType;
            }
            // Registering null when there is no view model drops any earlier listener, so the old
            // view model's placeType stops triggering rebinds.
            updateRegistration(0, viewmodelPlaceType);
            if ((viewmodelPlaceType) != (null)) {
                // Each check compares by identity with one enum constant. Example: placeType HOME
                // makes the default check INVISIBLE, home VISIBLE and work INVISIBLE, and a null
                // value hides all three. INVISIBLE keeps each row's layout unchanged.
                this.defaultPlaceCheck.setVisibility(viewmodelPlaceType.get() == app.fendetia.v3.modules.search.SearchViewModel.PlaceType.SAVED ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                this.homeCheck.setVisibility(viewmodelPlaceType.get() == app.fendetia.v3.modules.search.SearchViewModel.PlaceType.HOME ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                this.workCheck.setVisibility(viewmodelPlaceType.get() == app.fendetia.v3.modules.search.SearchViewModel.PlaceType.WORK ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The rows get listeners only on the invalidate-all pass, because the callbacks never
            // depend on data.
            this.defaultPlaceLt.setOnClickListener(mCallback207);
            this.homeLt.setOnClickListener(mCallback208);
            this.workLt.setOnClickListener(mCallback209);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is taken when the row is clicked; without one the click is
                // dropped and the checks stay as they are.
                app.fendetia.v3.modules.search.PlaceTypeOptionViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.setSelection(app.fendetia.v3.modules.search.SearchViewModel.PlaceType.SAVED);
                }
                break;
            }
            case 2: {
                app.fendetia.v3.modules.search.PlaceTypeOptionViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.setSelection(app.fendetia.v3.modules.search.SearchViewModel.PlaceType.HOME);
                }
                break;
            }
            case 3: {
                app.fendetia.v3.modules.search.PlaceTypeOptionViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.setSelection(app.fendetia.v3.modules.search.SearchViewModel.PlaceType.WORK);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.placeType
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
