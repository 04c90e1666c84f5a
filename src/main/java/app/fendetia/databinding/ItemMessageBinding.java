/*
 * Declares the view handles and the two bindable variables for the message-row layout, plus the
 * static entry points that inflate that layout or attach to an existing view of it. Each inflate
 * or bind overload without a component fills in DataBindingUtil's default component and forwards
 * to its component-taking twin, which hands R.layout.item_message to ViewDataBinding so the
 * concrete binding comes back typed as this class. The views are fixed at construction; the
 * listener and view model live in protected fields that the subclass setters assign and the
 * getters here only read.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.MessageItemViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activeSince;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final AppCompatTextView lastMsg;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView titleHeader;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View unreadMessage;

  @NonNull
  public final View viewDivider;

  /**
   * Assigned only through the abstract setListener; getListener returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected MessageItemViewModel mViewmodel;

  /**
   * Every view arrives already resolved from the layout and is stored in a final field;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activeSince, CircularImageView imageViewAgencyLogo,
      AppCompatTextView lastMsg, AppCompatTextView time, AppCompatTextView titleHeader,
      ConstraintLayout topLayout, View unreadMessage, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSince = activeSince;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.lastMsg = lastMsg;
    this.time = time;
    this.titleHeader = titleHeader;
    this.topLayout = topLayout;
    this.unreadMessage = unreadMessage;
    this.viewDivider = viewDivider;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable MessageItemViewModel viewmodel);

  @Nullable
  public MessageItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for R.layout.item_message; the type argument only fixes
    // the return type.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_message layout.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
