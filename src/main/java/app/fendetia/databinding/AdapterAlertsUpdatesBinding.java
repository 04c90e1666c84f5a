/*
 * Gives typed access to the eight views of the adapter_alerts_updates layout: a timeline row with
 * date and detail text, two divider lines, an image list with a circle indicator, and an
 * attachment list. The factories inflate or bind that layout through ViewDataBinding, which
 * creates the concrete subclass and passes the located views to the protected constructor. The
 * class declares no data variables, so callers fill the views directly.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class AdapterAlertsUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineTop;

  /**
   * CircleIndicator2 is the RecyclerView-based indicator from the circleindicator library, which
   * matches viewPagerImages also being a RecyclerView.
   */
  @NonNull
  public final CircleIndicator2 indicatorImages;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final RelativeLayout relativeLayoutTimeLine;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final RecyclerView viewPagerImages;

  /**
   * Receives the views in field order. The concrete subclass picks each one out of its mapped
   * bindings array by index.
   */
  protected AdapterAlertsUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, View dividerLineTop, CircleIndicator2 indicatorImages,
      RecyclerView recyclerViewAttachment, RelativeLayout relativeLayoutTimeLine,
      TextView textViewDate, TextView textViewDetail, RecyclerView viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.dividerLineTop = dividerLineTop;
    this.indicatorImages = indicatorImages;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.relativeLayoutTimeLine = relativeLayoutTimeLine;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * The usual call from a RecyclerView adapter passes the parent and false, so the row takes the
   * parent's layout params without being attached to it.
   */
  @NonNull
  public static AdapterAlertsUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlertsUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAlertsUpdatesBinding>inflateInternal(inflater, R.layout.adapter_alerts_updates, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlertsUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlertsUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element gets no layout params
    // from a parent.
    return ViewDataBinding.<AdapterAlertsUpdatesBinding>inflateInternal(inflater, R.layout.adapter_alerts_updates, null, false, component);
  }

  public static AdapterAlertsUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlertsUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. The view passed in should be the root of an inflated
    // adapter_alerts_updates layout.
    return (AdapterAlertsUpdatesBinding)bind(component, view, R.layout.adapter_alerts_updates);
  }
}
