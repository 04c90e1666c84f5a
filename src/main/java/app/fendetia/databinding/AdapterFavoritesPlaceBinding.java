/*
 * Exposes the five views of the adapter_favorites_place layout, including its root
 * ConstraintLayout, and provides static inflate and bind factories for it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants
 * call ViewDataBinding.inflateInternal or the base bind with the layout id. A subclass finds the
 * views and passes them to the protected constructor, which stores each one in a final field.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Views of adapter_favorites_place.
 */
public abstract class AdapterFavoritesPlaceBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the root it was built on, so it is the same object as the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutFavoritesPlace;

  @NonNull
  public final ImageView imageViewAround;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order, so a subclass must
   * cast its slots to match this order.
   */
  protected AdapterFavoritesPlaceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constrainLayoutFavoritesPlace,
      ImageView imageViewAround, ImageView imageViewCheck, TextView textViewSubTitle,
      TextView textViewTitle) {
    // Base state is set up first; the view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutFavoritesPlace = constrainLayoutFavoritesPlace;
    this.imageViewAround = imageViewAround;
    this.imageViewCheck = imageViewCheck;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterFavoritesPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; with a parent and false the root gets the
    // parent's layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoritesPlaceBinding>inflateInternal(inflater, R.layout.adapter_favorites_place, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavoritesPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoritesPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<AdapterFavoritesPlaceBinding>inflateInternal(inflater, R.layout.adapter_favorites_place, null, false, component);
  }

  public static AdapterFavoritesPlaceBinding bind(@NonNull View view) {
    // Uses the default component; the view must hold this layout for the lookup by layout id to
    // produce a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavoritesPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (AdapterFavoritesPlaceBinding)bind(component, view, R.layout.adapter_favorites_place);
  }
}
