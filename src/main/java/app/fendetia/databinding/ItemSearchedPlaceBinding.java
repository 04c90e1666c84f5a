/*
 * Abstract binding for the item_searched_place layout. It exposes a follow button, an icon
 * container, an address view and a title view as final fields, and holds the
 * FavoritePlaceItemViewModel, for which a subclass implements setViewmodel. Here the icon is a
 * LinearLayout rather than an image view. Static inflate and bind methods create an instance or
 * wrap an existing view; the overloads without a component use DataBindingUtil's default
 * component, and each inflate path ends in ViewDataBinding.inflateInternal with this layout's id.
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

public abstract class ItemSearchedPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final AppCompatTextView textViewAddress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected FavoritePlaceItemViewModel mViewmodel;

  protected ItemSearchedPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followBtn, LinearLayout icon, AppCompatTextView textViewAddress,
      AppCompatTextView textViewTitle) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.icon = icon;
    this.textViewAddress = textViewAddress;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable FavoritePlaceItemViewModel viewmodel);

  @Nullable
  public FavoritePlaceItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used during inflation, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSearchedPlaceBinding>inflateInternal(inflater, R.layout.item_searched_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSearchedPlaceBinding>inflateInternal(inflater, R.layout.item_searched_place, null, false, component);
  }

  public static ItemSearchedPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchedPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from item_searched_place.
    return (ItemSearchedPlaceBinding)bind(component, view, R.layout.item_searched_place);
  }
}
