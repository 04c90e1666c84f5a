/*
 * Concrete binding for adapter_alerts_updates. It finds the layout's views once, hands them to the
 * abstract parent, and then tracks only a dirty flag, because the layout binds no variables or
 * expressions. A static table maps each view id to a slot in the array that mapBindings fills. The
 * constructor reads the slots, then invalidateAll marks the binding dirty and requests a rebind,
 * after which executeBindings just clears the flag.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class AdapterAlertsUpdatesBindingImpl extends AdapterAlertsUpdatesBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has nothing to
     * recurse into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array indices, starting at 1 because index 0 holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLineTop, 1);
        sViewsWithIds.put(R.id.relativeLayoutTimeLine, 2);
        sViewsWithIds.put(R.id.dividerLine, 3);
        sViewsWithIds.put(R.id.textViewDate, 4);
        sViewsWithIds.put(R.id.textViewDetail, 5);
        sViewsWithIds.put(R.id.viewPagerImages, 6);
        sViewsWithIds.put(R.id.indicatorImages, 7);
        sViewsWithIds.put(R.id.recyclerViewAttachment, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAlertsUpdatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 is the root plus the eight ids above. mapBindings walks the view
        // tree under root and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterAlertsUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The casts reorder the slots into the parent's
        // parameter order, so for example slot 3 becomes dividerLine and slot 1 becomes
        // dividerLineTop.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (me.relex.circleindicator.CircleIndicator2) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root view. setRootTag then stores this binding on the root,
        // so a later bind() on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses, and setting it marks the whole layout for a
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending. The field starts with all bits
            // set, so a binding is pending from construction onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to the views, so executing the bindings only resets
        // the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
