/*
 * Exposes twenty views of the bottom_sheet_explore_detail layout as final public fields set in the
 * constructor. It offers the same inflate and bind entry points as the other bindings, all keyed
 * to that layout's resource id. The concrete subclass finds the views and passes them to the
 * protected constructor, whose parameter order must match the order of the casts in that subclass.
 * No view is filled with data here: callers set the text, images and collection list themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Card detail sheet of the older dashboard: the banner with the header titles, the close button,
 * then the card's title, agency, about text, hours, location and collection. The root carries the
 * bottom-sheet behaviour.
 */
public abstract class BottomSheetExploreDetailBinding extends ViewDataBinding {
  /**
   * Outermost view of the layout; the implementation passes the root, slot 0, here.
   */
  @NonNull
  public final ConstraintLayout bottomSheetExploreDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutCardData;

  /**
   * Nothing in the binding loads an image into this view; the caller does.
   */
  @NonNull
  public final CircularImageView imageViewAgencyLogo;

  /**
   * Material ShapeableImageView, which can clip its image to a shape appearance.
   */
  @NonNull
  public final ShapeableImageView imageViewBanner;

  /**
   * Nothing in the binding attaches a click listener to this view or to linearLayoutDetailClose;
   * closing the sheet is up to the caller.
   */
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

  /**
   * The binding sets no adapter; the caller must attach one before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewCollection;

  @NonNull
  public final TextView textViewAbout;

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

  /**
   * Takes the views in exactly the order the implementation casts them. Swapping two views of the
   * same type would still compile but point fields at the wrong views. A mismatched type fails at
   * the cast in the implementation.
   */
  protected BottomSheetExploreDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bottomSheetExploreDetail,
      ConstraintLayout constraintLayoutCardData, CircularImageView imageViewAgencyLogo,
      ShapeableImageView imageViewBanner, ImageView imageViewClose,
      CircularImageView imageViewUserProfileCard, LinearLayout linearLayoutAgencyInfo,
      LinearLayout linearLayoutDetailClose, LinearLayout linearLayoutHours,
      LinearLayout linearLayoutLocation, LinearLayout linearLayoutUserInfoCard,
      RecyclerView recyclerViewCollection, TextView textViewAbout, TextView textViewAgencyName,
      TextView textViewHeaderMainTitle, TextView textViewHeaderTitle, TextView textViewHours,
      TextView textViewLocation, TextView textViewTitleData, TextView textViewUserTitleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetExploreDetail = bottomSheetExploreDetail;
    this.constraintLayoutCardData = constraintLayoutCardData;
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
    this.textViewAgencyName = textViewAgencyName;
    this.textViewHeaderMainTitle = textViewHeaderMainTitle;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewHours = textViewHours;
    this.textViewLocation = textViewLocation;
    this.textViewTitleData = textViewTitleData;
    this.textViewUserTitleCard = textViewUserTitleCard;
  }

  @NonNull
  public static BottomSheetExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetExploreDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_explore_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetExploreDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_explore_detail, null, false, component);
  }

  public static BottomSheetExploreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExploreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_explore_detail.
    return (BottomSheetExploreDetailBinding)bind(component, view, R.layout.bottom_sheet_explore_detail);
  }
}
