/*
 * Binds one AttachmentItemViewModel to an attachment card. The view model's observable title fills
 * the text view, its observable image id picks the drawable in the image view, and a click on the
 * inner LinearLayout calls itemClicked(). Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates only
 * the views they touch. Bit 0x1 marks a title change, 0x2 an image id change, 0x4 a new view model
 * and 0x8 a full refresh.
 */
package app.fendetia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAttachmentItemBindingImpl extends LayoutAttachmentItemBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects four views into an array: index 0 is the card, 1 the LinearLayout,
        // 2 the image and 3 the text. The private constructor casts them by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: the title at local id 0
        // and the image id at local id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardViewAttachment.setTag(null);
        this.imageViewAttachment.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewAttachment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x8 alone meets every mask in
                // executeBindings (0xd, 0xe and 0x8), so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // 17 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was applied, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new view model re-reads the title and the
            // image id. It does not re-attach the click listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the indexes passed to updateRegistration in executeBindings: 0 for the
        // title field and 1 for the image id. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelImageId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only the whole-object notification id marks the title dirty. Any other id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageId(androidx.databinding.ObservableInt ViewmodelImageId, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableInt viewmodelImageId = null;
        int viewmodelImageIdGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is a title change (0x1), a new view model (0x4) or a full refresh (0x8).
            // With a null view model the title stays null and the text view is given null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Registering again on each pass moves the observer to the title field of the
                    // current view model, so later edits to it come back through onFieldChange as
                    // local id 0.
                    updateRegistration(0, viewmodelTitle);

                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            // Mask 0xe is an image id change (0x2), a new view model (0x4) or a full refresh
            // (0x8). A null view model or field leaves the id at 0, which is still passed to
            // loadImageDrawable.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageId
                        viewmodelImageId = viewmodel.imageId;
                    }
                    updateRegistration(1, viewmodelImageId);

                if (viewmodelImageId != null) {
                    // read viewmodel.imageId.get()
                    viewmodelImageIdGet = viewmodelImageId.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageDrawable(this.imageViewAttachment, viewmodelImageIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAttachment, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // The view model is read at click time, so the click reaches the one most recently set.
        // With none set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.itemClicked();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
