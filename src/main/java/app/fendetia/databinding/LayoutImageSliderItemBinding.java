/*
 * Declares the typed holder for the image slider item layout. It has three public views (the image
 * and two play-overlay image views), a bindable click listener and a bindable ImageViewModel.
 * Every static inflate and bind overload ends in a call naming R.layout.layout_image_slider_item.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.alerts.ImageViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

public abstract class LayoutImageSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView playBg;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected ImageViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch. The three views
   * arrive already found in the inflated layout and stay fixed for the life of the binding.
   */
  protected LayoutImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAttachment, AppCompatImageView play, AppCompatImageView playBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAttachment = imageViewAttachment;
    this.play = play;
    this.playBg = playBg;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    // Returns whatever setListener last stored, or null before any call. Reading it does not
    // trigger binding.
    return mListener;
  }

  public abstract void setViewmodel(@Nullable ImageViewModel viewmodel);

  @Nullable
  public ImageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageSliderItemBinding>inflateInternal(inflater, R.layout.layout_image_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutImageSliderItemBinding>inflateInternal(inflater, R.layout.layout_image_slider_item, null, false, component);
  }

  public static LayoutImageSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_image_slider_item.
    return (LayoutImageSliderItemBinding)bind(component, view, R.layout.layout_image_slider_item);
  }
}
