/*
 * Holds typed references to the views of the activity_quick_reply layout, plus one bindable
 * QuickReplyViewModel variable, and offers factory methods that build an instance either by
 * inflating that layout or by binding an already-inflated view. Each factory that takes no
 * component fills in DataBindingUtil's default component and delegates to the overload that
 * accepts one. The abstract setViewmodel is left to a subclass, which stores the value in the
 * protected field that the getter reads.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.quickreply.QuickReplyViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.visualizer.amplitude.AudioRecordView;

public abstract class ActivityQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final BottomSheetQuickMessageSentBinding bottomSheetMessageSent;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final CircularImageView civAgencyLogo;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clLeftIcons;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clQuickItems;

  @NonNull
  public final ConstraintLayout clQuickShare;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final ConstraintLayout linearLayoutProgressBar;

  @NonNull
  public final AppCompatImageView progressBar;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final SwitchCompat switchIncident;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected QuickReplyViewModel mViewmodel;

  /**
   * Takes every view already resolved from the inflated layout, so the final fields are assigned
   * once and never reassigned; _localFieldCount goes straight to ViewDataBinding, which sizes its
   * tracking of observed fields by it.
   */
  protected ActivityQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, BottomSheetQuickMessageSentBinding bottomSheetMessageSent,
      AppCompatImageView cancel, CircularImageView civAgencyLogo, ConstraintLayout clAudio,
      ConstraintLayout clInput, ConstraintLayout clLeftIcons, ConstraintLayout clLocation,
      ConstraintLayout clPhoto, ConstraintLayout clQuickItems, ConstraintLayout clQuickShare,
      ConstraintLayout clVideo, AppCompatEditText editText, AppCompatImageView ivAudio,
      AppCompatImageView ivLocation, AppCompatImageView ivPhoto, AppCompatImageView ivVideo,
      ConstraintLayout linearLayoutProgressBar, AppCompatImageView progressBar,
      AppCompatImageView recordIcon, SwitchCompat switchIncident, AppCompatTextView tvSend,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.bottomSheetMessageSent = bottomSheetMessageSent;
    // Registers the nested sheet binding as contained in this one, so data binding treats it as
    // part of this binding rather than as an unrelated binding; without it the included sheet's
    // binding would not be tied to this one.
    setContainedBinding(this.bottomSheetMessageSent);
    this.cancel = cancel;
    this.civAgencyLogo = civAgencyLogo;
    this.clAudio = clAudio;
    this.clInput = clInput;
    this.clLeftIcons = clLeftIcons;
    this.clLocation = clLocation;
    this.clPhoto = clPhoto;
    this.clQuickItems = clQuickItems;
    this.clQuickShare = clQuickShare;
    this.clVideo = clVideo;
    this.editText = editText;
    this.ivAudio = ivAudio;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.progressBar = progressBar;
    this.recordIcon = recordIcon;
    this.switchIncident = switchIncident;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; the implementing subclass keeps the value in mViewmodel and decides how bound
   * expressions are refreshed.
   */
  public abstract void setViewmodel(@Nullable QuickReplyViewModel viewmodel);

  @Nullable
  public QuickReplyViewModel getViewmodel() {
    // Returns whatever the last setViewmodel call stored, possibly null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quick_reply under root and returns the binding
    // typed to this class; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the layout is inflated detached, with no parent
    // LayoutParams applied.
    return ViewDataBinding.<ActivityQuickReplyBinding>inflateInternal(inflater, R.layout.activity_quick_reply, null, false, component);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the activity_quick_reply layout and narrows the ViewDataBinding
    // result to this type; the view should come from that layout.
    return (ActivityQuickReplyBinding)bind(component, view, R.layout.activity_quick_reply);
  }
}
