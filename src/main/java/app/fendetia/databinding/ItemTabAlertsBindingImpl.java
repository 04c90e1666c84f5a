/*
 * Binds an alerts-tab item that holds a RecyclerView of NavViewModel entries from the model's
 * itemList, a loader row, and mboundView2. The loader row is shown while itemNotLoaded is true.
 * mboundView2 is shown only when the list is empty and itemNotLoaded is false. A new model, or a
 * change in itemList, isLoaded or itemNotLoaded, sets bits in mDirtyFlags, and executeBindings
 * takes and clears them, derives both visibilities and updates only the affected views. The
 * recycler's fixed setup runs only on a full refresh.
 */
package app.fendetia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemTabAlertsBindingImpl extends ItemTabAlertsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageView and title are placed by id into slots 5 and 6 of the binding array; the other
        // views are located by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 7 slots, from the casts: 0 root, 1 recycler, 2 mboundView2, 3 progress row, 4 progress
     * image, 5 image, 6 title.
     */
    public ItemTabAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTabAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are slot 0 itemList, slot 1 isLoaded and slot 2 itemNotLoaded.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.linearLayoutProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, present in every section mask; on its own it
                // triggers the one-time recycler setup.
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
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.messagealerts.TabAlertsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.messagealerts.TabAlertsItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 makes every section re-read from the new model and move its registrations
            // onto that model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. Only fieldId 0 marks a slot dirty;
        // an unknown slot or field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelItemNotLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoaded(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemNotLoaded(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 itemList, 0x2 isLoaded, 0x4 itemNotLoaded, 0x8 model, 0x10 full refresh. Masks:
     * 0x1d for the list and mboundView2, 0x19 for the adapter, 0x18 for the swipe listener, 0x1a
     * for load-more, 0x1c for the loader row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change arriving mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.messagealerts.TabAlertsItemViewModel viewmodel = mViewmodel;
        boolean viewmodelItemNotLoadedGet = false;
        boolean viewmodelIsLoadedBoolean = false;
        androidx.databinding.ObservableBoolean viewmodelItemNotLoaded = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelItemList = null;
        int viewmodelItemListSizeGt0Viewmodel = 0;
        boolean viewmodelItemListSizeGt0ViewmodelJavaLangObjectNull = false;
        int contentVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelIsLoaded = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnItemBind = null;
        app.fendetia.util.RecyclerViewLoadMoreScroll.OnLoadMoreListener viewmodelScrollListener = null;
        boolean viewmodelItemNotLoadedGet1 = false;
        app.fendetia.v3.utils.SwipeToDeleteListener viewmodelSwipeToDeleteListener = null;
        int loaderVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null list counts as size 0. The 0x400 or 0x200 bit records whether the size is
            // above 0, and 0x200 (empty) triggers the extra itemNotLoaded read below.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemList
                    viewmodelItemList = viewmodel.getItemList();
                }
                updateRegistration(0, viewmodelItemList);


                // read viewmodel.itemList.size()
                viewmodelItemListSizeGt0Viewmodel = (viewmodelItemList != null) ? viewmodelItemList.size() : 0;
                // read viewmodel.itemList.size() > 0
                viewmodelItemListSizeGt0ViewmodelJavaLangObjectNull = (viewmodelItemListSizeGt0Viewmodel) > (0);
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewmodelItemListSizeGt0ViewmodelJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewmodel != null)) {
                // read viewmodel.onItemBind
                viewmodelOnItemBind = viewmodel.getOnItemBind();
            }
            // The swipe listener is not observable, so it is re-read only when the model is
            // replaced or on a full refresh.
            if (((dirtyFlags & 0x18L) != 0) && (viewmodel != null)) {
                // read viewmodel.swipeToDeleteListener
                viewmodelSwipeToDeleteListener = viewmodel.getSwipeToDeleteListener();
            }
            // isLoaded and the scroll listener are read together because the load-more setup needs
            // both.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoaded
                    viewmodelIsLoaded = viewmodel.isLoaded();
                    // read viewmodel.scrollListener
                    viewmodelScrollListener = viewmodel.getScrollListener();
                }
                updateRegistration(1, viewmodelIsLoaded);


                if (viewmodelIsLoaded != null) {
                    // read viewmodel.isLoaded.get()
                    viewmodelIsLoadedBoolean = viewmodelIsLoaded.get();
                }
            }
            // itemNotLoaded drives the loader row: true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemNotLoaded
                    viewmodelItemNotLoaded = viewmodel.getItemNotLoaded();
                }
                updateRegistration(2, viewmodelItemNotLoaded);


                if (viewmodelItemNotLoaded != null) {
                    // read viewmodel.itemNotLoaded.get()
                    viewmodelItemNotLoadedGet = viewmodelItemNotLoaded.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewmodelItemNotLoadedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.itemNotLoaded.get() ? View.VISIBLE : View.GONE
                loaderVisibility = ((viewmodelItemNotLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With an empty list, itemNotLoaded is read again into a second local. contentVisibility
        // needs it even when only itemList changed and mask 0x1c did not match.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemNotLoaded
                    viewmodelItemNotLoaded = viewmodel.getItemNotLoaded();
                }
                updateRegistration(2, viewmodelItemNotLoaded);


                if (viewmodelItemNotLoaded != null) {
                    // read viewmodel.itemNotLoaded.get()
                    viewmodelItemNotLoadedGet1 = viewmodelItemNotLoaded.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewmodelItemNotLoadedGet1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // With 3 items, mboundView2 is GONE. With 0 items and itemNotLoaded true, it is GONE and
        // the loader shows. With 0 items and itemNotLoaded false, mboundView2 is VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewmodel.itemList.size() > 0 ? true : viewmodel.itemNotLoaded.get()
                boolean viewmodelItemListSizeGt0ViewmodelItemNotLoadedGet = ((viewmodelItemListSizeGt0ViewmodelJavaLangObjectNull) ? (true) : (viewmodelItemNotLoadedGet1));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewmodelItemListSizeGt0ViewmodelItemNotLoadedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewmodel.itemList.size() > 0 ? true : viewmodel.itemNotLoaded.get()) ? View.GONE : View.VISIBLE
                contentVisibility = ((viewmodelItemListSizeGt0ViewmodelItemNotLoadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.linearLayoutProgressBar.setVisibility(loaderVisibility);
        }
        // One-time recycler setup: animations off, a linear layout manager, and the progress image
        // started.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.disableAnimation(this.mboundView1, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            app.fendetia.v3.utils.BindingUtilsAdapter.loadProgressBar(this.progressBar, true);
        }
        // The swipe-to-delete helper is reattached only when the model changes or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.attachTouchHelperToRecycler(this.mboundView1, viewmodelSwipeToDeleteListener);
        }
        // The adapter gets the list and the item binding built from onItemBind, so it is redone
        // whenever either can change.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The load-more listener is given the current isLoaded value and is refreshed whenever
        // that flag or the model changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            app.fendetia.v3.utils.BindingUtilsAdapter.setLoadMoreScrollListenerForRecyclerView(this.mboundView1, viewmodelScrollListener, viewmodelIsLoadedBoolean);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(contentVisibility);
        }
    }
}
