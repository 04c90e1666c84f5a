/*
 * Binds the see-more-maps screen to an object that holds no layout variables and only passes
 * binding work on to one nested bottom-sheet binding. The static tables tell mapBindings where
 * each view goes in an eight-slot array, and the constructors cast typed references out of that
 * array. Dirty state lives in mDirtyFlags, always read and written while holding the lock on this.
 * invalidateAll and the change callback set bits, hasPendingBindings checks them and the nested
 * binding, and executeBindings clears them before running the nested binding.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

public class ActivitySeeMoreMapsBindingImpl extends ActivitySeeMoreMapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the count passed to mapBindings. The include sits inside the view
        // at index 0, and its bottom_sheet_card_detail_map binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_card_detail_map"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_card_detail_map});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 2, 4, 5, 6 and 7 so the
        // constructor can cast them. Slots 0 and 1 are the root and the inner ConstraintLayout.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.view5, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySeeMoreMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-element array from the two tables
        // before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySeeMoreMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the only observed field is the nested bottom-sheet
        // binding, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.fendetia.databinding.BottomSheetCardDetailMapBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view back to this binding so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Construction ends with a full invalidation so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it leaves only bit 1 (0x2), the catch-all
                // flag, and drops any earlier bits. The nested binding is invalidated on its own
                // right after.
                mDirtyFlags = 0x2L;
        }
        bottomSheetDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here, because executeBindings
        // drives it.
        if (bottomSheetDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is accepted and ignored, and true is returned
        // even for unknown ids.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so it follows the same lifecycle as this screen.
        bottomSheetDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the bottom-sheet binding. Any other id reports no change.
                return onChangeBottomSheetDetail((app.fendetia.databinding.BottomSheetCardDetailMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetDetail(app.fendetia.databinding.BottomSheetCardDetailMapBinding BottomSheetDetail, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property of the
        // nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. A change that arrives while
            // executeBindingsOn runs therefore keeps its bit for the next pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
