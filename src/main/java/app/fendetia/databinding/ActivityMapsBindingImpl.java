/*
 * Builds the map screen's binding from a mapped slot array. A static table puts four included
 * bottom-sheet layouts in slots 1 to 4 and thirteen id-found views in slots 5 to 17, and the
 * constructor casts those slots into the parent's typed fields. The screen binds no variables of
 * its own, so invalidation, pending checks, the lifecycle owner and each bind pass are all handed
 * on to the four included bindings. One dirty-flag word, read and written under this object's
 * lock, records which include reported a full change and whether a full rebind is due.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

public class ActivityMapsBindingImpl extends ActivityMapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 must match the size given to mapBindings: slot 0 is the root CoordinatorLayout,
        // slots 1 to 4 are the includes and slots 5 to 17 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays pair up by position, so bottom_sheet_near_by goes to slot 1 with its
        // layout id and bottom_sheet_explore_no_data goes to slot 4. Changing one array alone
        // would hand the constructor a binding of the wrong type for its cast.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_near_by", "bottom_sheet_explore_detail", "bottom_sheet_alerts_detail", "bottom_sheet_explore_no_data"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.bottom_sheet_near_by, R.layout.bottom_sheet_explore_detail, R.layout.bottom_sheet_alerts_detail, R.layout.bottom_sheet_explore_no_data});
        // Each view id maps to its slot; for example, R.id.progressBar maps to 14, which the
        // constructor casts to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDarkTop, 5);
        sViewsWithIds.put(R.id.viewDarkBottom, 6);
        sViewsWithIds.put(R.id.cardViewUser, 7);
        sViewsWithIds.put(R.id.imageViewUser, 8);
        sViewsWithIds.put(R.id.cardViewNotification, 9);
        sViewsWithIds.put(R.id.imageViewNotification, 10);
        sViewsWithIds.put(R.id.notificationBadge, 11);
        sViewsWithIds.put(R.id.cardViewAround, 12);
        sViewsWithIds.put(R.id.textViewAround, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.cardViewNavigation, 15);
        sViewsWithIds.put(R.id.imageViewNavigation, 16);
        sViewsWithIds.put(R.id.bottomSheetAlert, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per include, matching the four onFieldChange cases
        // and bits 0x1 to 0x8. The casts follow the parent's parameter order, which is why slot 17
        // comes first.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[17]
            , (app.fendetia.databinding.BottomSheetAlertsDetailBinding) bindings[3]
            , (app.fendetia.databinding.BottomSheetNearByBinding) bindings[1]
            , (app.fendetia.databinding.BottomSheetExploreDetailBinding) bindings[2]
            , (app.fendetia.databinding.BottomSheetExploreNoDataBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.nex3z.notificationbadge.NotificationBadge) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass reaches all four includes.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x10, dropping any include bits. It also invalidates each
     * include so their own bindings are redone in the pass that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        bottomSheetExplore.invalidateAll();
        bottomSheetExploreDetail.invalidateAll();
        bottomSheetDetailAlert.invalidateAll();
        bottomSheetExploreNoData.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are non-zero or any include still has work. The lock covers
     * only the flag read, and includes are asked in field order until one says yes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetExplore.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetExploreDetail.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetDetailAlert.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetExploreNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The super call gives this binding the owner, then each include gets the same one so
     * observers in their layouts follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetExplore.setLifecycleOwner(lifecycleOwner);
        bottomSheetExploreDetail.setLifecycleOwner(lifecycleOwner);
        bottomSheetDetailAlert.setLifecycleOwner(lifecycleOwner);
        bottomSheetExploreNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Ids 0 to 3 follow the include order of the flag bits, and anything else returns false; a
     * change on bottomSheetDetailAlert, for example, arrives as id 2 and sets 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetExplore((app.fendetia.databinding.BottomSheetNearByBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetExploreDetail((app.fendetia.databinding.BottomSheetExploreDetailBinding) object, fieldId);
            case 2 :
                return onChangeBottomSheetDetailAlert((app.fendetia.databinding.BottomSheetAlertsDetailBinding) object, fieldId);
            case 3 :
                return onChangeBottomSheetExploreNoData((app.fendetia.databinding.BottomSheetExploreNoDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole include, sets the bit and returns true to ask for a
     * rebind; a single-property change returns false and sets nothing.
     */
    private boolean onChangeBottomSheetExplore(app.fendetia.databinding.BottomSheetNearByBinding BottomSheetExplore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetExploreDetail(app.fendetia.databinding.BottomSheetExploreDetailBinding BottomSheetExploreDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetDetailAlert(app.fendetia.databinding.BottomSheetAlertsDetailBinding BottomSheetDetailAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetExploreNoData(app.fendetia.databinding.BottomSheetExploreNoDataBinding BottomSheetExploreNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since every pass runs all four includes
            // whichever bit was set; executeBindingsOn then makes each include apply its pending
            // bindings now, in this order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetExplore);
        executeBindingsOn(bottomSheetExploreDetail);
        executeBindingsOn(bottomSheetDetailAlert);
        executeBindingsOn(bottomSheetExploreNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetExplore
        flag 1 (0x2L): bottomSheetExploreDetail
        flag 2 (0x4L): bottomSheetDetailAlert
        flag 3 (0x8L): bottomSheetExploreNoData
        flag 4 (0x10L): null
    flag mapping end*/
}
