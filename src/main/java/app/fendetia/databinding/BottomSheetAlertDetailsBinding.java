/*
 * Gives typed access to the views of the bottom_sheet_alert_details layout and to an
 * AlertsDetailViewModel bound to them. A caller gets an instance from one of the static inflate or
 * bind factories, and each of them ends in a ViewDataBinding helper that creates or binds the
 * layout and returns the concrete subclass. Subclasses fill the view fields through the
 * constructor and implement setViewmodel, which stores the model that getViewmodel later returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.AlertsDetailViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class BottomSheetAlertDetailsBinding extends ViewDataBinding {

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
   * Typed as a RecyclerView rather than a pager widget, so code that drives it must use the
   * RecyclerView API.
   */
  @NonNull
  public final RecyclerView viewPagerImages;

  @Bindable
  protected AlertsDetailViewModel mViewmodel;

  /**
   * Takes every view as a separate argument in a fixed order, so a subclass must pass the views in
   * exactly this sequence or the fields end up holding the wrong widgets.
   */
  protected BottomSheetAlertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetDetailRoot, ConstraintLayout constrainLayoutRoot,
      ConstraintLayout constraintLayoutData, ImageView imageViewClose,
      CircularImageView imageViewUserProfile, CircleIndicator2 indicatorImages,
      LinearLayout linearLayoutDetails, LinearLayout linearLayoutInstructions,
      LinearLayout linearLayoutUpdates, LinearLayout linearLayoutUserInfoAlert,
      RecyclerView recyclerViewAttachment, RecyclerView recyclerViewUpdates,
      TextView textViewDescription, TextView textViewDetail, TextView textViewIncidentNumber,
      TextView textViewIncidentNumberLBL, TextView textViewInstructions, TextView textViewMilesAway,
      TextView textViewStatus, TextView textViewTime, TextView textViewTitle,
      TextView textViewUserTitle, View viewLine, RecyclerView viewPagerImages) {
    // The base class receives the root view and the count of observable local fields, and uses
    // that count to track changes to bound data.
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
   * A subclass must store the argument in mViewmodel and schedule rebinding. Passing null clears
   * the model.
   */
  public abstract void setViewmodel(@Nullable AlertsDetailViewModel viewmodel);

  @Nullable
  public AlertsDetailViewModel getViewmodel() {
    // Returns null until setViewmodel has been called with a non-null model.
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflater still uses root to build
    // layout parameters for the new view but does not add the view to root.
    return ViewDataBinding.<BottomSheetAlertDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container, so whatever later adds it must supply them.
    return ViewDataBinding.<BottomSheetAlertDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_details, null, false, component);
  }

  @NonNull
  public static BottomSheetAlertDetailsBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast. The view must come
    // from bottom_sheet_alert_details for the cast to hold.
    return (BottomSheetAlertDetailsBinding)bind(component, view, R.layout.bottom_sheet_alert_details);
  }
}
