/*
 * Gives typed access to the fifteen views of activity_personal_detail, with the inflate and bind
 * entry points that produce it. The contact actions come as four pairs, each made of one
 * LinearLayout and one FloatingActionButton with matching name parts: Call, Email, Twitter and
 * Website. A concrete subclass locates every view once and passes them to the constructor, so the
 * fields stay fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A person of a card's personal directory: photo, name, title, the call / e-mail / Twitter /
 * website actions (each hidden when missing) and the biography.
 */
public abstract class ActivityPersonalDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabTwitter;

  @NonNull
  public final FloatingActionButton fabWebsite;

  @NonNull
  public final ImageView imageViewProfile;

  /**
   * Row containers and their buttons pair by name: linearLayoutCall goes with fabCall,
   * linearLayoutEmail with fabEmail, and so on.
   */
  @NonNull
  public final LinearLayout linearLayoutCall;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final LinearLayout linearLayoutTwitter;

  @NonNull
  public final LinearLayout linearLayoutWebsite;

  @NonNull
  public final MaterialCardView materialCardViewActions;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewDesignation;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Spelled toolBar with a capital B, matching the id R.id.toolBar used to find it.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in alphabetical field order. The subclass must pass them in exactly this
   * order, because each argument is cast from a slot by position.
   */
  protected ActivityPersonalDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, FloatingActionButton fabCall,
      FloatingActionButton fabEmail, FloatingActionButton fabTwitter,
      FloatingActionButton fabWebsite, ImageView imageViewProfile, LinearLayout linearLayoutCall,
      LinearLayout linearLayoutEmail, LinearLayout linearLayoutTwitter,
      LinearLayout linearLayoutWebsite, MaterialCardView materialCardViewActions,
      TextView textViewAbout, TextView textViewDesignation, TextView textViewUserName,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabCall = fabCall;
    this.fabEmail = fabEmail;
    this.fabTwitter = fabTwitter;
    this.fabWebsite = fabWebsite;
    this.imageViewProfile = imageViewProfile;
    this.linearLayoutCall = linearLayoutCall;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutTwitter = linearLayoutTwitter;
    this.linearLayoutWebsite = linearLayoutWebsite;
    this.materialCardViewActions = materialCardViewActions;
    this.textViewAbout = textViewAbout;
    this.textViewDesignation = textViewDesignation;
    this.textViewUserName = textViewUserName;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalDetailBinding>inflateInternal(inflater, R.layout.activity_personal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDetailBinding>inflateInternal(inflater, R.layout.activity_personal_detail, null, false, component);
  }

  public static ActivityPersonalDetailBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated activity_personal_detail tree using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_personal_detail tree.
    return (ActivityPersonalDetailBinding)bind(component, view, R.layout.activity_personal_detail);
  }
}
