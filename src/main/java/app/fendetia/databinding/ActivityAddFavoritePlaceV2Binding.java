/*
 * Abstract binding for the add-favourite-place layout: fifteen final view references plus one
 * @Bindable AddFavoriteViewModel slot. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.activity_add_favorite_place_v2, and the overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). setViewmodel is abstract, so the concrete
 * binding decides how the model reaches the views; getViewmodel only reads mViewmodel back.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.favorite.AddFavoriteViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_add_favorite_place_v2.
 */
public abstract class ActivityAddFavoritePlaceV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPlaceFavLayout;

  @NonNull
  public final MaterialCardView arrow;

  @NonNull
  public final MaterialButton buttonCoverageMap;

  @NonNull
  public final MaterialCardView cardViewDragMap;

  @NonNull
  public final ConstraintLayout constrainLayoutRoot;

  @NonNull
  public final AppCompatTextView favPlaceTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final RelativeLayout imageViewMarker;

  @NonNull
  public final LinearLayout placeDialogLt;

  @NonNull
  public final MaterialCardView placeInfo;

  @NonNull
  public final AppCompatImageView pointerView;

  @NonNull
  public final AppCompatTextView textViewAddress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewLineNear;

  /**
   * Protected so the concrete setViewmodel can write it; stays null until a model is set.
   */
  @Bindable
  protected AddFavoriteViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views
   * arrive already located in the inflated tree and are stored without checks, so argument order
   * must match the field each one fills.
   */
  protected ActivityAddFavoritePlaceV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout addPlaceFavLayout, MaterialCardView arrow,
      MaterialButton buttonCoverageMap, MaterialCardView cardViewDragMap,
      ConstraintLayout constrainLayoutRoot, AppCompatTextView favPlaceTitle, Guideline guideline,
      ImageView imageViewDrag, RelativeLayout imageViewMarker, LinearLayout placeDialogLt,
      MaterialCardView placeInfo, AppCompatImageView pointerView,
      AppCompatTextView textViewAddress, AppCompatTextView textViewTitle, View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlaceFavLayout = addPlaceFavLayout;
    this.arrow = arrow;
    this.buttonCoverageMap = buttonCoverageMap;
    this.cardViewDragMap = cardViewDragMap;
    this.constrainLayoutRoot = constrainLayoutRoot;
    this.favPlaceTitle = favPlaceTitle;
    this.guideline = guideline;
    this.imageViewDrag = imageViewDrag;
    this.imageViewMarker = imageViewMarker;
    this.placeDialogLt = placeDialogLt;
    this.placeInfo = placeInfo;
    this.pointerView = pointerView;
    this.textViewAddress = textViewAddress;
    this.textViewTitle = textViewTitle;
    this.viewLineNear = viewLineNear;
  }

  /**
   * Left abstract: the concrete binding chooses how storing a model schedules view updates.
   */
  public abstract void setViewmodel(@Nullable AddFavoriteViewModel viewmodel);

  /**
   * Returns null until a model has been stored; reading it never triggers a rebind.
   */
  @Nullable
  public AddFavoriteViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddFavoritePlaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id and returns its binding; component is handed to that binding and
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFavoritePlaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFavoritePlaceV2Binding>inflateInternal(inflater, R.layout.activity_add_favorite_place_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityAddFavoritePlaceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFavoritePlaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFavoritePlaceV2Binding>inflateInternal(inflater, R.layout.activity_add_favorite_place_v2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddFavoritePlaceV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind finds the binding class by the layout id, so the cast holds only for views inflated from
   * activity_add_favorite_place_v2.
   */
  @Deprecated
  public static ActivityAddFavoritePlaceV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFavoritePlaceV2Binding)bind(component, view, R.layout.activity_add_favorite_place_v2);
  }
}
