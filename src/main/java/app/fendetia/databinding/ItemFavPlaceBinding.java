/*
 * Declares typed handles for five views of the item_fav_place layout and a slot for its
 * FavoritePlaceItemViewModel. It also provides static factories that inflate that layout or attach
 * to a view already inflated from it. Every factory funnels into a ViewDataBinding call that
 * builds the concrete binding. Callers then pass a model to setViewmodel, and the subclass pushes
 * the model's values into these views.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.search.FavoritePlaceItemViewModel;

public abstract class ItemFavPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout constraintLayoutMarker;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final LinearLayout imageViewPlaceLogo;

  @NonNull
  public final TextView textViewUserTitle;

  /**
   * Null until setViewmodel is called; the subclass reads it both when binding and when the delete
   * marker is tapped.
   */
  @Bindable
  protected FavoritePlaceItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the views
   * come already resolved from the inflated hierarchy.
   */
  protected ItemFavPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RelativeLayout constraintLayoutMarker,
      AppCompatImageView imageViewIcon, LinearLayout imageViewPlaceLogo,
      TextView textViewUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.imageViewIcon = imageViewIcon;
    this.imageViewPlaceLogo = imageViewPlaceLogo;
    this.textViewUserTitle = textViewUserTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewmodel(@Nullable FavoritePlaceItemViewModel viewmodel);

  @Nullable
  public FavoritePlaceItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemFavPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavPlaceBinding>inflateInternal(inflater, R.layout.item_fav_place, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemFavPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavPlaceBinding>inflateInternal(inflater, R.layout.item_fav_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_fav_place instead of inflating a new one.
   */
  public static ItemFavPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavPlaceBinding)bind(component, view, R.layout.item_fav_place);
  }
}
