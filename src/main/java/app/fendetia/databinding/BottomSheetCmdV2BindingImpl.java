/*
 * Binds a CMDIncidentDataViewModel to the views of a bottom sheet showing a title, description,
 * time, distance and incident number, a close button whose visibility can change, and a title text
 * color. Each of the view model's seven observable properties owns one bit in mDirtyFlags (0x1 to
 * 0x40), the view model reference owns 0x80, and 0x100 marks a full rebind that also attaches
 * click listeners. Setting the view model, or a change reported by a registered observable, ORs in
 * bits and requests a rebind. executeBindings then takes and clears the flags, re-reads and
 * re-registers only the dirty properties, and pushes their values into the views. Clicks come back
 * through _internalCallbackOnClick with source ids 1 to 3, which call expandSheet or close on
 * whatever view model is current at that moment.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

public class BottomSheetCmdV2BindingImpl extends BottomSheetCmdV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes is null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to fixed slots (9, 10, 11) in the bindings
        // array that mapBindings fills, so the constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainLayoutRoot, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.constraintLayoutData, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Each callback wraps this object with a source id: mCallback42 is 1, mCallback43 is 2 and
     * mCallback44 is 3, and these ids are the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the root view tree and collects 12 views into an array by slot, 0 to 11,
     * which the private constructor then reads by index.
     */
    public BottomSheetCmdV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetCmdV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching localFieldId 0
        // to 6 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // The bound views have their tags reset to null, and setRootTag then stores this binding
        // on the root view.
        this.bottomSheetDetailRoot.setTag(null);
        this.imageViewClose.setTag(null);
        // Slot 5 is kept only in this class; its single use is receiving mCallback44 in
        // executeBindings.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewIncidentNumber.setTag(null);
        this.textViewIncidentNumberLBL.setTag(null);
        this.textViewMilesAway.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback42 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback44 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every section: each
                // mask in executeBindings includes it, e.g. 0x100 & 0x181 = 0x100, which is
                // non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view is out of date with the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for the view model, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id is left unhandled and reported back as false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.CMDIncidentDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.CMDIncidentDataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every per-property mask, so a new view model causes all seven
            // properties to be re-read and re-registered, while listeners (gated by 0x100 alone)
            // are not attached again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it here, so several changes before the
        // next pass are merged into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 closeBtn, 2
        // description, 3 txtColor, 4 milesAway, 5 incidentNumber, 6 time; each handler sets bit 1
        // << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCloseBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelMilesAway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIncidentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel_title, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the title dirty; returning true
        // tells the base class to request a rebind, while false leaves things as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCloseBtn(androidx.databinding.ObservableBoolean Viewmodel_closeBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> Viewmodel_description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTxtColor(androidx.databinding.ObservableInt Viewmodel_txtColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMilesAway(androidx.databinding.ObservableField<java.lang.String> Viewmodel_milesAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncidentNumber(androidx.databinding.ObservableField<java.lang.String> Viewmodel_incidentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel_time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the same lock means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelIncidentNumberGet = null;
        java.lang.String viewmodelMilesAwayGet = null;
        java.lang.String viewmodelTimeGet = null;
        int viewmodelTxtColorGet = 0;
        boolean javaLangStringViewmodelIncidentNumberGetLength = false;
        int javaLangStringViewmodelIncidentNumberGetLength0 = 0;
        int javaLangStringViewmodelIncidentNumberGetLength0View8 = 0;
        androidx.databinding.ObservableBoolean viewmodelCloseBtn = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionFlag = null;
        androidx.databinding.ObservableField<java.lang.String> incidentNumberFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMilesAway = null;
        androidx.databinding.ObservableInt viewmodelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        boolean viewmodelCloseBtnGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        // The view model is read once into a local, so every section of this pass works with the
        // same instance even if setViewmodel runs meanwhile.
        app.fendetia.v3.modules.home.CMDIncidentDataViewModel viewmodel = mViewmodel;
        int viewmodelCloseBtnInt0x2048Int8View8 = 0;

        // 0x1ff covers bits 0 to 8, i.e. any property, the view model or a full rebind; only then
        // are values re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit 0x1 plus the view model bit 0x80 plus the full-rebind bit
            // 0x100; the other sections follow the same pattern.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Moves the observer in slot 0 onto the current title field; with no view
                    // model the field is null and no title observer stays registered.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read Viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.closeBtn
                        viewmodelCloseBtn = viewmodel.closeBtn;
                    }
                    updateRegistration(1, viewmodelCloseBtn);


                    // A null closeBtn leaves the flag false, so the close image becomes GONE; true
                    // gives VISIBLE.
                    if (viewmodelCloseBtn != null) {
                        // read Viewmodel.closeBtn.get()
                        viewmodelCloseBtnGet = viewmodelCloseBtn.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelCloseBtnGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Viewmodel.closeBtn.get() ? View.VISIBLE : View.GONE
                    viewmodelCloseBtnInt0x2048Int8View8 = ((viewmodelCloseBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x184 covers the description bit 0x4 with the view model and full-rebind bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.description
                        descriptionFlag = viewmodel.description;
                    }
                    updateRegistration(2, descriptionFlag);


                    if (descriptionFlag != null) {
                        // read Viewmodel.description.get()
                        viewmodelDescriptionGet = descriptionFlag.get();
                    }
            }
            // 0x188 covers the txtColor bit 0x8; if txtColor is null the color stays 0, which as
            // an ARGB value is fully transparent.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.txtColor
                        viewmodelTxtColor = viewmodel.txtColor;
                    }
                    updateRegistration(3, viewmodelTxtColor);


                    if (viewmodelTxtColor != null) {
                        // read Viewmodel.txtColor.get()
                        viewmodelTxtColorGet = viewmodelTxtColor.get();
                    }
            }
            // 0x190 covers the milesAway bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.milesAway
                        viewmodelMilesAway = viewmodel.milesAway;
                    }
                    updateRegistration(4, viewmodelMilesAway);


                    if (viewmodelMilesAway != null) {
                        // read Viewmodel.milesAway.get()
                        viewmodelMilesAwayGet = viewmodelMilesAway.get();
                    }
            }
            // 0x1a0 covers the incidentNumber bit 0x20; the same value drives the number text and
            // the visibility of both the number and its label.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.incidentNumber
                        incidentNumberFlag = viewmodel.incidentNumber;
                    }
                    updateRegistration(5, incidentNumberFlag);


                    if (incidentNumberFlag != null) {
                        // read Viewmodel.incidentNumber.get()
                        viewmodelIncidentNumberGet = incidentNumberFlag.get();
                    }


                    // Null and empty both give false, so "" (length 0) hides the number and label
                    // while "12" shows them.
                    if (viewmodelIncidentNumberGet != null) {
                        // read (Viewmodel.incidentNumber.get().length()) > (0)
                        javaLangStringViewmodelIncidentNumberGetLength = viewmodelIncidentNumberGet.length() > 0;
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(javaLangStringViewmodelIncidentNumberGetLength) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (Viewmodel.incidentNumber.get().length()) > (0) ? View.VISIBLE : View.GONE
                    javaLangStringViewmodelIncidentNumberGetLength0 = ((javaLangStringViewmodelIncidentNumberGetLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (Viewmodel.incidentNumber.get().length()) > (0) ? View.VISIBLE : View.GONE
                    javaLangStringViewmodelIncidentNumberGetLength0View8 = ((javaLangStringViewmodelIncidentNumberGetLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 covers the time bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.time
                        viewmodelTime = viewmodel.time;
                    }
                    updateRegistration(6, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read Viewmodel.time.get()
                        viewmodelTimeGet = viewmodelTime.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mViewmodel at click time, so a
        // new view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bottomSheetDetailRoot.setOnClickListener(mCallback42);
            this.imageViewClose.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imageViewClose.setVisibility(viewmodelCloseBtnInt0x2048Int8View8);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The number and its label are shown or hidden together, both from the length check
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIncidentNumber, viewmodelIncidentNumberGet);
            this.textViewIncidentNumber.setVisibility(javaLangStringViewmodelIncidentNumberGetLength0View8);
            this.textViewIncidentNumberLBL.setVisibility(javaLangStringViewmodelIncidentNumberGetLength0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMilesAway, viewmodelMilesAwayGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewmodelTimeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // txtColor is applied to the title alone; the other text views keep their own colors.
            this.textViewTitle.setTextColor(viewmodelTxtColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cmdIncidentDataViewModel != null
        boolean cmdIncidentDataViewModelJavaLangObjectNull = false;
        // cmdIncidentDataViewModel
        app.fendetia.v3.modules.home.CMDIncidentDataViewModel cmdIncidentDataViewModel = null;



        // Source 1 (root) and source 3 (slot 5 container) expand the sheet, source 2 (close image)
        // closes it; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cmdIncidentDataViewModel
                cmdIncidentDataViewModel = mViewmodel;
                // cmdIncidentDataViewModel != null
                cmdIncidentDataViewModelJavaLangObjectNull = (cmdIncidentDataViewModel) != (null);
                // cmdIncidentDataViewModel != null
                if (cmdIncidentDataViewModelJavaLangObjectNull) {

                    cmdIncidentDataViewModel.expandSheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cmdIncidentDataViewModel
                cmdIncidentDataViewModel = mViewmodel;
                // cmdIncidentDataViewModel != null
                cmdIncidentDataViewModelJavaLangObjectNull = (cmdIncidentDataViewModel) != (null);
                // cmdIncidentDataViewModel != null
                if (cmdIncidentDataViewModelJavaLangObjectNull) {

                    cmdIncidentDataViewModel.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cmdIncidentDataViewModel
                cmdIncidentDataViewModel = mViewmodel;
                // cmdIncidentDataViewModel != null
                cmdIncidentDataViewModelJavaLangObjectNull = (cmdIncidentDataViewModel) != (null);
                // cmdIncidentDataViewModel != null
                if (cmdIncidentDataViewModelJavaLangObjectNull) {

                    cmdIncidentDataViewModel.expandSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
