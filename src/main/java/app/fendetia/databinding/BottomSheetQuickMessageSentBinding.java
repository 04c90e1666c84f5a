/*
 * Holds typed references to the quick-message-sent sheet's views and its view model, and offers
 * the ways to get a binding for layout bottom_sheet_quick_message_sent. The inflate overloads
 * create the views from that layout, while bind wraps a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the view fields through the constructor and implements setViewmodel.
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
import app.fendetia.v3.modules.home.quickreply.QuickMessageSentBottomSheetViewModel;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Sheet shown after a quick reply was sent: the agency logo, the sent message text, and the choice
 * to continue in the chat or close.
 */
public abstract class BottomSheetQuickMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinueChat;

  @NonNull
  public final ConstraintLayout constraintLayoutOption;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewLineNear;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; null until a view model
   * has been set.
   */
  @Bindable
  protected QuickMessageSentBottomSheetViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may watch. The views
   * arrive already cast, in the order the subclass takes them from its bindings array.
   */
  protected BottomSheetQuickMessageSentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton buttonContinueChat,
      ConstraintLayout constraintLayoutOption, CircularImageView imageViewAgencyLogo,
      AppCompatImageView imageViewClose, AppCompatTextView textViewDescription,
      AppCompatTextView textViewTitle, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueChat = buttonContinueChat;
    this.constraintLayoutOption = constraintLayoutOption;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewClose = imageViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewLineNear = viewLineNear;
  }

  public abstract void setViewmodel(@Nullable QuickMessageSentBottomSheetViewModel viewmodel);

  @Nullable
  public QuickMessageSentBottomSheetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetQuickMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetQuickMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetQuickMessageSentBinding>inflateInternal(inflater, R.layout.bottom_sheet_quick_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetQuickMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetQuickMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetQuickMessageSentBinding>inflateInternal(inflater, R.layout.bottom_sheet_quick_message_sent, null, false, component);
  }

  public static BottomSheetQuickMessageSentBinding bind(@NonNull View view) {
    // The view must come from bottom_sheet_quick_message_sent, because the component overload
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetQuickMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetQuickMessageSentBinding)bind(component, view, R.layout.bottom_sheet_quick_message_sent);
  }
}
