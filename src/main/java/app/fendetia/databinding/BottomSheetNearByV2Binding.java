/*
 * Holds the six view references of the bottom_sheet_near_by_v2 layout plus a bindable
 * ExploreNearByViewModel variable. BottomSheetNearByV2BindingImpl must implement setViewmodel so
 * that it stores into mViewmodel. getViewmodel reads that value back and returns null until one is
 * set. The static inflate and bind overloads without a component forward DataBindingUtil's default
 * component. The others call inflateInternal or bind with this layout's id, and the result is cast
 * to this type.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.ExploreNearByViewModel;

public abstract class BottomSheetNearByV2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetExplore;

  @NonNull
  public final ConstraintLayout constraintLayoutExplore;

  @NonNull
  public final ImageView imageViewCloseNearBy;

  @NonNull
  public final RecyclerView recyclerViewExplore;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLineNear;

  /**
   * Written only through setViewmodel in BottomSheetNearByV2BindingImpl, which also marks the
   * binding dirty and notifies property id 17.
   */
  @Bindable
  protected ExploreNearByViewModel mViewmodel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields;
   * BottomSheetNearByV2BindingImpl passes 3, for closeBtn, the list's itemList and scrollToTop.
   */
  protected BottomSheetNearByV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetExplore, ConstraintLayout constraintLayoutExplore,
      ImageView imageViewCloseNearBy, RecyclerView recyclerViewExplore, TextView textViewTitle,
      View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetExplore = bottomSheetExplore;
    this.constraintLayoutExplore = constraintLayoutExplore;
    this.imageViewCloseNearBy = imageViewCloseNearBy;
    this.recyclerViewExplore = recyclerViewExplore;
    this.textViewTitle = textViewTitle;
    this.viewLineNear = viewLineNear;
  }

  /**
   * An implementation must store the value in mViewmodel and schedule a rebind; in
   * BottomSheetNearByV2BindingImpl, null hides the close icon and shows the divider line.
   */
  public abstract void setViewmodel(@Nullable ExploreNearByViewModel viewmodel);

  @Nullable
  public ExploreNearByViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetNearByV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, though a non-null root still
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetNearByV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects bottom_sheet_near_by_v2, so the cast to this type matches what is
    // inflated.
    return ViewDataBinding.<BottomSheetNearByV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_near_by_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNearByV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetNearByV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<BottomSheetNearByV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_near_by_v2, null, false, component);
  }

  public static BottomSheetNearByV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetNearByV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bottom_sheet_near_by_v2 for the cast to succeed.
    return (BottomSheetNearByV2Binding)bind(component, view, R.layout.bottom_sheet_near_by_v2);
  }
}
