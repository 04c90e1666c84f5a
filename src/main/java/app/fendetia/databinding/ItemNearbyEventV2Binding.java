/*
 * Holds typed references to the seven views of the item_nearby_event_v2 layout together with the
 * NearByEventItemViewModel bound to them. Static factories inflate the layout or bind to a view
 * already inflated from it. The shorter inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component, which hand R.layout.item_nearby_event_v2 to ViewDataBinding. How setViewmodel records
 * the view model and schedules rebinding is left to a subclass.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.NearByEventItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemNearbyEventV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewEvent;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final LinearLayout linearLayoutAgencyInfo;

  @NonNull
  public final TextView textViewAgencyName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it unchanged, null before any
   * view model is set.
   */
  @Bindable
  protected NearByEventItemViewModel mViewmodel;

  /**
   * Views are passed in already located; _localFieldCount is the number of observable fields the
   * subclass registers with ViewDataBinding.
   */
  protected ItemNearbyEventV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewEvent, CircularImageView imageViewAgencyLogo, ImageView imageViewAttachment,
      LinearLayout linearLayoutAgencyInfo, TextView textViewAgencyName, TextView textViewDate,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEvent = cardViewEvent;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewAttachment = imageViewAttachment;
    this.linearLayoutAgencyInfo = linearLayoutAgencyInfo;
    this.textViewAgencyName = textViewAgencyName;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable NearByEventItemViewModel viewmodel);

  @Nullable
  public NearByEventItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemNearbyEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root while still using root for layout parameters.
    return ViewDataBinding.<ItemNearbyEventV2Binding>inflateInternal(inflater, R.layout.item_nearby_event_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemNearbyEventV2Binding>inflateInternal(inflater, R.layout.item_nearby_event_v2, null, false, component);
  }

  /**
   * For a view already inflated from item_nearby_event_v2; uses the default binding component.
   */
  public static ItemNearbyEventV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyEventV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyEventV2Binding)bind(component, view, R.layout.item_nearby_event_v2);
  }
}
