/*
 * Declares the binding for the alerts list item layout. It exposes eleven views as final public
 * fields and two bindable variables: an OnItemClickListener and an AlertsItemViewModel. The static
 * inflate and bind factories resolve to R.layout.item_alerts and return the subclass that data
 * binding maps to that layout. Both setters are abstract, leaving that subclass to store the
 * value, mark its bindings dirty and request a rebind, while the getters return whatever was last
 * stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.AlertsItemViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemAlertsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final LinearLayout linearLayoutAgency;

  /**
   * Typed as a plain View, so through this field only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View linearLayoutUnReadNotification;

  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final AppCompatTextView textViewAgencyName;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetail;

  @NonNull
  public final AppCompatTextView textViewMiles;

  @NonNull
  public final AppCompatTextView textViewStatus;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Held apart from the view model, so the listener and the model can be set or replaced
   * independently. Either may be null until set.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected AlertsItemViewModel mViewmodel;

  /**
   * The views arrive already located and cast by the subclass, and each is stored unchanged in its
   * field.
   */
  protected ItemAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewNotification, CircularImageView imageViewAgencyLogo,
      LinearLayout linearLayoutAgency, View linearLayoutUnReadNotification, AppCompatImageView map,
      AppCompatTextView textViewAgencyName, AppCompatTextView textViewDate,
      AppCompatTextView textViewDetail, AppCompatTextView textViewMiles,
      AppCompatTextView textViewStatus, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNotification = cardViewNotification;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.linearLayoutAgency = linearLayoutAgency;
    this.linearLayoutUnReadNotification = linearLayoutUnReadNotification;
    this.map = map;
    this.textViewAgencyName = textViewAgencyName;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
    this.textViewMiles = textViewMiles;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable AlertsItemViewModel viewmodel);

  @Nullable
  public AlertsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertsBinding>inflateInternal(inflater, R.layout.item_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent-supplied layout params until it is added to
    // a container.
    return ViewDataBinding.<ItemAlertsBinding>inflateInternal(inflater, R.layout.item_alerts, null, false, component);
  }

  public static ItemAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of an inflated
    // item_alerts layout.
    return (ItemAlertsBinding)bind(component, view, R.layout.item_alerts);
  }
}
