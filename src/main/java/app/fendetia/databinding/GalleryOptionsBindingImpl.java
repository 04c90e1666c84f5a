/*
 * Binds the gallery_options sheet to a GalleryOptionViewModel. The four text rows get click
 * callbacks that call setSelection with fixed codes, and the camera and video rows are shown or
 * hidden, with their dividers, from two ObservableBooleans on the model. Mask bits 0x1 and 0x2
 * mark changes to showImageOption and showVideoOption, which reach onFieldChange after
 * updateRegistration subscribes to them; 0x4 marks a new model and 0x8 a full invalidation.
 * executeBindings takes and clears the mask, then recomputes only the branches whose bits are set.
 * It re-registers each observable it reads, so a replaced observable is the one tracked.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.GalleryOptionViewModel;

public class GalleryOptionsBindingImpl extends GalleryOptionsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewDivider3 is found by id and placed in slot 7; slots 0 to 6 hold the root and
        // the other six views.
        sViewsWithIds.put(R.id.viewDivider3, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public GalleryOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalleryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches showImageOption and slot 1 watches showVideoOption.
        // These match the first arguments of updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.camera.setTag(null);
        this.cancel.setTag(null);
        this.gallery.setTag(null);
        // The root ConstraintLayout is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoRecorder.setTag(null);
        this.viewDivider1.setTag(null);
        this.viewDivider2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback39 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback37 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback40 = new app.fendetia.generated.callback.OnClickListener(this, 4);
        // Runs last so the 0x8 bit finds all four callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x8. That bit falls in both 0xd and 0xe, so one
                // pass recomputes both visibilities and reattaches the listeners.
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
        // Any id other than 17 returns false and leaves the model unchanged.
        if (17 == variableId) {
            setViewmodel((GalleryOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GalleryOptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model, even a null one, recomputes both
            // rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; it tells apart the two
        // ObservableBooleans, which share a type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowImageOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelShowVideoOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowImageOption(androidx.databinding.ObservableBoolean ViewmodelShowImageOption, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowVideoOption(androidx.databinding.ObservableBoolean ViewmodelShowVideoOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the video bit 0x2, so executeBindings recomputes the video row and
                    // leaves the image row alone.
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
            // Taking and clearing the mask in one locked step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowVideoOptionViewVISIBLEViewGONE = 0;
        GalleryOptionViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelShowImageOption = null;
        int viewmodelShowImageOptionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelShowVideoOption = null;
        boolean viewmodelShowVideoOptionGet = false;
        boolean viewmodelShowImageOptionGet = false;

        // 0xf covers bits 0 to 3, the only bits ever set on the field; 0x10 to 0x80 are set only
        // on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1, 0x4 and 0x8 together. It is matched when the image observable fires,
                // the model is replaced or everything is invalidated. A lone video change (0x2)
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.showImageOption
                            viewmodelShowImageOption = viewmodel.getShowImageOption();
                        }
                        // Registers slot 0 on the observable just read, so later changes arrive as
                        // onFieldChange case 0. The observable may be null if there is no model.
                        updateRegistration(0, viewmodelShowImageOption);

                        // With no model or no observable the flag stays false, so the camera row
                        // ends up GONE.
                        if (viewmodelShowImageOption != null) {
                            // read viewmodel.showImageOption.get()
                            viewmodelShowImageOptionGet = viewmodelShowImageOption.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewmodelShowImageOptionGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // For example, showImageOption true gives View.VISIBLE (0) and false gives
                        // View.GONE (8) for both camera and viewDivider1.
                        if (viewmodelShowImageOptionGet) {
                            viewmodelShowImageOptionViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        } else {
                            viewmodelShowImageOptionViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                }

                // 0xe is 0x2, 0x4 and 0x8 together: the video observable fired, the model changed,
                // or everything is invalidated.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.showVideoOption
                            viewmodelShowVideoOption = viewmodel.getShowVideoOption();
                        }
                        // Same subscription step as for the image row, using slot 1 so changes
                        // arrive as onFieldChange case 1.
                        updateRegistration(1, viewmodelShowVideoOption);

                        if (viewmodelShowVideoOption != null) {
                            // read viewmodel.showVideoOption.get()
                            viewmodelShowVideoOptionGet = viewmodelShowVideoOption.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelShowVideoOptionGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // A missing model or observable leaves the flag false, hiding the video
                        // row.
                        if (viewmodelShowVideoOptionGet) {
                            viewmodelShowVideoOptionViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        } else {
                            viewmodelShowVideoOptionViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                }
        }
        // Listeners are attached only on 0x8, that is after construction or invalidateAll.
        // setViewmodel does not need this because the callbacks read mViewmodel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.camera.setOnClickListener(mCallback37);
            this.cancel.setOnClickListener(mCallback40);
            this.gallery.setOnClickListener(mCallback39);
            this.videoRecorder.setOnClickListener(mCallback38);
        }
        // Uses the same mask as the computation above, so a value is applied only in passes where
        // it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.camera.setVisibility(viewmodelShowImageOptionViewVISIBLEViewGONE);
            // viewDivider1 follows the camera row, so hiding the row also removes its divider.
            this.viewDivider1.setVisibility(viewmodelShowImageOptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.videoRecorder.setVisibility(viewmodelShowVideoOptionViewVISIBLEViewGONE);
            // viewDivider2 follows videoRecorder; viewDivider3 is never changed here.
            this.viewDivider2.setVisibility(viewmodelShowVideoOptionViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a selection code: camera gives 0, videoRecorder 1, gallery 2 and
        // cancel 4.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GalleryOptionViewModel viewmodel = mViewmodel;

                // Clicks made while no model is bound are dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.setSelection(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                GalleryOptionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // The gallery row reports selection 2.
                    viewmodel.setSelection(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                GalleryOptionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // The camera row reports selection 0.
                    viewmodel.setSelection(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                GalleryOptionViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // The cancel row reports selection 4.
                    viewmodel.setSelection(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showImageOption
        flag 1 (0x2L): viewmodel.showVideoOption
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewmodel.showImageOption is false
        flag 5 (0x20L): viewmodel.showImageOption is true
        flag 6 (0x40L): viewmodel.showVideoOption is false
        flag 7 (0x80L): viewmodel.showVideoOption is true
    flag mapping end*/
}
