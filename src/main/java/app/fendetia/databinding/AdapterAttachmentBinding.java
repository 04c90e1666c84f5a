/*
 * Typed access to the three views of the adapter_attachment layout: a card whose image and text
 * show one attachment. The static inflate and bind factories pass the layout id to
 * ViewDataBinding. The concrete subclass supplies the views it found to the protected constructor,
 * which only stores them.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class AdapterAttachmentBinding extends ViewDataBinding {
  /**
   * The root view of the layout. The concrete subclass passes its root slot, index 0, into this
   * field.
   */
  @NonNull
  public final CardView cardViewAttachment;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final TextView textViewAttachment;

  protected AdapterAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAttachment, ImageView imageViewAttachment, TextView textViewAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAttachment = cardViewAttachment;
    this.imageViewAttachment = imageViewAttachment;
    this.textViewAttachment = textViewAttachment;
  }

  /**
   * Uses the default component. For a list row, pass the parent and false so the card gets its
   * layout params without being attached.
   */
  @NonNull
  public static AdapterAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAttachmentBinding>inflateInternal(inflater, R.layout.adapter_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates adapter_attachment with no parent and without attaching it.
    return ViewDataBinding.<AdapterAttachmentBinding>inflateInternal(inflater, R.layout.adapter_attachment, null, false, component);
  }

  public static AdapterAttachmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the card at the root of an inflated adapter_attachment layout. The result
    // is cast from the library's general binding type.
    return (AdapterAttachmentBinding)bind(component, view, R.layout.adapter_attachment);
  }
}
