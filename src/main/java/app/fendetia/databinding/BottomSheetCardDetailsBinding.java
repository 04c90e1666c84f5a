/*
 * Declares typed handles for the views of the card details bottom sheet, plus one bindable
 * property that holds a CardDetailViewModel. Callers get an instance through the inflate or bind
 * factories, all of which end in the library with R.layout.bottom_sheet_card_details. They then
 * pass the viewmodel to setViewmodel, whose behaviour the concrete subclass defines. The protected
 * constructor only stores the views it receives; the viewmodel is kept separately in mViewmodel
 * and read back through getViewmodel. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.CardDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Unlike the other two sheet bindings in this package, this one exposes a variable, so an instance
 * has no viewmodel until setViewmodel is called.
 */
public abstract class BottomSheetCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetExploreDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutCardData;

  @NonNull
  public final ConstraintLayout constraintLayoutExploreData;

  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  /**
   * Typed as ShapeableImageView, so callers can change its shape appearance without a cast.
   */
  @NonNull
  public final ShapeableImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final CircularImageView imageViewUserProfileCard;

  @NonNull
  public final LinearLayout linearLayoutAgencyInfo;

  @NonNull
  public final LinearLayout linearLayoutDetailClose;

  @NonNull
  public final LinearLayout linearLayoutHours;

  @NonNull
  public final LinearLayout linearLayoutLocation;

  @NonNull
  public final LinearLayout linearLayoutUserInfoCard;

  @NonNull
  public final RecyclerView recyclerViewCollection;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewAboutUsLBL;

  @NonNull
  public final TextView textViewAgencyName;

  @NonNull
  public final TextView textViewHeaderMainTitle;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTitleData;

  @NonNull
  public final TextView textViewUserTitleCard;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CardDetailViewModel mViewmodel;

  /**
   * Receives views only: the viewmodel is not a constructor argument, so mViewmodel starts null.
   */
  protected BottomSheetCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetExploreDetail, ConstraintLayout constraintLayoutCardData,
      ConstraintLayout constraintLayoutExploreData, CircularImageView imageViewAgencyLogo,
      ShapeableImageView imageViewBanner, ImageView imageViewClose,
      CircularImageView imageViewUserProfileCard, LinearLayout linearLayoutAgencyInfo,
      LinearLayout linearLayoutDetailClose, LinearLayout linearLayoutHours, LinearLayout linearLayoutLocation,
      LinearLayout linearLayoutUserInfoCard, RecyclerView recyclerViewCollection, TextView textViewAbout,
      TextView textViewAboutUsLBL, TextView textViewAgencyName, TextView textViewHeaderMainTitle,
      TextView textViewHeaderTitle, TextView textViewHours, TextView textViewLocation,
      TextView textViewTitleData, TextView textViewUserTitleCard, View viewDivider, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetExploreDetail = bottomSheetExploreDetail;
    this.constraintLayoutCardData = constraintLayoutCardData;
    this.constraintLayoutExploreData = constraintLayoutExploreData;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.imageViewBanner = imageViewBanner;
    this.imageViewClose = imageViewClose;
    this.imageViewUserProfileCard = imageViewUserProfileCard;
    this.linearLayoutAgencyInfo = linearLayoutAgencyInfo;
    this.linearLayoutDetailClose = linearLayoutDetailClose;
    this.linearLayoutHours = linearLayoutHours;
    this.linearLayoutLocation = linearLayoutLocation;
    this.linearLayoutUserInfoCard = linearLayoutUserInfoCard;
    this.recyclerViewCollection = recyclerViewCollection;
    this.textViewAbout = textViewAbout;
    this.textViewAboutUsLBL = textViewAboutUsLBL;
    this.textViewAgencyName = textViewAgencyName;
    this.textViewHeaderMainTitle = textViewHeaderMainTitle;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewHours = textViewHours;
    this.textViewLocation = textViewLocation;
    this.textViewTitleData = textViewTitleData;
    this.textViewUserTitleCard = textViewUserTitleCard;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  public abstract void setViewmodel(@Nullable CardDetailViewModel viewmodel);

  @Nullable
  public CardDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached but
    // takes LayoutParams from root.
    return ViewDataBinding.<BottomSheetCardDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the top-level view gets no LayoutParams from a container.
    return ViewDataBinding.<BottomSheetCardDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_details, null, false, component);
  }

  /**
   * Wraps a view that was inflated without data binding; the returned binding still needs
   * setViewmodel.
   */
  public static BottomSheetCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (BottomSheetCardDetailsBinding)bind(component, view, R.layout.bottom_sheet_card_details);
  }
}
