/*
 * Connects a place-alert screen to an AddPlaceAlertViewModel: a place name, a selected place type,
 * an editable flag and seven on/off alert switches. Each observable in the view model sets its own
 * bit in mDirtyFlags through onFieldChange, and setViewmodel sets a separate bit, then requests a
 * rebind. executeBindings takes the flags and clears them under the lock, re-reads only the
 * affected values and pushes them into the views. The text field and switches write user input
 * back through inverse listeners. The four click callbacks all funnel into
 * _internalCallbackOnClick, which calls the view model by source id.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

/**
 * Implementing the Listener interface lets the four click callback objects made in the constructor
 * call back into _internalCallbackOnClick with their numeric id. The only shared mutable state is
 * mViewmodel and mDirtyFlags, and every read-modify-write of the flags happens inside
 * synchronized(this).
 */
public class ActivityAddPlaceAlertV2BindingImpl extends ActivityAddPlaceAlertV2Binding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the six views that carry no binding expression fixed slots 17 to 22 in the
        // bindings array, after the tagged views in slots 0 to 16. This is why mapBindings is
        // asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.add_place_fav_layout, 19);
        sViewsWithIds.put(R.id.favPlaceTitle, 20);
        sViewsWithIds.put(R.id.place_dialog_lt, 21);
        sViewsWithIds.put(R.id.dividerMinor, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Image whose drawable follows the selected place type: ic_home for HOME, ic_work for WORK and
     * ic_location for anything else, including a null type.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Button whose icon and background tint follow the place type. Its click, which opens the
     * place dialog, is only attached while isEditable is true.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    /**
     * Text field bound both ways to viewmodel.placeName; its focus, cursor and clickability follow
     * isEditable.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each click callback wraps this binding with a source id that _internalCallbackOnClick
     * switches on: 107 is id 1 (backButton, finish), 108 is id 2 (rightText, saveAlerts), 109 is
     * id 3 (mboundView7, openPlaceDialog) and 110 is id 4 (buttonCoverageMap,
     * onDeleteFavoriteClicked).
     */
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Called by the TextWatcher that executeBindings installs on mboundView8 during the full pass.
     * It copies the field's current text into viewmodel.placeName, so typing updates the model
     * without any code in the screen.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.placeName.get()
            //         is viewmodel.placeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewmodel.placeName
            androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // With no view model bound, or with a null placeName, the typed text is kept only in
            // the field. A later pass that carries the placeName or view model bits will overwrite
            // it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPlaceName = viewmodel.placeName;

                boolean viewmodelPlaceNamejavaLangObjectNull = false;
                viewmodelPlaceNamejavaLangObjectNull = (viewmodelPlaceName) != (null);
                if (viewmodelPlaceNamejavaLangObjectNull) {




                    // set notifies placeName's callbacks, which reach onChangeViewmodelPlaceName,
                    // raise bit 0x4 and rebind. That pass writes the same string back into
                    // mboundView4 and mboundView8. The library setText leaves unchanged text
                    // alone, so typing does not loop or jump the cursor.
                    viewmodelPlaceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes switchEvents' checked state into viewmodel.eventAlertActive (local field 1, dirty bit
     * 0x2). The six listeners below follow the same read, null-check and set steps, each for its
     * own switch and observable.
     */
    private androidx.databinding.InverseBindingListener switchEventsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.eventAlertActive
            //         is viewmodel.eventAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchEvents.isChecked();
            // localize variables for thread safety
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.eventAlertActive
            androidx.databinding.ObservableBoolean viewmodelEventAlertActive = null;
            // viewmodel.eventAlertActive != null
            boolean viewmodelEventAlertActiveJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEventAlertActive = viewmodel.eventAlertActive;

                viewmodelEventAlertActiveJavaLangObjectNull = (viewmodelEventAlertActive) != (null);
                if (viewmodelEventAlertActiveJavaLangObjectNull) {
                    // ObservableBoolean.set only notifies when the value actually changes. The
                    // rebind it causes then calls setChecked with the value the switch already
                    // shows, so nothing fires twice.
                    viewmodelEventAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchExtreme into viewmodel.extremeAlertActive (local field 6, dirty bit 0x40).
     */
    private androidx.databinding.InverseBindingListener switchExtremeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.extremeAlertActive
            //         is viewmodel.extremeAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchExtreme.isChecked();
            // localize variables for thread safety
            // viewmodel.extremeAlertActive
            androidx.databinding.ObservableBoolean viewmodelExtremeAlertActive = null;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel.extremeAlertActive != null
            boolean viewmodelExtremeAlertActiveJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelExtremeAlertActive = viewmodel.extremeAlertActive;

                viewmodelExtremeAlertActiveJavaLangObjectNull = (viewmodelExtremeAlertActive) != (null);
                if (viewmodelExtremeAlertActiveJavaLangObjectNull) {
                    viewmodelExtremeAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchIncident into viewmodel.incidentAlertActive (local field 0, dirty bit 0x1).
     */
    private androidx.databinding.InverseBindingListener switchIncidentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.incidentAlertActive
            //         is viewmodel.incidentAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchIncident.isChecked();
            // localize variables for thread safety
            // viewmodel.incidentAlertActive
            androidx.databinding.ObservableBoolean viewmodelIncidentAlertActive = null;
            // viewmodel.incidentAlertActive != null
            boolean viewmodelIncidentAlertActiveJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIncidentAlertActive = viewmodel.incidentAlertActive;

                viewmodelIncidentAlertActiveJavaLangObjectNull = (viewmodelIncidentAlertActive) != (null);
                if (viewmodelIncidentAlertActiveJavaLangObjectNull) {
                    viewmodelIncidentAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchMinor into viewmodel.minorAlertActive (local field 4, dirty bit 0x10).
     */
    private androidx.databinding.InverseBindingListener switchMinorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.minorAlertActive
            //         is viewmodel.minorAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchMinor.isChecked();
            // localize variables for thread safety
            // viewmodel.minorAlertActive != null
            boolean viewmodelMinorAlertActiveJavaLangObjectNull = false;
            // viewmodel.minorAlertActive
            androidx.databinding.ObservableBoolean viewmodelMinorAlertActive = null;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMinorAlertActive = viewmodel.minorAlertActive;

                viewmodelMinorAlertActiveJavaLangObjectNull = (viewmodelMinorAlertActive) != (null);
                if (viewmodelMinorAlertActiveJavaLangObjectNull) {
                    viewmodelMinorAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchModerate into viewmodel.moderateAlertActive (local field 8, dirty bit 0x100).
     */
    private androidx.databinding.InverseBindingListener switchModerateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.moderateAlertActive
            //         is viewmodel.moderateAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchModerate.isChecked();
            // localize variables for thread safety
            // viewmodel.moderateAlertActive
            androidx.databinding.ObservableBoolean viewmodelModerateAlertActive = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel.moderateAlertActive != null
            boolean viewmodelModerateAlertActiveJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelModerateAlertActive = viewmodel.moderateAlertActive;

                viewmodelModerateAlertActiveJavaLangObjectNull = (viewmodelModerateAlertActive) != (null);
                if (viewmodelModerateAlertActiveJavaLangObjectNull) {
                    viewmodelModerateAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors switchPlace into viewmodel.placeAlertActive (local field 9, dirty bit 0x200).
     */
    private androidx.databinding.InverseBindingListener switchPlaceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.placeAlertActive
            //         is viewmodel.placeAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPlace.isChecked();
            // localize variables for thread safety
            // viewmodel.placeAlertActive
            androidx.databinding.ObservableBoolean viewmodelPlaceAlertActive = null;
            // viewmodel.placeAlertActive != null
            boolean viewmodelPlaceAlertActiveJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPlaceAlertActive = viewmodel.placeAlertActive;

                viewmodelPlaceAlertActiveJavaLangObjectNull = (viewmodelPlaceAlertActive) != (null);
                if (viewmodelPlaceAlertActiveJavaLangObjectNull) {
                    viewmodelPlaceAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The switch named switchServer is the one paired with viewmodel.severeAlertActive (local
     * field 7, dirty bit 0x80). Any rename must keep this pairing in step with the setChecked call
     * at the end of executeBindings.
     */
    private androidx.databinding.InverseBindingListener switchServerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.severeAlertActive
            //         is viewmodel.severeAlertActive.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchServer.isChecked();
            // localize variables for thread safety
            // viewmodel.severeAlertActive != null
            boolean viewmodelSevereAlertActiveJavaLangObjectNull = false;
            // viewmodel.severeAlertActive
            androidx.databinding.ObservableBoolean viewmodelSevereAlertActive = null;
            // viewmodel
            app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSevereAlertActive = viewmodel.severeAlertActive;

                viewmodelSevereAlertActiveJavaLangObjectNull = (viewmodelSevereAlertActive) != (null);
                if (viewmodelSevereAlertActiveJavaLangObjectNull) {
                    viewmodelSevereAlertActive.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 23-slot array. Tagged views land at their
     * tag index, and the views listed in sViewsWithIds land at their fixed slots.
     */
    public ActivityAddPlaceAlertV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddPlaceAlertV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observables this binding can watch, matching local field ids 0 to 9
        // in onFieldChange. The casts tie array slots to the base class's view fields by position,
        // so reordering views in the layout means these slots must match again.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the views' tags
        // free for other use.
        this.backButton.setTag(null);
        this.bottomSheetFavoritePlace.setTag(null);
        this.buttonCoverageMap.setTag(null);
        this.constrainLayoutRoot.setTag(null);
        this.imageViewMarker.setTag(null);
        // Slots 4, 6, 7 and 8 have no field in the base class, so this class keeps them itself;
        // the cast fails if the layout puts another view type there.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rightText.setTag(null);
        this.switchEvents.setTag(null);
        this.switchExtreme.setTag(null);
        this.switchIncident.setTag(null);
        this.switchMinor.setTag(null);
        this.switchModerate.setTag(null);
        this.switchPlace.setTag(null);
        this.switchServer.setTag(null);
        // Links the root view to this binding so the binding can be looked up from its root later.
        setRootTag(root);
        // listeners
        mCallback108 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        mCallback109 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback110 = new app.fendetia.generated.callback.OnClickListener(this, 4);
        mCallback107 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Until this point mDirtyFlags holds all ones from its field initializer. invalidateAll
        // replaces that with just 0x800 before the first pass ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x800 is inside every mask
                // executeBindings tests (0xfff, 0xc01 to 0xe00 and 0x800 itself). This one bit
                // makes the next pass read every value and attach every listener.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll, setViewmodel or an observable change means a pass is
            // still owed. executeBindings resets the flags to 0, and then this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id setViewmodel passes to notifyPropertyChanged. Any other id is refused
        // with false. A non-null object of another type fails the cast with ClassCastException,
        // and null is accepted and unbinds the model.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel Viewmodel) {
        // The field is written before the lock is taken. Bit 0x400 is part of every observable
        // mask, so the next pass re-reads all ten observables through the new model and moves
        // every registration to it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells callbacks registered on this binding that the viewmodel variable changed, then
        // asks the base class for a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example 3
        // for selectedPlaceType and 5 for isEditable. A true result means the change was recorded
        // and a rebind is needed. Ids outside 0 to 9 fall through to false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIncidentAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelEventAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectedPlaceType((androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType>) object, fieldId);
            case 4 :
                return onChangeViewmodelMinorAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelExtremeAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelSevereAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelModerateAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelPlaceAlertActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIncidentAlertActive(androidx.databinding.ObservableBoolean ViewmodelIncidentAlertActive, int fieldId) {
        // fieldId 0 is what ObservableBoolean and ObservableField report when their whole value is
        // set. Any other field id is not tracked, and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by mask 0xc02, which re-reads eventAlertActive and re-checks switchEvents.
     */
    private boolean onChangeViewmodelEventAlertActive(androidx.databinding.ObservableBoolean ViewmodelEventAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by mask 0xc04, which writes the place name into both mboundView4 and
     * mboundView8.
     */
    private boolean onChangeViewmodelPlaceName(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the whole icon and colour chain in executeBindings through mask 0xc08.
     */
    private boolean onChangeViewmodelSelectedPlaceType(androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> ViewmodelSelectedPlaceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by mask 0xc10 for switchMinor.
     */
    private boolean onChangeViewmodelMinorAlertActive(androidx.databinding.ObservableBoolean ViewmodelMinorAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0xc20, which sets clickability, focus and the rightText label all
     * at once.
     */
    private boolean onChangeViewmodelIsEditable(androidx.databinding.ObservableBoolean ViewmodelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by mask 0xc40 for switchExtreme.
     */
    private boolean onChangeViewmodelExtremeAlertActive(androidx.databinding.ObservableBoolean ViewmodelExtremeAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by mask 0xc80 for switchServer.
     */
    private boolean onChangeViewmodelSevereAlertActive(androidx.databinding.ObservableBoolean ViewmodelSevereAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by mask 0xd00 for switchModerate.
     */
    private boolean onChangeViewmodelModerateAlertActive(androidx.databinding.ObservableBoolean ViewmodelModerateAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested by mask 0xe00 for switchPlace.
     */
    private boolean onChangeViewmodelPlaceAlertActive(androidx.databinding.ObservableBoolean ViewmodelPlaceAlertActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and earns another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block reads through this one local. A setViewmodel call during the pass cannot mix
        // two models; it raises 0x400 and the next pass catches up.
        app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIncidentAlertActive = null;
        boolean viewmodelIncidentAlertActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelEventAlertActive = null;
        boolean viewmodelEventAlertActiveGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlaceName = null;
        java.lang.String viewmodelPlaceNameGet = null;
        androidx.databinding.ObservableField<app.fendetia.v3.modules.search.SearchViewModel.PlaceType> viewmodelSelectedPlaceType = null;
        app.fendetia.v3.modules.search.SearchViewModel.PlaceType viewmodelSelectedPlaceTypeGet = null;
        boolean viewmodelSelectedPlaceTypeHome = false;
        boolean viewmodelSelectedPlaceTypeWork = false;
        androidx.databinding.ObservableBoolean viewmodelMinorAlertActive = null;
        boolean viewmodelMinorAlertActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsEditable = null;
        boolean viewmodelIsEditableGet = false;
        java.lang.String rightTextAndroidStringSave = null;
        androidx.databinding.ObservableBoolean viewmodelExtremeAlertActive = null;
        boolean viewmodelExtremeAlertActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelSevereAlertActive = null;
        boolean viewmodelSevereAlertActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelModerateAlertActive = null;
        boolean viewmodelModerateAlertActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelPlaceAlertActive = null;
        boolean viewmodelPlaceAlertActiveGet = false;
        // These locals keep their defaults of 0 or null when their block is skipped. Each is only
        // read by a setter guarded by the same mask that computes it.
        int mboundView7WorkColor = 0;
        android.graphics.drawable.Drawable mboundView7WorkIcon = null;
        int imageViewMarkerWorkColor = 0;
        android.graphics.drawable.Drawable mboundView6WorkIcon = null;
        int imageViewMarkerColor = 0;
        android.graphics.drawable.Drawable mboundView6Icon = null;
        android.graphics.drawable.Drawable mboundView7Icon = null;
        int mboundView7Tint = 0;

        // 0xfff covers the ten observable bits plus 0x400 and 0x800. Bits above it are only ever
        // set on the local copy later in this method, never in mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is the full pass (0x800), a new view model (0x400) or an
            // incidentAlertActive change (0x1). The other blocks use the same scheme with their
            // own low bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.incidentAlertActive
                        viewmodelIncidentAlertActive = viewmodel.incidentAlertActive;
                    }
                    // Moves the change listener for slot 0 onto the observable now in the view
                    // model, or drops it when that is null. This runs even with no view model so
                    // the old model's observable stops reaching onFieldChange.
                    updateRegistration(0, viewmodelIncidentAlertActive);


                    // A null observable leaves the value false, so switchIncident is shown
                    // unchecked.
                    if (viewmodelIncidentAlertActive != null) {
                        // read viewmodel.incidentAlertActive.get()
                        viewmodelIncidentAlertActiveGet = viewmodelIncidentAlertActive.get();
                    }
            }
            // Slot 1, eventAlertActive: registration, then a value that defaults to false when
            // missing.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.eventAlertActive
                        viewmodelEventAlertActive = viewmodel.eventAlertActive;
                    }
                    updateRegistration(1, viewmodelEventAlertActive);


                    if (viewmodelEventAlertActive != null) {
                        // read viewmodel.eventAlertActive.get()
                        viewmodelEventAlertActiveGet = viewmodelEventAlertActive.get();
                    }
            }
            // Slot 2, placeName: a missing observable leaves the text null, which clears both text
            // views.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.placeName
                        viewmodelPlaceName = viewmodel.placeName;
                    }
                    updateRegistration(2, viewmodelPlaceName);


                    if (viewmodelPlaceName != null) {
                        // read viewmodel.placeName.get()
                        viewmodelPlaceNameGet = viewmodelPlaceName.get();
                    }
            }
            // Slot 3, selectedPlaceType. When it or its value is null, the value stays null and
            // matches neither HOME nor WORK, which gives the ic_location and colorBlue defaults.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedPlaceType
                        viewmodelSelectedPlaceType = viewmodel.selectedPlaceType;
                    }
                    updateRegistration(3, viewmodelSelectedPlaceType);


                    if (viewmodelSelectedPlaceType != null) {
                        // read viewmodel.selectedPlaceType.get()
                        viewmodelSelectedPlaceTypeGet = viewmodelSelectedPlaceType.get();
                    }


                    // read viewmodel.selectedPlaceType == PlaceType.HOME
                    viewmodelSelectedPlaceTypeHome = (viewmodelSelectedPlaceTypeGet) == (app.fendetia.v3.modules.search.SearchViewModel.PlaceType.HOME);
                // Records which side of the HOME test won as extra bits on the local copy. HOME
                // sets four bits that the later WORK block ignores. Any other type sets 0x40000,
                // 0x100000, 0x1000000 and 0x10000000, exactly the bits in mask 0x11140000. For
                // example WORK fails the HOME test, sets those four bits and so runs the WORK
                // block below.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewmodelSelectedPlaceTypeHome) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Slot 4, minorAlertActive, registered and read like the other switches.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.minorAlertActive
                        viewmodelMinorAlertActive = viewmodel.minorAlertActive;
                    }
                    updateRegistration(4, viewmodelMinorAlertActive);


                    if (viewmodelMinorAlertActive != null) {
                        // read viewmodel.minorAlertActive.get()
                        viewmodelMinorAlertActiveGet = viewmodelMinorAlertActive.get();
                    }
            }
            // Slot 5, isEditable, defaults to false when missing, so a screen without a model is
            // read-only.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEditable
                        viewmodelIsEditable = viewmodel.isEditable;
                    }
                    updateRegistration(5, viewmodelIsEditable);


                    if (viewmodelIsEditable != null) {
                        // read viewmodel.isEditable.get()
                        viewmodelIsEditableGet = viewmodelIsEditable.get();
                    }
                // Marks the editable branch on the local flags (0x2000 and 0x80000000 when true,
                // 0x1000 and 0x40000000 when false). The label below resolves to R.string.save
                // while editable and R.string.edit otherwise, using rightText's resources.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewmodelIsEditableGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewmodel.isEditable ? @string/save : @string/edit
                    rightTextAndroidStringSave = ((viewmodelIsEditableGet) ? (rightText.getResources().getString(R.string.save)) : (rightText.getResources().getString(R.string.edit)));
                }
            // Slot 6, extremeAlertActive.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.extremeAlertActive
                        viewmodelExtremeAlertActive = viewmodel.extremeAlertActive;
                    }
                    updateRegistration(6, viewmodelExtremeAlertActive);


                    if (viewmodelExtremeAlertActive != null) {
                        // read viewmodel.extremeAlertActive.get()
                        viewmodelExtremeAlertActiveGet = viewmodelExtremeAlertActive.get();
                    }
            }
            // Slot 7, severeAlertActive, later shown on switchServer.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.severeAlertActive
                        viewmodelSevereAlertActive = viewmodel.severeAlertActive;
                    }
                    updateRegistration(7, viewmodelSevereAlertActive);


                    if (viewmodelSevereAlertActive != null) {
                        // read viewmodel.severeAlertActive.get()
                        viewmodelSevereAlertActiveGet = viewmodelSevereAlertActive.get();
                    }
            }
            // Slot 8, moderateAlertActive; 0xd00 is 0x800, 0x400 and 0x100 together.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.moderateAlertActive
                        viewmodelModerateAlertActive = viewmodel.moderateAlertActive;
                    }
                    updateRegistration(8, viewmodelModerateAlertActive);


                    if (viewmodelModerateAlertActive != null) {
                        // read viewmodel.moderateAlertActive.get()
                        viewmodelModerateAlertActiveGet = viewmodelModerateAlertActive.get();
                    }
            }
            // Slot 9, placeAlertActive; 0xe00 is 0x800, 0x400 and 0x200 together.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.placeAlertActive
                        viewmodelPlaceAlertActive = viewmodel.placeAlertActive;
                    }
                    updateRegistration(9, viewmodelPlaceAlertActive);


                    if (viewmodelPlaceAlertActive != null) {
                        // read viewmodel.placeAlertActive.get()
                        viewmodelPlaceAlertActiveGet = viewmodelPlaceAlertActive.get();
                    }
            }
        }
        // values for any place type other than HOME
        if ((dirtyFlags & 0x11140000L) != 0) {

                // read viewmodel.selectedPlaceType == PlaceType.WORK
                viewmodelSelectedPlaceTypeWork = (viewmodelSelectedPlaceTypeGet) == (app.fendetia.v3.modules.search.SearchViewModel.PlaceType.WORK);
            // Each nested test marks WORK or not-WORK on the local flags for one of the four
            // derived values. Only the four values computed just below are read by later code.
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewmodelSelectedPlaceTypeWork) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // The button tint when not HOME. For WORK this is R.color.colorFavWork; for any other
            // value, including null, it is R.color.colorBlue.
            if ((dirtyFlags & 0x100000L) != 0) {
                // read viewmodel.selectedPlaceType == PlaceType.WORK ? @color/colorFavWork : @color/colorBlue
                mboundView7WorkColor = getColorFromResource(mboundView7, (viewmodelSelectedPlaceTypeWork) ? (R.color.colorFavWork) : (R.color.colorBlue));
            }
            // The button icon when not HOME: ic_work for WORK, otherwise ic_location.
            if ((dirtyFlags & 0x10000000L) != 0) {
                // read viewmodel.selectedPlaceType == PlaceType.WORK ? R.drawable.ic_work : R.drawable.ic_location
                mboundView7WorkIcon = ((viewmodelSelectedPlaceTypeWork) ? (getDrawableFromResource(mboundView7, R.drawable.ic_work)) : (getDrawableFromResource(mboundView7, R.drawable.ic_location)));
            }
            // The marker card colour when not HOME, chosen with the same WORK test.
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read viewmodel.selectedPlaceType == PlaceType.WORK ? @color/colorFavWork : @color/colorBlue
                imageViewMarkerWorkColor = ((viewmodelSelectedPlaceTypeWork) ? (getColorFromResource(imageViewMarker, R.color.colorFavWork)) : (getColorFromResource(imageViewMarker, R.color.colorBlue)));
            }
            // The image drawable when not HOME, chosen with the same WORK test.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read viewmodel.selectedPlaceType == PlaceType.WORK ? R.drawable.ic_work : R.drawable.ic_location
                mboundView6WorkIcon = ((viewmodelSelectedPlaceTypeWork) ? (getDrawableFromResource(mboundView6, R.drawable.ic_work)) : (getDrawableFromResource(mboundView6, R.drawable.ic_location)));
            }
        }
        // Final choice per value: HOME takes ic_home and colorFavHome directly, and everything
        // else takes the fallback worked out above. Because a HOME pass never sets the 0x11140000
        // bits, the fallback locals are only read on passes that computed them.
        if ((dirtyFlags & 0xc08L) != 0) {

                // read viewmodel.selectedPlaceType == PlaceType.HOME ? R.drawable.ic_home : viewmodel.selectedPlaceType == PlaceType.WORK ? R.drawable.ic_work : R.drawable.ic_location
                mboundView6Icon = ((viewmodelSelectedPlaceTypeHome) ? (getDrawableFromResource(mboundView6, R.drawable.ic_home)) : (mboundView6WorkIcon));
                // read viewmodel.selectedPlaceType == PlaceType.HOME ? @color/colorFavHome : viewmodel.selectedPlaceType == PlaceType.WORK ? @color/colorFavWork : @color/colorBlue
                mboundView7Tint = ((viewmodelSelectedPlaceTypeHome) ? (getColorFromResource(mboundView7, R.color.colorFavHome)) : (mboundView7WorkColor));
                // read viewmodel.selectedPlaceType == PlaceType.HOME ? @color/colorFavHome : viewmodel.selectedPlaceType == PlaceType.WORK ? @color/colorFavWork : @color/colorBlue
                imageViewMarkerColor = ((viewmodelSelectedPlaceTypeHome) ? (getColorFromResource(imageViewMarker, R.color.colorFavHome)) : (imageViewMarkerWorkColor));
                // read viewmodel.selectedPlaceType == PlaceType.HOME ? R.drawable.ic_home : viewmodel.selectedPlaceType == PlaceType.WORK ? R.drawable.ic_work : R.drawable.ic_location
                mboundView7Icon = ((viewmodelSelectedPlaceTypeHome) ? (getDrawableFromResource(mboundView7, R.drawable.ic_home)) : (mboundView7WorkIcon));
        }
        // Listeners are attached only on the 0x800 pass. Setting a new view model does not
        // reattach them, which works because each listener reads mViewmodel when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            this.backButton.setOnClickListener(mCallback107);
            this.buttonCoverageMap.setOnClickListener(mCallback110);
            // Installs only the after-change hook, which runs the inverse listener for placeName;
            // the other three hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.rightText.setOnClickListener(mCallback108);
            // Attaches no user listener, only the inverse listener, so toggling a switch writes
            // into its matching observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEvents, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEventsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchExtreme, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchExtremeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIncident, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchIncidentandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMinor, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMinorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchModerate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchModerateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPlace, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPlaceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchServer, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchServerandroidCheckedAttrChanged);
        }
        // A false isEditable turns off clicks on the root layout, the text field and every switch,
        // and removes the click on mboundView7, leaving the screen read-only. Switches can still
        // be flipped in code by setChecked.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.constrainLayoutRoot.setClickable(viewmodelIsEditableGet);
            // Attaches mCallback109 and sets mboundView7's clickability from the editable flag in
            // one call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback109, viewmodelIsEditableGet);
            this.mboundView8.setClickable(viewmodelIsEditableGet);
            this.mboundView8.setCursorVisible(viewmodelIsEditableGet);
            this.mboundView8.setFocusable(viewmodelIsEditableGet);
            this.mboundView8.setFocusableInTouchMode(viewmodelIsEditableGet);
            // Shows the save or edit label chosen in the isEditable block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightTextAndroidStringSave);
            this.switchEvents.setClickable(viewmodelIsEditableGet);
            this.switchExtreme.setClickable(viewmodelIsEditableGet);
            this.switchIncident.setClickable(viewmodelIsEditableGet);
            this.switchMinor.setClickable(viewmodelIsEditableGet);
            this.switchModerate.setClickable(viewmodelIsEditableGet);
            this.switchPlace.setClickable(viewmodelIsEditableGet);
            this.switchServer.setClickable(viewmodelIsEditableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The card colour, image drawable and button icon all come from the three-way HOME,
            // WORK or other choice.
            this.imageViewMarker.setCardBackgroundColor(imageViewMarkerColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Icon);
            this.mboundView7.setIcon(mboundView7Icon);
            // setBackgroundTintList on a View is only available from API 21. Older devices keep
            // the button's default background tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7Tint));
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both views show the same name. Only mboundView8 feeds edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelPlaceNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelPlaceNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The library setChecked only changes the switch when its state differs. A rebind
            // after a user toggle therefore does not fire the switch's listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEvents, viewmodelEventAlertActiveGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // switchExtreme follows extremeAlertActive on mask 0xc40.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExtreme, viewmodelExtremeAlertActiveGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // switchIncident follows incidentAlertActive on mask 0xc01.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIncident, viewmodelIncidentAlertActiveGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // switchMinor follows minorAlertActive on mask 0xc10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMinor, viewmodelMinorAlertActiveGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // switchModerate follows moderateAlertActive on mask 0xd00.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchModerate, viewmodelModerateAlertActiveGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // switchPlace follows placeAlertActive on mask 0xe00.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPlace, viewmodelPlaceAlertActiveGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // switchServer shows severeAlertActive, the same pairing its inverse listener writes
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchServer, viewmodelSevereAlertActiveGet);
        }
    }
    /**
     * Receives clicks from the four callbacks by their source id. The view model is read once when
     * the click arrives, so with no view model bound every click does nothing. Ids other than 1 to
     * 4 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // Id 1 comes from backButton.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.finish();
                }
                break;
            }
            // Id 4 comes from buttonCoverageMap.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onDeleteFavoriteClicked();
                }
                break;
            }
            // Id 2 comes from rightText. It calls saveAlerts whichever label, save or edit, the
            // view currently shows.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.saveAlerts();
                }
                break;
            }
            // Id 3 comes from mboundView7, whose click is only attached while isEditable is true.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.openPlaceDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
