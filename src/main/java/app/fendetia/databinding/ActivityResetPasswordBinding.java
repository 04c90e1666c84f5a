/*
 * Holds typed references to the views of the activity_reset_password layout and two bindable
 * variables, a ResetPasswordForm and a ResetPasswordViewModel, which are set and read
 * independently. Factories either inflate the layout or bind an existing view; the overloads
 * without a component supply DataBindingUtil's default component and then delegate. Both setters
 * are abstract, so a subclass stores the values in the protected fields that the getters return.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.repository.model.ResetPasswordForm;
import app.fendetia.ui.reset_password.ResetPasswordViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmPwdError;

  @NonNull
  public final TextInputLayout confirmPwdLayout;

  @NonNull
  public final ConstraintLayout constrainLayoutResetPassword;

  @NonNull
  public final AppCompatTextView createNewPwd;

  @NonNull
  public final AppCompatTextView currentPwdError;

  @NonNull
  public final EditText editTextCurrentPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextRetypePassword;

  @NonNull
  public final FloatingActionButton fabPassword;

  /**
   * Typed as a plain View rather than a nested binding, so, unlike the quick-reply binding's
   * sheet, no contained binding is registered for it in the constructor.
   */
  @NonNull
  public final View include;

  @NonNull
  public final AppCompatTextView newPwdError;

  @NonNull
  public final TextInputLayout newPwdLayout;

  @NonNull
  public final TextView passReqHeader;

  @NonNull
  public final ConstraintLayout passwordHint;

  @NonNull
  public final TextInputLayout textInputLayoutCurrent;

  /**
   * Null until setResetPasswordForm is called; kept apart from the view model so the form can be
   * swapped without touching it.
   */
  @Bindable
  protected ResetPasswordForm mResetPasswordForm;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Assigns each resolved view to its final field exactly once; the base constructor receives the
   * component, root and field count unchanged.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmPwdError, TextInputLayout confirmPwdLayout,
      ConstraintLayout constrainLayoutResetPassword, AppCompatTextView createNewPwd,
      AppCompatTextView currentPwdError, EditText editTextCurrentPassword,
      EditText editTextNewPassword, EditText editTextRetypePassword,
      FloatingActionButton fabPassword, View include, AppCompatTextView newPwdError,
      TextInputLayout newPwdLayout, TextView passReqHeader, ConstraintLayout passwordHint,
      TextInputLayout textInputLayoutCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdError = confirmPwdError;
    this.confirmPwdLayout = confirmPwdLayout;
    this.constrainLayoutResetPassword = constrainLayoutResetPassword;
    this.createNewPwd = createNewPwd;
    this.currentPwdError = currentPwdError;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextRetypePassword = editTextRetypePassword;
    this.fabPassword = fabPassword;
    this.include = include;
    this.newPwdError = newPwdError;
    this.newPwdLayout = newPwdLayout;
    this.passReqHeader = passReqHeader;
    this.passwordHint = passwordHint;
    this.textInputLayoutCurrent = textInputLayoutCurrent;
  }

  /**
   * The implementing subclass stores the form in mResetPasswordForm.
   */
  public abstract void setResetPasswordForm(@Nullable ResetPasswordForm resetPasswordForm);

  @Nullable
  public ResetPasswordForm getResetPasswordForm() {
    // Returns the last form set, or null if none was.
    return mResetPasswordForm;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the component overload with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reset_password under root, attaching to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view as this layout's binding and casts the ViewDataBinding result to this
    // class.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
