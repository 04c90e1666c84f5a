/*
 * Declares the typed binding for the explore alert item layout. It exposes the eight views that
 * carry ids as final public fields and holds the bindable AlertItemViewModel in mViewmodel. Every
 * static inflate and bind factory resolves to R.layout.item_alert_explore. Inflating goes through
 * ViewDataBinding.inflateInternal, binding wraps a view that is already inflated, and both return
 * the subclass that data binding maps to that layout. Writing the view model is abstract so that
 * subclass can mark its bindings dirty and schedule a rebind, while reading it simply returns the
 * field.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.AlertItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemAlertExploreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewEvent;

  @NonNull
  public final CircularImageView imageViewUserProfile;

  @NonNull
  public final LinearLayout linearLayoutUserInfoAlert;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserTitle;

  @Bindable
  protected AlertItemViewModel mViewmodel;

  protected ItemAlertExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewEvent, CircularImageView imageViewUserProfile,
      LinearLayout linearLayoutUserInfoAlert, TextView textViewAddress, TextView textViewDate,
      TextView textViewDetail, TextView textViewTitle, TextView textViewUserTitle) {
    // _localFieldCount tells the base class how many observable slots to track. The view arguments
    // arrive already located and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEvent = cardViewEvent;
    this.imageViewUserProfile = imageViewUserProfile;
    this.linearLayoutUserInfoAlert = linearLayoutUserInfoAlert;
    this.textViewAddress = textViewAddress;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
    this.textViewUserTitle = textViewUserTitle;
  }

  public abstract void setViewmodel(@Nullable AlertItemViewModel viewmodel);

  @Nullable
  public AlertItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertExploreBinding>inflateInternal(inflater, R.layout.item_alert_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and has no
    // parent-supplied layout params.
    return ViewDataBinding.<ItemAlertExploreBinding>inflateInternal(inflater, R.layout.item_alert_explore, null, false, component);
  }

  public static ItemAlertExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of an inflated
    // item_alert_explore layout.
    return (ItemAlertExploreBinding)bind(component, view, R.layout.item_alert_explore);
  }
}
