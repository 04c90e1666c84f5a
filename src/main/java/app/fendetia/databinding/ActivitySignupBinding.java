/*
 * Declares the views of the sign-up name layout as final fields, along with two bindable
 * variables, a PhoneNumberForm and a PhoneNumberViewModel, that a subclass binds. The static
 * inflate and bind methods create or attach an instance for R.layout.activity_signup. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. The setters are abstract so the subclass can record dirty bits and
 * request a rebind, while the getters just return the stored fields.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.repository.model.PhoneNumberForm;
import app.fendetia.ui.sign_up.PhoneNumberViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sign-up name step: first and last name, two-way bound to phoneForm; the next button asks
 * viewModel.onSignUpForm(phoneForm).
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout collapsingSignUpForm;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final FloatingActionButton fabSignUp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected PhoneNumberForm mPhoneForm;

  @Bindable
  protected PhoneNumberViewModel mViewModel;

  /**
   * View parameters after _localFieldCount come in a fixed order, and a subclass's casts must
   * match it exactly.
   */
  protected ActivitySignupBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout,
      CoordinatorLayout collapsingSignUpForm, EditText editTextFirstName,
      EditText editTextLastName, FloatingActionButton fabSignUp, NestedScrollView nestedScrollView,
      TextView textViewTitle, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingSignUpForm = collapsingSignUpForm;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.fabSignUp = fabSignUp;
    this.nestedScrollView = nestedScrollView;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  /**
   * The subclass stores the form and also registers it for change observation.
   */
  public abstract void setPhoneForm(@Nullable PhoneNumberForm phoneForm);

  @Nullable
  public PhoneNumberForm getPhoneForm() {
    return mPhoneForm;
  }

  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_signup, with the default component.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
