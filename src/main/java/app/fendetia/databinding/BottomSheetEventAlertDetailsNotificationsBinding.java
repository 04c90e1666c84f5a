/*
 * Declares the view fields and factory methods for the
 * bottom_sheet_event_alert_details_notifications layout. The constructor receives each view
 * already located by a concrete subclass and stores it in a public final field. The static inflate
 * and bind methods pass that layout id to ViewDataBinding, which builds the concrete binding that
 * is returned. Overloads without a component argument use DataBindingUtil's default component, and
 * the ones that take one are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds no binding logic itself; callers get instances only through inflate or bind.
 */
public abstract class BottomSheetEventAlertDetailsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetDetailRoot;

  @NonNull
  public final ConstraintLayout constrainLayoutRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutData;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final CircularImageView imageViewUserProfile;

  @NonNull
  public final ConstraintLayout linearLayoutUpdates;

  @NonNull
  public final ConstraintLayout linearLayoutUserInfoAlert;

  @NonNull
  public final RecyclerView recyclerViewUpdates;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewMilesAway;

  @NonNull
  public final AppCompatTextView textViewStatus;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewUserTitle;

  @NonNull
  public final AppCompatTextView tvUpdates;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The view arguments arrive in the same order as the fields they fill.
   */
  protected BottomSheetEventAlertDetailsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetDetailRoot,
      ConstraintLayout constrainLayoutRoot, ConstraintLayout constraintLayoutData,
      AppCompatImageView imageViewClose, CircularImageView imageViewUserProfile,
      ConstraintLayout linearLayoutUpdates, ConstraintLayout linearLayoutUserInfoAlert,
      RecyclerView recyclerViewUpdates, AppCompatTextView textViewDescription,
      AppCompatTextView textViewMilesAway, AppCompatTextView textViewStatus,
      AppCompatTextView textViewTime, AppCompatTextView textViewTitle,
      AppCompatTextView textViewUserTitle, AppCompatTextView tvUpdates, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDetailRoot = bottomSheetDetailRoot;
    this.constrainLayoutRoot = constrainLayoutRoot;
    this.constraintLayoutData = constraintLayoutData;
    this.imageViewClose = imageViewClose;
    this.imageViewUserProfile = imageViewUserProfile;
    this.linearLayoutUpdates = linearLayoutUpdates;
    this.linearLayoutUserInfoAlert = linearLayoutUserInfoAlert;
    this.recyclerViewUpdates = recyclerViewUpdates;
    this.textViewDescription = textViewDescription;
    this.textViewMilesAway = textViewMilesAway;
    this.textViewStatus = textViewStatus;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewUserTitle = textViewUserTitle;
    this.tvUpdates = tvUpdates;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomSheetEventAlertDetailsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEventAlertDetailsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params, and the caller adds the view later.
    return ViewDataBinding.<BottomSheetEventAlertDetailsNotificationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_event_alert_details_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEventAlertDetailsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEventAlertDetailsNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is built unattached and without parent layout
    // params.
    return ViewDataBinding.<BottomSheetEventAlertDetailsNotificationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_event_alert_details_notifications, null, false, component);
  }

  public static BottomSheetEventAlertDetailsNotificationsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEventAlertDetailsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id and the given view.
    return (BottomSheetEventAlertDetailsNotificationsBinding)bind(component, view, R.layout.bottom_sheet_event_alert_details_notifications);
  }
}
