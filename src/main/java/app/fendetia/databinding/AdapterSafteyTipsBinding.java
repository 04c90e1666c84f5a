/*
 * Holds typed references to the five views of the adapter_saftey_tips layout: a card, an icon, a
 * link layout, a title and a divider. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each factory ends in a ViewDataBinding library call given
 * R.layout.adapter_saftey_tips, and the concrete binding it returns fills the final fields through
 * the protected constructor. The root view gets no public field.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of adapter_saftey_tips.
 */
public abstract class AdapterSafteyTipsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutLink;

  @NonNull
  public final TextView textViewSafetyTitle;

  @NonNull
  public final View viewDivider;

  protected AdapterSafteyTipsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewImage, ImageView imageViewIcon,
      LinearLayout linearLayoutLink, TextView textViewSafetyTitle, View viewDivider) {
    // Views arrive already resolved by the subclass, in field order; the library constructor
    // receives the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImage = cardViewImage;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutLink = linearLayoutLink;
    this.textViewSafetyTitle = textViewSafetyTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterSafteyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSafteyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // parameters, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterSafteyTipsBinding>inflateInternal(inflater, R.layout.adapter_saftey_tips, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSafteyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSafteyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the inflated view stays detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterSafteyTipsBinding>inflateInternal(inflater, R.layout.adapter_saftey_tips, null, false, component);
  }

  public static AdapterSafteyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSafteyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing view of this layout to this type.
    return (AdapterSafteyTipsBinding)bind(component, view, R.layout.adapter_saftey_tips);
  }
}
