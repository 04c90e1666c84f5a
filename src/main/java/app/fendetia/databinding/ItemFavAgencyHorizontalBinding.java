/*
 * Declares typed handles for three views of the item_fav_agency_horizontal layout and a slot for
 * its FavoriteAgencyItemViewModel. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory ends in a ViewDataBinding call
 * that builds the concrete binding. Callers then pass a model to setViewmodel, which the subclass
 * implements to copy the model's values into the views.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemFavAgencyHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Read by getViewmodel, by the subclass when it binds views and by its click handlers; null
   * until setViewmodel is called.
   */
  @Bindable
  protected FavoriteAgencyItemViewModel mViewmodel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ItemFavAgencyHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followBtn, CircularImageView icon, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.icon = icon;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewmodel(@Nullable FavoriteAgencyItemViewModel viewmodel);

  @Nullable
  public FavoriteAgencyItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemFavAgencyHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavAgencyHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavAgencyHorizontalBinding>inflateInternal(inflater, R.layout.item_fav_agency_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemFavAgencyHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavAgencyHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavAgencyHorizontalBinding>inflateInternal(inflater, R.layout.item_fav_agency_horizontal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_fav_agency_horizontal instead of inflating a
   * new one.
   */
  public static ItemFavAgencyHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavAgencyHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavAgencyHorizontalBinding)bind(component, view, R.layout.item_fav_agency_horizontal);
  }
}
