/*
 * Connects the share-location layout to a LocationSharingViewModel. A bit mask of dirty flags
 * records what changed, and executeBindings later replays only the affected view updates. The
 * viewmodel's startFading observable drives a fade setter on the arrow and the drag-map card.
 * Three click listeners route the back button, the navigation card and the coverage-map button to
 * finish, navigationIconClicked and shareLocation on whichever viewmodel is current at click time.
 * Setting the viewmodel, a startFading change and invalidateAll each set a bit and request a
 * rebind.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.LocationSharingViewModel;

public class ActivityShareLocationBindingImpl extends ActivityShareLocationBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 10 are found by id, while slots
        // 0 to 5 are located through the tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(2131362304, 7);
        sViewsWithIds.put(2131362302, 8);
        sViewsWithIds.put(R.id.pointer_view, 9);
        sViewsWithIds.put(R.id.imageViewDrag, 10);
    }
    @NonNull
    private final View.OnClickListener mCallback76;
    @NonNull
    private final View.OnClickListener mCallback77;
    @NonNull
    private final View.OnClickListener mCallback75;
    /**
     * Bit 0x1 means startFading changed, 0x2 means a new viewmodel and 0x4 means a full rebind. It
     * starts with all bits set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index 0 to 10 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the startFading
        // registration at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views; the root gets its own tag
        // from setRootTag.
        this.arrow.setTag(null);
        this.backButton.setTag(null);
        this.buttonCoverageMap.setTag(null);
        this.cardViewDragMap.setTag(null);
        this.cardViewNavigation.setTag(null);
        this.constrainLayoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback77 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback75 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings sets every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
                // 0x4 tests in executeBindings.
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
        // 17 is the id this binding uses for the viewmodel variable; any other id leaves state
        // untouched and returns false.
        if (17 == variableId) {
            setViewmodel((LocationSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LocationSharingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only the viewmodel bit. Example: flags of 0x2 pass the 0x7 test in
            // executeBindings but fail the 0x4 test, so startFading is reread while the click
            // listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the startFading observable registered in executeBindings.
                // Unknown slots return false and cause no rebind.
                return onChangeViewmodelStartFading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStartFading(androidx.databinding.ObservableBoolean ViewmodelStartFading, int fieldId) {
        // Only field id 0, which ObservableBoolean reports when its value is set, marks the
        // startFading bit. Returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // while views are updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelStartFading = null;
        app.fendetia.v3.modules.home.chatagency.LocationSharingViewModel viewmodel = mViewmodel;
        boolean viewmodelStartFadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.startFading
                    viewmodelStartFading = viewmodel.getStartFading();
                }
                // Moves observation in slot 0 to the current observable, dropping any earlier one.
                // With no viewmodel, null is passed and nothing stays observed.
                updateRegistration(0, viewmodelStartFading);

                // With no viewmodel or no observable the value stays false, so the fade setter is
                // still called, with false.
                if (viewmodelStartFading != null) {
                    // read viewmodel.startFading.get()
                    viewmodelStartFadingGet = viewmodelStartFading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setStartFading(this.arrow, viewmodelStartFadingGet);
            app.fendetia.v3.utils.BindingUtilsAdapter.setStartFading(this.cardViewDragMap, viewmodelStartFadingGet);
        }
        // The callback objects never change, so the listeners are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback75);
            this.buttonCoverageMap.setOnClickListener(mCallback77);
            this.cardViewNavigation.setOnClickListener(mCallback76);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Reads the viewmodel at click time, so clicks follow setViewmodel without a rebind. With
        // no viewmodel set, a click does nothing.
        app.fendetia.v3.modules.home.chatagency.LocationSharingViewModel viewmodel = mViewmodel;

        // Source ids come from the constructor: 1 is backButton, 2 is cardViewNavigation and 3 is
        // buttonCoverageMap.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel is not null
                    viewmodel.navigationIconClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel is not null
                    viewmodel.shareLocation();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel is not null
                    viewmodel.finish();
                }
                break;
            }
        }
    }

}
