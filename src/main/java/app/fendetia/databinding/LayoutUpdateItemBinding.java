/*
 * Declares the typed holder for the update item layout. It has eight public views found at
 * inflation: two divider views, a timeline RelativeLayout, date and detail text views, two
 * RecyclerViews and a CircleIndicator2. It also holds one bindable UpdateItemViewModel. Every
 * static inflate and bind overload resolves to R.layout.layout_update_item, and those without a
 * component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.alerts.UpdateItemViewModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LayoutUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineTop;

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

  /**
   * This view is typed as a RecyclerView, so callers get only RecyclerView methods on it.
   */
  @NonNull
  public final RecyclerView viewPagerImages;

  @Bindable
  protected UpdateItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch. The
   * views are assigned once and stay fixed for the life of the binding.
   */
  protected LayoutUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete subclass stores the view model here and is expected to schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable UpdateItemViewModel viewmodel);

  @Nullable
  public UpdateItemViewModel getViewmodel() {
    // Returns the view model last given to setViewmodel, or null before any call.
    return mViewmodel;
  }

  @NonNull
  public static LayoutUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateItemBinding>inflateInternal(inflater, R.layout.layout_update_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view without parent layout params.
    return ViewDataBinding.<LayoutUpdateItemBinding>inflateInternal(inflater, R.layout.layout_update_item, null, false, component);
  }

  public static LayoutUpdateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_update_item.
    return (LayoutUpdateItemBinding)bind(component, view, R.layout.layout_update_item);
  }
}
