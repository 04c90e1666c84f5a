/*
 * Holds ten view references for the bottom_sheet_profile_sharing layout plus a bindable
 * ProfileSharingBottomViewModel. A subclass passes the views once through the protected
 * constructor, and they stay in final fields. setViewmodel is left to that subclass, and
 * getViewmodel returns the stored value, or null before one is set. The inflate overloads without
 * a component use DataBindingUtil's default component and then call inflateInternal with this
 * layout's id. bind attaches to a view tree already inflated from that layout.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel;

public abstract class BottomSheetProfileSharingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutOption;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView hideCheck;

  @NonNull
  public final AppCompatImageView hideProfileIcon;

  @NonNull
  public final AppCompatTextView hideText;

  @NonNull
  public final AppCompatImageView shareCheck;

  @NonNull
  public final AppCompatTextView shareContactView;

  @NonNull
  public final AppCompatImageView shareProfileIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewLineNear;

  /**
   * Written only by a subclass's setViewmodel; getViewmodel returns it unchanged.
   */
  @Bindable
  protected ProfileSharingBottomViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track, passed straight
   * to ViewDataBinding.
   */
  protected BottomSheetProfileSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutOption, View divider,
      AppCompatImageView hideCheck, AppCompatImageView hideProfileIcon, AppCompatTextView hideText,
      AppCompatImageView shareCheck, AppCompatTextView shareContactView,
      AppCompatImageView shareProfileIcon, AppCompatTextView title, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutOption = constraintLayoutOption;
    this.divider = divider;
    this.hideCheck = hideCheck;
    this.hideProfileIcon = hideProfileIcon;
    this.hideText = hideText;
    this.shareCheck = shareCheck;
    this.shareContactView = shareContactView;
    this.shareProfileIcon = shareProfileIcon;
    this.title = title;
    this.viewLineNear = viewLineNear;
  }

  /**
   * A subclass must store the value in mViewmodel so getViewmodel sees it.
   */
  public abstract void setViewmodel(@Nullable ProfileSharingBottomViewModel viewmodel);

  @Nullable
  public ProfileSharingBottomViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetProfileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, but a non-null root still supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetProfileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects bottom_sheet_profile_sharing, so the cast to this type matches what is
    // built.
    return ViewDataBinding.<BottomSheetProfileSharingBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProfileSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetProfileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until it
    // is added.
    return ViewDataBinding.<BottomSheetProfileSharingBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_sharing, null, false, component);
  }

  public static BottomSheetProfileSharingBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters registered as the default one apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetProfileSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottom_sheet_profile_sharing for the cast to succeed, since the
    // binding is found by this layout id.
    return (BottomSheetProfileSharingBinding)bind(component, view, R.layout.bottom_sheet_profile_sharing);
  }
}
