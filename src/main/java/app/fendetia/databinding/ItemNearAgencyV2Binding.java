/*
 * Keeps typed references to the five views of the item_near_agency_v2 layout and the
 * NearAgencyItemViewModel bound to them. Static factories either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which passes
 * R.layout.item_near_agency_v2 to ViewDataBinding. setViewmodel is abstract, so storing the view
 * model and scheduling a rebind are left to a subclass.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.NearAgencyItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemNearAgencyV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout constraintLayoutMarker;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutAgency;

  @NonNull
  public final TextView textViewUserTitle;

  /**
   * Set by subclasses in setViewmodel and only read back through getViewmodel here; stays null
   * until a view model is supplied.
   */
  @Bindable
  protected NearAgencyItemViewModel mViewmodel;

  /**
   * The view arguments arrive already looked up by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will watch.
   */
  protected ItemNearAgencyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout constraintLayoutMarker, CircularImageView imageViewAgencyLogo,
      AppCompatImageView imageViewIcon, LinearLayout linearLayoutAgency,
      TextView textViewUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutAgency = linearLayoutAgency;
    this.textViewUserTitle = textViewUserTitle;
  }

  public abstract void setViewmodel(@Nullable NearAgencyItemViewModel viewmodel);

  @Nullable
  public NearAgencyItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemNearAgencyV2Binding>inflateInternal(inflater, R.layout.item_near_agency_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemNearAgencyV2Binding>inflateInternal(inflater, R.layout.item_near_agency_v2, null, false, component);
  }

  public static ItemNearAgencyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearAgencyV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearAgencyV2Binding)bind(component, view, R.layout.item_near_agency_v2);
  }
}
