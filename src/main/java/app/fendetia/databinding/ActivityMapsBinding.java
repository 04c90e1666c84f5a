/*
 * Abstract binding for the older maps layout: thirteen view references and four included
 * bottom-sheet bindings, with no variables. The constructor stores each reference and links each
 * include to this binding as its container; every inflate and bind overload goes through
 * ViewDataBinding with R.layout.activity_maps, and the short ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.notificationbadge.NotificationBadge;

/**
 * The older dashboard: the map with the user, notification, around-me and navigation buttons over
 * it, and its bottom sheets (explore list, card detail, alert detail, no data).
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout, not a child binding, unlike the four bottomSheet fields after it.
   */
  @NonNull
  public final LinearLayout bottomSheetAlert;

  /**
   * Child bindings of included layouts; their own fields hold their views.
   */
  @NonNull
  public final BottomSheetAlertsDetailBinding bottomSheetDetailAlert;

  @NonNull
  public final BottomSheetNearByBinding bottomSheetExplore;

  @NonNull
  public final BottomSheetExploreDetailBinding bottomSheetExploreDetail;

  @NonNull
  public final BottomSheetExploreNoDataBinding bottomSheetExploreNoData;

  @NonNull
  public final MaterialCardView cardViewAround;

  @NonNull
  public final MaterialCardView cardViewNavigation;

  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final MaterialCardView cardViewUser;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final NotificationBadge notificationBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewAround;

  @NonNull
  public final View viewDarkBottom;

  @NonNull
  public final View viewDarkTop;

  /**
   * Arguments arrive in field order; the four includes are bindings already created by the caller,
   * not views.
   */
  protected ActivityMapsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout bottomSheetAlert,
      BottomSheetAlertsDetailBinding bottomSheetDetailAlert,
      BottomSheetNearByBinding bottomSheetExplore,
      BottomSheetExploreDetailBinding bottomSheetExploreDetail,
      BottomSheetExploreNoDataBinding bottomSheetExploreNoData, MaterialCardView cardViewAround,
      MaterialCardView cardViewNavigation, MaterialCardView cardViewNotification,
      MaterialCardView cardViewUser, ImageView imageViewNavigation,
      ImageView imageViewNotification, ImageView imageViewUser,
      NotificationBadge notificationBadge, ProgressBar progressBar, TextView textViewAround,
      View viewDarkBottom, View viewDarkTop) {
    // ViewDataBinding receives the component, root and observed-field count before any reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.bottomSheetDetailAlert = bottomSheetDetailAlert;
    // Each include is linked as soon as it is stored, so its rebind requests go through this
    // binding.
    setContainedBinding(this.bottomSheetDetailAlert);
    this.bottomSheetExplore = bottomSheetExplore;
    setContainedBinding(this.bottomSheetExplore);
    this.bottomSheetExploreDetail = bottomSheetExploreDetail;
    setContainedBinding(this.bottomSheetExploreDetail);
    this.bottomSheetExploreNoData = bottomSheetExploreNoData;
    setContainedBinding(this.bottomSheetExploreNoData);
    this.cardViewAround = cardViewAround;
    this.cardViewNavigation = cardViewNavigation;
    this.cardViewNotification = cardViewNotification;
    this.cardViewUser = cardViewUser;
    this.imageViewNavigation = imageViewNavigation;
    this.imageViewNotification = imageViewNotification;
    this.imageViewUser = imageViewUser;
    this.notificationBadge = notificationBadge;
    this.progressBar = progressBar;
    this.textViewAround = textViewAround;
    this.viewDarkBottom = viewDarkBottom;
    this.viewDarkTop = viewDarkTop;
  }

  /**
   * attachToRoot true adds the new tree to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to the created binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from activity_maps, since the binding class is chosen
   * by that layout id.
   */
  @Deprecated
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
  }
}
