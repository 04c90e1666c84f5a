/*
 * Declares the views and factory methods of the add-place-alert layout. inflate and bind turn
 * activity_add_place_alert_v2 into a binding whose public final fields hold that layout's views,
 * while a subclass decides how an AddPlaceAlertViewModel is applied to them. The constructor
 * receives each view already resolved and stores it once, so the fields never change after
 * construction. mViewmodel is read here only through getViewmodel and is set through the abstract
 * setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.favorite.AddPlaceAlertViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAddPlaceAlertV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addPlaceFavLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CoordinatorLayout bottomSheetFavoritePlace;
    @NonNull
    public final MaterialButton buttonCoverageMap;
    @NonNull
    public final ConstraintLayout constrainLayoutRoot;
    @NonNull
    public final View dividerMinor;
    @NonNull
    public final AppCompatTextView favPlaceTitle;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialCardView imageViewMarker;
    @NonNull
    public final LinearLayout placeDialogLt;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final SwitchCompat switchEvents;
    @NonNull
    public final SwitchCompat switchExtreme;
    @NonNull
    public final SwitchCompat switchIncident;
    @NonNull
    public final SwitchCompat switchMinor;
    @NonNull
    public final SwitchCompat switchModerate;
    @NonNull
    public final SwitchCompat switchPlace;
    @NonNull
    public final SwitchCompat switchServer;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Holds the view model; it stays null until a subclass's setViewmodel assigns it.
     */
    @Bindable
    protected AddPlaceAlertViewModel mViewmodel;

    /**
     * _localFieldCount is passed straight to the base class. Every view argument is stored as
     * given, with no null check, so callers must pass the views found in the layout.
     */
    protected ActivityAddPlaceAlertV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout addPlaceFavLayout, AppCompatImageView backButton,
        CoordinatorLayout bottomSheetFavoritePlace, MaterialButton buttonCoverageMap,
        ConstraintLayout constrainLayoutRoot, View dividerMinor, AppCompatTextView favPlaceTitle,
        Guideline guideline, MaterialCardView imageViewMarker, LinearLayout placeDialogLt,
        AppCompatTextView rightText, SwitchCompat switchEvents, SwitchCompat switchExtreme,
        SwitchCompat switchIncident, SwitchCompat switchMinor, SwitchCompat switchModerate,
        SwitchCompat switchPlace, SwitchCompat switchServer, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlaceFavLayout = addPlaceFavLayout;
        this.backButton = backButton;
        this.bottomSheetFavoritePlace = bottomSheetFavoritePlace;
        this.buttonCoverageMap = buttonCoverageMap;
        this.constrainLayoutRoot = constrainLayoutRoot;
        this.dividerMinor = dividerMinor;
        this.favPlaceTitle = favPlaceTitle;
        this.guideline = guideline;
        this.imageViewMarker = imageViewMarker;
        this.placeDialogLt = placeDialogLt;
        this.rightText = rightText;
        this.switchEvents = switchEvents;
        this.switchExtreme = switchExtreme;
        this.switchIncident = switchIncident;
        this.switchMinor = switchMinor;
        this.switchModerate = switchModerate;
        this.switchPlace = switchPlace;
        this.switchServer = switchServer;
        this.topLayout = topLayout;
    }

    /**
     * The annotation allows null, which detaches the screen from any view model.
     */
    public abstract void setViewmodel(@Nullable AddPlaceAlertViewModel viewmodel);

    @Nullable
    public AddPlaceAlertViewModel getViewmodel() {
        // Returns the last stored view model, or null before any was set.
        return mViewmodel;
    }

    @NonNull
    public static ActivityAddPlaceAlertV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout parameters and the caller adds the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPlaceAlertV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding type; a mismatch fails with
        // ClassCastException here rather than later.
        return ((ActivityAddPlaceAlertV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_place_alert_v2, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityAddPlaceAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPlaceAlertV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ActivityAddPlaceAlertV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_place_alert_v2, null, false, component));
    }

    @NonNull
    public static ActivityAddPlaceAlertV2Binding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPlaceAlertV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id ties the lookup to activity_add_place_alert_v2, and the result is
        // cast to this type.
        return (ActivityAddPlaceAlertV2Binding)bind(component, view, R.layout.activity_add_place_alert_v2);
    }
}
