/*
 * Holds the one text view of the adapter_notification_header layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The root view gets
 * no public field. Each factory ends in a ViewDataBinding library call given
 * R.layout.adapter_notification_header, and the concrete binding it returns sets textViewDate
 * through the protected constructor.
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

/**
 * Views of adapter_notification_header.
 */
public abstract class AdapterNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  protected AdapterNotificationHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textViewDate) {
    // The subclass resolves textViewDate before calling this constructor; the library constructor
    // receives only the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
  }

  @NonNull
  public static AdapterNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterNotificationHeaderBinding>inflateInternal(inflater, R.layout.adapter_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the header is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterNotificationHeaderBinding>inflateInternal(inflater, R.layout.adapter_notification_header, null, false, component);
  }

  public static AdapterNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing header view to this type.
    return (AdapterNotificationHeaderBinding)bind(component, view, R.layout.adapter_notification_header);
  }
}
