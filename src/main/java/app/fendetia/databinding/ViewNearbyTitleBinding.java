/*
 * Declares the typed binding for the view_nearby_title layout: a ConstraintLayout and two
 * TextViews, plus a nullable NearByTitleViewModel that subclasses apply through setViewmodel.
 * Every static factory goes through ViewDataBinding, either inflating a fresh layout or wrapping
 * existing views. Those without a component argument use the default component from
 * DataBindingUtil.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.explore.NearByTitleViewModel;

public abstract class ViewNearbyTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stays null until setViewmodel is called, and getViewmodel returns it as is.
   */
  @Bindable
  protected NearByTitleViewModel mViewmodel;

  /**
   * The views arrive already found by the subclass. This constructor only stores them after
   * setting up the base fields.
   */
  protected ViewNearbyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutTitle, TextView textViewSeeMore, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.textViewSeeMore = textViewSeeMore;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable NearByTitleViewModel viewmodel);

  @Nullable
  public NearByTitleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNearbyTitleBinding>inflateInternal(inflater, R.layout.view_nearby_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNearbyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewNearbyTitleBinding>inflateInternal(inflater, R.layout.view_nearby_title, null, false, component);
  }

  public static ViewNearbyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNearbyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_nearby_title.
    return (ViewNearbyTitleBinding)bind(component, view, R.layout.view_nearby_title);
  }
}
