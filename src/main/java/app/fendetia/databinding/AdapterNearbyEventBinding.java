/*
 * Gives access to the card, two images and three text views of adapter_nearby_event and provides
 * static factories that inflate or bind that layout. The default-component overloads forward to
 * deprecated variants. Those variants pass the layout id to ViewDataBinding.inflateInternal or the
 * base bind. A subclass finds the views and hands them to the protected constructor, which stores
 * each one in a final field.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of adapter_nearby_event.
 */
public abstract class AdapterNearbyEventBinding extends ViewDataBinding {
  /**
   * Root of the item, filled from slot 0 in the subclass.
   */
  @NonNull
  public final MaterialCardView cardViewEvent;

  @NonNull
  public final ImageView imageViewAgencyLogo;

  /**
   * A second ImageView besides the agency logo; both share a type, so only the field name tells
   * them apart.
   */
  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final TextView textViewAgencyName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Six views arrive in the order card, logo, attachment image, agency name, date, title; the slot
   * indexes in the subclass do not follow this order.
   */
  protected AdapterNearbyEventBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewEvent,
      ImageView imageViewAgencyLogo, ImageView imageViewAttachment, TextView textViewAgencyName,
      TextView textViewDate, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEvent = cardViewEvent;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewAttachment = imageViewAttachment;
    this.textViewAgencyName = textViewAgencyName;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterNearbyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNearbyEventBinding>inflateInternal(inflater, R.layout.adapter_nearby_event, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNearbyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<AdapterNearbyEventBinding>inflateInternal(inflater, R.layout.adapter_nearby_event, null, false, component);
  }

  public static AdapterNearbyEventBinding bind(@NonNull View view) {
    // Uses the default component on a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNearbyEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id to this type.
    return (AdapterNearbyEventBinding)bind(component, view, R.layout.adapter_nearby_event);
  }
}
