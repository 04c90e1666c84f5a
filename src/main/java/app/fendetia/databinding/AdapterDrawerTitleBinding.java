/*
 * Exposes the title and "see more" text views of the adapter_drawer_title layout as typed fields.
 * A caller inflates the layout through an inflate overload or wraps an existing view with bind.
 * Every path goes through ViewDataBinding with R.layout.adapter_drawer_title, and the subclass
 * sets both fields once in its constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

/**
 * Views of adapter_drawer_title.
 */
public abstract class AdapterDrawerTitleBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view array, although it is the first view argument of the
   * constructor.
   */
  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameter order here, with see-more before title, decides how the subclass must reorder its
   * slots.
   */
  protected AdapterDrawerTitleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textViewSeeMore, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSeeMore = textViewSeeMore;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component on behalf of callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterDrawerTitleBinding>inflateInternal(inflater, R.layout.adapter_drawer_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, matching the overload below with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, with the parent fixed to null and attachment off.
    return ViewDataBinding.<AdapterDrawerTitleBinding>inflateInternal(inflater, R.layout.adapter_drawer_title, null, false, component);
  }

  public static AdapterDrawerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDrawerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds this layout and casts it to this type.
    return (AdapterDrawerTitleBinding)bind(component, view, R.layout.adapter_drawer_title);
  }
}
