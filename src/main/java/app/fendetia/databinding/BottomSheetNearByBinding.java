/*
 * Holds direct references to the six views of the bottom_sheet_near_by layout in final fields and
 * offers static factories that inflate the layout or attach to an existing view. The factories
 * without a component argument pass DataBindingUtil's default component to the Object-typed
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's id.
 * BottomSheetNearByBindingImpl supplies the view instances through the protected constructor, so
 * each field is set once and never changes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

public abstract class BottomSheetNearByBinding extends ViewDataBinding {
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
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks;
   * BottomSheetNearByBindingImpl passes 0 because this layout binds no variables.
   */
  protected BottomSheetNearByBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static BottomSheetNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view tree is returned unattached, though a non-null root
    // still lets LayoutInflater give it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is built; the result is cast to this type, so the id
    // must match the layout this class describes.
    return ViewDataBinding.<BottomSheetNearByBinding>inflateInternal(inflater, R.layout.bottom_sheet_near_by, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<BottomSheetNearByBinding>inflateInternal(inflater, R.layout.bottom_sheet_near_by, null, false, component);
  }

  public static BottomSheetNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetNearByBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_near_by for the cast to hold, because the binding is
    // looked up by the layout id given here.
    return (BottomSheetNearByBinding)bind(component, view, R.layout.bottom_sheet_near_by);
  }
}
