/*
 * Declares the typed binding for the item_gallery_chat layout. It holds six view fields found in
 * that layout plus two bound variables, an OnItemClickListener and a GalleryItemViewModel. A
 * subclass implements setListener and setViewmodel, and the getters return whatever was last
 * stored. The static factories either inflate the layout, filling in DataBindingUtil's default
 * component when none is given, or attach to an already inflated view through bind.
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
import app.fendetia.v3.modules.home.chatagency.GalleryItemViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class ItemGalleryChatBinding extends ViewDataBinding {
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final AppCompatImageView imageSendingFailedAlert;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView playBg;

  @NonNull
  public final AppCompatTextView textSendingFailedAlert;

  @NonNull
  public final ConstraintLayout userMsg;

  /**
   * mListener and mViewmodel are independent. Either may be null while the other is set, and each
   * has its own abstract setter.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected GalleryItemViewModel mViewmodel;

  /**
   * The views arrive already looked up from the inflated layout, so each field is final.
   * _localFieldCount goes to the base class, which sizes its observable tracking from it.
   */
  protected ItemGalleryChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskableFrameLayout frmMaskAnimated, AppCompatImageView imageSendingFailedAlert,
      AppCompatImageView play, AppCompatImageView playBg, AppCompatTextView textSendingFailedAlert,
      ConstraintLayout userMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmMaskAnimated = frmMaskAnimated;
    this.imageSendingFailedAlert = imageSendingFailedAlert;
    this.play = play;
    this.playBg = playBg;
    this.textSendingFailedAlert = textSendingFailedAlert;
    this.userMsg = userMsg;
  }

  /**
   * The getters return only what a subclass's setters last stored; until then, both return null.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable GalleryItemViewModel viewmodel);

  @Nullable
  public GalleryItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes root's layout params but is not added to root.
    return ViewDataBinding.<ItemGalleryChatBinding>inflateInternal(inflater, R.layout.item_gallery_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout params stay unset until a container adds the view.
    return ViewDataBinding.<ItemGalleryChatBinding>inflateInternal(inflater, R.layout.item_gallery_chat, null, false, component);
  }

  public static ItemGalleryChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_gallery_chat instead of inflating it again.
    return (ItemGalleryChatBinding)bind(component, view, R.layout.item_gallery_chat);
  }
}
