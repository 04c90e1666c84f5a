/*
 * Holds typed references to the views of the item_news layout: an ImageView, two TextViews, a
 * plain View and the LinearLayout named constraintLayoutNews. It also holds the ItemNewsViewModel
 * they display. The static inflate and bind factories mirror one another: those without a
 * component use DataBindingUtil.getDefaultComponent() and forward to overloads that pass
 * R.layout.item_news to ViewDataBinding. The subclass implementing setViewmodel decides which view
 * model fields reach which views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.detail.ItemNewsViewModel;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayoutNews;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSafetyTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only getViewmodel reads it here; it stays null until the subclass's setViewmodel stores one.
   */
  @Bindable
  protected ItemNewsViewModel mViewmodel;

  /**
   * Views come in already found; _localFieldCount tells ViewDataBinding how many observables the
   * subclass will register.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayoutNews, ImageView imageViewNews, TextView textViewDate,
      TextView textViewSafetyTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNews = constraintLayoutNews;
    this.imageViewNews = imageViewNews;
    this.textViewDate = textViewDate;
    this.textViewSafetyTitle = textViewSafetyTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewmodel(@Nullable ItemNewsViewModel viewmodel);

  @Nullable
  public ItemNewsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters even when attachToRoot is false, in which case the view is not
    // added to it.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and returned detached.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
