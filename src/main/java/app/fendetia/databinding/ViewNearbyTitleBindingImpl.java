/*
 * Shows a title and a see-more link from a NearByTitleViewModel and forwards taps on the link to
 * it. Bits in mDirtyFlags record what changed: 0x1 for showSeeAll, 0x2 for title, 0x4 for
 * showTitle, 0x8 for a new view model and 0x10 for a full invalidation. executeBindings takes and
 * clears those bits, rereads only the affected observables and re-registers them so their changes
 * reach onFieldChange. It then sets only the views those bits touch. Taps come back through
 * _internalCallbackOnClick.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;

public class ViewNearbyTitleBindingImpl extends ViewNearbyTitleBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener with source id 1, created in the constructor, serves the see-more TextView. It
     * is attached only when bit 0x10 is set, and a tap calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ViewNearbyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are found by their tags: the ConstraintLayout in slot 0, the title TextView
        // in slot 1 and the see-more TextView in slot 2. The super call below passes slot 2 before
        // slot 1 to match the parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNearbyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for showSeeAll, 1 for title and 2 for showTitle, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayoutTitle.setTag(null);
        this.textViewSeeMore.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. 0x10 makes the next pass attach the click
                // listener and refresh all three views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.explore.NearByTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.explore.NearByTitleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is in all three masks, so a new view model rereads every observable, but the
        // click listener is not set again.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowSeeAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowSeeAll(androidx.databinding.ObservableBoolean ViewmodelShowSeeAll, int fieldId) {
        // Only BR._all counts as a change. For any other id this returns false and the bit stays
        // clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTitle(androidx.databinding.ObservableBoolean ViewmodelShowTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        int textViewSeeMoreShowSeeAllViewGONEViewVISIBLE = 0;
        int viewmodelShowTitleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelShowSeeAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableBoolean viewmodelShowTitle = null;
        boolean viewmodelShowSeeAllGet = false;
        boolean viewmodelShowTitleGet = false;

        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change during this pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.modules.home.explore.NearByTitleViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the see-all bit 0x1 plus the view model and full bits 0x8 and 0x10. The
            // masks 0x1a and 0x1c below follow the same pattern for title and showTitle.
            if((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showSeeAll
                    viewmodelShowSeeAll = viewmodel.showSeeAll;
                }

                // Registering null drops any listener left on the observable of an earlier view
                // model.
                updateRegistration(0, viewmodelShowSeeAll);

                    // read viewmodel.showSeeAll.get()
                    if (viewmodelShowSeeAll != null) {
                        viewmodelShowSeeAllGet = viewmodelShowSeeAll.get();
                    }
                    // A null view model or null observable reads as false, which gives GONE and
                    // takes the link out of the layout. The 0x80 and 0x100 bits only record the
                    // branch, and no later mask tests them.
                    if(viewmodelShowSeeAllGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }


                    // read viewmodel.showSeeAll.get() ? View.VISIBLE : View.GONE
                    textViewSeeMoreShowSeeAllViewGONEViewVISIBLE = ((viewmodelShowSeeAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }

                updateRegistration(1, viewmodelTitle);


                // A null view model or a null title field leaves the text null.
                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }

            if((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showTitle
                    viewmodelShowTitle = viewmodel.showTitle;
                }

                updateRegistration(2, viewmodelShowTitle);

                    // read viewmodel.showTitle.get()
                    if (viewmodelShowTitle != null) {
                        viewmodelShowTitleGet = viewmodelShowTitle.get();
                    }
                    // Same rule as for the link: true gives VISIBLE, while false or missing gives
                    // GONE.
                    if(viewmodelShowTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // read viewmodel.showTitle.get() ? View.VISIBLE : View.GONE
                    viewmodelShowTitleViewGONEViewVISIBLE = ((viewmodelShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation. The listener itself reads the current view
            // model when the tap happens.
            this.textViewSeeMore.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textViewSeeMore.setVisibility(textViewSeeMoreShowSeeAllViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textViewTitle.setVisibility(viewmodelShowTitleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.explore.NearByTitleViewModel viewmodel = mViewmodel;



        // The view model is read once into a local, so the check and the call use the same
        // reference. A tap with no view model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.seeAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
