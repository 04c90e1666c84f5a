/*
 * Declares the binding for the alert list header layout. It exposes no view fields and only
 * carries a bindable AlertHeaderItemViewModel. The inflate overloads and bind resolve to
 * R.layout.item_alert_header through the data binding base class and return the subclass mapped to
 * that layout. Setting the model is abstract so that subclass can mark its bindings dirty before a
 * rebind.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.AlertHeaderItemViewModel;

public abstract class ItemAlertHeaderBinding extends ViewDataBinding {
  @Bindable
  protected AlertHeaderItemViewModel mViewmodel;

  /**
   * Only the root view and the local observable count are passed up, because no view in this
   * layout is exposed by id.
   */
  protected ItemAlertHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AlertHeaderItemViewModel viewmodel);

  @Nullable
  public AlertHeaderItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertHeaderBinding>inflateInternal(inflater, R.layout.item_alert_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemAlertHeaderBinding>inflateInternal(inflater, R.layout.item_alert_header, null, false, component);
  }

  public static ItemAlertHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlertHeaderBinding)bind(component, view, R.layout.item_alert_header);
  }
}
