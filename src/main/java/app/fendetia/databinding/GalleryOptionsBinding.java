/*
 * Holds typed references to the views of the gallery_options layout: four text rows, three divider
 * views, and the bound GalleryOptionViewModel. Static factories either inflate that layout or wrap
 * a view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.gallery_options
 * to ViewDataBinding. A subclass implements setViewmodel and decides how the views react to the
 * model.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.GalleryOptionViewModel;

public abstract class GalleryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView camera;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView gallery;

  @NonNull
  public final AppCompatTextView videoRecorder;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * The bound model, null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Bindable
  protected GalleryOptionViewModel mViewmodel;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the binding's
   * life; _localFieldCount tells the base class how many observables may be registered.
   */
  protected GalleryOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView camera, AppCompatTextView cancel, AppCompatTextView gallery,
      AppCompatTextView videoRecorder, View viewDivider1, View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
    this.videoRecorder = videoRecorder;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Implementations store the model and request a rebind so the option rows reflect the new model.
   */
  public abstract void setViewmodel(@Nullable GalleryOptionViewModel viewmodel);

  @Nullable
  public GalleryOptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GalleryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryOptionsBinding>inflateInternal(inflater, R.layout.gallery_options, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<GalleryOptionsBinding>inflateInternal(inflater, R.layout.gallery_options, null, false, component);
  }

  public static GalleryOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gallery_options.
    return (GalleryOptionsBinding)bind(component, view, R.layout.gallery_options);
  }
}
