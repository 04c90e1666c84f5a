/*
 * Binds an UpdateItemViewModel to an update-item layout: two divider views, an image RecyclerView
 * with a CircleIndicator2, an attachment RecyclerView, and date and detail TextViews under a
 * ConstraintLayout root. Setting the view model, or a change in any of its six observable fields,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of
 * those bits, reads only the view-model members whose bits are set, re-registers listeners on the
 * observables it read, and then pushes visibility, text and adapters to the views. Bit 0x80 comes
 * from invalidateAll and also drives the one-time layout-manager and indicator setup. mDirtyFlags
 * is shared across threads and is only touched inside synchronized(this).
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class LayoutUpdateItemBindingImpl extends LayoutUpdateItemBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only relativeLayoutTimeLine is located by id, into slot 8; slots 0 to 7 are the views whose
     * tags the private constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutTimeLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 9-slot array; each slot index must match the cast at the
     * same index in the private constructor.
     */
    public LayoutUpdateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, which matches localFieldId 0 to 5 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (me.relex.circleindicator.CircleIndicator2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Runs after super has assigned the view fields, because those fields are null before that
        // call.
        this.dividerLine.setTag(null);
        this.dividerLineTop.setTag(null);
        this.indicatorImages.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewAttachment.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        this.viewPagerImages.setTag(null);
        // setRootTag attaches this binding to root; invalidateAll then schedules the first bind
        // with bit 0x80, and every mask below includes that bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but nothing is lost: every view-model mask below (0xc1, 0xc2, 0xc4,
     * 0xc8, 0xd0, 0xd8, 0xe0) contains 0x80, so a full pass still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the bits left between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 17 is the only id this binding accepts; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewmodel
        if (17 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewmodel((app.fendetia.v3.modules.home.alerts.UpdateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored outside the lock, then bit 0x40 is set. A null view model is
     * allowed: the next pass reads no fields, so both dividers become INVISIBLE, both lists GONE
     * and both texts null.
     */
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.alerts.UpdateItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 17 changed, before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; an unknown
     * slot returns false, so nothing rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDividerLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDividerLineTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelAttachmentList((androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 4 :
                return onChangeViewmodelImageList((androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel>) object, fieldId);
            case 5 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Shared pattern for all six handlers: only fieldId 0 marks the field's bit and returns true
     * to request a rebind, while any other id leaves the flags alone. Here slot 0 maps to bit 0x1.
     */
    private boolean onChangeViewmodelDividerLineVisible(androidx.databinding.ObservableBoolean ViewmodelDividerLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; the detail text and the link listener are refreshed together.
     */
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<java.lang.String> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, for the top divider.
     */
    private boolean onChangeViewmodelDividerLineTop(androidx.databinding.ObservableBoolean ViewmodelDividerLineTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; this recomputes attachment visibility and rebinds that adapter.
     */
    private boolean onChangeViewmodelAttachmentList(androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelAttachmentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; this recomputes both image visibilities and the image adapter.
     */
    private boolean onChangeViewmodelImageList(androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> ViewmodelImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for the date text.
     */
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives while views are
     * updating sets a fresh bit and causes another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.dividerLineVisible
        androidx.databinding.ObservableBoolean viewmodelDividerLineVisible = null;
        // viewmodel.dividerLineVisible.get()
        boolean viewmodelDividerLineVisibleGet = false;
        // viewmodel.dividerLineVisible.get() ? View.VISIBLE : View.INVISIBLE
        int viewmodelDividerLineVisibleInt = 0;
        // viewmodel.detail
        androidx.databinding.ObservableField<java.lang.String> viewmodelDetail = null;
        // viewmodel.detail.get()
        java.lang.String viewmodelDetailGet = null;
        // viewmodel.linkClickListener
        app.fendetia.v3.utils.OnItemClickListener<java.lang.String> viewmodelLinkClickListener = null;
        // viewmodel.dividerLineTop
        androidx.databinding.ObservableBoolean viewmodelDividerLineTop = null;
        // viewmodel.dividerLineTop.get()
        boolean viewmodelDividerLineTopGet = false;
        // viewmodel.dividerLineTop.get() ? View.VISIBLE : View.INVISIBLE
        int viewmodelDividerLineTopInt = 0;
        // viewmodel.attachmentList
        androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> viewmodelAttachmentList = null;
        // viewmodel.attachmentList.size()
        int viewmodelAttachmentListSize = 0;
        // viewmodel.attachmentList.size() > 0
        boolean viewmodelAttachmentListSizeInt0Int = false;
        // viewmodel.attachmentList.size() > 0 ? View.VISIBLE : View.GONE
        int viewmodelAttachmentListSizeInt0Int0 = 0;
        // viewmodel.onItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind<app.fendetia.v3.modules.base.NavViewModel> viewmodelOnItemBind = null;
        // viewmodel.imageList
        androidx.databinding.ObservableList<app.fendetia.v3.modules.base.NavViewModel> viewmodelImageList = null;
        // viewmodel.imageList.size()
        int viewmodelImageListSize = 0;
        // viewmodel.imageList.size() > 1
        boolean viewmodelImageListSizeInt1 = false;
        // viewmodel.imageList.size() > 0
        boolean viewmodelImageListSizeInt0Int0 = false;
        // viewmodel.imageList.size() > 1 ? View.VISIBLE : View.GONE
        int viewmodelImageListSizeInt1Int0 = 0;
        // viewmodel.imageList.size() > 0 ? View.VISIBLE : View.GONE
        int viewmodelImageListSizeInt0Int00 = 0;
        // viewmodel.time
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        // viewmodel.time.get()
        java.lang.String viewmodelTimeGet = null;
        // viewmodel
        app.fendetia.v3.modules.home.alerts.UpdateItemViewModel viewmodel = mViewmodel;

        // 0xff covers bits 0 to 7; bits 0x100 and above are only ever set on the local copy inside
        // this method.
        if ((dirtyFlags & 0xffL) != 0) {

                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // 0xc1 is 0x80, 0x40 and 0x1 together. For example, after setViewmodel the flags are
            // 0x40, so this block and every other block runs. A false or missing value gives
            // INVISIBLE here, unlike the lists, which use GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.dividerLineVisible
                            viewmodelDividerLineVisible = viewmodel.dividerLineVisible;
                    }
                    // Runs even when the field is null, so the listener on a previous view model's
                    // observable is dropped and later set calls on the new one reach onFieldChange
                    // case 0.
                    updateRegistration(0, viewmodelDividerLineVisible);


                    if (viewmodelDividerLineVisible != null) {
                        // read viewmodel.dividerLineVisible.get()
                        viewmodelDividerLineVisibleGet = viewmodelDividerLineVisible.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelDividerLineVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewmodelDividerLineVisibleGet ? View.VISIBLE : View.INVISIBLE
                    viewmodelDividerLineVisibleInt = ((viewmodelDividerLineVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // linkClickListener is not observable; it is re-read only when bit 0x2, 0x40 or 0x80
            // is set.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.detail
                            viewmodelDetail = viewmodel.detail;
                            // read viewmodel.linkClickListener
                            viewmodelLinkClickListener = viewmodel.linkClickListener;
                    }
                    // Must come before get() so the listener is attached to the same object whose
                    // value is read.
                    updateRegistration(1, viewmodelDetail);


                    if (viewmodelDetail != null) {
                        // read viewmodel.detail.get()
                        viewmodelDetailGet = viewmodelDetail.get();
                    }
            }
            // Same pattern as the first divider, on slot 2 with bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.dividerLineTop
                            viewmodelDividerLineTop = viewmodel.dividerLineTop;
                    }
                    updateRegistration(2, viewmodelDividerLineTop);


                    if (viewmodelDividerLineTop != null) {
                        // read viewmodel.dividerLineTop.get()
                        viewmodelDividerLineTopGet = viewmodelDividerLineTop.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelDividerLineTopGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewmodelDividerLineTopGet ? View.VISIBLE : View.INVISIBLE
                    viewmodelDividerLineTopInt = ((viewmodelDividerLineTopGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Slot 3. A null list counts as size 0, so attachments show only when there is at
            // least one item: 3 items gives VISIBLE, 0 gives GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.attachmentList
                            viewmodelAttachmentList = viewmodel.attachmentList;
                    }
                    updateRegistration(3, viewmodelAttachmentList);


                    if (viewmodelAttachmentList != null) {
                        // read viewmodel.attachmentList.size()
                        viewmodelAttachmentListSize = viewmodelAttachmentList.size();
                    }
                    // read viewmodel.attachmentList.size() > 0
                    viewmodelAttachmentListSizeInt0Int = (viewmodelAttachmentListSize) > (0);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelAttachmentListSizeInt0Int) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewmodel.attachmentList.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelAttachmentListSizeInt0Int0 = ((viewmodelAttachmentListSizeInt0Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd8 joins the image mask 0xd0 and the attachment mask 0xc8, so onItemBind is loaded
            // whenever either adapter call below runs; it is shared by both lists and not
            // observed.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.onItemBind
                            viewmodelOnItemBind = viewmodel.onItemBind;
                    }
            }
            // Slot 4, with two thresholds on one size: 0 images hides the list and the indicator,
            // 1 image shows the list but hides the indicator, and 2 or more images show both.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.imageList
                            viewmodelImageList = viewmodel.imageList;
                    }
                    updateRegistration(4, viewmodelImageList);


                    if (viewmodelImageList != null) {
                        // read viewmodel.imageList.size()
                        viewmodelImageListSize = viewmodelImageList.size();
                    }
                    // read viewmodel.imageList.size() > 1
                    viewmodelImageListSizeInt1 = (viewmodelImageListSize) > (1);
                    // read viewmodel.imageList.size() > 0
                    viewmodelImageListSizeInt0Int0 = (viewmodelImageListSize) > (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelImageListSizeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelImageListSizeInt0Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewmodel.imageList.size() > 1 ? View.VISIBLE : View.GONE
                    viewmodelImageListSizeInt1Int0 = ((viewmodelImageListSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.imageList.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelImageListSizeInt0Int00 = ((viewmodelImageListSizeInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5; a null view model or a null time gives null text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.time
                            viewmodelTime = viewmodel.time;
                    }
                    updateRegistration(5, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.time.get()
                        viewmodelTimeGet = viewmodelTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // View writes come after all reads and use the same masks as the reads, so a view
            // whose inputs did not change is left alone.
            this.dividerLine.setVisibility(viewmodelDividerLineVisibleInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.dividerLineTop.setVisibility(viewmodelDividerLineTopInt);
        }
        // Runs only on passes that carry 0x80, meaning the first bind or an invalidateAll. It
        // links the indicator to the image list and installs both layout managers with the
        // arguments shown.
        if ((dirtyFlags & 0x80L) != 0) {

                app.fendetia.v3.utils.BindingUtilsAdapter.bindIndicatorToRecyclerView(this.indicatorImages, this.viewPagerImages);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewAttachment, app.fendetia.v3.utils.LayoutUtils.flexLayout(0, 0));
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.viewPagerImages, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        // Runs when the image list reference or its contents change, or when the view model
        // changes; the adapter receives the current list, which may be null.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.indicatorImages.setVisibility(viewmodelImageListSizeInt1Int0);
            this.viewPagerImages.setVisibility(viewmodelImageListSizeInt0Int00);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.viewPagerImages, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelImageList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Attachments use the same onItemBind as the images but their own list and visibility.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.recyclerViewAttachment.setVisibility(viewmodelAttachmentListSizeInt0Int0);

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewAttachment, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelAttachmentList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Date text follows bits 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelTimeGet);
        }
        // setSpanText gets the detail string and the link listener, and either may be null when
        // the view model is null.
        if ((dirtyFlags & 0xc2L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setSpanText(this.textViewDetail, viewmodelDetailGet, viewmodelLinkClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dividerLineVisible
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): viewmodel.dividerLineTop
        flag 3 (0x8L): viewmodel.attachmentList
        flag 4 (0x10L): viewmodel.imageList
        flag 5 (0x20L): viewmodel.time
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.attachmentList.size() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.attachmentList.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.imageList.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.imageList.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.imageList.size() > 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.imageList.size() > 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.dividerLineTop.get() ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewmodel.dividerLineTop.get() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewmodel.dividerLineVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewmodel.dividerLineVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
