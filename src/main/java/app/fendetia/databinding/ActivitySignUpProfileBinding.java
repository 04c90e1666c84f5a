/*
 * Declares the views of the sign-up profile layout as final fields, filled once through the
 * constructor by a subclass. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_sign_up_profile. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one, so all paths
 * end in inflateInternal or the base bind.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Sign-up profile step: tool bar, the profile photo with its add-photo link, the name entered
 * before, and the next button.
 */
public abstract class ActivitySignUpProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutProfile;

  @NonNull
  public final FloatingActionButton fabProfile;

  @NonNull
  public final CircularImageView imageViewUserPhoto;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final TextView textViewAddPhoto;

  @NonNull
  public final TextView textViewProfileName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * View parameters arrive in a fixed order that a subclass's casts must follow, and
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivitySignUpProfileBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constrainLayoutProfile,
      FloatingActionButton fabProfile, CircularImageView imageViewUserPhoto, View include3,
      TextView textViewAddPhoto, TextView textViewProfileName, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutProfile = constrainLayoutProfile;
    this.fabProfile = fabProfile;
    this.imageViewUserPhoto = imageViewUserPhoto;
    this.include3 = include3;
    this.textViewAddPhoto = textViewAddPhoto;
    this.textViewProfileName = textViewProfileName;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpProfileBinding>inflateInternal(inflater, R.layout.activity_sign_up_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpProfileBinding>inflateInternal(inflater, R.layout.activity_sign_up_profile, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_sign_up_profile, with the default
   * component.
   */
  public static ActivitySignUpProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is on what the base bind returns for this layout id.
   */
  @Deprecated
  public static ActivitySignUpProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpProfileBinding)bind(component, view, R.layout.activity_sign_up_profile);
  }
}
