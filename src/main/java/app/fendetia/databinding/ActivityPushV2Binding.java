/*
 * Holds one layout variable, a PushViewModel, and the static inflate and bind entry points for
 * activity_push_v2. No view fields are declared, so the binding consists of the root view kept by
 * ViewDataBinding plus that variable. A concrete subclass implements the setter.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.push.PushViewModel;

/**
 * Empty, see-through host of the in-app notification dialog that PushActivity opens; nothing in it
 * is bound.
 */
public abstract class ActivityPushV2Binding extends ViewDataBinding {
  /**
   * Last value given to setViewmodel, or null until then.
   */
  @Bindable
  protected PushViewModel mViewmodel;

  /**
   * Takes no view arguments; only the root is kept, inside ViewDataBinding.
   */
  protected ActivityPushV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Spelled with a lower-case m in "model", so callers must use setViewmodel.
   */
  public abstract void setViewmodel(@Nullable PushViewModel viewmodel);

  @Nullable
  public PushViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPushV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivityPushV2Binding>inflateInternal(inflater, R.layout.activity_push_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no view model set.
    return ViewDataBinding.<ActivityPushV2Binding>inflateInternal(inflater, R.layout.activity_push_v2, null, false, component);
  }

  public static ActivityPushV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_push_v2 tree for the cast to hold.
    return (ActivityPushV2Binding)bind(component, view, R.layout.activity_push_v2);
  }
}
