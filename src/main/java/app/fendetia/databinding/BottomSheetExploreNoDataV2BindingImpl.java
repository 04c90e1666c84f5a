/*
 * The constructor builds one click listener with source id 1, and the first binding pass attaches
 * it. Each click calls back into _internalCallbackOnClick, which reads the current mViewmodel. Two
 * dirty bits track work: 0x2 for a full invalidation and 0x1 for a new view model. Because the
 * model is read at click time, swapping it needs no new listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * The only data-driven behaviour is routing clicks on buttonCoverageMap to the view model's
 * explore().
 */
public class BottomSheetExploreNoDataV2BindingImpl extends BottomSheetExploreNoDataV2Binding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // buttonCoverageMap has no entry here; mapBindings finds it at slot 1 through its tag,
        // which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.viewLineNear, 2);
        sViewsWithIds.put(R.id.linearLayoutNoExplore, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewSubTitle, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public BottomSheetExploreNoDataV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged button at 1, and ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetExploreNoDataV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.constraintLayoutNoDataExplore.setTag(null);
        this.buttonCoverageMap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it is the only bit that makes
                // executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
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
        // 17 is the id used for viewmodel both here and in notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.NoExploreDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.NoExploreDataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only bit 0x1, and executeBindings has no work for that bit. For example, with
            // flags at 0 after a pass, setting a model leaves 0x1; the next pass computes 0x1 &
            // 0x2 = 0 and skips the listener.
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
        // Flags are copied and cleared under the lock, then applied outside it, so a setter that
        // runs during the pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after construction and after each invalidateAll; the listener is the same
            // object every time.
            this.buttonCoverageMap.setOnClickListener(mCallback212);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy makes the null check and the call use the same model. With no model
                // set, the click is ignored.
                app.fendetia.v3.modules.home.NoExploreDataViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.explore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
