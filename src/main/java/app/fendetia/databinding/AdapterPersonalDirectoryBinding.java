/*
 * Holds typed references to the five views of the adapter_personal_directory layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding library call given R.layout.adapter_personal_directory.
 * The concrete binding returned by that call fills the final fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Views of adapter_personal_directory.
 */
public abstract class AdapterPersonalDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutPersonal;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final View view3;

  protected AdapterPersonalDirectoryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayoutPersonal,
      ImageView imageViewUser, TextView textViewSubTitle, TextView textViewUserName, View view3) {
    // The subclass resolves all five views first; the parameters follow the field order: the root
    // layout, the image, the two text views and view3.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutPersonal = constraintLayoutPersonal;
    this.imageViewUser = imageViewUser;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewUserName = textViewUserName;
    this.view3 = view3;
  }

  @NonNull
  public static AdapterPersonalDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonalDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // parameters, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterPersonalDirectoryBinding>inflateInternal(inflater, R.layout.adapter_personal_directory, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonalDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonalDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false return the inflated view on its own, without parent layout parameters.
    return ViewDataBinding.<AdapterPersonalDirectoryBinding>inflateInternal(inflater, R.layout.adapter_personal_directory, null, false, component);
  }

  public static AdapterPersonalDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPersonalDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing view of this layout to this type.
    return (AdapterPersonalDirectoryBinding)bind(component, view, R.layout.adapter_personal_directory);
  }
}
