/*
 * Holds typed references to the views of the activity_see_more_maps layout, including a nested
 * binding for the detail bottom sheet, with static inflate and bind factories for that layout. The
 * overloads without a component pass the default component on to the deprecated overloads that
 * take one.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class ActivitySeeMoreMapsBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetCardDetailMapBinding bottomSheetDetail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View include;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewDarkBottom;

  @NonNull
  public final View viewDarkTop;

  /**
   * Only bottomSheetDetail is a nested binding, so it is the only field registered with
   * setContainedBinding; the guideline and plain views are just stored.
   */
  protected ActivitySeeMoreMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetCardDetailMapBinding bottomSheetDetail, Guideline guideline, View include,
      View view4, View viewDarkBottom, View viewDarkTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDetail = bottomSheetDetail;
    setContainedBinding(this.bottomSheetDetail);
    this.guideline = guideline;
    this.include = include;
    this.view4 = view4;
    this.viewDarkBottom = viewDarkBottom;
    this.viewDarkTop = viewDarkTop;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySeeMoreMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeMoreMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeMoreMapsBinding>inflateInternal(inflater, R.layout.activity_see_more_maps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySeeMoreMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeMoreMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeMoreMapsBinding>inflateInternal(inflater, R.layout.activity_see_more_maps, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_see_more_maps, using the default component.
   */
  public static ActivitySeeMoreMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMoreMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeMoreMapsBinding)bind(component, view, R.layout.activity_see_more_maps);
  }
}
