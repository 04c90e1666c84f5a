/*
 * Holds typed references to the five views of the adapter_news layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in a ViewDataBinding library call given R.layout.adapter_news. That call returns the concrete
 * binding, whose constructor fills these final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Views of adapter_news.
 */
public abstract class AdapterNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNews;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSafetyTitle;

  @NonNull
  public final View viewDivider;

  protected AdapterNewsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayoutNews,
      ImageView imageViewNews, TextView textViewDate, TextView textViewSafetyTitle,
      View viewDivider) {
    // The library constructor receives the component, the root and the count of observed fields,
    // so a subclass must look up every view before it calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNews = constraintLayoutNews;
    this.imageViewNews = imageViewNews;
    this.textViewDate = textViewDate;
    this.textViewSafetyTitle = textViewSafetyTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // parameters, and the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterNewsBinding>inflateInternal(inflater, R.layout.adapter_news, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater gets null and false, so the inflated view is neither attached
    // nor given layout parameters from a parent.
    return ViewDataBinding.<AdapterNewsBinding>inflateInternal(inflater, R.layout.adapter_news, null, false, component);
  }

  public static AdapterNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts the library's
    // result to this type.
    return (AdapterNewsBinding)bind(component, view, R.layout.adapter_news);
  }
}
