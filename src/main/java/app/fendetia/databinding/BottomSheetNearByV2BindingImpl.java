/*
 * Pushes state from an ExploreNearByViewModel into the sheet's views and routes close-icon clicks
 * back to it. setViewmodel and the three field-change handlers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock and rereads
 * only the viewmodel paths whose bits are set. It refreshes their registrations and applies
 * visibility, scroll-to-top and adapter changes. Clicks reach _internalCallbackOnClick through
 * mCallback1, which calls close on the current viewmodel if any.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class BottomSheetNearByV2BindingImpl extends BottomSheetNearByV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are found by id; slots 0 to 3 are matched by
        // mapBindings through layout tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutExplore, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BottomSheetNearByV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetNearByV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, with local ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.bottomSheetExplore.setTag(null);
        this.imageViewCloseNearBy.setTag(null);
        this.recyclerViewExplore.setTag(null);
        this.viewLineNear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet 0x10 is inside the 0x19, 0x1a and 0x1c masks, so the
                // first pass rereads every viewmodel path and also runs the one-time setup.
                mDirtyFlags = 0x10L;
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
        // 17: viewmodel variable id
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.ExploreNearByViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set, so the caller knows the value
            // was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.ExploreNearByViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 sits in all three path masks, so a new viewmodel makes the next pass reread
            // closeBtn, the list and scrollToTop.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is closeBtn, 1 is the item list
        // and 2 is scrollToTop. Returning true tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCloseBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelExploreListViewModelItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelScrollToTop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCloseBtn(androidx.databinding.ObservableBoolean ViewmodelCloseBtn, int fieldId) {
        // Only fieldId 0 marks the close-button views stale with bit 0x1; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExploreListViewModelItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelExploreListViewModelItemList, int fieldId) {
        // Bit 0x2 makes the next pass reread the list and reset the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollToTop(androidx.databinding.ObservableBoolean ViewmodelScrollToTop, int fieldId) {
        // Bit 0x4 makes the next pass reapply the scroll-to-top flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelCloseBtnGet = false;
        app.fendetia.v3.modules.home.explore.ExploreListViewModel viewmodelExploreListViewModel = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelExploreListViewModelOnItemBind = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelExploreListViewModelItemList = null;
        boolean viewmodelScrollToTopGet = false;
        int viewmodelCloseBtnViewINVISIBLEViewVISIBLE = 0;
        app.fendetia.v3.modules.home.ExploreNearByViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelCloseBtn = null;
        int viewmodelCloseBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelScrollToTop = null;

        // 0x1f covers all five bits. The masks 0x19, 0x1a and 0x1c each join one field bit with
        // the viewmodel bit 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: closeBtn true gives the close icon VISIBLE and the line INVISIBLE; false,
            // or a null viewmodel or field, gives the icon GONE and the line VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.closeBtn
                        viewmodelCloseBtn = viewmodel.closeBtn;
                    }
                    // Runs even when the field is null, which drops the listener on the previous
                    // viewmodel's closeBtn.
                    updateRegistration(0, viewmodelCloseBtn);


                    if (viewmodelCloseBtn != null) {
                        // read viewmodel.closeBtn.get()
                        viewmodelCloseBtnGet = viewmodelCloseBtn.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelCloseBtnGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.closeBtn.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelCloseBtnViewINVISIBLEViewVISIBLE = ((viewmodelCloseBtnGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewmodel.closeBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelCloseBtnViewVISIBLEViewGONE = ((viewmodelCloseBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.exploreListViewModel
                        viewmodelExploreListViewModel = viewmodel.exploreListViewModel;
                    }


                    if (viewmodelExploreListViewModel != null) {
                        // read viewmodel.exploreListViewModel.onItemBind
                        viewmodelExploreListViewModelOnItemBind = viewmodelExploreListViewModel.onItemBind;
                        // read viewmodel.exploreListViewModel.itemList
                        viewmodelExploreListViewModelItemList = viewmodelExploreListViewModel.itemList;
                    }
                    // Only itemList is observed; onItemBind is reread only when bit 0x2, 0x8 or
                    // 0x10 is set.
                    updateRegistration(1, viewmodelExploreListViewModelItemList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.scrollToTop
                        viewmodelScrollToTop = viewmodel.scrollToTop;
                    }
                    // A null viewmodel registers null here and leaves viewmodelScrollToTopGet
                    // false.
                    updateRegistration(2, viewmodelScrollToTop);


                    if (viewmodelScrollToTop != null) {
                        // read viewmodel.scrollToTop.get()
                        viewmodelScrollToTopGet = viewmodelScrollToTop.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll. The listener stays fixed because the click handler
            // reads mViewmodel at click time.
            this.imageViewCloseNearBy.setOnClickListener(mCallback1);
            app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.recyclerViewExplore, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewExplore, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.imageViewCloseNearBy.setVisibility(viewmodelCloseBtnViewVISIBLEViewGONE);
            this.viewLineNear.setVisibility(viewmodelCloseBtnViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives false when the viewmodel or its scrollToTop field is null.
            app.fendetia.v3.utils.BindingUtilsAdapter.setScrollToTop(this.recyclerViewExplore, viewmodelScrollToTopGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Null is passed for the adapter, item ids and view-holder factory. The item binding
            // and list are null when the viewmodel or its exploreListViewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewExplore, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelExploreListViewModelOnItemBind), viewmodelExploreListViewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.fendetia.v3.modules.base.NavViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<app.fendetia.v3.modules.base.NavViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewmodel at click time, so close goes to the current viewmodel; with none set
        // the click does nothing. sourceId is not checked because mCallback1, id 1, is the only
        // callback.
        app.fendetia.v3.modules.home.ExploreNearByViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.closeBtn
        flag 1 (0x2L): viewmodel.exploreListViewModel.itemList
        flag 2 (0x4L): viewmodel.scrollToTop
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
