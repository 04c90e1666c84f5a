/*
 * Declares the typed binding for the item_fav_place_horizontal layout. It exposes the icon row and
 * the title text view, holds the FavoritePlaceItemViewModel, and offers static inflate and bind
 * factories. The inflate overloads that take no component pass DataBindingUtil's default component
 * to the overloads that do, and those inflate the layout through ViewDataBinding.inflateInternal.
 * bind attaches to a view that is already inflated. ItemFavPlaceHorizontalBindingImpl supplies
 * setViewmodel, which stores the model and schedules a rebind.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.search.FavoritePlaceItemViewModel;

public abstract class ItemFavPlaceHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Read back by getViewmodel and by the binding pass. It stays null until a model is set.
   */
  @Bindable
  protected FavoritePlaceItemViewModel mViewmodel;

  /**
   * Both views arrive already looked up, so the fields are final. _localFieldCount tells the base
   * class how many observables it may track.
   */
  protected ItemFavPlaceHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icon, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable FavoritePlaceItemViewModel viewmodel);

  @Nullable
  public FavoritePlaceItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFavPlaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPlaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root's layout params but does not add the view to
    // root.
    return ViewDataBinding.<ItemFavPlaceHorizontalBinding>inflateInternal(inflater, R.layout.item_fav_place_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavPlaceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPlaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemFavPlaceHorizontalBinding>inflateInternal(inflater, R.layout.item_fav_place_horizontal, null, false, component);
  }

  public static ItemFavPlaceHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavPlaceHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_fav_place_horizontal instead of inflating a
    // new one.
    return (ItemFavPlaceHorizontalBinding)bind(component, view, R.layout.item_fav_place_horizontal);
  }
}
