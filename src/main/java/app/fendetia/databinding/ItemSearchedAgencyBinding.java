/*
 * Abstract binding for the item_searched_agency layout. It exposes the follow button, icon,
 * address and title views as final fields and holds the FavoriteAgencyItemViewModel, for which a
 * subclass implements setViewmodel. Static inflate and bind methods create an instance or wrap an
 * existing view. The overloads that take no component pass DataBindingUtil's default component,
 * and every inflate path ends in ViewDataBinding.inflateInternal with this layout's id.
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

public abstract class ItemSearchedAgencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final AppCompatTextView textViewAddress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected FavoriteAgencyItemViewModel mViewmodel;

  protected ItemSearchedAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followBtn, CircularImageView icon, AppCompatTextView textViewAddress,
      AppCompatTextView textViewTitle) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.icon = icon;
    this.textViewAddress = textViewAddress;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable FavoriteAgencyItemViewModel viewmodel);

  @Nullable
  public FavoriteAgencyItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSearchedAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchedAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent used during inflation, and the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSearchedAgencyBinding>inflateInternal(inflater, R.layout.item_searched_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchedAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchedAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemSearchedAgencyBinding>inflateInternal(inflater, R.layout.item_searched_agency, null, false, component);
  }

  public static ItemSearchedAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchedAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_searched_agency.
    return (ItemSearchedAgencyBinding)bind(component, view, R.layout.item_searched_agency);
  }
}
