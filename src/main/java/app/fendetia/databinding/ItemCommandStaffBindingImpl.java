/*
 * Keeps a staff row's views in step with an ItemCommandStaffViewModel. setViewmodel and changes to
 * the model's three observable String fields set bits in mDirtyFlags. executeBindings later reads
 * and clears those bits, then refreshes only the affected views: title and subtitle go into two
 * TextViews, and the image string goes to BindingUtilsAdapter.loadImageFromUrl for the ImageView.
 * The updateRegistration calls inside executeBindings watch the current observables, so their
 * later changes come back through onFieldChange as new dirty bits. A click on the root layout
 * reaches _internalCallbackOnClick, which calls the view model's onViewClick when one is set.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemCommandStaffBindingImpl extends ItemCommandStaffBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by their id and land in slots 4 to 6 of the array built by
     * mapBindings; slots 0 to 3 hold the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewUserProfile, 4);
        sViewsWithIds.put(R.id.linearLayoutName, 5);
        sViewsWithIds.put(R.id.view3, 6);
    }
    /**
     * Single click listener for the root layout, created once with source id 1 and attached only
     * on a full rebind (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCommandStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) from the root view hierarchy, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommandStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching registration slots
        // 0, 1 and 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the views that were mapped by tag; the card, the linear layout
        // and view3 were found by id and are left alone.
        this.constraintLayoutPersonal.setTag(null);
        this.imageViewUser.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is inside every mask checked in
                // executeBindings (0x10 & 0x19, & 0x1a and & 0x1c are all nonzero), so no pending
                // update is lost.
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
        // 17 is the only variable id this binding accepts; any other id stores nothing and returns
        // false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new view model, or null, makes
            // executeBindings re-read and re-register subTitle, title and image together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 subTitle, 1 title, 2 image; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit
        // 0x1; returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Same rule, with bit 0x2 for the title field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<java.lang.String> ViewmodelImage, int fieldId) {
        // Same rule, with bit 0x4 for the image field.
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
        // Copying and clearing under the lock means a field that changes during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubTitleGet = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubTitle = null;
        java.lang.String viewmodelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImage = null;
        app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is subTitle (0x1), viewmodel (0x8) or a full rebind (0x10). For example, a set
            // on subTitle gives flags 0x1, so only this block and the textViewSubTitle update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.subTitle;
                    }
                    // A null field still goes to updateRegistration, which drops the watch on the
                    // previous view model's field in slot 0.
                    updateRegistration(0, viewmodelSubTitle);


                    // A null view model or null field leaves viewmodelSubTitleGet null, and that
                    // null is what setText receives.
                    if (viewmodelSubTitle != null) {
                        // read viewmodel.subTitle.get()
                        viewmodelSubTitleGet = viewmodelSubTitle.get();
                    }
            }
            // 0x1a is title (0x2), viewmodel or a full rebind; this block uses registration slot
            // 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // 0x1c is image (0x4), viewmodel or a full rebind; this block uses registration slot
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.image;
                    }
                    updateRegistration(2, viewmodelImage);


                    if (viewmodelImage != null) {
                        // read viewmodel.image.get()
                        viewmodelImageGet = viewmodelImage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // setViewmodel never sets 0x10, so the listener stays attached across view model
            // changes and reads mViewmodel only at click time.
            this.constraintLayoutPersonal.setOnClickListener(mCallback5);
        }
        // Each view write repeats the mask of the block that read its value, so a skipped block
        // never writes its null default over the view.
        if ((dirtyFlags & 0x1cL) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewUser, viewmodelImageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, viewmodelSubTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so a concurrent setViewmodel cannot null it
        // between the check and the call. With no view model the click is ignored, and sourceId is
        // not checked because 1 is the only listener.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.subTitle
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.image
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
