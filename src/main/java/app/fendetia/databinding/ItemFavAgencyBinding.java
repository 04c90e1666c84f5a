/*
 * Base type for the favorite-agency list item binding. It exposes the layout's five views as final
 * fields and holds the current FavoriteAgencyItemViewModel, whose setter is left to the concrete
 * subclass. Its static factories either inflate R.layout.item_fav_agency or bind an already
 * inflated view, using the default binding component unless one is passed.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel;

public abstract class ItemFavAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout constraintLayoutMarker;

  @NonNull
  public final ConstraintLayout imageViewAgencyLogo;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final TextView textViewUserTitle;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it may be null.
   */
  @Bindable
  protected FavoriteAgencyItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemFavAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RelativeLayout constraintLayoutMarker,
      ConstraintLayout imageViewAgencyLogo, AppCompatImageView imageViewIcon,
      TextView textViewUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewIcon = imageViewIcon;
    this.textViewUserTitle = textViewUserTitle;
  }

  public abstract void setViewmodel(@Nullable FavoriteAgencyItemViewModel viewmodel);

  @Nullable
  public FavoriteAgencyItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFavAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the usual inflater meaning, attaching
    // the new views to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavAgencyBinding>inflateInternal(inflater, R.layout.item_fav_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavAgencyBinding>inflateInternal(inflater, R.layout.item_fav_agency, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_fav_agency layout; the result is cast to this
   * type.
   */
  public static ItemFavAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavAgencyBinding)bind(component, view, R.layout.item_fav_agency);
  }
}
