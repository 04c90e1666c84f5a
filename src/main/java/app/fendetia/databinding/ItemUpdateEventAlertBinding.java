/*
 * Exposes typed references to the views of the item_update_event_alert layout, two divider views,
 * a RelativeLayout and two text views, together with the UpdateEventAlertItemViewModel they
 * display. Instances come from inflate, which builds R.layout.item_update_event_alert and returns
 * its binding, or from bind, which wraps a view already inflated from that layout. The shorter
 * overloads pass DataBindingUtil's default component to the longer ones. setViewmodel is abstract
 * and left to a concrete subclass, which stores the view model in mViewmodel and schedules the
 * view update.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.eventalerts.UpdateEventAlertItemViewModel;

public abstract class ItemUpdateEventAlertBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final RelativeLayout relativeLayoutTimeLine;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetail;

  /**
   * Read through getViewmodel; null until setViewmodel is called.
   */
  @Bindable
  protected UpdateEventAlertItemViewModel mViewmodel;

  /**
   * Each view reference is final, so callers can hold it for the binding's lifetime;
   * _localFieldCount sizes the base class's table of observables a subclass may watch.
   */
  protected ItemUpdateEventAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, View dividerLineTop, RelativeLayout relativeLayoutTimeLine,
      AppCompatTextView textViewDate, AppCompatTextView textViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.dividerLineTop = dividerLineTop;
    this.relativeLayoutTimeLine = relativeLayoutTimeLine;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
  }

  /**
   * ItemUpdateEventAlertBindingImpl implements this by storing the view model, setting its dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable UpdateEventAlertItemViewModel viewmodel);

  @Nullable
  public UpdateEventAlertItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemUpdateEventAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateEventAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemUpdateEventAlertBinding>inflateInternal(inflater, R.layout.item_update_event_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpdateEventAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpdateEventAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from one and is returned detached;
    // the caller adds it to a hierarchy itself.
    return ViewDataBinding.<ItemUpdateEventAlertBinding>inflateInternal(inflater, R.layout.item_update_event_alert, null, false, component);
  }

  public static ItemUpdateEventAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateEventAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an item_update_event_alert layout; the result is cast to
    // this type.
    return (ItemUpdateEventAlertBinding)bind(component, view, R.layout.item_update_event_alert);
  }
}
