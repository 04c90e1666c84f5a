/*
 * Holds typed references to the item_agency_conversion layout: the CircularImageView that shows
 * the agency logo, the ConstraintLayout root, and the bound ChatAgencyItemViewModel. Static
 * factories inflate that layout or wrap a view that already exists. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.item_agency_conversion to ViewDataBinding. A subclass implements setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemAgencyConversionBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final ConstraintLayout linearLayoutAgency;

  /**
   * Null until setViewmodel runs; the subclass reads it to find the logo URL.
   */
  @Bindable
  protected ChatAgencyItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the binding may register; the subclass passes 1.
   */
  protected ItemAgencyConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imageViewAgencyLogo, ConstraintLayout linearLayoutAgency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.linearLayoutAgency = linearLayoutAgency;
  }

  /**
   * Implementations store the model and request a rebind so the logo is reloaded for the new
   * model.
   */
  public abstract void setViewmodel(@Nullable ChatAgencyItemViewModel viewmodel);

  @Nullable
  public ChatAgencyItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAgencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgencyConversionBinding>inflateInternal(inflater, R.layout.item_agency_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root without attaching, which suits views built for a list row before the
    // adapter places them.
    return ViewDataBinding.<ItemAgencyConversionBinding>inflateInternal(inflater, R.layout.item_agency_conversion, null, false, component);
  }

  public static ItemAgencyConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_agency_conversion.
    return (ItemAgencyConversionBinding)bind(component, view, R.layout.item_agency_conversion);
  }
}
