/*
 * Keeps the item_tab_message views in step with a TabMessageItemViewModel: a RecyclerView shows
 * the view model's item list through a binding adapter, and a second container is made visible or
 * GONE depending on the list size and a dataLoaded flag. A single bitmask, mDirtyFlags, records
 * what changed: setViewmodel, invalidateAll and the four observable callbacks each OR in their own
 * bit, and requestRebind schedules executeBindings. executeBindings takes and clears the mask
 * under the object's lock, re-reads only the view model values whose bits are set, re-registers
 * listeners on the observables it reads, then pushes the results onto the views.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ItemTabMessageBindingImpl extends ItemTabMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: imageView goes to slot 3, title to 4 and
        // details to 5, after slots 0 to 2 taken by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.details, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root and fills a six-slot array, one entry per mapped view, which the
     * private constructor then unpacks.
     */
    public ItemTabMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTabMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange,
        // numbered 0 to 3; slots 5, 3 and 4 become details, imageView and title.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate views during mapping; they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with the full-refresh bit pending, so the first executeBindings pass fills all
        // views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section of executeBindings tests a mask that includes 0x20, so this one
                // bit reruns them all; it also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for viewmodel; any other id returns false, so the caller learns
        // the variable does not belong to this layout.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.messagealerts.TabMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.messagealerts.TabMessageItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in the mask of every view model section, so a new view model re-reads
            // all its values; only the one-time RecyclerView setup is left out.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewmodel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 item list, 1
        // isLoaded, 2 dataLoaded, 3 scrollToTop; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelScrollToTop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelItemList, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which reruns the item list, adapter
        // and visibility sections. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoaded(androidx.databinding.ObservableBoolean ViewmodelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoaded(androidx.databinding.ObservableBoolean ViewmodelDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollToTop(androidx.databinding.ObservableBoolean ViewmodelScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change that arrives while
            // views are updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.utils.rx.ObservableAtlastList viewmodelItemList = null;
        boolean viewmodelIsItemList = false;
        int viewmodelIsItemListInt0rViewmo = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoaded = false;
        boolean viewmodelScrollToTopGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnItemBind = null;
        boolean viewmodelIsLoadedGet = false;
        app.fendetia.v3.modules.home.messagealerts.TabMessageItemViewModel viewmodel = mViewmodel;
        app.fendetia.util.RecyclerViewLoadMoreScroll.OnLoadMoreListener viewmodelScrollListener = null;
        int viewmodelIsItemListInt0r0 = 0;
        androidx.databinding.ObservableBoolean viewmodelIsLoaded = null;
        androidx.databinding.ObservableBoolean viewmodelDataLoaded = null;
        androidx.databinding.ObservableBoolean viewmodelScrollToTop = null;

        // 0x3f covers the six input bits; the reads below run only if one of them is set, and each
        // inner block checks its own subset.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is full refresh, new view model, dataLoaded or item list: any of these can
            // change whether the list is empty. A null view model or a null list counts as size 0.
            if ((dirtyFlags & 0x35L) != 0) {
                    // read viewmodel
                    viewmodelItemList = viewmodel != null ? viewmodel.getItemList() : null;
                    // Slot 0 now listens to the current list, so its changes come back through
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewmodelItemList);
                    // read viewmodel_itemList_size
                    viewmodelIsItemListInt0rViewmo = viewmodelItemList != null ? viewmodelItemList.size() : 0;

                    // read viewmodel_itemList_size > 0
                    viewmodelIsItemList = (viewmodelIsItemListInt0rViewmo) > (0);
                // Bit 0x80 or 0x40 records whether the list has items; 0x40 then gates the
                // dataLoaded read below.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelIsItemList) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x31: the adapter needs both the item binding and the list, so it is refreshed on
            // full refresh, a new view model or a list change.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel != null ? viewmodel.getOnItemBind() : null
                    viewmodelOnItemBind = viewmodel != null ? viewmodel.getOnItemBind() : null;
            }
            // 0x32: the scroll listener is re-applied when isLoaded fires or the view model
            // changes; with a null view model the observable and listener stay null and the flag
            // stays false.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoaded()
                    viewmodelIsLoaded = viewmodel.isLoaded();
                    // read viewmodel.getScrollListener()
                    viewmodelScrollListener = viewmodel.getScrollListener();
                }
                // Registering slot 1, even with null, moves the listener from any previous
                // observable to the current one.
                updateRegistration(1, viewmodelIsLoaded);

                if (viewmodelIsLoaded != null) {
                    // read viewmodel.isLoaded().get()
                    viewmodelIsLoadedGet = viewmodelIsLoaded.get();
                }
            }
            // 0x38: scrollToTop is re-read for its own bit 0x8, a new view model or a full
            // refresh; a null observable yields false.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel != null ? viewmodel.getScrollToTop() : null
                    viewmodelScrollToTop = viewmodel != null ? viewmodel.getScrollToTop() : null;
                    updateRegistration(3, viewmodelScrollToTop);

                if (viewmodelScrollToTop != null) {
                    // read viewmodel.getScrollToTop().get()
                    viewmodelScrollToTopGet = viewmodelScrollToTop.get();
                }
            }
        }
        // Runs only when the list is empty, because a non-empty list hides the container whatever
        // dataLoaded holds.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewmodel != null ? viewmodel.getDataLoaded() : null
                viewmodelDataLoaded = viewmodel != null ? viewmodel.getDataLoaded() : null;
                updateRegistration(2, viewmodelDataLoaded);

                // read !viewmodel.getDataLoaded().get()
                androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoaded = !(viewmodelDataLoaded != null ? viewmodelDataLoaded.get() : false);
        }
        // Worked case: size 0 with dataLoaded true gives hideEmptyView false and VISIBLE; size 0
        // with dataLoaded false, or size 3 with any dataLoaded, gives GONE.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewmodel.getItemList().size() > 0 ? true : !viewmodel.getDataLoaded().get()
                boolean hideEmptyView = viewmodelIsItemList ? true : androidxDatabindingViewDataBindingSafeUnboxViewmodelDataLoaded;
            if((dirtyFlags & 0x35L) != 0) {
                if(hideEmptyView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the empty view is shown only once data has loaded and the list is empty
                viewmodelIsItemListInt0r0 = ((hideEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The RecyclerView's animation setting and linear layout manager depend on no view model
        // value, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.mboundView1, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Passes the current scrollToTop value whenever it, the view model or a full refresh
        // changes; false is passed when no value is available.
        if ((dirtyFlags & 0x38L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setScrollToTop(this.mboundView1, viewmodelScrollToTopGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter, item ids and view holder factory are passed as null, leaving those to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.fendetia.v3.modules.base.NavViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super app.fendetia.v3.modules.base.NavViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The listener and the isLoaded value come from the same 0x32 block, so they always
            // arrive together from one read.
            app.fendetia.v3.utils.BindingUtilsAdapter.setLoadMoreScrollListenerForRecyclerView(this.mboundView1, viewmodelScrollListener, viewmodelIsLoadedGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Applies the GONE or VISIBLE value computed in the 0x35 block.
            this.mboundView2.setVisibility(viewmodelIsItemListInt0r0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
