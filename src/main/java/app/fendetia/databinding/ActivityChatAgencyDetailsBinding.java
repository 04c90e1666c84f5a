/*
 * Holds typed references to the agency chat screen's views: a message list, a text input with
 * camera, mic and record controls, header views, and five included bottom-sheet layouts. It also
 * holds the ChatAgencyDetailsViewModel the layout binds against. The static inflate and bind
 * methods obtain an instance for R.layout.activity_chat_agency_details through the data binding
 * library. The constructor stores each view and registers every included bottom-sheet binding as
 * contained, so their rebind requests go through this binding. The model lives in the @Bindable
 * field mViewmodel: a subclass implements setViewmodel, and getViewmodel only reads the field.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel;
import app.fendetia.v3.utils.CustomNestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityChatAgencyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activeSince;

  @NonNull
  public final AppCompatTextView agencyDetails;

  @NonNull
  public final CircularImageView agencyIcon;

  /**
   * This is the binding of an included alert-details sheet, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final BottomSheetAlertDetailsBinding alertDetails;

  @NonNull
  public final ConstraintLayout awayLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout bottomChatBox;

  /**
   * Each field typed as a binding, like this one, belongs to an included layout and is registered
   * as contained in the constructor.
   */
  @NonNull
  public final BottomSheetConversationRatingBinding bottomSheetConversationRating;

  @NonNull
  public final BottomSheetProfileSharingBinding bottomSheetProfileShare;

  @NonNull
  public final BottomSheetTryAgainMsgBinding bottomSheetTryAgain;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final ConstraintLayout cameraRecordLt;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final BottomSheetEventAlertDetailsBinding eventDetails;

  @NonNull
  public final AppCompatTextView hiddenProfileView;

  @NonNull
  public final AppCompatImageView hideAway;

  @NonNull
  public final AppCompatTextView hintRecording;

  @NonNull
  public final AppCompatImageView iconAway;

  @NonNull
  public final AppCompatImageView imageMic;

  @NonNull
  public final AppCompatImageView imagePin;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  /**
   * The field's type requires the layout to use the app's CustomNestedScrollView for this view,
   * not a plain NestedScrollView.
   */
  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final ConstraintLayout rightLt;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleHeader;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutInner;

  @NonNull
  public final ConstraintLayout topScrollableLayout;

  @NonNull
  public final ConstraintLayout viewDivider;

  @NonNull
  public final MaterialButton viewProfile;

  @Bindable
  protected ChatAgencyDetailsViewModel mViewmodel;

  /**
   * The view parameters arrive in field order and are passed in positionally. Adding or removing a
   * field means changing this signature and every caller in step.
   */
  protected ActivityChatAgencyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activeSince, AppCompatTextView agencyDetails,
      CircularImageView agencyIcon, BottomSheetAlertDetailsBinding alertDetails,
      ConstraintLayout awayLayout, AppCompatImageView backButton, ConstraintLayout bottomChatBox,
      BottomSheetConversationRatingBinding bottomSheetConversationRating,
      BottomSheetProfileSharingBinding bottomSheetProfileShare,
      BottomSheetTryAgainMsgBinding bottomSheetTryAgain, AppCompatImageView cameraIcon,
      ConstraintLayout cameraRecordLt, AppCompatEditText editText,
      BottomSheetEventAlertDetailsBinding eventDetails, AppCompatTextView hiddenProfileView,
      AppCompatImageView hideAway, AppCompatTextView hintRecording, AppCompatImageView iconAway,
      AppCompatImageView imageMic, AppCompatImageView imagePin, CircularImageView imageViewAgencyLogo,
      CustomNestedScrollView nestedScrollView, LinearLayout profileButton,
      AppCompatImageView profileIcon, RecyclerView rec, AppCompatImageView recordIcon,
      ConstraintLayout rightLt, AppCompatTextView title, AppCompatTextView titleHeader,
      ConstraintLayout topLayout, ConstraintLayout topLayoutInner,
      ConstraintLayout topScrollableLayout, ConstraintLayout viewDivider, MaterialButton viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSince = activeSince;
    this.agencyDetails = agencyDetails;
    this.agencyIcon = agencyIcon;
    this.alertDetails = alertDetails;
    // Registers the included alert sheet as contained, so a rebind it requests is forwarded to
    // this binding instead of being scheduled on its own. The other four included sheets below get
    // the same call.
    setContainedBinding(this.alertDetails);
    this.awayLayout = awayLayout;
    this.backButton = backButton;
    this.bottomChatBox = bottomChatBox;
    this.bottomSheetConversationRating = bottomSheetConversationRating;
    setContainedBinding(this.bottomSheetConversationRating);
    this.bottomSheetProfileShare = bottomSheetProfileShare;
    setContainedBinding(this.bottomSheetProfileShare);
    this.bottomSheetTryAgain = bottomSheetTryAgain;
    setContainedBinding(this.bottomSheetTryAgain);
    this.cameraIcon = cameraIcon;
    this.cameraRecordLt = cameraRecordLt;
    this.editText = editText;
    this.eventDetails = eventDetails;
    setContainedBinding(this.eventDetails);
    this.hiddenProfileView = hiddenProfileView;
    this.hideAway = hideAway;
    this.hintRecording = hintRecording;
    this.iconAway = iconAway;
    this.imageMic = imageMic;
    this.imagePin = imagePin;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.nestedScrollView = nestedScrollView;
    this.profileButton = profileButton;
    this.profileIcon = profileIcon;
    this.rec = rec;
    this.recordIcon = recordIcon;
    this.rightLt = rightLt;
    this.title = title;
    this.titleHeader = titleHeader;
    this.topLayout = topLayout;
    this.topLayoutInner = topLayoutInner;
    this.topScrollableLayout = topScrollableLayout;
    this.viewDivider = viewDivider;
    this.viewProfile = viewProfile;
  }

  /**
   * Implemented by the concrete subclass for this layout; null is an accepted value.
   */
  public abstract void setViewmodel(@Nullable ChatAgencyDetailsViewModel viewmodel);

  @Nullable
  public ChatAgencyDetailsViewModel getViewmodel() {
    // Returns the model last set, or null if none has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static ActivityChatAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that lets a caller pass an explicit binding component.
    return ViewDataBinding.<ActivityChatAgencyDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_agency_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and the caller must place it.
    return ViewDataBinding.<ActivityChatAgencyDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_agency_details, null, false, component);
  }

  public static ActivityChatAgencyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatAgencyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_chat_agency_details; the cast relies on the
    // library returning this layout's binding class.
    return (ActivityChatAgencyDetailsBinding)bind(component, view, R.layout.activity_chat_agency_details);
  }
}
