/*
 * Binds the search screen's views to a SearchViewModel. The view model's three observable lists
 * feed three RecyclerView adapters and decide which sections are visible, and its listeners are
 * handed to the lists and the SearchView. Setters and list-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the instance lock and updates only the views whose inputs changed. Each list is registered as a
 * numbered local observed field, so its changes arrive through onFieldChange; the constructor ends
 * with invalidateAll so the first pass sets everything, including the layout managers.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two title views by id to binding slots 9 and 10; mapBindings fills the other slots
     * from the views tagged in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favAgencyTitle, 9);
        sViewsWithIds.put(R.id.favPlaceTitle, 10);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Holds the favourite-place list, laid out horizontally; mboundView3 holds the search results.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Allocates 11 binding slots, one more than the highest index used (10); the private
     * constructor then casts each slot to its view type.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three list registrations (0 to 2) in
        // executeBindings. The setTag(null) calls clear the binding tags that mapBindings used to
        // find the views.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.constraintLayoutFav.setTag(null);
        this.constraintLayoutFavAgency.setTag(null);
        this.constraintLayoutFavPlace.setTag(null);
        this.constraintLayoutSearch.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewExplore.setTag(null);
        this.textViewSearch.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned; it sets the full-refresh bit
        // 0x10, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone; no change is lost because 0x10 selects every
     * branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or list change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 17 is handled; any other id returns false so the caller knows it was not taken. A
     * value of the wrong type for id 17 fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of the masks 0x18, 0x19, 0x1a and 0x1c, so a new view model
     * rereads all three lists and all four listeners. notifyPropertyChanged informs outside
     * observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration indices: 0 is the searched list, 1 favourite places,
     * 2 favourite agencies. An unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchedItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelFavPlaceItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelFavAgencyItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 sets bit 0x1 and returns true, which leads to a rebind of
     * the search section only; other field ids are ignored.
     */
    private boolean onChangeViewmodelSearchedItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelSearchedItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for the favourite-place list, using bit 0x2.
     */
    private boolean onChangeViewmodelFavPlaceItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelFavPlaceItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for the favourite-agency list, using bit 0x4.
     */
    private boolean onChangeViewmodelFavAgencyItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelFavAgencyItemList, int fieldId) {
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
        // Copies and zeroes mDirtyFlags in one locked step. A change that arrives during the pass
        // then sets fresh bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: lists and listeners stay null and
        // sizes stay 0, so both favourite sections end up GONE and the search panel is hidden.
        int viewmodelSearchInt0MboundView3IntGONEViewVISIBLE = 0;
        int viewmodelFavPlaceInt0Int8Int0 = 0;
        boolean ViewmodelSearchedItemListSizeInt0Boolean0 = false;
        boolean viewmodelFavPlaceInt0Boolean0 = false;
        app.fendetia.v3.utils.rx.ObservableAtlastList viewmodelFavAgencyItemList = null;
        int viewmodelFavPlaceInt0 = 0;
        app.fendetia.v3.modules.search.SearchViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.OnItemBind ViewmodelOnSearchedItemBind = null;
        int viewmodelFavAgencyInt0Int8Int0 = 0;
        app.fendetia.v3.utils.OnItemsLoadedListener ViewmodelSearchScrollListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnFavPlaceItemBind = null;
        androidx.appcompat.widget.SearchView.OnQueryTextListener ViewmodelQueryTextListener = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList viewmodelFavPlaceItemList = null;
        android.view.View.OnClickListener ViewmodelCloseListener = null;
        int ViewmodelSearchedItemListSizeInt0 = 0;
        app.fendetia.v3.utils.rx.ObservableAtlastList ViewmodelSearchedItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnFavItemBind = null;
        app.fendetia.v3.utils.OnItemsLoadedListener ViewmodelScrollListener = null;
        boolean viewmodelFavAgencyInt0Boolean0 = false;
        int viewmodelSearchInt0Int8 = 0;
        int viewmodelFavAgencyInt0 = 0;

        // 0x1f covers bits 0 to 4; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are not observable, so they are reread only when the view model is
            // replaced (0x8) or on a full refresh (0x10), never on a list change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchScrollListener
                        ViewmodelSearchScrollListener = viewmodel.searchScrollListener;
                        // read viewmodel.scrollListener
                        ViewmodelScrollListener = viewmodel.scrollListener;
                        // read viewmodel.queryTextListener
                        ViewmodelQueryTextListener = viewmodel.queryTextListener;
                        // read viewmodel.closeListener
                        ViewmodelCloseListener = viewmodel.closeListener;
                    }
            }
            // Runs when the searched list changed, the view model changed or a full refresh is
            // due.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.searchedItemList
                        ViewmodelSearchedItemList = viewmodel.searchedItemList;
                        // read viewmodel.onSearchedItemBind
                        ViewmodelOnSearchedItemBind = viewmodel.onSearchedItemBind;
                    }

                    // Moves the observer for local field 0 to the current list, or drops it when
                    // the list is null. A replaced list is then watched instead of the old one.
                    updateRegistration(0, ViewmodelSearchedItemList);


                    // A null list leaves the size at 0 and is treated as empty.
                    if (ViewmodelSearchedItemList != null) {
                        // read ViewmodelSearchedItemList.size()
                        ViewmodelSearchedItemListSizeInt0 = ViewmodelSearchedItemList.size();
                    }


                    // read viewmodel.searchedItemList.size() > 0
                    ViewmodelSearchedItemListSizeInt0Boolean0 = (ViewmodelSearchedItemListSizeInt0) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewmodelSearchedItemListSizeInt0Boolean0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.searchedItemList.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelSearchInt0MboundView3IntGONEViewVISIBLE = ((ViewmodelSearchedItemListSizeInt0Boolean0) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.searchedItemList.size() > 0 ? View.GONE : View.VISIBLE
                    viewmodelSearchInt0Int8 = ((ViewmodelSearchedItemListSizeInt0Boolean0) ? (View.GONE) : (View.VISIBLE));
            }
            // Favourite places follow the same pattern with mask 0x1a and local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.favPlaceItemList
                        viewmodelFavPlaceItemList = viewmodel.favPlaceItemList;
                        // read viewmodel.onFavPlaceItemBind
                        viewmodelOnFavPlaceItemBind = viewmodel.onFavPlaceItemBind;
                    }

                    updateRegistration(1, viewmodelFavPlaceItemList);


                    // A null or empty list gives size 0, and the favourite-place section becomes
                    // GONE.
                    if (viewmodelFavPlaceItemList != null) {
                        // read viewmodelFavPlaceItemList.size()
                        viewmodelFavPlaceInt0 = viewmodelFavPlaceItemList.size();
                    }


                    // read viewmodelFavPlaceInt0 > 0
                    viewmodelFavPlaceInt0Boolean0 = viewmodelFavPlaceInt0 > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelFavPlaceInt0Boolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodelFavPlaceInt0 > 0 ? View.VISIBLE : View.GONE
                    viewmodelFavPlaceInt0Int8Int0 = ((viewmodelFavPlaceInt0Boolean0) ? (View.VISIBLE) : (View.GONE));
            }
            // Favourite agencies follow the same pattern with mask 0x1c and local field 2, using
            // onFavItemBind as their item binding.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.onFavItemBind
                        viewmodelOnFavItemBind = viewmodel.onFavItemBind;
                        // read viewmodel.favAgencyItemList
                        viewmodelFavAgencyItemList = viewmodel.favAgencyItemList;
                    }

                    updateRegistration(2, viewmodelFavAgencyItemList);


                    if (viewmodelFavAgencyItemList != null) {
                        // read viewmodelFavAgencyItemList.size()
                        viewmodelFavAgencyInt0 = viewmodelFavAgencyItemList.size();
                    }


                    // read viewmodelFavAgencyInt0 > 0
                    viewmodelFavAgencyInt0Boolean0 = viewmodelFavAgencyInt0 > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelFavAgencyInt0Boolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodelFavAgencyInt0 > 0 ? View.VISIBLE : View.GONE
                    viewmodelFavAgencyInt0Int8Int0 = ((viewmodelFavAgencyInt0Boolean0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: 3 results make constraintLayoutSearch VISIBLE and constraintLayoutFav GONE; 0
        // results or a null list give the reverse, so exactly one of the two panels shows.
        if ((dirtyFlags & 0x19L) != 0) {

            this.constraintLayoutFav.setVisibility(viewmodelSearchInt0Int8);
            this.constraintLayoutSearch.setVisibility(viewmodelSearchInt0MboundView3IntGONEViewVISIBLE);
            // Reapplied whenever the list, the view model or the full-refresh bit changes, so the
            // adapter always points at the current list object and its OnItemBind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<app.fendetia.v3.modules.base.NavViewModel>toItemBinding(ViewmodelOnSearchedItemBind), ViewmodelSearchedItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The favourite agencies feed recyclerViewExplore, and their count drives the visibility
        // of constraintLayoutFavAgency.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.constraintLayoutFavAgency.setVisibility(viewmodelFavAgencyInt0Int8Int0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewExplore, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<app.fendetia.v3.modules.base.NavViewModel>toItemBinding(viewmodelOnFavItemBind), viewmodelFavAgencyItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The favourite places feed mboundView8, and their count drives the visibility of
        // constraintLayoutFavPlace.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.constraintLayoutFavPlace.setVisibility(viewmodelFavPlaceInt0Int8Int0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<app.fendetia.v3.modules.base.NavViewModel>toItemBinding(viewmodelOnFavPlaceItemBind), viewmodelFavPlaceItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // These settings depend on no variable, so they are applied only on a full refresh.
        // mboundView3 gets a default linear manager, while the other two lists get linear(0,
        // false): orientation 0 is RecyclerView.HORIZONTAL, not reversed.
        if ((dirtyFlags & 0x10L) != 0) {
                app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.mboundView3, true);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.<androidx.recyclerview.widget.RecyclerView.LayoutManager>linear());
                app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.mboundView8, true);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, me.tatarka.bindingcollectionadapter2.LayoutManagers.<androidx.recyclerview.widget.RecyclerView.LayoutManager>linear(0, false));
                app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.recyclerViewExplore, true);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewExplore, me.tatarka.bindingcollectionadapter2.LayoutManagers.<androidx.recyclerview.widget.RecyclerView.LayoutManager>linear(0, false));
        }
        // Reapplied on a view model change; a null view model hands null listeners to
        // BindingUtilsAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

                app.fendetia.v3.utils.BindingUtilsAdapter.setScrollListenerForRecyclerView(this.mboundView3, ViewmodelSearchScrollListener);
                app.fendetia.v3.utils.BindingUtilsAdapter.setScrollListenerForRecyclerView(this.mboundView8, ViewmodelScrollListener);
                app.fendetia.v3.utils.BindingUtilsAdapter.setSearchConfig(this.textViewSearch, ViewmodelCloseListener);
                app.fendetia.v3.utils.BindingUtilsAdapter.setSearchListener(this.textViewSearch, ViewmodelQueryTextListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchedItemList
        flag 1 (0x2L): viewmodel.favPlaceItemList
        flag 2 (0x4L): viewmodel.favAgencyItemList
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.searchedItemList.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.searchedItemList.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.favPlaceItemList.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.favPlaceItemList.size() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.searchedItemList.size() > 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewmodel.searchedItemList.size() > 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewmodel.favAgencyItemList.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.favAgencyItemList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
