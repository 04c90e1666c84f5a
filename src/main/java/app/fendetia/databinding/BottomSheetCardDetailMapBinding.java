/*
 * Declares typed handles for the views of the map card detail bottom sheet, plus static factories
 * for it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_card_detail_map, and the bind overloads end in the library's bind with
 * that layout id. The forms without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores each view it is given, so the concrete subclass decides which view
 * fills which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

public abstract class BottomSheetCardDetailMapBinding extends ViewDataBinding {
  /**
   * Outermost ConstraintLayout; the concrete binding passes the layout root here.
   */
  @NonNull
  public final ConstraintLayout bottomSheetNearBy;

  @NonNull
  public final MaterialCardView cardViewBanner;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewCloseNearBy;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewAboutLBL;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewMilesAway;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUrl;

  @NonNull
  public final TextView textViewUrlLBL;

  @NonNull
  public final View viewLineNear;

  /**
   * Arguments are assigned by position to the field of the same name, so the caller must keep this
   * exact order.
   */
  protected BottomSheetCardDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetNearBy, MaterialCardView cardViewBanner, ImageView imageViewBanner,
      ImageView imageViewCloseNearBy, TextView textViewAbout, TextView textViewAboutLBL,
      TextView textViewAddress, TextView textViewMilesAway, TextView textViewTitle, TextView textViewUrl,
      TextView textViewUrlLBL, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetNearBy = bottomSheetNearBy;
    this.cardViewBanner = cardViewBanner;
    this.imageViewBanner = imageViewBanner;
    this.imageViewCloseNearBy = imageViewCloseNearBy;
    this.textViewAbout = textViewAbout;
    this.textViewAboutLBL = textViewAboutLBL;
    this.textViewAddress = textViewAddress;
    this.textViewMilesAway = textViewMilesAway;
    this.textViewTitle = textViewTitle;
    this.textViewUrl = textViewUrl;
    this.textViewUrlLBL = textViewUrlLBL;
    this.viewLineNear = viewLineNear;
  }

  @NonNull
  public static BottomSheetCardDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies LayoutParams for
    // the top-level view.
    return ViewDataBinding.<BottomSheetCardDetailMapBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the top-level view has no parent LayoutParams until it
    // is added somewhere.
    return ViewDataBinding.<BottomSheetCardDetailMapBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_detail_map, null, false, component);
  }

  public static BottomSheetCardDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCardDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (BottomSheetCardDetailMapBinding)bind(component, view, R.layout.bottom_sheet_card_detail_map);
  }
}
