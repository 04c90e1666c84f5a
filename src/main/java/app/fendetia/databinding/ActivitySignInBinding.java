/*
 * Declares the typed view references and bindable variables for the sign-in layout, plus static
 * factories that inflate or bind that layout and return this binding type. A subclass supplies the
 * setters for the SignInViewModel and LoginForm variables, and the getters here return whatever
 * was stored. Each inflate overload without a component argument forwards to its matching overload
 * with DataBindingUtil's default component. bind does the same before casting the base class
 * lookup result.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.model.LoginForm;
import app.fendetia.ui.sign_in.SignInViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutLogin;

  @NonNull
  public final ConstraintLayout constrainLayoutPhoneField;

  @NonNull
  public final ConstraintLayout constraintLayoutCountryPicker;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final FloatingActionButton fabSignIn;

  @NonNull
  public final ImageView imageViewFlag;

  /**
   * include3 is typed as a plain View, so no typed children of it are exposed here.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final LinearLayout linearLayoutSignInForm;

  @NonNull
  public final TextView textViewInsteadOf;

  @NonNull
  public final TextView textViewPhoneNumberCode;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Marked Bindable, so a notifyPropertyChanged on its id can refresh the expressions that read
   * it.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  @Bindable
  protected LoginForm mLoginForm;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch.
   * Each view argument is stored once in a final field.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLayoutLogin, ConstraintLayout constrainLayoutPhoneField,
      ConstraintLayout constraintLayoutCountryPicker, EditText editTextEmail,
      EditText editTextPhoneNumber, FloatingActionButton fabSignIn, ImageView imageViewFlag,
      View include3, LinearLayout linearLayoutSignInForm, TextView textViewInsteadOf,
      TextView textViewPhoneNumberCode, TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutLogin = constrainLayoutLogin;
    this.constrainLayoutPhoneField = constrainLayoutPhoneField;
    this.constraintLayoutCountryPicker = constraintLayoutCountryPicker;
    this.editTextEmail = editTextEmail;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.fabSignIn = fabSignIn;
    this.imageViewFlag = imageViewFlag;
    this.include3 = include3;
    this.linearLayoutSignInForm = linearLayoutSignInForm;
    this.textViewInsteadOf = textViewInsteadOf;
    this.textViewPhoneNumberCode = textViewPhoneNumberCode;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left to the subclass, which decides whether setting this variable marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoginForm(@Nullable LoginForm loginForm);

  @Nullable
  public LoginForm getLoginForm() {
    return mLoginForm;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated activity_sign_in view to its binding through the base class, then
    // casts the result to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
