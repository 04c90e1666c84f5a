/*
 * Concrete binding for the try-again sheet: it maps the four views, and gives buttonCoverageMap
 * one click callback that forwards to the view model's tryAgain. Pending work is kept in a two-bit
 * mask: setViewmodel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * mask but acts only on 0x2, so the listener is attached after construction and again only on
 * invalidateAll. The click callback reads mViewmodel when the click happens, so replacing the view
 * model needs no new listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.TryAgainBottomSheetViewModel;

public class BottomSheetTryAgainMsgBindingImpl extends BottomSheetTryAgainMsgBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of viewLineNear and linearLayoutNoExplore to slots 2 and 3 of the bindings
        // array. The root fills slot 0 and the button fills slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineNear, 2);
        sViewsWithIds.put(R.id.linearLayoutNoExplore, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public BottomSheetTryAgainMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array and must cover the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetTryAgainMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are registered, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping.
        this.buttonCoverageMap.setTag(null);
        this.constraintLayoutTryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback55 is assigned, because the 0x2 bit it sets is what makes
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 from setViewmodel is dropped and
                // only the invalidate-all bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 that executeBindings would take
            // without changing any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id this binding accepts; any other id returns false and the variable is
        // ignored.
        if (17 == variableId) {
            setViewmodel((TryAgainBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TryAgainBottomSheetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model as changed under the same lock that executeBindings uses to
            // read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so bits set while bindings run are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TryAgainBottomSheetViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCoverageMap.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        TryAgainBottomSheetViewModel viewmodel = mViewmodel;

        // A click before any view model is set, or after it is set to null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.tryAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
