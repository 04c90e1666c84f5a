/*
 * Two dirty bits drive executeBindings: 0x1, set by setViewmodel, resets the list adapter, and
 * 0x2, set by invalidateAll, also installs the back-button listener and a linear layout manager,
 * neither of which depends on the model. mCallback201 routes clicks through
 * _internalCallbackOnClick with source id 1, which reads mViewmodel at click time, so a model set
 * later still receives them.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Binds the list to viewmodel.itemList through viewmodel.onItemBind and sends the back button to
 * viewmodel.finish().
 */
public class ActivityFavoriteV2BindingImpl extends ActivityFavoriteV2Binding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry here; the root, back button and list fill slots 0 to 2,
        // as the constructor's casts show.
        sViewsWithIds.put(R.id.textViewTitle, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1; the same listener instance serves every later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public ActivityFavoriteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back button, list and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewBack.setTag(null);
        this.recyclerViewFavorites.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still reaches the list branch, because that branch's mask 0x3 includes
                // it.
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
        // 17 is BR.viewmodel; any other id, including BR.viewModel (16), returns false, and a
        // value of another type fails the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.favorite.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.favorite.FavoriteViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings to apply the
        // model.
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
            // Copies and clears the flags under the lock, so changes made while binding raise new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // E.g. flags 0x3, from invalidateAll and then setViewmodel before a pass, run this branch
        // and the next one.
        if ((dirtyFlags & 0x3L) != 0) {
            app.fendetia.v3.modules.favorite.FavoriteViewModel viewmodel = mViewmodel;
            // With a null model the adapter is left as it was.
            if ((viewmodel) != (null)) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewFavorites, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<app.fendetia.v3.modules.base.NavViewModel>toItemBinding(viewmodel.onItemBind), viewmodel.itemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            }
        }
        // Only a full invalidate sets 0x2, so the listener and layout manager are installed once
        // per invalidateAll, not per model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewBack.setOnClickListener(mCallback201);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewFavorites, me.tatarka.bindingcollectionadapter2.LayoutManagers.<androidx.recyclerview.widget.RecyclerView.LayoutManager>linear());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.fendetia.v3.modules.favorite.FavoriteViewModel viewmodel = mViewmodel;
                // A click before any model is set does nothing.
                if ((viewmodel) != (null)) {
                    viewmodel.finish();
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
