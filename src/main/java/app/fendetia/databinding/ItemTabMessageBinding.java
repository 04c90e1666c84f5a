/*
 * Holds typed references to the views of the item_tab_message layout and the
 * TabMessageItemViewModel they show. An instance comes from inflate, which builds the layout from
 * R.layout.item_tab_message, or from bind, which wraps a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default component to the longer ones.
 * The view model is handed in through the abstract setViewmodel, which a concrete subclass
 * implements to store it and schedule the view updates.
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

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.TabMessageItemViewModel;

public abstract class ItemTabMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected TabMessageItemViewModel mViewmodel;

  /**
   * The view arguments go into final fields, so each reference is fixed for the binding's
   * lifetime; _localFieldCount tells the base class how many observable slots a subclass may
   * register.
   */
  protected ItemTabMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView details, AppCompatImageView imageView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * ItemTabMessageBindingImpl implements this: it stores the view model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable TabMessageItemViewModel viewmodel);

  @Nullable
  public TabMessageItemViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ItemTabMessageBinding>inflateInternal(inflater, R.layout.item_tab_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTabMessageBinding>inflateInternal(inflater, R.layout.item_tab_message, null, false, component);
  }

  public static ItemTabMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_tab_message layout.
    return (ItemTabMessageBinding)bind(component, view, R.layout.item_tab_message);
  }
}
