/*
 * Keeps a horizontal list and a divider in step with a NearAgencyViewModel. Each input sets a bit
 * in mDirtyFlags: 0x1 when the watched item list changes, 0x2 when the showDivider flag changes,
 * 0x4 when a new view model is set and 0x8 on a full invalidation. A requested rebind ends in
 * executeBindings, which takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The list and the flag are watched through updateRegistration, so their
 * later changes come back through onFieldChange.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

public class ViewNearAgencyV2BindingImpl extends ViewNearAgencyV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNearAgencyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, all three views are found by their tags: a LinearLayout in slot 0, the
        // RecyclerView in slot 1 and the divider in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNearAgencyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 for the item list and index 1 for showDivider, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewDrawerData.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value becomes 0x8. That value
        // makes the first pass set the layout manager as well as everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding untouched.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.NearAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.NearAgencyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next pass reread both the list and the divider flag from the new view
        // model. It does not reset the layout manager, which only bit 0x8 does.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelItemList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDivider(androidx.databinding.ObservableBoolean ViewmodelShowDivider, int fieldId) {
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
        long dirtyFlags = 0;
        int viewmodelShowDividerViewVISIBLEViewINVISIBLE = 0;
        float recyclerViewDrawerDataEndPadding = 0f;
        androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> viewmodelItemList = null;
        int viewmodelItemListSize = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableBoolean viewmodelShowDivider = null;
        boolean viewmodelItemListSizeGreaterThan1 = false;

        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.explore.NearAgencyViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the list bit 0x1, the view model bit 0x4 and the full bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemList
                    viewmodelItemList = viewmodel.itemList;
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.onItemBind;
                }

                // Registering even a null list drops any listener left on the list of an earlier
                // view model.
                updateRegistration(0, viewmodelItemList);
                if (viewmodelItemList != null) {
                    // read viewmodel.itemList.size()
                    viewmodelItemListSize = viewmodelItemList.size();
                }


                // read viewmodel.itemList.size() > 1
                viewmodelItemListSizeGreaterThan1 = (viewmodelItemListSize) > (1);
                // Bits 0x10 and 0x20 only record the branch taken, and no later mask tests them.
                // For example, three items give the _38sdp end padding, while one item, an empty
                // list or a null view model gives _12sdp.
                if(viewmodelItemListSizeGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewmodel.itemList.size() > 1 ? @dimen/_38sdp : @dimen/_12sdp
                recyclerViewDrawerDataEndPadding = viewmodelItemListSizeGreaterThan1 ? recyclerViewDrawerData.getResources().getDimension(R.dimen._38sdp) : recyclerViewDrawerData.getResources().getDimension(R.dimen._12sdp);
            }

            // Mask 0xe covers the divider bit 0x2 plus the view model and full bits.
            if((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showDivider
                    viewmodelShowDivider = viewmodel.showDivider;
                }

                updateRegistration(1, viewmodelShowDivider);

                    // read viewmodel.showDivider.get()
                    boolean viewmodelShowDividerGet = false;
                    if (viewmodelShowDivider != null) {
                        viewmodelShowDividerGet = viewmodelShowDivider.get();
                    }
                    // A null view model or a null flag reads as false, which gives INVISIBLE. That
                    // hides the divider but keeps its space in the layout.
                    if(viewmodelShowDividerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                    // read viewmodel.showDivider.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelShowDividerViewVISIBLEViewINVISIBLE = ((viewmodelShowDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.recyclerViewDrawerData, recyclerViewDrawerDataEndPadding);
            // Each pass under mask 0xd hands the adapter helper the current list and an item
            // binding built from onItemBind. It passes null for the adapter, the item ids and the
            // view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewDrawerData, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.fendetia.v3.modules.base.NavViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super app.fendetia.v3.modules.base.NavViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, such as the constructor's, so later view model
            // changes keep the same layout manager and centring.
            app.fendetia.v3.utils.BindingUtilsAdapter.setCentrePosition(this.recyclerViewDrawerData, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewDrawerData, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.viewDivider.setVisibility(viewmodelShowDividerViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
