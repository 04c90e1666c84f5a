/*
 * Holds typed references to the views of the bottom_sheet_try_again_msg layout, plus the bound
 * TryAgainBottomSheetViewModel. It offers static factories that either inflate that layout or wrap
 * a view that is already inflated. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.bottom_sheet_try_again_msg to ViewDataBinding, so every path ends in the same layout. A
 * subclass supplies setViewmodel and the rebinding work.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.TryAgainBottomSheetViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetTryAgainMsgBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCoverageMap;

  @NonNull
  public final ConstraintLayout constraintLayoutTryAgain;

  @NonNull
  public final LinearLayout linearLayoutNoExplore;

  @NonNull
  public final View viewLineNear;

  @Bindable
  protected TryAgainBottomSheetViewModel mViewmodel;

  /**
   * The subclass passes in views it has already found in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the binding can watch.
   */
  protected BottomSheetTryAgainMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCoverageMap, ConstraintLayout constraintLayoutTryAgain,
      LinearLayout linearLayoutNoExplore, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCoverageMap = buttonCoverageMap;
    this.constraintLayoutTryAgain = constraintLayoutTryAgain;
    this.linearLayoutNoExplore = linearLayoutNoExplore;
    this.viewLineNear = viewLineNear;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind, so getViewmodel returns
   * whatever was last passed here, including null.
   */
  public abstract void setViewmodel(@Nullable TryAgainBottomSheetViewModel viewmodel);

  @Nullable
  public TryAgainBottomSheetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetTryAgainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTryAgainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTryAgainMsgBinding>inflateInternal(inflater, R.layout.bottom_sheet_try_again_msg, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTryAgainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTryAgainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<BottomSheetTryAgainMsgBinding>inflateInternal(inflater, R.layout.bottom_sheet_try_again_msg, null, false, component);
  }

  public static BottomSheetTryAgainMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTryAgainMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_try_again_msg.
    return (BottomSheetTryAgainMsgBinding)bind(component, view, R.layout.bottom_sheet_try_again_msg);
  }
}
