/*
 * Holds typed references to the five views of the adapter_search layout, set once by the
 * constructor and never reassigned. Instances come from the static inflate and bind methods. The
 * short forms pass DataBindingUtil's default component to the longer forms. The longer forms hand
 * the adapter_search layout id to ViewDataBinding, which builds the concrete binding for that
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Views of adapter_search.
 */
public abstract class AdapterSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutSearch;

  @NonNull
  public final ImageView imageViewAround;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Every view argument must come from the same inflated layout.
   */
  protected AdapterSearchBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constrainLayoutSearch,
      ImageView imageViewAround, LinearLayout linearLayout3, TextView textViewSubTitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutSearch = constrainLayoutSearch;
    this.imageViewAround = imageViewAround;
    this.linearLayout3 = linearLayout3;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<AdapterSearchBinding>inflateInternal(inflater, R.layout.adapter_search, null, false, component);
  }

  public static AdapterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from adapter_search; the cast assumes the binding found or
    // created for that view belongs to this layout.
    return (AdapterSearchBinding)bind(component, view, R.layout.adapter_search);
  }
}
