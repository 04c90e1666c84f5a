/*
 * Exposes seventeen view handles of the agency preference option layout, one bindable view model,
 * and static inflate and bind factories. Callers inflate or bind, then call setViewmodel;
 * AgencyPreferencesOptionBindingImpl stores the model in mViewmodel, which getViewmodel reads
 * back. It uses that model to fill the title and profile image, to show one of three check marks
 * and to handle clicks. The overloads without a component argument fetch the default component
 * from DataBindingUtil and forward to the deprecated variants, which name the
 * agency_preferences_option layout so ViewDataBinding builds the concrete subclass.
 */
package app.fendetia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.agency.AgencyPreferenceViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AgencyPreferencesOptionBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton allAlert;
    @NonNull
    public final AppCompatImageView allAlertCheck;
    @NonNull
    public final AppCompatTextView allAlertText;
    /**
     * allAlerts, significantAlert and none are the ConstraintLayouts that get click listeners in
     * the subclass; a click sets the model's selection to 1, 0 or 2 respectively.
     */
    @NonNull
    public final ConstraintLayout allAlerts;
    /**
     * check1, allAlertCheck and noneCheck are the check marks for selection 0, 1 and 2; the one
     * matching the current selection is VISIBLE and the other two INVISIBLE, so they keep their
     * space in the layout.
     */
    @NonNull
    public final AppCompatImageView check1;
    @NonNull
    public final CircularImageView expandedImage;
    @NonNull
    public final ConstraintLayout none;
    @NonNull
    public final AppCompatImageView noneCheck;
    @NonNull
    public final AppCompatImageView noneImg;
    @NonNull
    public final AppCompatTextView noneText;
    @NonNull
    public final ConstraintLayout significantAlert;
    @NonNull
    public final FloatingActionButton significantAlert1;
    @NonNull
    public final AppCompatTextView textViewAlert1;
    @NonNull
    public final TextView textViewSubTitle;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewLineNear;
    /**
     * Written only through setViewmodel and may be null, in which case the subclass binds a null
     * title and profile, shows check1 because selection reads as 0, and ignores clicks.
     */
    @Bindable
    protected AgencyPreferenceViewModel mViewmodel;
    /**
     * The subclass passes 3 as _localFieldCount, one slot each for the title, profile and
     * selection observables it watches on the view model.
     */
    protected AgencyPreferencesOptionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FloatingActionButton allAlert
        , androidx.appcompat.widget.AppCompatImageView allAlertCheck
        , androidx.appcompat.widget.AppCompatTextView allAlertText
        , androidx.constraintlayout.widget.ConstraintLayout allAlerts
        , androidx.appcompat.widget.AppCompatImageView check1
        , com.mikhaellopez.circularimageview.CircularImageView expandedImage
        , androidx.constraintlayout.widget.ConstraintLayout none
        , androidx.appcompat.widget.AppCompatImageView noneCheck
        , androidx.appcompat.widget.AppCompatImageView noneImg
        , androidx.appcompat.widget.AppCompatTextView noneText
        , androidx.constraintlayout.widget.ConstraintLayout significantAlert
        , FloatingActionButton significantAlert1
        , androidx.appcompat.widget.AppCompatTextView textViewAlert1
        , TextView textViewSubTitle
        , TextView textViewTitle
        , View viewDivider
        , View viewLineNear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAlert = allAlert;
        this.allAlertCheck = allAlertCheck;
        this.allAlertText = allAlertText;
        this.allAlerts = allAlerts;
        this.check1 = check1;
        this.expandedImage = expandedImage;
        this.none = none;
        this.noneCheck = noneCheck;
        this.noneImg = noneImg;
        this.noneText = noneText;
        this.significantAlert = significantAlert;
        this.significantAlert1 = significantAlert1;
        this.textViewAlert1 = textViewAlert1;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
        this.viewDivider = viewDivider;
        this.viewLineNear = viewLineNear;
    }
    /**
     * The implementation stores the model, marks the title, profile and selection expressions
     * dirty, notifies observers and requests a rebind; null is accepted.
     */
    public abstract void setViewmodel(@Nullable app.fendetia.v3.modules.agency.AgencyPreferenceViewModel Viewmodel);
    @Nullable
    public app.fendetia.v3.modules.agency.AgencyPreferenceViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AgencyPreferencesOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencyPreferencesOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; when it is given, attachToRoot decides whether the new view is added
        // to it.
        return androidx.databinding.ViewDataBinding.<AgencyPreferencesOptionBinding>inflateInternal(inflater, app.fendetia.R.layout.agency_preferences_option, root, attachToRoot, component);
    }
    @NonNull
    public static AgencyPreferencesOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencyPreferencesOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<AgencyPreferencesOptionBinding>inflateInternal(inflater, app.fendetia.R.layout.agency_preferences_option, null, false, component);
    }
    @NonNull
    public static AgencyPreferencesOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AgencyPreferencesOptionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes view was inflated from agency_preferences_option, the layout named in
        // the call.
        return (AgencyPreferencesOptionBinding)bind(component, view, app.fendetia.R.layout.agency_preferences_option);
    }
}
