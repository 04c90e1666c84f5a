/*
 * Declares the typed binding for the view_place_type_dialog layout: sixteen views stored as public
 * final fields, plus a nullable PlaceTypeOptionViewModel that subclasses apply through
 * setViewmodel. The constructor only stores views that were already found. Every static inflate
 * and bind method goes through ViewDataBinding, and those without a component argument use the
 * default component from DataBindingUtil.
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
import app.fendetia.v3.modules.search.PlaceTypeOptionViewModel;

public abstract class ViewPlaceTypeDialogBinding extends ViewDataBinding {
  /**
   * Home, work and default place each get the same four views: a ConstraintLayout, an image, a
   * check image and a text.
   */
  @NonNull
  public final AppCompatImageView defaultPlace;

  @NonNull
  public final AppCompatImageView defaultPlaceCheck;

  @NonNull
  public final ConstraintLayout defaultPlaceLt;

  @NonNull
  public final AppCompatTextView defaultText;

  @NonNull
  public final ConstraintLayout favPlaceDialogLayout;

  @NonNull
  public final AppCompatImageView homeCheck;

  @NonNull
  public final AppCompatImageView homeImage;

  @NonNull
  public final ConstraintLayout homeLt;

  @NonNull
  public final AppCompatTextView homeText;

  /**
   * One text outside the three groups, like favPlaceDialogLayout and the two plain divider Views.
   */
  @NonNull
  public final AppCompatTextView selectPlace;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLineNear2;

  @NonNull
  public final AppCompatImageView workCheck;

  @NonNull
  public final AppCompatImageView workImage;

  @NonNull
  public final ConstraintLayout workLt;

  @NonNull
  public final AppCompatTextView workText;

  /**
   * Null until setViewmodel runs, and getViewmodel returns it unchanged.
   */
  @Bindable
  protected PlaceTypeOptionViewModel mViewmodel;

  /**
   * The parameters follow the field names in alphabetical order, so callers passing views by
   * position must keep that order. Swapping two views of the same type would compile but store the
   * wrong view in a field.
   */
  protected ViewPlaceTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView defaultPlace, AppCompatImageView defaultPlaceCheck,
      ConstraintLayout defaultPlaceLt, AppCompatTextView defaultText,
      ConstraintLayout favPlaceDialogLayout, AppCompatImageView homeCheck,
      AppCompatImageView homeImage, ConstraintLayout homeLt, AppCompatTextView homeText,
      AppCompatTextView selectPlace, View viewDivider, View viewLineNear2,
      AppCompatImageView workCheck, AppCompatImageView workImage, ConstraintLayout workLt,
      AppCompatTextView workText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPlace = defaultPlace;
    this.defaultPlaceCheck = defaultPlaceCheck;
    this.defaultPlaceLt = defaultPlaceLt;
    this.defaultText = defaultText;
    this.favPlaceDialogLayout = favPlaceDialogLayout;
    this.homeCheck = homeCheck;
    this.homeImage = homeImage;
    this.homeLt = homeLt;
    this.homeText = homeText;
    this.selectPlace = selectPlace;
    this.viewDivider = viewDivider;
    this.viewLineNear2 = viewLineNear2;
    this.workCheck = workCheck;
    this.workImage = workImage;
    this.workLt = workLt;
    this.workText = workText;
  }

  public abstract void setViewmodel(@Nullable PlaceTypeOptionViewModel viewmodel);

  @Nullable
  public PlaceTypeOptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewPlaceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ViewPlaceTypeDialogBinding>inflateInternal(inflater, R.layout.view_place_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaceTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewPlaceTypeDialogBinding>inflateInternal(inflater, R.layout.view_place_type_dialog, null, false, component);
  }

  public static ViewPlaceTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlaceTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_place_type_dialog.
    return (ViewPlaceTypeDialogBinding)bind(component, view, R.layout.view_place_type_dialog);
  }
}
