/*
 * Typed access to the eight views of the adapter_contact_directory layout: a name and a subtitle;
 * call, SMS, web and location icons; a divider; and a LinearLayout. The static factories inflate
 * or bind the layout through ViewDataBinding with its layout id and return the concrete subclass,
 * cast to this type. That subclass calls the protected constructor, which stores the views it is
 * handed.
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

public abstract class AdapterContactDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayoutNews;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewSMS;

  @NonNull
  public final ImageView imageViewWeb;

  @NonNull
  public final TextView textViewDirectoryName;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views in parameter order. The concrete subclass must pass its mapped views in this
   * same order, or the fields will point at the wrong views.
   */
  protected AdapterContactDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout constraintLayoutNews, ImageView imageViewCall,
      ImageView imageViewLocation, ImageView imageViewSMS, ImageView imageViewWeb,
      TextView textViewDirectoryName, TextView textViewSubTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNews = constraintLayoutNews;
    this.imageViewCall = imageViewCall;
    this.imageViewLocation = imageViewLocation;
    this.imageViewSMS = imageViewSMS;
    this.imageViewWeb = imageViewWeb;
    this.textViewDirectoryName = textViewDirectoryName;
    this.textViewSubTitle = textViewSubTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterContactDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. For a list row, pass the parent and false so the row receives
    // layout params but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_contact_directory, where component may be null.
    return ViewDataBinding.<AdapterContactDirectoryBinding>inflateInternal(inflater, R.layout.adapter_contact_directory, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterContactDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<AdapterContactDirectoryBinding>inflateInternal(inflater, R.layout.adapter_contact_directory, null, false, component);
  }

  public static AdapterContactDirectoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContactDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated adapter_contact_directory layout. The library's
    // general binding is cast to this type.
    return (AdapterContactDirectoryBinding)bind(component, view, R.layout.adapter_contact_directory);
  }
}
