/*
 * Typed handle on the bottom_sheet_cmd_v2 layout, which shows incident data. It exposes three
 * constraint layouts, a close image, six text views and a divider view, plus the bound
 * CMDIncidentDataViewModel. The static inflate and bind methods build it from the layout resource
 * through ViewDataBinding, and a subclass supplies setViewmodel and the work of pushing view-model
 * values into these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.CMDIncidentDataViewModel;

public abstract class BottomSheetCmdV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetDetailRoot;

  @NonNull
  public final ConstraintLayout constrainLayoutRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutData;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewIncidentNumber;

  @NonNull
  public final TextView textViewIncidentNumberLBL;

  @NonNull
  public final TextView textViewMilesAway;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as is, null until one is set.
   */
  @Bindable
  protected CMDIncidentDataViewModel mViewmodel;

  protected BottomSheetCmdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetDetailRoot, ConstraintLayout constrainLayoutRoot,
      ConstraintLayout constraintLayoutData, ImageView imageViewClose,
      TextView textViewDescription, TextView textViewIncidentNumber,
      TextView textViewIncidentNumberLBL, TextView textViewMilesAway, TextView textViewTime,
      TextView textViewTitle, View viewLine) {
    // The views arrive already located in the inflated tree, and the final fields keep them for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDetailRoot = bottomSheetDetailRoot;
    this.constrainLayoutRoot = constrainLayoutRoot;
    this.constraintLayoutData = constraintLayoutData;
    this.imageViewClose = imageViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewIncidentNumber = textViewIncidentNumber;
    this.textViewIncidentNumberLBL = textViewIncidentNumberLBL;
    this.textViewMilesAway = textViewMilesAway;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, so how a view model reaches the views depends on the concrete binding class.
   */
  public abstract void setViewmodel(@Nullable CMDIncidentDataViewModel viewmodel);

  @Nullable
  public CMDIncidentDataViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetCmdV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set for the app, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCmdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<BottomSheetCmdV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_cmd_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCmdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCmdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<BottomSheetCmdV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_cmd_v2, null, false, component);
  }

  public static BottomSheetCmdV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCmdV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from bottom_sheet_cmd_v2 rather than creating new views;
    // the cast relies on the view coming from this layout.
    return (BottomSheetCmdV2Binding)bind(component, view, R.layout.bottom_sheet_cmd_v2);
  }
}
