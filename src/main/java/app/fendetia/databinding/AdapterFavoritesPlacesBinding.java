/*
 * Exposes the root ConstraintLayout, a divider view and two text views of
 * adapter_favorites_places, with static factories that inflate that layout or bind to an existing
 * instance of it. The default-component overloads forward to deprecated variants. Those variants
 * call ViewDataBinding.inflateInternal or the base bind with the layout id. The protected
 * constructor simply stores the views that a subclass has already located.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Views of adapter_favorites_places.
 */
public abstract class AdapterFavoritesPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutFavoritesPlace;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Expects the views in this parameter order; the subclass casts its slots to match it.
   */
  protected AdapterFavoritesPlacesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constrainLayoutFavoritesPlace,
      View divider, TextView textViewSubTitle, TextView textViewTitle) {
    // Base state is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutFavoritesPlace = constrainLayoutFavoritesPlace;
    this.divider = divider;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoritesPlacesBinding>inflateInternal(inflater, R.layout.adapter_favorites_places, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<AdapterFavoritesPlacesBinding>inflateInternal(inflater, R.layout.adapter_favorites_places, null, false, component);
  }

  public static AdapterFavoritesPlacesBinding bind(@NonNull View view) {
    // Works on a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavoritesPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id to this type.
    return (AdapterFavoritesPlacesBinding)bind(component, view, R.layout.adapter_favorites_places);
  }
}
