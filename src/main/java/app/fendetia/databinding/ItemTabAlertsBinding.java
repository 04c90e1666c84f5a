/*
 * Abstract binding for one alerts-tab item. It exposes the image, the progress-bar row, the
 * progress image and the title view, and holds a TabAlertsItemViewModel. The static factories
 * inflate or bind the item_tab_alerts layout and return the concrete binding, and subclasses
 * supply setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.TabAlertsItemViewModel;

public abstract class ItemTabAlertsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewmodel and read by its executeBindings; null until a model is
   * set.
   */
  @Bindable
  protected TabAlertsItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the subclass can register; the views arrive already
   * cast from the mapped layout.
   */
  protected ItemTabAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageView, LinearLayout linearLayoutProgressBar,
      ImageView progressBar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable TabAlertsItemViewModel viewmodel);

  @Nullable
  public TabAlertsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * layout is added to root.
   */
  @NonNull
  public static ItemTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabAlertsBinding>inflateInternal(inflater, R.layout.item_tab_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and is not attached anywhere.
    return ViewDataBinding.<ItemTabAlertsBinding>inflateInternal(inflater, R.layout.item_tab_alerts, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast expects it to come from item_tab_alerts.
   */
  @NonNull
  public static ItemTabAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabAlertsBinding)bind(component, view, R.layout.item_tab_alerts);
  }
}
