/*
 * Keeps a quick action tile in step with an ItemQuickActionViewModel. The color observable sets a
 * background on mboundView1, pngImage and url are passed together to the helper that fills
 * mboundView2, title fills textViewTitle, and a click on the root layout reaches the model's
 * onViewClick. Model swaps and observable changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears them under the lock and updates only the views whose
 * masks match. Each pass re-registers the four observables under local ids 0 to 3, which
 * onFieldChange maps back to bits per the flag mapping at the end of the class.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.detail.ItemQuickActionViewModel;

public class ItemQuickActionBindingImpl extends ItemQuickActionBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the imageView container has no expression, so it is found by R.id into slot 4; the
        // root, both ImageViews and textViewTitle fill slots 0 to 3.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback30;

    public ItemQuickActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables may be registered: 0 color, 1 pngImage, 2 title, 3 url.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the two ImageViews are held here rather than in the base class, so only
        // this binding can reach them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x3f, 0x31, 0x3a, 0x34 and 0x20), so a full pass
                // reads all four fields and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // 17: id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((ItemQuickActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ItemQuickActionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies in 0x31, 0x3a and 0x34, so a model swap re-reads all four observables and
            // moves their registrations, but does not re-attach the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings; each cast must
        // match the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelPngImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewmodelColor(androidx.databinding.ObservableInt ViewmodelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is only in 0x31, so a color change repaints mboundView1's background alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPngImage(androidx.databinding.ObservableBoolean ViewmodelPngImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 shares mask 0x3a with url, so a pngImage change reloads the image with both
                // current values.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 is only in 0x34, so just the title text changes.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 also falls in 0x3a, sharing the image reload with pngImage.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or one of its observables is null: color
        // 0, pngImage false, url and title null.
        androidx.databinding.ObservableBoolean viewmodelPngImage = null;
        int viewmodelColorGet = 0;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelUrlGet = null;
        boolean viewmodelPngImageGet = false;
        androidx.databinding.ObservableInt viewmodelColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUrl = null;
        app.fendetia.v3.modules.home.detail.ItemQuickActionViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: full pass, model swap or color change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.color
                        viewmodelColor = viewmodel.color;
                    }
                    updateRegistration(0, viewmodelColor);


                    if (viewmodelColor != null) {
                        // read viewmodel.color.get()
                        viewmodelColorGet = viewmodelColor.get();
                    }
            }
            // 0x3a = 0x20 | 0x10 | 0x8 | 0x2: pngImage and url are read together because
            // setImageUrlAction takes both, so a change in either reloads with both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pngImage
                        viewmodelPngImage = viewmodel.pngImage;
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.url;
                    }
                    // Both registrations are renewed here even with null, so listeners on a
                    // previous model are dropped on a swap.
                    updateRegistration(1, viewmodelPngImage);
                    updateRegistration(3, viewmodelUrl);


                    if (viewmodelPngImage != null) {
                        // read viewmodel.pngImage.get()
                        viewmodelPngImageGet = viewmodelPngImage.get();
                    }
                    if (viewmodelUrl != null) {
                        // read viewmodel.url.get()
                        viewmodelUrlGet = viewmodelUrl.get();
                    }
            }
            // 0x34 = 0x20 | 0x10 | 0x4: full pass, model swap or title change.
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
            }
        }
        // Only a full invalidation carries 0x20, so the listener is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setThemeBackground(this.mboundView1, viewmodelColorGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setImageUrlAction(this.mboundView2, viewmodelUrlGet, viewmodelPngImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
    }
    /**
     * Neither sourceId nor the view is consulted; a click with no model bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemQuickActionViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.color
        flag 1 (0x2L): viewmodel.pngImage
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.url
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
