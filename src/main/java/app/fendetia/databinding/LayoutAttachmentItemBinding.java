/*
 * Gives typed access to the views of the layout_attachment_item layout, a CardView, an ImageView
 * and a TextView, and holds the AttachmentItemViewModel they show. A binding is created either by
 * inflate, which builds R.layout.layout_attachment_item, or by bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the longer ones. setViewmodel is abstract and left to a subclass; getViewmodel returns
 * mViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.alerts.AttachmentItemViewModel;

public abstract class LayoutAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAttachment;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final TextView textViewAttachment;

  /**
   * Read back by getViewmodel; null until a subclass's setViewmodel assigns it.
   */
  @Bindable
  protected AttachmentItemViewModel mViewmodel;

  /**
   * Each view reference is final and set once here; _localFieldCount tells the base class how many
   * observables a subclass can register.
   */
  protected LayoutAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAttachment, ImageView imageViewAttachment, TextView textViewAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAttachment = cardViewAttachment;
    this.imageViewAttachment = imageViewAttachment;
    this.textViewAttachment = textViewAttachment;
  }

  public abstract void setViewmodel(@Nullable AttachmentItemViewModel viewmodel);

  @Nullable
  public AttachmentItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutAttachmentItemBinding>inflateInternal(inflater, R.layout.layout_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutAttachmentItemBinding>inflateInternal(inflater, R.layout.layout_attachment_item, null, false, component);
  }

  public static LayoutAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a layout_attachment_item layout and casts the result to this
    // type.
    return (LayoutAttachmentItemBinding)bind(component, view, R.layout.layout_attachment_item);
  }
}
