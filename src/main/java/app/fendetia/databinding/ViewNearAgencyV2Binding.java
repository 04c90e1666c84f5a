/*
 * Declares the typed binding for the view_near_agency_v2 layout: a RecyclerView, a divider View
 * and a nullable NearAgencyViewModel that subclasses push into the views through setViewmodel.
 * Every static inflate and bind method ends in ViewDataBinding, either creating the layout's views
 * or wrapping views that already exist. The versions without a component argument pass the default
 * one from DataBindingUtil.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.NearAgencyViewModel;

public abstract class ViewNearAgencyV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewDrawerData;

  @NonNull
  public final View viewDivider;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected NearAgencyViewModel mViewmodel;

  /**
   * The local field count tells the base class how many observables this binding can watch at
   * once.
   */
  protected ViewNearAgencyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDrawerData, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDrawerData = recyclerViewDrawerData;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewmodel(@Nullable NearAgencyViewModel viewmodel);

  @Nullable
  public NearAgencyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNearAgencyV2Binding>inflateInternal(inflater, R.layout.view_near_agency_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearAgencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewNearAgencyV2Binding>inflateInternal(inflater, R.layout.view_near_agency_v2, null, false, component);
  }

  public static ViewNearAgencyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNearAgencyV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general binding, and the cast here assumes the view was inflated
    // from view_near_agency_v2.
    return (ViewNearAgencyV2Binding)bind(component, view, R.layout.view_near_agency_v2);
  }
}
