/*
 * Binds one link item layout to an ItemLinkViewModel: card colour and visibility, icon image,
 * title text and a row click handler. setViewmodel and the observed-field callbacks set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * re-reads only the fields whose masks match, re-registers them under local ids 0 to 4 and writes
 * the views. invalidateAll at the end of construction sets 0x40, which every write mask includes,
 * so the first pass fills every view and attaches the single click listener.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLinkBindingImpl extends ItemLinkBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings collects the layout's 5 bound views into an array indexed as the private
     * constructor expects.
     */
    public ItemLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields watched (local ids 0 to 4). Slots 2, 3, 1 and 4
        // become cardViewImage, imageViewIcon, linearLayoutLink and textViewSafetyTitle, and slot
        // 0 is the root kept here.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, now that every view is held in a
        // field.
        this.cardViewImage.setTag(null);
        this.imageViewIcon.setTag(null);
        this.linearLayoutLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSafetyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so replacing pending bits with it
                // still forces a full re-read plus the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is accepted, routed to setViewmodel; any other id returns false, and
        // a wrong type fails its cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemLinkViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x74 and 0x68 but not 0x40, so a new view model, null
            // included, re-reads every field without reattaching the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to fields as 0 color, 1 hideImage, 2 pngImage, 3 title and 4 url.
        // Returning true marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelHideImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPngImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets 1 shifted by its local id (0x1 to 0x10) and reacts only to fieldId 0;
     * other ids return false.
     */
    private boolean onChangeViewmodelColor(androidx.databinding.ObservableInt ViewmodelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideImage(androidx.databinding.ObservableBoolean ViewmodelHideImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPngImage(androidx.databinding.ObservableBoolean ViewmodelPngImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes arriving mid-pass start another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: colour 0, null title and URL,
        // pngImage false, and hideImage treated as false, which gives VISIBLE.
        int viewmodelHideImageViewGONEViewVISIBLE = 0;
        int viewmodelColorGet = 0;
        app.fendetia.v3.modules.home.detail.ItemLinkViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelUrlGet = null;
        boolean viewmodelPngImageGet = false;

        // 0x7f covers every bit that setters and field changes can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Colour block (0x1 | 0x20 | 0x40); a missing field leaves 0, which is still passed to
            // setCardBackgroundColor.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableInt viewmodelColor = null;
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
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelHideImage = null;
                    boolean viewmodelHideImageGet = false;
                    if (viewmodel != null) {
                        // read viewmodel.hideImage
                        viewmodelHideImage = viewmodel.hideImage;
                    }
                    updateRegistration(1, viewmodelHideImage);


                    if (viewmodelHideImage != null) {
                        // read viewmodel.hideImage.get()
                        viewmodelHideImageGet = viewmodelHideImage.get();
                    }
                // hideImage true gives GONE for the card; false or a missing field gives VISIBLE.
                // Bits 0x100 and 0x80 record the branch.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelHideImageGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewmodel.hideImage.get() ? View.GONE : View.VISIBLE
                    viewmodelHideImageViewGONEViewVISIBLE = ((viewmodelHideImageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // pngImage and url are read together under 0x74 because setImageUrlAction needs both.
            // For example, a url-only change sets 0x10, 0x10 & 0x74 is non-zero, so both fields
            // are re-read and re-registered.
            if ((dirtyFlags & 0x74L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelPngImage = null;
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUrl = null;
                    if (viewmodel != null) {
                        // read viewmodel.pngImage
                        viewmodelPngImage = viewmodel.pngImage;
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.url;
                    }
                    updateRegistration(2, viewmodelPngImage);
                    updateRegistration(4, viewmodelUrl);


                    if (viewmodelPngImage != null) {
                        // read viewmodel.pngImage.get()
                        viewmodelPngImageGet = viewmodelPngImage.get();
                    }
                    if (viewmodelUrl != null) {
                        // read viewmodel.url.get()
                        viewmodelUrlGet = viewmodelUrl.get();
                    }
            }
            // Title block (0x8 | 0x20 | 0x40); a null view model or field passes null to the text
            // adapter.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(3, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

                    this.cardViewImage.setVisibility(viewmodelHideImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    this.cardViewImage.setCardBackgroundColor(viewmodelColorGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {

                    // Icon loading receives the URL and the PNG flag together from the same pass.
                    app.fendetia.v3.utils.BindingUtilsAdapter.setImageUrlAction(this.imageViewIcon, viewmodelUrlGet, viewmodelPngImageGet);
        }
        // The click listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                    this.linearLayoutLink.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSafetyTitle, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemLinkViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The view model is copied to a local so the null check and onItemClick see the same
        // object; with no view model a tap does nothing.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.color
        flag 1 (0x2L): viewmodel.hideImage
        flag 2 (0x4L): viewmodel.pngImage
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.url
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.hideImage.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.hideImage.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
