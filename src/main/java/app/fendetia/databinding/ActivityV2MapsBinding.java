/*
 * Holds typed references to every view and included sub-layout of the activity_v2_maps layout,
 * plus a bindable DashboardViewModel variable, so screen code can reach views without calling
 * findViewById. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and calls the protected constructor with the views already located.
 * The constructor stores each reference and links the seven included layout bindings as contained
 * bindings, so they follow this binding's rebinds. The viewmodel setter is abstract and is left to
 * the concrete subclass.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.DashboardViewModel;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nex3z.notificationbadge.NotificationBadge;

public abstract class ActivityV2MapsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view. Like the other Binding-typed fields,
   * it is registered with setContainedBinding in the constructor.
   */
  @NonNull
  public final BottomSheetAlertDetailsBinding alertDetails;

  @NonNull
  public final BottomSheetChatAgencyBinding bottomSheetChatAgency;

  @NonNull
  public final BottomSheetNearByV2Binding bottomSheetExplore;

  @NonNull
  public final BottomSheetExploreNoDataV2Binding bottomSheetExploreNoData;

  @NonNull
  public final BottomSheetCardDetailsBinding cardDetails;

  /**
   * The card, image, text and plain views below are set once in the constructor, and every field
   * is final, so a reference stays tied to the view it was built with.
   */
  @NonNull
  public final MaterialCardView cardViewAround;

  @NonNull
  public final MaterialCardView cardViewNavigation;

  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final MaterialCardView cardViewUser;

  @NonNull
  public final CircularImageView civAgencyLogo;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final MaterialCardView closeBtn;

  @NonNull
  public final BottomSheetCmdV2Binding cmdDetails;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialCardView cvShare;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetEventAlertDetailsBinding eventAlertDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NotificationBadge messageBadge;

  @NonNull
  public final NotificationBadge notificationBadge;

  @NonNull
  public final TextView textViewAround;

  @NonNull
  public final View viewDarkBottom;

  @NonNull
  public final View viewDarkTop;

  /**
   * Backing field for the bindable viewmodel variable. It starts as null, so getViewmodel returns
   * null until the subclass's setter assigns a value.
   */
  @Bindable
  protected DashboardViewModel mViewmodel;

  /**
   * Called only by a subclass that has already found these views in the inflated hierarchy.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected ActivityV2MapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetAlertDetailsBinding alertDetails,
      BottomSheetChatAgencyBinding bottomSheetChatAgency,
      BottomSheetNearByV2Binding bottomSheetExplore,
      BottomSheetExploreNoDataV2Binding bottomSheetExploreNoData,
      BottomSheetCardDetailsBinding cardDetails, MaterialCardView cardViewAround,
      MaterialCardView cardViewNavigation, MaterialCardView cardViewNotification,
      MaterialCardView cardViewUser, CircularImageView civAgencyLogo, ImageView clearText,
      MaterialCardView closeBtn, BottomSheetCmdV2Binding cmdDetails,
      ConstraintLayout constraintLayout4, MaterialCardView cvShare, View divider,
      BottomSheetEventAlertDetailsBinding eventAlertDetails, Guideline guideline,
      AppCompatImageView imageMessage, ImageView imageViewNavigation,
      ImageView imageViewNotification, ImageView imageViewUser, AppCompatImageView ivShare,
      NotificationBadge messageBadge, NotificationBadge notificationBadge, TextView textViewAround,
      View viewDarkBottom, View viewDarkTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDetails = alertDetails;
    // Linking the nested binding ties it to this binding, so rebinding this layout also drives the
    // included layout instead of leaving it to be executed on its own.
    setContainedBinding(this.alertDetails);
    this.bottomSheetChatAgency = bottomSheetChatAgency;
    setContainedBinding(this.bottomSheetChatAgency);
    this.bottomSheetExplore = bottomSheetExplore;
    setContainedBinding(this.bottomSheetExplore);
    this.bottomSheetExploreNoData = bottomSheetExploreNoData;
    setContainedBinding(this.bottomSheetExploreNoData);
    this.cardDetails = cardDetails;
    setContainedBinding(this.cardDetails);
    this.cardViewAround = cardViewAround;
    this.cardViewNavigation = cardViewNavigation;
    this.cardViewNotification = cardViewNotification;
    this.cardViewUser = cardViewUser;
    this.civAgencyLogo = civAgencyLogo;
    this.clearText = clearText;
    this.closeBtn = closeBtn;
    this.cmdDetails = cmdDetails;
    setContainedBinding(this.cmdDetails);
    this.constraintLayout4 = constraintLayout4;
    this.cvShare = cvShare;
    this.divider = divider;
    this.eventAlertDetails = eventAlertDetails;
    setContainedBinding(this.eventAlertDetails);
    this.guideline = guideline;
    this.imageMessage = imageMessage;
    this.imageViewNavigation = imageViewNavigation;
    this.imageViewNotification = imageViewNotification;
    this.imageViewUser = imageViewUser;
    this.ivShare = ivShare;
    this.messageBadge = messageBadge;
    this.notificationBadge = notificationBadge;
    this.textViewAround = textViewAround;
    this.viewDarkBottom = viewDarkBottom;
    this.viewDarkTop = viewDarkTop;
  }

  /**
   * The subclass decides how a new viewmodel, or null, is applied to the views.
   */
  public abstract void setViewmodel(@Nullable DashboardViewModel viewmodel);

  @Nullable
  public DashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityV2MapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_v2_maps and returns its binding. component may be null, in which
   * case no custom binding component is supplied.
   */
  @NonNull
  @Deprecated
  public static ActivityV2MapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityV2MapsBinding>inflateInternal(inflater, R.layout.activity_v2_maps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached. The caller attaches it, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityV2MapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityV2MapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityV2MapsBinding>inflateInternal(inflater, R.layout.activity_v2_maps, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view should be the
   * root of an activity_v2_maps hierarchy.
   */
  public static ActivityV2MapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityV2MapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityV2MapsBinding)bind(component, view, R.layout.activity_v2_maps);
  }
}
