/*
 * Typed access to the adapter_choose_media layout: a LinearLayout root holding a title text and a
 * divider. The factories inflate or bind the layout through ViewDataBinding using its id. The
 * protected constructor, called by the concrete subclass, stores the three views.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class AdapterChooseMediaBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  /**
   * Receives the root view, which is slot 0 of the mapped views in the concrete subclass.
   */
  @NonNull
  public final LinearLayout linearLayoutChooseMedia;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameter order must match the order in which the concrete subclass passes its casted
   * slots.
   */
  protected AdapterChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, LinearLayout linearLayoutChooseMedia, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.linearLayoutChooseMedia = linearLayoutChooseMedia;
    this.textViewTitle = textViewTitle;
  }

  /**
   * For a list row, pass the parent and false so the row gets layout params without being
   * attached.
   */
  @NonNull
  public static AdapterChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChooseMediaBinding>inflateInternal(inflater, R.layout.adapter_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<AdapterChooseMediaBinding>inflateInternal(inflater, R.layout.adapter_choose_media, null, false, component);
  }

  public static AdapterChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root LinearLayout of an inflated adapter_choose_media layout. The
    // result is cast from the library's general binding type.
    return (AdapterChooseMediaBinding)bind(component, view, R.layout.adapter_choose_media);
  }
}
