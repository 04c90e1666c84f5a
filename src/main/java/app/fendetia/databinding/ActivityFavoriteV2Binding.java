/*
 * Abstract binding for the v3 favourites layout: three final view references and a @Bindable
 * FavoriteViewModel slot. ActivityFavoriteV2BindingImpl implements setViewmodel by storing the
 * model, marking it dirty and requesting a rebind, while getViewmodel only reads the field. The
 * inflate and bind factories go through ViewDataBinding with R.layout.activity_favorite_v2.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.favorite.FavoriteViewModel;

/**
 * Favourites screen (v3): a back button, the title and one list of followed agencies and favourite
 * places, filled from FavoriteViewModel.itemList with its onItemBind.
 */
public abstract class ActivityFavoriteV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewFavorites;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Null until setViewmodel runs; the implementation reads it when binding the list and on a back
   * click.
   */
  @Bindable
  protected FavoriteViewModel mViewmodel;

  /**
   * The implementation passes 0 observed fields and views from slots 1, 2 and 3 in this order.
   */
  protected ActivityFavoriteV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imageViewBack,
      RecyclerView recyclerViewFavorites, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Sets the model and schedules a rebind rather than updating views at once.
   */
  public abstract void setViewmodel(@Nullable FavoriteViewModel viewmodel);

  @Nullable
  public FavoriteViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether root receives the new tree or only lends layout parameters.
   */
  @NonNull
  public static ActivityFavoriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the created binding and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteV2Binding>inflateInternal(inflater, R.layout.activity_favorite_v2, root, attachToRoot, component);
  }

  /**
   * Inflates unattached; the caller must add getRoot() to its container.
   */
  @NonNull
  public static ActivityFavoriteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteV2Binding>inflateInternal(inflater, R.layout.activity_favorite_v2, null, false, component);
  }

  public static ActivityFavoriteV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from activity_favorite_v2; views from other layouts fail the
   * cast.
   */
  @Deprecated
  public static ActivityFavoriteV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoriteV2Binding)bind(component, view, R.layout.activity_favorite_v2);
  }
}
