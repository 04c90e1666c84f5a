/*
 * Holds typed references to every named view in the activity_near_by_cards layout, plus two nested
 * bindings for its included progress and no-data layouts. Static factories inflate the layout or
 * wrap an existing view of it. The constructor only assigns the references it is handed and
 * registers the two nested bindings as contained, so the concrete class decides which mapped slot
 * fills which field. No bindable variable is declared here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Card detail (place, incident, event or guide): a collapsing banner with the close button, then
 * the agency, about text, hours, address, start and end, a map of the card's places and the card's
 * panels, with the progress and no-data layouts over it.
 */
public abstract class ActivityNearByCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewUserProfile;

  @NonNull
  public final LinearLayout linearLayoutClose;

  @NonNull
  public final LinearLayout linearLayoutEndAt;

  @NonNull
  public final LinearLayout linearLayoutHours;

  @NonNull
  public final LinearLayout linearLayoutLocation;

  /**
   * Not a view but the binding of the included progress layout; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ProgressDialogViewBinding linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutStartAt;

  @NonNull
  public final MaterialCardView materialCardViewMap;

  @NonNull
  public final NestedScrollView nestedScrollViewCardsDetail;

  /**
   * Binding of the included no-data layout, registered as contained in the same way as the
   * progress binding.
   */
  @NonNull
  public final NoDataViewBinding noDataView;

  @NonNull
  public final View overMapView;

  @NonNull
  public final RecyclerView recyclerViewCollection;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewEndAt;

  @NonNull
  public final TextView textViewEndAtLBL;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewHoursLBL;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewLocationLBL;

  @NonNull
  public final TextView textViewStartAt;

  @NonNull
  public final TextView textViewStartAtLBL;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters come in the same order as the fields. _localFieldCount is passed up unchanged, and
   * the concrete class gives 2, one per included binding.
   */
  protected ActivityNearByCardsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView expandedImage, ImageView imageViewClose,
      ImageView imageViewUserProfile, LinearLayout linearLayoutClose,
      LinearLayout linearLayoutEndAt, LinearLayout linearLayoutHours,
      LinearLayout linearLayoutLocation, ProgressDialogViewBinding linearLayoutProgressBar,
      LinearLayout linearLayoutStartAt, MaterialCardView materialCardViewMap,
      NestedScrollView nestedScrollViewCardsDetail, NoDataViewBinding noDataView, View overMapView,
      RecyclerView recyclerViewCollection, TextView textViewAbout, TextView textViewEndAt,
      TextView textViewEndAtLBL, TextView textViewHours, TextView textViewHoursLBL,
      TextView textViewLocation, TextView textViewLocationLBL, TextView textViewStartAt,
      TextView textViewStartAtLBL, TextView textViewTitle, TextView textViewUserTitle,
      Toolbar toolbar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.imageViewClose = imageViewClose;
    this.imageViewUserProfile = imageViewUserProfile;
    this.linearLayoutClose = linearLayoutClose;
    this.linearLayoutEndAt = linearLayoutEndAt;
    this.linearLayoutHours = linearLayoutHours;
    this.linearLayoutLocation = linearLayoutLocation;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    // setContainedBinding makes this binding the container of the included one, so rebind requests
    // from the included binding are routed through this binding.
    setContainedBinding(this.linearLayoutProgressBar);
    this.linearLayoutStartAt = linearLayoutStartAt;
    this.materialCardViewMap = materialCardViewMap;
    this.nestedScrollViewCardsDetail = nestedScrollViewCardsDetail;
    this.noDataView = noDataView;
    setContainedBinding(this.noDataView);
    this.overMapView = overMapView;
    this.recyclerViewCollection = recyclerViewCollection;
    this.textViewAbout = textViewAbout;
    this.textViewEndAt = textViewEndAt;
    this.textViewEndAtLBL = textViewEndAtLBL;
    this.textViewHours = textViewHours;
    this.textViewHoursLBL = textViewHoursLBL;
    this.textViewLocation = textViewLocation;
    this.textViewLocationLBL = textViewLocationLBL;
    this.textViewStartAt = textViewStartAt;
    this.textViewStartAtLBL = textViewStartAtLBL;
    this.textViewTitle = textViewTitle;
    this.textViewUserTitle = textViewUserTitle;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToRoot follows LayoutInflater's rules: when true the layout is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNearByCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal as is; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityNearByCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearByCardsBinding>inflateInternal(inflater, R.layout.activity_near_by_cards, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root has no parent layout parameters yet.
   */
  @NonNull
  public static ActivityNearByCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearByCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearByCardsBinding>inflateInternal(inflater, R.layout.activity_near_by_cards, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_near_by_cards rather than inflating a new one.
   */
  public static ActivityNearByCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearByCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNearByCardsBinding)bind(component, view, R.layout.activity_near_by_cards);
  }
}
