/*
 * Holds typed references to the views of the agency detail layout, so an activity can reach its
 * app bar, contact buttons, message card and agency card list without looking them up by id. The
 * static inflate and bind methods get an instance for R.layout.activity_agency_detail through the
 * data binding library, which returns the concrete subclass for that layout. That subclass passes
 * each view into the constructor. Two fields hold bindings of included layouts rather than views.
 * The constructor registers both as contained, so they refresh together with this binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityAgencyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final MaterialCardView cardViewMessages;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircularImageView expandedImage;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabTwitter;

  @NonNull
  public final FloatingActionButton fabWebsite;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewMessage;

  @NonNull
  public final LinearLayout linearLayoutCall;

  @NonNull
  public final LinearLayout linearLayoutClose;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  /**
   * This is the binding of the included progress dialog layout, not a view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final ProgressDialogViewBinding linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutTwitter;

  @NonNull
  public final LinearLayout linearLayoutWebsite;

  @NonNull
  public final MaterialCardView materialCardViewActions;

  @NonNull
  public final NestedScrollView nestedScrollViewAgencyDetail;

  /**
   * This is the binding of the included empty-state layout, handled the same way as
   * linearLayoutProgressBar.
   */
  @NonNull
  public final NoDataViewBinding noDataView;

  @NonNull
  public final RecyclerView recyclerViewAgencyCards;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewSince;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewMessages;

  /**
   * Receives every view already found in the inflated tree. The subclass passes them positionally,
   * so the parameter order must match the field list exactly. _localFieldCount tells the base
   * class how many observed fields to track for change notifications.
   */
  protected ActivityAgencyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton buttonFollow, MaterialCardView cardViewMessages,
      CollapsingToolbarLayout collapsingToolbar, CircularImageView expandedImage,
      FloatingActionButton fabCall, FloatingActionButton fabEmail, FloatingActionButton fabTwitter,
      FloatingActionButton fabWebsite, ImageView imageViewClose, AppCompatImageView imageViewMessage,
      LinearLayout linearLayoutCall, LinearLayout linearLayoutClose, LinearLayout linearLayoutEmail,
      ProgressDialogViewBinding linearLayoutProgressBar, LinearLayout linearLayoutTwitter,
      LinearLayout linearLayoutWebsite, MaterialCardView materialCardViewActions,
      NestedScrollView nestedScrollViewAgencyDetail, NoDataViewBinding noDataView,
      RecyclerView recyclerViewAgencyCards, TextView textViewAbout, TextView textViewSince,
      Toolbar toolbar, View view3, View viewDivider, ConstraintLayout viewMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonFollow = buttonFollow;
    this.cardViewMessages = cardViewMessages;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.fabCall = fabCall;
    this.fabEmail = fabEmail;
    this.fabTwitter = fabTwitter;
    this.fabWebsite = fabWebsite;
    this.imageViewClose = imageViewClose;
    this.imageViewMessage = imageViewMessage;
    this.linearLayoutCall = linearLayoutCall;
    this.linearLayoutClose = linearLayoutClose;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    // Marks the included binding as contained by this one. A rebind it requests is then forwarded
    // up to this binding instead of being scheduled on its own.
    setContainedBinding(this.linearLayoutProgressBar);
    this.linearLayoutTwitter = linearLayoutTwitter;
    this.linearLayoutWebsite = linearLayoutWebsite;
    this.materialCardViewActions = materialCardViewActions;
    this.nestedScrollViewAgencyDetail = nestedScrollViewAgencyDetail;
    this.noDataView = noDataView;
    // The empty-state binding gets the same registration.
    setContainedBinding(this.noDataView);
    this.recyclerViewAgencyCards = recyclerViewAgencyCards;
    this.textViewAbout = textViewAbout;
    this.textViewSince = textViewSince;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.viewDivider = viewDivider;
    this.viewMessages = viewMessages;
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated views, and it receives them as a child only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAgencyDetailBinding>inflateInternal(inflater, R.layout.activity_agency_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and the caller has to place
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityAgencyDetailBinding>inflateInternal(inflater, R.layout.activity_agency_detail, null, false, component);
  }

  public static ActivityAgencyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_agency_detail; the cast relies on the
    // library returning the binding class registered for that layout id.
    return (ActivityAgencyDetailBinding)bind(component, view, R.layout.activity_agency_detail);
  }
}
