/*
 * Holds typed references to the views of the password sign-in layout and provides static factories
 * that inflate or bind that layout. It declares no bindable variables, so callers read and write
 * these views directly. The overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignInPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutLogin;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final FloatingActionButton fabSignIn;

  @NonNull
  public final View include3;

  @NonNull
  public final AppCompatTextView passwordError;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Each view is assigned once to a final field, so the fields keep pointing at the views found
   * when the layout was mapped.
   */
  protected ActivitySignInPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainLayoutLogin, EditText editTextPassword,
      FloatingActionButton fabSignIn, View include3, AppCompatTextView passwordError,
      TextInputLayout textInputLayout, TextView textViewForgotPassword, TextView textViewSubTitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutLogin = constrainLayoutLogin;
    this.editTextPassword = editTextPassword;
    this.fabSignIn = fabSignIn;
    this.include3 = include3;
    this.passwordError = passwordError;
    this.textInputLayout = textInputLayout;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_in_password under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignInPasswordBinding>inflateInternal(inflater, R.layout.activity_sign_in_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are left unapplied until
    // it is added somewhere.
    return ViewDataBinding.<ActivitySignInPasswordBinding>inflateInternal(inflater, R.layout.activity_sign_in_password, null, false, component);
  }

  public static ActivitySignInPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout through the base class and
    // casts it.
    return (ActivitySignInPasswordBinding)bind(component, view, R.layout.activity_sign_in_password);
  }
}
