/*
 * Declares typed handles for every view of the alert detail bottom sheet layout, plus the static
 * entry points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bottom_sheet_alerts_detail, and each bind overload ends in the library's bind with
 * the same layout id, so the data binding library picks the concrete class for that layout. The
 * protected constructor receives every view already located and stores it in a final field, so
 * callers reach views through these fields instead of findViewById. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() and forward to the component-taking forms.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.mikhaellopez.circularimageview.CircularImageView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract so that the layout's concrete binding subclass does the view lookup; every field here
 * is fixed once construction finishes.
 */
public abstract class BottomSheetAlertsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetDetailRoot;

  @NonNull
  public final ConstraintLayout constrainLayoutRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutData;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final CircularImageView imageViewUserProfile;

  @NonNull
  public final CircleIndicator2 indicatorImages;

  @NonNull
  public final LinearLayout linearLayoutDetails;

  @NonNull
  public final LinearLayout linearLayoutInstructions;

  @NonNull
  public final LinearLayout linearLayoutUpdates;

  @NonNull
  public final LinearLayout linearLayoutUserInfoAlert;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final RecyclerView recyclerViewUpdates;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewIncidentNumber;

  @NonNull
  public final TextView textViewIncidentNumberLBL;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final TextView textViewMilesAway;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserTitle;

  @NonNull
  public final View viewLine;

  /**
   * Typed as RecyclerView, so the images it shows come from whatever adapter and layout manager
   * callers attach.
   */
  @NonNull
  public final RecyclerView viewPagerImages;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The remaining
   * arguments must arrive in exactly this order, because each is assigned by position to the field
   * of the same name.
   */
  protected BottomSheetAlertsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetDetailRoot, ConstraintLayout constrainLayoutRoot,
      ConstraintLayout constraintLayoutData, ImageView imageViewClose, CircularImageView imageViewUserProfile,
      CircleIndicator2 indicatorImages, LinearLayout linearLayoutDetails, LinearLayout linearLayoutInstructions,
      LinearLayout linearLayoutUpdates, LinearLayout linearLayoutUserInfoAlert,
      RecyclerView recyclerViewAttachment, RecyclerView recyclerViewUpdates, TextView textViewDescription,
      TextView textViewDetail, TextView textViewIncidentNumber, TextView textViewIncidentNumberLBL,
      TextView textViewInstructions, TextView textViewMilesAway, TextView textViewStatus, TextView textViewTime,
      TextView textViewTitle, TextView textViewUserTitle, View viewLine, RecyclerView viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDetailRoot = bottomSheetDetailRoot;
    this.constrainLayoutRoot = constrainLayoutRoot;
    this.constraintLayoutData = constraintLayoutData;
    this.imageViewClose = imageViewClose;
    this.imageViewUserProfile = imageViewUserProfile;
    this.indicatorImages = indicatorImages;
    this.linearLayoutDetails = linearLayoutDetails;
    this.linearLayoutInstructions = linearLayoutInstructions;
    this.linearLayoutUpdates = linearLayoutUpdates;
    this.linearLayoutUserInfoAlert = linearLayoutUserInfoAlert;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.recyclerViewUpdates = recyclerViewUpdates;
    this.textViewDescription = textViewDescription;
    this.textViewDetail = textViewDetail;
    this.textViewIncidentNumber = textViewIncidentNumber;
    this.textViewIncidentNumberLBL = textViewIncidentNumberLBL;
    this.textViewInstructions = textViewInstructions;
    this.textViewMilesAway = textViewMilesAway;
    this.textViewStatus = textViewStatus;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewUserTitle = textViewUserTitle;
    this.viewLine = viewLine;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(), so a component set globally through
   * DataBindingUtil applies here.
   */
  @NonNull
  public static BottomSheetAlertsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null no parent
    // LayoutParams are applied to the top-level view.
    return ViewDataBinding.<BottomSheetAlertsDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_alerts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAlertsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back detached and without
    // parent LayoutParams.
    return ViewDataBinding.<BottomSheetAlertsDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_alerts_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that was inflated some other way, using the default component.
   */
  public static BottomSheetAlertsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAlertsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id fixes which binding class the library creates for
    // the view.
    return (BottomSheetAlertsDetailBinding)bind(component, view, R.layout.bottom_sheet_alerts_detail);
  }
}
