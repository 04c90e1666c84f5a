/*
 * Builds the card-detail binding from a 30-slot array. Slot 0 is the root CoordinatorLayout, slots
 * 1 and 2 hold the bindings of the included progress_dialog_view and no_data_view layouts, and
 * slots 3 to 29 hold views found by id. The binding declares no variables of its own, so its
 * invalidation, pending check, lifecycle owner and bind pass are passed on to the two includes. A
 * dirty-flag word, read and written under this object's lock, keeps one bit per include plus 0x4
 * for a full rebind.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

public class ActivityNearByCardsBindingImpl extends ActivityNearByCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 matches the size given to mapBindings; the last slot used below is 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The arrays pair by position, so progress_dialog_view fills slot 1 and no_data_view fills
        // slot 2, the same slots the constructor casts to ProgressDialogViewBinding and
        // NoDataViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog_view", "no_data_view"},
            new int[] {1, 2},
            new int[] {R.layout.progress_dialog_view, R.layout.no_data_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.expandedImage, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linearLayoutClose, 8);
        sViewsWithIds.put(R.id.imageViewClose, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.nestedScrollViewCardsDetail, 11);
        sViewsWithIds.put(R.id.imageViewUserProfile, 12);
        sViewsWithIds.put(R.id.textViewUserTitle, 13);
        sViewsWithIds.put(R.id.textViewAbout, 14);
        sViewsWithIds.put(R.id.linearLayoutHours, 15);
        sViewsWithIds.put(R.id.textViewHoursLBL, 16);
        sViewsWithIds.put(R.id.textViewHours, 17);
        sViewsWithIds.put(R.id.linearLayoutLocation, 18);
        sViewsWithIds.put(R.id.textViewLocationLBL, 19);
        sViewsWithIds.put(R.id.textViewLocation, 20);
        sViewsWithIds.put(R.id.linearLayoutStartAt, 21);
        sViewsWithIds.put(R.id.textViewStartAtLBL, 22);
        sViewsWithIds.put(R.id.textViewStartAt, 23);
        sViewsWithIds.put(R.id.linearLayoutEndAt, 24);
        sViewsWithIds.put(R.id.textViewEndAtLBL, 25);
        sViewsWithIds.put(R.id.textViewEndAt, 26);
        sViewsWithIds.put(R.id.materialCardViewMap, 27);
        sViewsWithIds.put(R.id.overMapView, 28);
        sViewsWithIds.put(R.id.recyclerViewCollection, 29);
    }
    /**
     * Root from slot 0, used only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNearByCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNearByCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, matching onFieldChange's two cases and
        // bits 0x1 and 0x2. The casts follow the parent's parameter order, so slot 3 comes first
        // and slot 10 last.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (app.fendetia.databinding.ProgressDialogViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (app.fendetia.databinding.NoDataViewBinding) bindings[2]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Cleared before setRootTag stores this binding on root; invalidateAll runs only after
        // every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit 0x4, dropping any include bits, and invalidates both
        // includes so they redo all of their own bindings in the scheduled pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        linearLayoutProgressBar.invalidateAll();
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are non-zero, otherwise true if the progress include and
        // then the no-data include has pending work; the lock covers only the flag read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearLayoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both includes get the same owner this binding receives, so observers in their layouts follow
     * the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutProgressBar.setLifecycleOwner(lifecycleOwner);
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progress include and 1 is the no-data include. A change reported by
        // noDataView arrives as id 1 and sets 0x2, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayoutProgressBar((app.fendetia.databinding.ProgressDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeNoDataView((app.fendetia.databinding.NoDataViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-include change, sets bit 0x1 and returns true to request a rebind; a
     * single-property change returns false.
     */
    private boolean onChangeLinearLayoutProgressBar(app.fendetia.databinding.ProgressDialogViewBinding LinearLayoutProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the no-data include, with bit 0x2.
     */
    private boolean onChangeNoDataView(app.fendetia.databinding.NoDataViewBinding NoDataView, int fieldId) {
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
        // Clears every bit unread, since each pass runs both includes whichever bit was set.
        // executeBindingsOn then makes the progress include, then the no-data include, apply their
        // pending bindings now.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearLayoutProgressBar);
        executeBindingsOn(noDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayoutProgressBar
        flag 1 (0x2L): noDataView
        flag 2 (0x4L): null
    flag mapping end*/
}
