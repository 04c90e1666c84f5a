/*
 * Gives typed access to the six views of bottom_sheet_explore_no_data, including the coverage
 * button, and offers inflate and bind entry points tied to that layout id. The binding holds no
 * data variables. Showing text and reacting to buttonCoverageMap are left to the code that
 * inflates it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.button.MaterialButton;

/**
 * Sheet of the older dashboard shown when nothing is around the visible map area, with the button
 * that zooms out to the coverage area.
 */
public abstract class BottomSheetExploreNoDataBinding extends ViewDataBinding {
  /**
   * The binding attaches no listener; clicks do nothing until the caller sets one.
   */
  @NonNull
  public final MaterialButton buttonCoverageMap;

  /**
   * Root of the layout; the implementation passes slot 0 here.
   */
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

  /**
   * Arguments follow the order in which the implementation casts them. Swapping two views of the
   * same type would compile but point fields at the wrong views.
   */
  protected BottomSheetExploreNoDataBinding(Object _bindingComponent,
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

  @NonNull
  public static BottomSheetExploreNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root immediately or only takes layout
    // parameters from it.
    return ViewDataBinding.<BottomSheetExploreNoDataBinding>inflateInternal(inflater, R.layout.bottom_sheet_explore_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExploreNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached.
    return ViewDataBinding.<BottomSheetExploreNoDataBinding>inflateInternal(inflater, R.layout.bottom_sheet_explore_no_data, null, false, component);
  }

  public static BottomSheetExploreNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExploreNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from bottom_sheet_explore_no_data.
    return (BottomSheetExploreNoDataBinding)bind(component, view, R.layout.bottom_sheet_explore_no_data);
  }
}
