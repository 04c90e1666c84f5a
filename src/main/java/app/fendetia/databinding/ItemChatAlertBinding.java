/*
 * Abstract binding for the chat alert item layout. It holds six view references and two bindable
 * variables, a click listener and an AlertChatItemViewModel, whose setters a subclass must
 * implement. The static inflate and bind methods pass R.layout.item_chat_alert to ViewDataBinding,
 * so they always produce a binding for that layout.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.AlertChatItemViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemChatAlertBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDetail;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected AlertChatItemViewModel mViewmodel;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount is the number of
   * observable slots that the subclass registers.
   */
  protected ItemChatAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imageViewAgencyLogo, AppCompatImageView map, AppCompatTextView textViewDate,
      AppCompatTextView textViewDetail, AppCompatTextView textViewTitle,
      AppCompatTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.map = map;
    this.textViewDate = textViewDate;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
    this.tvAddress = tvAddress;
  }

  /**
   * The setters are abstract so that the subclass can record the change and request a rebind. The
   * getters simply return the last value set.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable AlertChatItemViewModel viewmodel);

  @Nullable
  public AlertChatItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemChatAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so adapters resolve the same way as in
    // the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAlertBinding>inflateInternal(inflater, R.layout.item_chat_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a hierarchy.
    return ViewDataBinding.<ItemChatAlertBinding>inflateInternal(inflater, R.layout.item_chat_alert, null, false, component);
  }

  public static ItemChatAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_alert layout for the cast to hold.
    return (ItemChatAlertBinding)bind(component, view, R.layout.item_chat_alert);
  }
}
