/*
 * Declares the view fields and view-model slot for the search screen layout, plus static factories
 * that inflate or bind it; the layout-specific subclass supplies setViewmodel and the binding
 * logic. The inflate overloads build a new view tree from R.layout.activity_search, while bind
 * wraps a tree that already exists.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each final field holds one view of the layout, fixed when the binding is created.
   */
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayoutFav;

  public final ConstraintLayout constraintLayoutFavAgency;

  public final ConstraintLayout constraintLayoutFavPlace;

  public final ConstraintLayout constraintLayoutSearch;

  public final AppCompatTextView favAgencyTitle;

  public final AppCompatTextView favPlaceTitle;

  public final RecyclerView recyclerViewExplore;

  public final SearchView textViewSearch;

  @Bindable
  protected SearchViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutFav,
      ConstraintLayout constraintLayoutFavAgency, ConstraintLayout constraintLayoutFavPlace,
      ConstraintLayout constraintLayoutSearch, AppCompatTextView favAgencyTitle,
      AppCompatTextView favPlaceTitle, RecyclerView recyclerViewExplore,
      SearchView textViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutFav = constraintLayoutFav;
    this.constraintLayoutFavAgency = constraintLayoutFavAgency;
    this.constraintLayoutFavPlace = constraintLayoutFavPlace;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.favAgencyTitle = favAgencyTitle;
    this.favPlaceTitle = favPlaceTitle;
    this.recyclerViewExplore = recyclerViewExplore;
    this.textViewSearch = textViewSearch;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the new
   * tree to root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must come from activity_search, since the base class matches it against that layout
   * id.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
