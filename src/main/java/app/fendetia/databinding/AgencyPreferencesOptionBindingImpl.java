/*
 * Binds an AgencyPreferenceViewModel to the preference option layout and routes clicks back into
 * it. Calling setViewmodel, or a change in the model's title, profile or selection observable,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers the observables it reads, and updates only the views whose bits
 * were set. Three click listeners, built once in the constructor and attached on a full refresh,
 * call _internalCallbackOnClick with source ids 1 to 3, which become setSelection(0), (1) or (2);
 * when the model updates its selection observable, that change returns through onFieldChange and
 * moves the visible check mark.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class AgencyPreferencesOptionBindingImpl extends AgencyPreferencesOptionBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the views that get expressions or listeners and are found by their
        // layout tags; these nine ids name the look-up-only views in slots 9 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineNear, 9);
        sViewsWithIds.put(2131362806, 10);
        sViewsWithIds.put(2131362895, 11);
        sViewsWithIds.put(R.id.significant_alert, 12);
        sViewsWithIds.put(R.id.textViewAlert1, 13);
        sViewsWithIds.put(R.id.all_alert, 14);
        sViewsWithIds.put(R.id.all_alert_text, 15);
        sViewsWithIds.put(R.id.none_img, 16);
        sViewsWithIds.put(R.id.none_text, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback57, mCallback58 and mCallback59 carry source ids 1, 2 and 3; executeBindings
     * attaches them to significantAlert, allAlerts and none.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;

    public AgencyPreferencesOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen views mapped by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AgencyPreferencesOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: index 0 for the title observable, 1 for profile and 2 for selection,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Each bound view, and the root below, has the layout tag that mapBindings used to find it
        // cleared.
        this.allAlertCheck.setTag(null);
        this.allAlerts.setTag(null);
        this.check1.setTag(null);
        this.expandedImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.none.setTag(null);
        this.noneCheck.setTag(null);
        this.significantAlert.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback57 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback58 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10
                // itself), so setting it alone re-reads all three expressions and reattaches the
                // listeners.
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
        // Only variable id 17 is accepted and passed to setViewmodel; any other id returns false,
        // and a non-null value of another type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.agency.AgencyPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.agency.AgencyPreferenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new model re-reads title, profile
            // and selection but leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 title, 1 profile, 2 selection;
        // any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets bit 0x1 and returns true, which
        // lets the base class schedule a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfile(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfile, int fieldId) {
        // Same rule as for the title, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelection(androidx.databinding.ObservableInt ViewmodelSelection, int fieldId) {
        // Same rule, setting bit 0x4; a new selection value thus recomputes all three check mark
        // visibilities together.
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
        int viewmodelSelectionGetValue1 = 0;
        java.lang.String viewmodelProfileGet = null;
        int viewmodelSelectionInt1ViewVISIBLEViewINVISIBLE = 0;
        app.fendetia.v3.modules.agency.AgencyPreferenceViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGet = null;
        int viewmodelSelectionInt2ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableInt viewmodelSelection = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfile = null;
        int viewmodelSelectionInt0ViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelSelectionInt1 = false;
        boolean viewmodelSelectionInt0 = false;
        boolean viewmodelSelectionInt2 = false;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers bits 0x1 to 0x10; if none is set, no expression needs re-reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit 0x1 plus the model bit 0x8 and the full-refresh bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Re-registering index 0 stops listening to any previous title observable and
                    // listens to the current one, or to none when it is null.
                    updateRegistration(0, viewmodelTitle);


                    // With a null model or null observable the title stays null, and setText below
                    // receives null.
                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // 0x1a is the profile bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profile
                        viewmodelProfile = viewmodel.profile;
                    }
                    updateRegistration(1, viewmodelProfile);


                    if (viewmodelProfile != null) {
                        // read viewmodel.profile.get()
                        viewmodelProfileGet = viewmodelProfile.get();
                    }
            }
            // 0x1c is the selection bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selection
                        viewmodelSelection = viewmodel.selection;
                    }
                    updateRegistration(2, viewmodelSelection);


                    // A null model or observable leaves the value at 0, so check1 becomes the
                    // visible mark.
                    if (viewmodelSelection != null) {
                        // read viewmodel.selection.get()
                        viewmodelSelectionGetValue1 = viewmodelSelection.get();
                    }


                    // read viewmodel.selection.get() == 1
                    viewmodelSelectionInt1 = (viewmodelSelectionGetValue1) == (1);
                    // read viewmodel.selection.get() == 0
                    viewmodelSelectionInt0 = (viewmodelSelectionGetValue1) == (0);
                    // read viewmodel.selection.get() == 2
                    viewmodelSelectionInt2 = (viewmodelSelectionGetValue1) == (2);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelSelectionInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelSelectionInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelSelectionInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.selection.get() == 1 ? View.VISIBLE : View.INVISIBLE
                    viewmodelSelectionInt1ViewVISIBLEViewINVISIBLE = ((viewmodelSelectionInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewmodel.selection.get() == 0 ? View.VISIBLE : View.INVISIBLE
                    viewmodelSelectionInt0ViewVISIBLEViewINVISIBLE = ((viewmodelSelectionInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewmodel.selection.get() == 2 ? View.VISIBLE : View.INVISIBLE
                    viewmodelSelectionInt2ViewVISIBLEViewINVISIBLE = ((viewmodelSelectionInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Example: selection 1 makes allAlertCheck VISIBLE and check1 and noneCheck INVISIBLE;
            // a value outside 0 to 2 hides all three.
            if ((dirtyFlags & 0x1cL) != 0) {

                this.allAlertCheck.setVisibility(viewmodelSelectionInt1ViewVISIBLEViewINVISIBLE);
                this.check1.setVisibility(viewmodelSelectionInt0ViewVISIBLEViewINVISIBLE);
                this.noneCheck.setVisibility(viewmodelSelectionInt2ViewVISIBLEViewINVISIBLE);
            }
        }
        // Only the full-refresh bit reaches here, so a new model does not reattach listeners; they
        // read mViewmodel when clicked and so act on whatever model is current.
        if ((dirtyFlags & 0x10L) != 0) {

            this.allAlerts.setOnClickListener(mCallback58);
            this.none.setOnClickListener(mCallback59);
            this.significantAlert.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for profile, model or full-refresh bits only, so a title or selection change
            // does not reload the image.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.expandedImage, viewmodelProfileGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for title, model or full-refresh bits only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.fendetia.v3.modules.agency.AgencyPreferenceViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);



        // Source id 1 (significantAlert) sets 0, 2 (allAlerts) sets 1 and 3 (none) sets 2, the
        // same values executeBindings compares to pick the visible check mark; with no model a
        // click does nothing.
        switch(sourceId) {
            case 3: {
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.setSelection(2);
                }
                break;
            }
            case 1: {
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.setSelection(0);
                }
                break;
            }
            case 2: {
                if(viewmodelJavaLangObjectNull) {
                    viewmodel.setSelection(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.profile
        flag 2 (0x4L): viewmodel.selection
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.selection.get() == 2 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewmodel.selection.get() == 2 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewmodel.selection.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewmodel.selection.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewmodel.selection.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewmodel.selection.get() == 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
