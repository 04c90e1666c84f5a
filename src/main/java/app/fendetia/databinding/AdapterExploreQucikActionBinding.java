/*
 * Holds direct references to the ten views of the adapter_explore_qucik_action layout and offers
 * static factories that either inflate that layout or attach to a view that already holds it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal, or to the
 * base bind for the bind pair. A subclass finds the view instances and passes them to the
 * protected constructor, so this type only stores them and never looks them up itself.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of adapter_explore_qucik_action.
 */
public abstract class AdapterExploreQucikActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final MaterialCardView materialCardViewActions;

  @NonNull
  public final MaterialCardView materialCardViewRSVP;

  /**
   * Nested list inside the item; nothing here gives it an adapter or layout manager, so the caller
   * must attach both before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewQuickAction;

  @NonNull
  public final TextView textViewQuickAction;

  @NonNull
  public final TextView textViewRsvp;

  @NonNull
  public final TextView textViewSeeMoreAction;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Receives each view already located by the subclass; the fields are final, so a binding never
   * points at a different view after construction.
   */
  protected AdapterExploreQucikActionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewImage, ImageView imageViewIcon,
      MaterialCardView materialCardViewActions,
      MaterialCardView materialCardViewRSVP, RecyclerView recyclerViewQuickAction,
      TextView textViewQuickAction, TextView textViewRsvp, TextView textViewSeeMoreAction,
      View view4, View view5) {
    // The base class records the component, the root view and the count of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImage = cardViewImage;
    this.imageViewIcon = imageViewIcon;
    this.materialCardViewActions = materialCardViewActions;
    this.materialCardViewRSVP = materialCardViewRSVP;
    this.recyclerViewQuickAction = recyclerViewQuickAction;
    this.textViewQuickAction = textViewQuickAction;
    this.textViewRsvp = textViewRsvp;
    this.textViewSeeMoreAction = textViewSeeMoreAction;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static AdapterExploreQucikActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout params but is not
    // added to it; a RecyclerView adapter needs false because the RecyclerView adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreQucikActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExploreQucikActionBinding>inflateInternal(inflater, R.layout.adapter_explore_qucik_action, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExploreQucikActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreQucikActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // params, and the caller must place it in a hierarchy.
    return ViewDataBinding.<AdapterExploreQucikActionBinding>inflateInternal(inflater, R.layout.adapter_explore_qucik_action, null, false, component);
  }

  public static AdapterExploreQucikActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExploreQucikActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view really
    // holds this layout.
    return (AdapterExploreQucikActionBinding)bind(component, view, R.layout.adapter_explore_qucik_action);
  }
}
