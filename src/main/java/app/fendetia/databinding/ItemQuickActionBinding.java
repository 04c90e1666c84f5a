/*
 * Base type for the quick action tile: it holds the RelativeLayout field imageView, the title
 * TextView and the ItemQuickActionViewModel reference, plus static inflate and bind factories tied
 * to R.layout.item_quick_action. Each non-deprecated overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding's inflateInternal or bind
 * to return the layout's concrete binding. The subclass supplies setViewmodel and the view-update
 * logic.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.detail.ItemQuickActionViewModel;

public abstract class ItemQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ItemQuickActionViewModel mViewmodel;

  /**
   * Views arrive already mapped from the layout; _localFieldCount bounds how many observables the
   * subclass may register.
   */
  protected ItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable ItemQuickActionViewModel viewmodel);

  @Nullable
  public ItemQuickActionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so a globally set DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quick_action, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemQuickActionBinding>inflateInternal(inflater, R.layout.item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quick_action, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tile has no layout params until it is added to one.
    return ViewDataBinding.<ItemQuickActionBinding>inflateInternal(inflater, R.layout.item_quick_action, null, false, component);
  }

  @NonNull
  public static ItemQuickActionBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_quick_action, the layout id passed to the lookup.
    return (ItemQuickActionBinding)bind(component, view, R.layout.item_quick_action);
  }
}
