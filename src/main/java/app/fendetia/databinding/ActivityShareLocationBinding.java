/*
 * Declares the view references and view model variable for the activity_share_location layout,
 * plus static entry points that create a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share_location, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * the views passed to it, and the view model is read through getViewmodel and changed only through
 * the abstract setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.LocationSharingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView arrow;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton buttonCoverageMap;

  @NonNull
  public final MaterialCardView cardViewDragMap;

  @NonNull
  public final MaterialCardView cardViewNavigation;

  @NonNull
  public final ConstraintLayout constrainLayoutRoot;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final RelativeLayout imageViewMarker;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final AppCompatImageView pointerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Subclasses assign this in setViewmodel, and getViewmodel returns it as is, which may be null.
   */
  @Bindable
  protected LocationSharingViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the views
   * are stored in final fields and never replaced.
   */
  protected ActivityShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView arrow, AppCompatImageView backButton, MaterialButton buttonCoverageMap,
      MaterialCardView cardViewDragMap, MaterialCardView cardViewNavigation,
      ConstraintLayout constrainLayoutRoot, ImageView imageViewDrag, RelativeLayout imageViewMarker,
      ImageView imageViewNavigation, AppCompatImageView pointerView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.backButton = backButton;
    this.buttonCoverageMap = buttonCoverageMap;
    this.cardViewDragMap = cardViewDragMap;
    this.cardViewNavigation = cardViewNavigation;
    this.constrainLayoutRoot = constrainLayoutRoot;
    this.imageViewDrag = imageViewDrag;
    this.imageViewMarker = imageViewMarker;
    this.imageViewNavigation = imageViewNavigation;
    this.pointerView = pointerView;
    this.topLayout = topLayout;
  }

  public abstract void setViewmodel(@Nullable LocationSharingViewModel viewmodel);

  @Nullable
  public LocationSharingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLocationBinding>inflateInternal(inflater, R.layout.activity_share_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLocationBinding>inflateInternal(inflater, R.layout.activity_share_location, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityShareLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareLocationBinding)bind(component, view, R.layout.activity_share_location);
  }
}
