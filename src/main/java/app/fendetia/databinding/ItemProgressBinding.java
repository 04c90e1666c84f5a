/*
 * Base type for the load-more progress row: it holds the progressBarLoadMore view and the
 * ProgressItemViewModel reference, and offers static inflate and bind factories tied to
 * R.layout.item_progress. Each non-deprecated overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), which then calls ViewDataBinding's inflateInternal or
 * bind to get the layout's concrete binding. Storing the model is left to the subclass's
 * setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.ProgressItemViewModel;

public abstract class ItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoadMore;

  @Bindable
  protected ProgressItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the subclass may register; the ProgressBar is passed
   * in after the view tree has been mapped.
   */
  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarLoadMore = progressBarLoadMore;
  }

  public abstract void setViewmodel(@Nullable ProgressItemViewModel viewmodel);

  @Nullable
  public ProgressItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are applied to the new view even if attachToRoot is
    // false.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params until it is added to one.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_progress, the layout id passed to
    // the lookup.
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}
