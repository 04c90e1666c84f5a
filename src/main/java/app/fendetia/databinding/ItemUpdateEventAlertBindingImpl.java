/*
 * Keeps the item_update_event_alert views in step with an UpdateEventAlertItemViewModel: two
 * booleans drive the visibility of two divider views, and two strings fill the date and detail
 * texts. Changes are collected in the bitmask mDirtyFlags: setViewmodel sets 0x10, invalidateAll
 * sets 0x20, and the callbacks for the four observables set 0x1 to 0x8. requestRebind schedules
 * executeBindings, which takes and clears the mask, re-reads and re-registers only the observables
 * whose bits are set, and updates only the views that depend on them.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ItemUpdateEventAlertBindingImpl extends ItemUpdateEventAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only relativeLayoutTimeLine is found by id, landing in slot 5; slots 0 to 4 hold the
        // tagged views the layout binds expressions to.
        sViewsWithIds.put(R.id.relativeLayoutTimeLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 6 sizes the bindings array: root, dividerLineTop, dividerLine, textViewDate,
     * textViewDetail and relativeLayoutTimeLine in slots 0 to 5.
     */
    public ItemUpdateEventAlertBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUpdateEventAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the views in slots 0 to 4 have their tags cleared; relativeLayoutTimeLine was
        // located by id.
        this.dividerLine.setTag(null);
        this.dividerLineTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDetail.setTag(null);
        setRootTag(root);
        // Leaves 0x20 pending, so the first pass writes every view even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit refreshes
                // all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the viewmodel, is accepted; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.eventalerts.UpdateEventAlertItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.eventalerts.UpdateEventAlertItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in each view section's mask, so replacing the view model re-reads all four
            // observables and moves the listeners off the old ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration in executeBindings: 0 dividerLineVisible, 1 detail, 2
        // dividerLineTop, 3 time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDividerLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDividerLineTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDividerLineVisible(androidx.databinding.ObservableBoolean ViewmodelDividerLineVisible, int fieldId) {
        // Only fieldId 0 is taken as a change, setting 0x1 so that just dividerLine is rebuilt;
        // the handlers for detail, dividerLineTop and time do the same with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<java.lang.String> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDividerLineTop(androidx.databinding.ObservableBoolean ViewmodelDividerLineTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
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
            // Zeroing inside the lock means a change during the pass sets a new bit and schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDividerLineTopIsDividerLineVisibl = 0;
        java.lang.String viewmodelTimeGet = null;
        java.lang.String viewmodelDetailGet = null;
        boolean viewmodelDividerLineVisibleGet = false;
        boolean viewmodelDividerLineTopGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        androidx.databinding.ObservableBoolean viewmodelDividerLineVisible = null;
        app.fendetia.v3.modules.home.eventalerts.UpdateEventAlertItemViewModel viewmodel = mViewmodel;
        int viewmodelDividerLineVisibleViewmodelDividerLineTopIsDividerLineVi = 0;
        androidx.databinding.ObservableBoolean viewmodelDividerLineTop = null;

        // 0x3f: all reads are skipped when no input bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is a dividerLineVisible change, a new view model or a full refresh. A null view
            // model gives a null observable, which reads as false and so INVISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewmodel != null ? viewmodel.getDividerLineVisible() : null
                    viewmodelDividerLineVisible = viewmodel != null ? viewmodel.getDividerLineVisible() : null;
                    // Slot 0 now listens to the current observable, so its changes return through
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewmodelDividerLineVisible);

                if (viewmodelDividerLineVisible != null) {
                    // read viewmodel.getDividerLineVisible().get()
                    viewmodelDividerLineVisibleGet = viewmodelDividerLineVisible.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelDividerLineVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.getDividerLineVisible().get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelDividerLineVisibleViewmodelDividerLineTopIsDividerLineVi = ((viewmodelDividerLineVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The detail text is re-read for 0x2, 0x10 or 0x20; with no view model or observable
            // it stays null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewmodel != null ? viewmodel.getDetail() : null
                    viewmodelDetail = viewmodel != null ? viewmodel.getDetail() : null;
                    updateRegistration(1, viewmodelDetail);

                if (viewmodelDetail != null) {
                    // read viewmodel.getDetail().get()
                    viewmodelDetailGet = viewmodelDetail.get();
                }
            }
            // dividerLineTop mirrors dividerLineVisible: false, including a null view model, gives
            // INVISIBLE, which hides the line but keeps its space in the layout.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel != null ? viewmodel.getDividerLineTop() : null
                    viewmodelDividerLineTop = viewmodel != null ? viewmodel.getDividerLineTop() : null;
                    updateRegistration(2, viewmodelDividerLineTop);

                if (viewmodelDividerLineTop != null) {
                    // read viewmodel.getDividerLineTop().get()
                    viewmodelDividerLineTopGet = viewmodelDividerLineTop.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelDividerLineTopGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.getDividerLineTop().get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelDividerLineTopIsDividerLineVisibl = ((viewmodelDividerLineTopGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The time string feeds textViewDate and is re-read for 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel != null ? viewmodel.getTime() : null
                    viewmodelTime = viewmodel != null ? viewmodel.getTime() : null;
                    updateRegistration(3, viewmodelTime);

                if (viewmodelTime != null) {
                    // read viewmodel.getTime().get()
                    viewmodelTimeGet = viewmodelTime.get();
                }
            }
        }
        // Each view is written only when its own mask matches; with dirtyFlags 0x8, for example,
        // only 0x38 matches, so a time change touches textViewDate alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.dividerLine.setVisibility(viewmodelDividerLineVisibleViewmodelDividerLineTopIsDividerLineVi);
        }
        // Worked case: dividerLineTop true gives VISIBLE, false gives INVISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.dividerLineTop.setVisibility(viewmodelDividerLineTopIsDividerLineVisibl);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the date string read in the 0x38 block, which is null when the view model or
            // its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelTimeGet);
        }
        // The detail text goes to textViewDetail and can be null when the view model or its field
        // is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, viewmodelDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
