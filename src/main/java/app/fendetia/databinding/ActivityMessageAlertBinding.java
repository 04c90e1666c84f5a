/*
 * Holds typed references to the five views of the activity_message_alert layout and to the
 * view-model variable. Static factories either inflate that layout or wrap a view already inflated
 * from it, each ending in the data-binding runtime with R.layout.activity_message_alert. The
 * overloads without a component use DataBindingUtil's default one, and the concrete class must
 * supply setViewmodel, which stores into mViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Messages and Alerts inbox: back button, title, the tab strip and a pager with the alerts tab and
 * the messages tab, filled from MessageAlertViewModel.pagerItems with its onItemBind. The screen
 * joins tabLayout to viewPager.
 */
public abstract class ActivityMessageAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewmodel runs; the implementation reads it on each bind pass and again at click
   * time, and getViewmodel returns it as is.
   */
  @Bindable
  protected MessageAlertViewModel mViewmodel;

  /**
   * Only stores the views it is given; the concrete class picks them out of its mapped slot array
   * and passes a local field count of zero, since it observes no fields.
   */
  protected ActivityMessageAlertBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayoutRoot,
      AppCompatImageView imageViewBack, TabLayout tabLayout, AppCompatTextView textViewTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageViewBack = imageViewBack;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable MessageAlertViewModel viewmodel);

  @Nullable
  public MessageAlertViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageAlertBinding>inflateInternal(inflater, R.layout.activity_message_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityMessageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageAlertBinding>inflateInternal(inflater, R.layout.activity_message_alert, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_message_alert instead of inflating a new
   * one.
   */
  public static ActivityMessageAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageAlertBinding)bind(component, view, R.layout.activity_message_alert);
  }
}
