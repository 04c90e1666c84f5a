/*
 * Declares the views and the viewmodel slot of the audio seek bar item layout, and provides
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_audio_seek_bar, and every bind overload ends in the base bind with the same
 * layout. The overloads without a component pass DataBindingUtil's default component. setViewmodel
 * is left to a subclass, which stores the value and updates the views.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.AudioSeekBarItemViewModel;

public abstract class ItemAudioSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSendingFailedAlert;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView textSendingFailedAlert;

  @NonNull
  public final ConstraintLayout userMsg;

  /**
   * Holds the value given to setViewmodel; getViewmodel returns it as is, null until one is set.
   */
  @Bindable
  protected AudioSeekBarItemViewModel mViewmodel;

  protected ItemAudioSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSendingFailedAlert, AppCompatImageView playButton,
      AppCompatSeekBar seekbar, AppCompatTextView textSendingFailedAlert,
      ConstraintLayout userMsg) {
    // The views arrive already looked up by the subclass; _localFieldCount is passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSendingFailedAlert = imageSendingFailedAlert;
    this.playButton = playButton;
    this.seekbar = seekbar;
    this.textSendingFailedAlert = textSendingFailedAlert;
    this.userMsg = userMsg;
  }

  public abstract void setViewmodel(@Nullable AudioSeekBarItemViewModel viewmodel);

  @Nullable
  public AudioSeekBarItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSeekBarBinding>inflateInternal(inflater, R.layout.item_audio_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSeekBarBinding>inflateInternal(inflater, R.layout.item_audio_seek_bar, null, false, component);
  }

  public static ItemAudioSeekBarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this type in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemAudioSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioSeekBarBinding)bind(component, view, R.layout.item_audio_seek_bar);
  }
}
