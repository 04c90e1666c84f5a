/*
 * Gives typed access to the five views of the adapter_event_alert_updates row: two divider views,
 * a dot view, and date and detail text views. Instances come from an inflate overload, which
 * builds the layout, or from bind, which wraps a view already built from it. Each path passes
 * R.layout.adapter_event_alert_updates to ViewDataBinding, and the subclass assigns every final
 * field once in the constructor.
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
 * Views of adapter_event_alert_updates.
 */
public abstract class AdapterEventAlertUpdatesBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped array, while dividerLineTop comes from slot 1.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetail;

  /**
   * Filled from slot 2, the last constructor argument even though it is the second id-mapped view.
   */
  @NonNull
  public final View viewDot;

  /**
   * This parameter order differs from the id slot order, so the subclass must pass its slots as 3,
   * 1, 4, 5, 2.
   */
  protected AdapterEventAlertUpdatesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View dividerLine, View dividerLineTop,
      TextView textViewDate, TextView textViewDetail, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.dividerLineTop = dividerLineTop;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
    this.viewDot = viewDot;
  }

  @NonNull
  public static AdapterEventAlertUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEventAlertUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<AdapterEventAlertUpdatesBinding>inflateInternal(inflater, R.layout.adapter_event_alert_updates, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEventAlertUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: root null and attachToRoot false via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEventAlertUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEventAlertUpdatesBinding>inflateInternal(inflater, R.layout.adapter_event_alert_updates, null, false, component);
  }

  public static AdapterEventAlertUpdatesBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEventAlertUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this type.
    return (AdapterEventAlertUpdatesBinding)bind(component, view, R.layout.adapter_event_alert_updates);
  }
}
