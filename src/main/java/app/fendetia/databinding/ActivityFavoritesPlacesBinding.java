/*
 * Abstract binding for the favourites-places layout: three view references and the included
 * no-data layout's own NoDataViewBinding, with no variables. The constructor links that include to
 * this binding, and the factories go through ViewDataBinding with
 * R.layout.activity_favorites_places, defaulting the component via
 * DataBindingUtil.getDefaultComponent().
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A tool bar over one list, with the no-data layout in its place when the list is empty. Used by
 * the older favourite places list and, through setContentView, by the help and legal screens.
 */
public abstract class ActivityFavoritesPlacesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A child binding rather than a view; its own fields hold the included views.
   */
  @NonNull
  public final NoDataViewBinding noDataView;

  @NonNull
  public final RecyclerView recyclerViewFavorites;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The implementation passes 1 observed field here, the slot it uses to watch noDataView.
   */
  protected ActivityFavoritesPlacesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, NoDataViewBinding noDataView,
      RecyclerView recyclerViewFavorites, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.noDataView = noDataView;
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.noDataView);
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot chooses between adding the tree to root and using root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesPlacesBinding>inflateInternal(inflater, R.layout.activity_favorites_places, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesPlacesBinding>inflateInternal(inflater, R.layout.activity_favorites_places, null, false, component);
  }

  public static ActivityFavoritesPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree; it must come from activity_favorites_places for the cast to hold.
   */
  @Deprecated
  public static ActivityFavoritesPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritesPlacesBinding)bind(component, view, R.layout.activity_favorites_places);
  }
}
