/*
 * Concrete binding for the alert detail layout: it locates every view once, hands the views to the
 * abstract parent and keeps one dirty flag for the rebind cycle. sViewsWithIds maps each view id
 * to a slot in the array that mapBindings fills by walking the root hierarchy, and the private
 * constructor casts each slot to the parent's field type. After construction, invalidateAll marks
 * the binding dirty and schedules executeBindings, which evaluates no expressions and only clears
 * the flag.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class BottomSheetAlertsDetailBindingImpl extends BottomSheetAlertsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, so 23 ids plus the root give the 24
        // passed to mapBindings. For example, R.id.textViewTitle maps to 5, so bindings[5] becomes
        // the textViewTitle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutRoot, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.constraintLayoutData, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewMilesAway, 6);
        sViewsWithIds.put(R.id.textViewStatus, 7);
        sViewsWithIds.put(R.id.textViewTime, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.textViewIncidentNumberLBL, 10);
        sViewsWithIds.put(R.id.textViewIncidentNumber, 11);
        sViewsWithIds.put(R.id.linearLayoutUserInfoAlert, 12);
        sViewsWithIds.put(R.id.imageViewUserProfile, 13);
        sViewsWithIds.put(R.id.textViewUserTitle, 14);
        sViewsWithIds.put(R.id.viewPagerImages, 15);
        sViewsWithIds.put(R.id.indicatorImages, 16);
        sViewsWithIds.put(R.id.recyclerViewAttachment, 17);
        sViewsWithIds.put(R.id.linearLayoutDetails, 18);
        sViewsWithIds.put(R.id.textViewDetail, 19);
        sViewsWithIds.put(R.id.linearLayoutInstructions, 20);
        sViewsWithIds.put(R.id.textViewInstructions, 21);
        sViewsWithIds.put(R.id.linearLayoutUpdates, 22);
        sViewsWithIds.put(R.id.recyclerViewUpdates, 23);
    }

    public BottomSheetAlertsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, before any constructor body, so all views
        // are found before the parent stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetAlertsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false. The casts follow the parent's parameter order, not slot order, so a
        // slot placed at the wrong position fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[13]
            , (me.relex.circleindicator.CircleIndicator2) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Clears the layout tag on the root; setRootTag then records this binding on that view so
        // the library can find the binding from the view.
        this.bottomSheetDetailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 sets the only dirty bit and replaces the all-ones starting value.
                // requestRebind runs outside the lock and schedules executeBindings instead of
                // running it here.
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId and reports true without storing anything, so setting a variable
        // changes no view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
