/*
 * Holds typed references to the two views of the adapter_drawer_data layout: a RecyclerView and a
 * divider view. Callers get an instance by inflating the layout with an inflate overload or by
 * wrapping an inflated view with bind. Every path resolves R.layout.adapter_drawer_data through
 * ViewDataBinding, and the subclass assigns both final fields in the constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

/**
 * Views of adapter_drawer_data.
 */
public abstract class AdapterDrawerDataBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's mapped view array; the layout root itself is not exposed
   * here.
   */
  @NonNull
  public final RecyclerView recyclerViewDrawerData;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the two views once; the base constructor receives the root and the observable field
   * count.
   */
  protected AdapterDrawerDataBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerViewDrawerData, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDrawerData = recyclerViewDrawerData;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterDrawerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the common call needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding built
    // for that layout id.
    return ViewDataBinding.<AdapterDrawerDataBinding>inflateInternal(inflater, R.layout.adapter_drawer_data, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDrawerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: equivalent to the overload below with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDrawerDataBinding>inflateInternal(inflater, R.layout.adapter_drawer_data, null, false, component);
  }

  public static AdapterDrawerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDrawerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than creating one; the result is cast to this type.
    return (AdapterDrawerDataBinding)bind(component, view, R.layout.adapter_drawer_data);
  }
}
