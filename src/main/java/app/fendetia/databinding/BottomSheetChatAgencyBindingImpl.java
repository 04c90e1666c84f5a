/*
 * Binds ChatAgencyViewModel to the chat agency bottom sheet: the view model's observable fields
 * drive the coverage map button, the title text and the agency card RecyclerView, and a button
 * click calls sendMessage. Changes are tracked as bits in mDirtyFlags. setViewmodel, invalidateAll
 * and the onChange handlers set bits and request a rebind, and executeBindings later takes and
 * clears the bits and refreshes only the views whose inputs changed. Each of the four observable
 * fields is registered under a local id from 0 to 3, which onFieldChange maps back to its handler,
 * and flag access synchronizes on this.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class BottomSheetChatAgencyBindingImpl extends BottomSheetChatAgencyBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Views with ids but no bound values go to fixed slots 4 and 5 of the bindings array; slots 0
     * to 3 hold the root and the views that take bound values.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineNear, 4);
        sViewsWithIds.put(R.id.linearLayoutNoExplore, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so the binding is dirty even before the constructor's
     * invalidateAll. Bits 0x1 to 0x8 mark the item list, title, reset flag and selection flag,
     * 0x10 a new view model, and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetChatAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root constraint layout, the RecyclerView, the title text, the button, and
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetChatAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable fields this binding can watch, matching the local ids 0
        // to 3 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.buttonCoverageMap.setTag(null);
        this.constraintLayoutChatAgency.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewAgencyCards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Forces the first binding pass to set every view, including the one-time click listener
        // and RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
                // one bit makes all branches run. For example, 0x20 & 0x31 is nonzero, so the
                // adapter is set too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.ChatAgencyViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.ChatAgencyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only the view model bit; every mask in executeBindings includes 0x10, so all
            // values are reread from the new view model and its observables re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewmodel property before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; returning true
        // asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedAgencyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelResetRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsAgencySelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelItemList, int fieldId) {
        // Field id 0 stands for a change to the whole object; other ids return false and cause no
        // rebind. The three handlers below follow the same pattern, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedAgencyTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSelectedAgencyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResetRecycler(androidx.databinding.ObservableBoolean ViewmodelResetRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAgencySelected(androidx.databinding.ObservableBoolean ViewmodelIsAgencySelected, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBindOnItemBind = null;
        app.fendetia.v3.utils.rx.ObservableAtlastList<app.fendetia.v3.modules.base.NavViewModel> viewmodelItemList = null;
        com.mig35.carousellayoutmanager.CarouselLayoutManager.OnCenterItemSelectionListener viewmodelItemSelectionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSelectedAgencyTitle = null;
        // Read once into a local, so the whole pass works from a single view model even if
        // setViewmodel runs meanwhile.
        app.fendetia.v3.modules.home.ChatAgencyViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSelectedAgencyTitleGet = null;
        boolean viewmodelIsAgencySelectedGet = false;
        boolean viewmodelResetRecyclerGet = false;
        androidx.databinding.ObservableBoolean viewmodelResetRecycler = null;
        androidx.databinding.ObservableBoolean viewmodelIsAgencySelected = null;

        // 0x3f covers all six bits. With a null view model every value below stays null or false,
        // so the button ends up disabled and the title is cleared.
        if ((dirtyFlags & 0x3fL) != 0) {

                    if ((dirtyFlags & 0x30L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.itemSelectionListener
                            viewmodelItemSelectionListener = viewmodel.itemSelectionListener;
                        }
                    }
                    if ((dirtyFlags & 0x31L) != 0) {

                                if (viewmodel != null) {
                                    // read viewmodel.itemList
                                    viewmodelItemList = viewmodel.itemList;
                                    // read viewmodel.onItemBind
                                    viewmodelOnItemBindOnItemBind = viewmodel.onItemBind;
                                }
                        // Moves the change listener for slot 0 to the current list and detaches it
                        // from any earlier one; a null list just drops the old listener.
                        updateRegistration(0, viewmodelItemList);
                    }
                    if ((dirtyFlags & 0x32L) != 0) {

                                if (viewmodel != null) {
                                    // read viewmodel.selectedAgencyTitle
                                    viewmodelSelectedAgencyTitle = viewmodel.selectedAgencyTitle;
                                }
                        updateRegistration(1, viewmodelSelectedAgencyTitle);


                        if (viewmodelSelectedAgencyTitle != null) {
                            // read viewmodel.selectedAgencyTitle.get()
                            viewmodelSelectedAgencyTitleGet = viewmodelSelectedAgencyTitle.get();
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                                if (viewmodel != null) {
                                    // read viewmodel.resetRecycler
                                    viewmodelResetRecycler = viewmodel.resetRecycler;
                                }
                        updateRegistration(2, viewmodelResetRecycler);


                        if (viewmodelResetRecycler != null) {
                            // read viewmodel.resetRecycler.get()
                            viewmodelResetRecyclerGet = viewmodelResetRecycler.get();
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                                if (viewmodel != null) {
                                    // read viewmodel.isAgencySelected
                                    viewmodelIsAgencySelected = viewmodel.isAgencySelected;
                                }
                        updateRegistration(3, viewmodelIsAgencySelected);


                        if (viewmodelIsAgencySelected != null) {
                            // read viewmodel.isAgencySelected.get()
                            viewmodelIsAgencySelectedGet = viewmodelIsAgencySelected.get();
                        }
                    }
        }
        // Example: if only isAgencySelected changed, the flags are 0x8. Since 0x8 & 0x38 is
        // nonzero, the button's enabled state updates, while 0x8 & 0x34 and 0x8 & 0x31 are zero,
        // so the RecyclerView is left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonCoverageMap.setEnabled(viewmodelIsAgencySelectedGet);
        }
        // Runs only on a full rebind, because the listener and the RecyclerView setup depend on no
        // view-model value.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonCoverageMap.setOnClickListener(mCallback);
            app.fendetia.v3.utils.BindingUtilsAdapter.setSetupRecyclerView(this.recyclerViewAgencyCards, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSelectedAgencyTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setItemSelectionListener(this.recyclerViewAgencyCards, viewmodelItemSelectionListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setResetRecyclerPosition(this.recyclerViewAgencyCards, viewmodelResetRecyclerGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rebuilt when the list or the view model changes. The item binding comes from the
            // view model's onItemBind, and the null arguments leave the adapter, item ids and view
            // holder factory to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewAgencyCards, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBindOnItemBind), viewmodelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // read viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // read viewmodel
        app.fendetia.v3.modules.home.ChatAgencyViewModel viewmodel = mViewmodel;



        // The view model is read once, so the null check and the call use the same object; a click
        // with no view model set does nothing.
        viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull1) {


            viewmodel.sendMessage();
        }
    }
}
