/*
 * Gives access to the card, the agency logo and the title, agency name, distance and date text
 * views of one adapter_nearby_incidents item, and provides static factories to inflate or bind
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to deprecated variants. Those variants pass the layout id to ViewDataBinding.inflateInternal or
 * the base bind. The protected constructor stores each view a subclass has located in its own
 * final field.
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
 * One nearby incident card: title, agency logo and name, distance and date.
 */
public abstract class AdapterNearbyIncidentsBinding extends ViewDataBinding {
  /**
   * Root card of the item, filled from slot 0 in the subclass.
   */
  @NonNull
  public final MaterialCardView cardViewIncident;

  @NonNull
  public final ImageView imageViewAgencyLogo;

  @NonNull
  public final TextView textViewAgencyName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMiles;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments are in alphabetical order of field name, which differs from the slot order in the
   * subclass.
   */
  protected AdapterNearbyIncidentsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewIncident,
      ImageView imageViewAgencyLogo, TextView textViewAgencyName, TextView textViewDate,
      TextView textViewMiles, TextView textViewTitle) {
    // Base state is recorded before the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewIncident = cardViewIncident;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.textViewAgencyName = textViewAgencyName;
    this.textViewDate = textViewDate;
    this.textViewMiles = textViewMiles;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterNearbyIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNearbyIncidentsBinding>inflateInternal(inflater, R.layout.adapter_nearby_incidents, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNearbyIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<AdapterNearbyIncidentsBinding>inflateInternal(inflater, R.layout.adapter_nearby_incidents, null, false, component);
  }

  public static AdapterNearbyIncidentsBinding bind(@NonNull View view) {
    // Uses the default component on a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNearbyIncidentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id to this type.
    return (AdapterNearbyIncidentsBinding)bind(component, view, R.layout.adapter_nearby_incidents);
  }
}
