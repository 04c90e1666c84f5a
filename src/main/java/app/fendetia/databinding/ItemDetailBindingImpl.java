/*
 * Binds an item-detail layout (a title, a "see more" action and a RecyclerView of NavViewModel
 * items) to an ItemDetailViewModel, and turns the model's click handler into a listener on the
 * see-more text. Setters, observable callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and touches only the views whose inputs
 * changed. Each of the four observables on the view model (showSeeAll, itemList, title,
 * showHorizontal) is tracked as a numbered local field, and that number ties updateRegistration to
 * onFieldChange.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ItemDetailBindingImpl extends ItemDetailBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the bindings array is found by view id rather than by binding tag; the card
        // has no expressions and is only handed to the superclass.
        sViewsWithIds.put(R.id.materialCardViewActions, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Creates a binding for an inflated root by letting mapBindings gather five views (slots 0 to
     * 4) into an array, then hands that array to the private constructor.
     */
    public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and must match the four observables registered in
        // executeBindings under ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags set on the layout's views for mapping are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewQuickAction.setTag(null);
        this.textViewSeeMoreAction.setTag(null);
        // Tags the root with this binding so the same root can later be matched back to it.
        setRootTag(root);
        // listeners
        mCallback4 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to bind every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is the "bind everything" flag; every mask tested in
                // executeBindings includes it, so all branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero dirty bit, from a setter, an observable change or invalidateAll, means a
        // pass is still owed.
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
        // Variable id 17 is the only one this layout declares; for any other id the call is
        // ignored and false tells the caller nothing was set.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces property 17 to any listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true tells the base
        // class that this change needs a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowSeeAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowHorizontal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowSeeAll(androidx.databinding.ObservableBoolean Viewmodel_showSeeAll, int fieldId) {
        // fieldId 0 means the observable as a whole changed, which is how ObservableBoolean,
        // ObservableField and list changes report. Only then is the matching dirty bit (0x1, 0x2,
        // 0x4 or 0x8) set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> Viewmodel_itemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowHorizontal(androidx.databinding.ObservableBoolean Viewmodel_showHorizontal, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowSeeAllGet = false;
        androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> viewmodelItemList = null;
        int viewmodelTitleVISIBLEViewGONEInt0 = 0;
        androidx.databinding.ObservableBoolean viewmodelShowHorizontal = null;
        boolean viewmodelShowHorizontalGet = false;
        java.lang.String viewmodelTitleGet = null;
        app.fendetia.v3.modules.home.detail.ItemDetailViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowSeeAllViewVISIBLEViewGONE = false;
        int viewmodelShowSeeAllViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        boolean viewmodelTitleVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean viewmodelShowSeeAll = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewmodelShowHorizontalGetViewmodelShowHorizontalVMcomRecyclerViewLayoutManagerLayoutManagerFactory = null;
        int viewmodelTitleGetLength = 0;

        // 0x3f covers bits 0 to 5, every input that can make a view out of date.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when showSeeAll changed (0x1), the model was replaced (0x10) or a full bind is
            // pending (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showSeeAll
                        viewmodelShowSeeAll = viewmodel.showSeeAll;
                    }
                    // Moves the listener for local field 0 to the current showSeeAll, so later
                    // toggles arrive in onFieldChange as id 0. With a null model the value stays
                    // false, and the see-more text becomes GONE.
                    updateRegistration(0, viewmodelShowSeeAll);


                    if (viewmodelShowSeeAll != null) {
                        // read viewmodel.showSeeAll.get()
                        viewmodelShowSeeAllGet = viewmodelShowSeeAll.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelShowSeeAllGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSeeAll.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowSeeAllViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowSeeAllGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSeeAll.get()) ? View.VISIBLE : View.GONE
                    viewmodelShowSeeAllViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowSeeAllViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list and its item binding are read together, because the adapter needs both.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.itemList;
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
                    updateRegistration(1, viewmodelItemList);
            }
            // Title work: for example "Deals" has length 5 > 0 and gives VISIBLE, while a null
            // model, a null title value or an empty string all leave the length at 0 and give
            // GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }


                if (viewmodelTitleGet != null) {
                    // read viewmodel.title.get().length()
                    viewmodelTitleGetLength = viewmodelTitleGet.length();
                }


                    // read (viewmodel.title.get().length()) > (0)
                    viewmodelTitleVISIBLEViewGONE = ((viewmodelTitleGetLength) > (0)) ? true : false;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelTitleVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ((viewmodel.title.get().length()) > (0)) ? View.VISIBLE : View.GONE
                    viewmodelTitleVISIBLEViewGONEInt0 = ((viewmodelTitleVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showHorizontal true gives a 4-column grid layout manager; false or a null model
            // gives a linear one.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showHorizontal
                        viewmodelShowHorizontal = viewmodel.showHorizontal;
                    }
                    updateRegistration(3, viewmodelShowHorizontal);


                    if (viewmodelShowHorizontal != null) {
                        // read viewmodel.showHorizontal.get()
                        viewmodelShowHorizontalGet = viewmodelShowHorizontal.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelShowHorizontalGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.showHorizontal.get() ? LayoutManagers.grid(4) : LayoutManagers.linear()
                    viewmodelShowHorizontalGetViewmodelShowHorizontalVMcomRecyclerViewLayoutManagerLayoutManagerFactory = ((viewmodelShowHorizontalGet) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4)) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, viewmodelShowHorizontalGetViewmodelShowHorizontalVMcomRecyclerViewLayoutManagerLayoutManagerFactory);
        }
        // Rebuilds the RecyclerView adapter from the current list and item binding, with no custom
        // adapter, item ids or view holder factory.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Text and visibility are applied together, so a hidden title never shows stale text when
        // it reappears.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQuickAction, viewmodelTitleGet);
            this.textViewQuickAction.setVisibility(viewmodelTitleVISIBLEViewGONEInt0);
        }
        // The listener is attached only on a full bind. It stays valid across model swaps because
        // the callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.textViewSeeMoreAction.setOnClickListener(mCallback4);
        }
        // Only the visibility of the see-more text follows showSeeAll; its listener is untouched
        // here.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.textViewSeeMoreAction.setVisibility(viewmodelShowSeeAllViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemDetailViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so a swap by another thread cannot turn the check
        // and the call into two different objects. Clicks made while no model is set do nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onSeeMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showSeeAll
        flag 1 (0x2L): viewmodel.itemList
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.showHorizontal
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewmodel.title.get().length()) > (0) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewmodel.title.get().length()) > (0) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.showHorizontal.get() ? LayoutManagers.grid(4) : LayoutManagers.linear()
        flag 9 (0x200L): viewmodel.showHorizontal.get() ? LayoutManagers.grid(4) : LayoutManagers.linear()
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSeeAll.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSeeAll.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
