/*
 * Holds typed references to the eleven views of the adapter_notification layout: the card that
 * serves as the root, two images, two linear layouts and six text views. Static factories either
 * inflate the layout or attach to a view that is already inflated. Each factory ends in a
 * ViewDataBinding library call given R.layout.adapter_notification, and the concrete binding it
 * returns fills these final fields through the protected constructor. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of adapter_notification.
 */
public abstract class AdapterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final ImageView imageViewAgencyLogo;

  @NonNull
  public final LinearLayout linearLayoutAgency;

  @NonNull
  public final LinearLayout linearLayoutUnReadNotification;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView textViewAgencyName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewMiles;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  protected AdapterNotificationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewNotification,
      ImageView imageViewAgencyLogo, LinearLayout linearLayoutAgency,
      LinearLayout linearLayoutUnReadNotification, ImageView map, TextView textViewAgencyName,
      TextView textViewDate, TextView textViewDetail, TextView textViewMiles,
      TextView textViewStatus, TextView textViewTitle) {
    // The subclass passes every view already resolved; the parameters are in field-name order, and
    // the fields are assigned one by one in that same order.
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

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent() as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // parameters, and the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the inflated card is returned on its own, without a parent and without
    // layout parameters taken from one.
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, null, false, component);
  }

  public static AdapterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing view of this layout to this type.
    return (AdapterNotificationBinding)bind(component, view, R.layout.adapter_notification);
  }
}
