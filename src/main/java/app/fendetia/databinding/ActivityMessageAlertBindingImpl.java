/*
 * Binds a MessageAlertViewModel to the message-and-alert screen. setViewmodel sets dirty bit 0x1
 * and schedules a pass, invalidateAll sets 0x2, and executeBindings reads and clears those bits to
 * decide what to apply. Either bit refreshes the pager adapter from the view model, while only the
 * full-rebind bit attaches the back button's click listener, which looks up the current view model
 * when clicked.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Binds viewPager to viewmodel.pagerItems through viewmodel.onItemBind, titles the pages Alerts
 * and Messages, and sends the back button to viewmodel.finish().
 */
public class ActivityMessageAlertBindingImpl extends ActivityMessageAlertBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only slots 3 and 4 are found by id, and the other three slots hold
        // the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    /**
     * One listener instance for the back button, reporting source id 1 to _internalCallbackOnClick
     * for the binding's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;

    public ActivityMessageAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.constraintLayoutRoot.setTag(null);
        this.imageViewBack.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the same id setViewmodel passes to notifyPropertyChanged. A value that is not a
        // MessageAlertViewModel fails the cast, and any other id returns false without storing
        // anything.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel Viewmodel) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setViewmodel that lands during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both the view-model bit and the full-rebind bit. With a null view model
        // the pager is left as it is. Titles depend on position only: 0 gives Alerts, and every
        // other index, such as 1 or 2, gives Messages.
        if ((dirtyFlags & 0x3L) != 0) {
            app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<app.fendetia.v3.modules.base.NavViewModel>toItemBinding(viewmodel.getOnItemBind()), viewmodel.getPagerItems(), (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<app.fendetia.v3.modules.base.NavViewModel>)null, (position, item) -> position == 0 ? "Alerts" : "Messages");
            }
        }
        // Attached only on full rebinds, since the listener reads mViewmodel when clicked rather
        // than holding it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewBack.setOnClickListener(mCallback215);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the back button; a click before any view model is set does nothing.
            case 1: {
                app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel viewmodel = mViewmodel;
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
