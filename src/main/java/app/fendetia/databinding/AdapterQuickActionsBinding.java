/*
 * Holds the action button and title text view of the adapter_quick_actions layout, with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding library call given R.layout.adapter_quick_actions. The
 * concrete binding returned by that call fills the two final fields through the protected
 * constructor. The root has no public field here.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of adapter_quick_actions.
 */
public abstract class AdapterQuickActionsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingAction;

  @NonNull
  public final TextView textViewTitle;

  protected AdapterQuickActionsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton floatingAction,
      TextView textViewTitle) {
    // Both views are resolved by the subclass before this runs; the library constructor gets only
    // the component, the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingAction = floatingAction;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterQuickActionsBinding>inflateInternal(inflater, R.layout.adapter_quick_actions, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached view without parent layout parameters.
    return ViewDataBinding.<AdapterQuickActionsBinding>inflateInternal(inflater, R.layout.adapter_quick_actions, null, false, component);
  }

  public static AdapterQuickActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQuickActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing view of this layout to this type.
    return (AdapterQuickActionsBinding)bind(component, view, R.layout.adapter_quick_actions);
  }
}
