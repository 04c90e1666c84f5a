/*
 * Declares the typed view references and the viewmodel slot for the
 * bottom_sheet_event_alert_details layout, plus the static entry points that produce a binding for
 * it. Callers either inflate the layout through inflate, which passes the layout resource to
 * ViewDataBinding.inflateInternal, or wrap an already inflated root with bind. Both paths return a
 * subclass instance whose constructor fills the final view fields. A subclass stores the viewmodel
 * in mViewmodel through setViewmodel, and getViewmodel reads it back.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.EventAlertDetailViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class BottomSheetEventAlertDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetDetailRoot;
    @NonNull
    public final ConstraintLayout constrainLayoutRoot;
    @NonNull
    public final ConstraintLayout constraintLayoutData;
    @NonNull
    public final AppCompatImageView imageViewClose;
    @NonNull
    public final CircularImageView imageViewUserProfile;
    @NonNull
    public final ConstraintLayout linearLayoutUpdates;
    @NonNull
    public final ConstraintLayout linearLayoutUserInfoAlert;
    @NonNull
    public final RecyclerView recyclerViewUpdates;
    @NonNull
    public final AppCompatTextView textViewDescription;
    @NonNull
    public final AppCompatTextView textViewMilesAway;
    @NonNull
    public final AppCompatTextView textViewStatus;
    @NonNull
    public final AppCompatTextView textViewTime;
    @NonNull
    public final AppCompatTextView textViewTitle;
    @NonNull
    public final AppCompatTextView textViewUserTitle;
    @NonNull
    public final AppCompatTextView tvUpdates;
    @NonNull
    public final View viewLine;
    @Bindable
    protected EventAlertDetailViewModel mViewmodel;

    /**
     * The views arrive already resolved and cast from the inflated layout by a subclass.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected BottomSheetEventAlertDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomSheetDetailRoot,
            ConstraintLayout constrainLayoutRoot, ConstraintLayout constraintLayoutData,
            AppCompatImageView imageViewClose, CircularImageView imageViewUserProfile,
            ConstraintLayout linearLayoutUpdates, ConstraintLayout linearLayoutUserInfoAlert,
            RecyclerView recyclerViewUpdates, AppCompatTextView textViewDescription,
            AppCompatTextView textViewMilesAway, AppCompatTextView textViewStatus,
            AppCompatTextView textViewTime, AppCompatTextView textViewTitle,
            AppCompatTextView textViewUserTitle, AppCompatTextView tvUpdates, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetDetailRoot = bottomSheetDetailRoot;
        this.constrainLayoutRoot = constrainLayoutRoot;
        this.constraintLayoutData = constraintLayoutData;
        this.imageViewClose = imageViewClose;
        this.imageViewUserProfile = imageViewUserProfile;
        this.linearLayoutUpdates = linearLayoutUpdates;
        this.linearLayoutUserInfoAlert = linearLayoutUserInfoAlert;
        this.recyclerViewUpdates = recyclerViewUpdates;
        this.textViewDescription = textViewDescription;
        this.textViewMilesAway = textViewMilesAway;
        this.textViewStatus = textViewStatus;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
        this.textViewUserTitle = textViewUserTitle;
        this.tvUpdates = tvUpdates;
        this.viewLine = viewLine;
    }

    /**
     * Left to the subclass, which decides how a new or null viewmodel reaches the views.
     */
    public abstract void setViewmodel(@Nullable EventAlertDetailViewModel viewmodel);

    @Nullable
    public EventAlertDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BottomSheetEventAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEventAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; root also supplies layout
        // params when it is not null.
        return ViewDataBinding.<BottomSheetEventAlertDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_event_alert_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetEventAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEventAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root means no parent layout params are applied to the inflated view.
        return ViewDataBinding.<BottomSheetEventAlertDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_event_alert_details, null, false, bindingComponent);
    }

    public static BottomSheetEventAlertDetailsBinding bind(@NonNull View view) {
        // The view must be the root of the bottom_sheet_event_alert_details layout; the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEventAlertDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (BottomSheetEventAlertDetailsBinding)bind(bindingComponent, view, R.layout.bottom_sheet_event_alert_details);
    }
}
