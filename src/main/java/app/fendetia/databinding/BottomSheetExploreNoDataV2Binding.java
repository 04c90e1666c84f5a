/*
 * Adds a NoExploreDataViewModel variable to the six views of bottom_sheet_explore_no_data_v2; the
 * implementation uses it to handle the coverage button. mViewmodel is read through getViewmodel
 * and written only by the subclass's setViewmodel, which also schedules a rebind. The inflate and
 * bind methods work as in the other bindings, keyed to this layout.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.NoExploreDataViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Dashboard sheet shown when nothing is around the visible map area, with the button that explores
 * the area again.
 */
public abstract class BottomSheetExploreNoDataV2Binding extends ViewDataBinding {
  /**
   * The implementation attaches the click listener to this button.
   */
  @NonNull
  public final MaterialButton buttonCoverageMap;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataExplore;

  @NonNull
  public final LinearLayout linearLayoutNoExplore;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLineNear;

  @Bindable
  protected NoExploreDataViewModel mViewmodel;

  /**
   * The view model is not a constructor argument; it starts null and arrives through setViewmodel.
   */
  protected BottomSheetExploreNoDataV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton buttonCoverageMap,
      ConstraintLayout constraintLayoutNoDataExplore, LinearLayout linearLayoutNoExplore,
      TextView textViewSubTitle, TextView textViewTitle, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCoverageMap = buttonCoverageMap;
    this.constraintLayoutNoDataExplore = constraintLayoutNoDataExplore;
    this.linearLayoutNoExplore = linearLayoutNoExplore;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.viewLineNear = viewLineNear;
  }

  /**
   * The concrete binding implements this: it stores the model, marks the binding dirty and
   * notifies listeners. Assigning mViewmodel directly would skip those steps.
   */
  public abstract void setViewmodel(@Nullable NoExploreDataViewModel viewmodel);

  /**
   * Returns null if no model has been set yet.
   */
  @Nullable
  public NoExploreDataViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetExploreNoDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreNoDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keyed to bottom_sheet_explore_no_data_v2; attachToRoot works as in the other bindings.
    return ViewDataBinding.<BottomSheetExploreNoDataV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_explore_no_data_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExploreNoDataV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreNoDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<BottomSheetExploreNoDataV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_explore_no_data_v2, null, false, component);
  }

  public static BottomSheetExploreNoDataV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExploreNoDataV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_explore_no_data_v2.
    return (BottomSheetExploreNoDataV2Binding)bind(component, view, R.layout.bottom_sheet_explore_no_data_v2);
  }
}
