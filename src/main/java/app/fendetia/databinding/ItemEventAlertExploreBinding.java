/*
 * Declares the typed binding for the item_event_alert_explore layout: ten final view references
 * (card, profile image, map image, info container and six text views) plus a bindable
 * EventAlertItemViewModel. Static inflate and bind methods create or attach a binding for that
 * layout, and a concrete subclass supplies setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.EventAlertItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemEventAlertExploreBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewEvent;

    @NonNull
    public final CircularImageView imageViewUserProfile;

    @NonNull
    public final ConstraintLayout linearLayoutUserInfoAlert;

    @NonNull
    public final AppCompatImageView map;

    @NonNull
    public final AppCompatTextView textViewAddress;

    @NonNull
    public final AppCompatTextView textViewDate;

    @NonNull
    public final AppCompatTextView textViewDetail;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final AppCompatTextView textViewUserTitle;

    @NonNull
    public final AppCompatTextView tvStatus;

    @Bindable
    protected EventAlertItemViewModel mViewmodel;

    /**
     * Called by the concrete subclass with views it has already looked up; _localFieldCount tells
     * the base class how many observables the subclass will track.
     */
    protected ItemEventAlertExploreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardViewEvent, CircularImageView imageViewUserProfile,
        ConstraintLayout linearLayoutUserInfoAlert, AppCompatImageView map,
        AppCompatTextView textViewAddress, AppCompatTextView textViewDate,
        AppCompatTextView textViewDetail, AppCompatTextView textViewTitle,
        AppCompatTextView textViewUserTitle, AppCompatTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewEvent = cardViewEvent;
        this.imageViewUserProfile = imageViewUserProfile;
        this.linearLayoutUserInfoAlert = linearLayoutUserInfoAlert;
        this.map = map;
        this.textViewAddress = textViewAddress;
        this.textViewDate = textViewDate;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
        this.textViewUserTitle = textViewUserTitle;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemEventAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step; attachToRoot behaves as in
        // LayoutInflater.
        return ViewDataBinding.<ItemEventAlertExploreBinding>inflateInternal(inflater, R.layout.item_event_alert_explore, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventAlertExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEventAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the view is inflated detached, so the caller must add binding.getRoot()
        // to a hierarchy itself.
        return ViewDataBinding.<ItemEventAlertExploreBinding>inflateInternal(inflater, R.layout.item_event_alert_explore, null, false, component);
    }

    public static ItemEventAlertExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventAlertExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout. The cast assumes the view came from
        // item_event_alert_explore.
        return (ItemEventAlertExploreBinding)bind(component, view, R.layout.item_event_alert_explore);
    }

    /**
     * Implementations store the model in mViewmodel and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable EventAlertItemViewModel viewmodel);

    @Nullable
    public EventAlertItemViewModel getViewmodel() {
        // Returns null until a model has been set.
        return mViewmodel;
    }
}
