/*
 * Base type for a search section title row: it holds the favAgencyTitle text view and the
 * SearchTitleItemViewModel reference, and offers static inflate and bind factories tied to
 * R.layout.item_search_title. Each non-deprecated overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding's inflateInternal or bind
 * to return the layout's concrete binding. The subclass implements setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.search.SearchTitleItemViewModel;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView favAgencyTitle;

  @Bindable
  protected SearchTitleItemViewModel mViewmodel;

  /**
   * favAgencyTitle is passed in already mapped from the layout; _localFieldCount bounds how many
   * observables the subclass may register.
   */
  protected ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView favAgencyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favAgencyTitle = favAgencyTitle;
  }

  public abstract void setViewmodel(@Nullable SearchTitleItemViewModel viewmodel);

  @Nullable
  public SearchTitleItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so a globally set DataBindingComponent takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params come only once the row is added to one.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, null, false, component);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View view) {
    // Wraps an existing view through the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_search_title, the layout id
    // passed to the lookup.
    return (ItemSearchTitleBinding)bind(component, view, R.layout.item_search_title);
  }
}
