/*
 * Exposes the confirm-password screen's views as typed fields: a header image, a subtitle, a
 * password input inside a ConstraintLayout, and a confirm button. The static inflate and bind
 * methods create instances through the data binding library for
 * R.layout.activity_confirm_email_phone. No variables or contained bindings are declared here, so
 * the constructor only stores the views.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityConfirmEmailPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ConstraintLayout constrainLayoutConfirmPassword;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageViewHeader;

  /**
   * include3 is held as a plain View rather than a binding, so none of the views inside it are
   * exposed as fields here.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final TextView textViewSubTitle;

  /**
   * Fields are assigned in parameter order; the base class receives _localFieldCount for its
   * change tracking.
   */
  protected ActivityConfirmEmailPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirm,
      ConstraintLayout constrainLayoutConfirmPassword, EditText editTextPassword,
      ImageView imageViewHeader, View include3, TextView textViewSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.constrainLayoutConfirmPassword = constrainLayoutConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.imageViewHeader = imageViewHeader;
    this.include3 = include3;
    this.textViewSubTitle = textViewSubTitle;
  }

  @NonNull
  public static ActivityConfirmEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_confirm_email_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view, for
    // example through setContentView.
    return ViewDataBinding.<ActivityConfirmEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_confirm_email_phone, null, false, component);
  }

  public static ActivityConfirmEmailPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmEmailPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_confirm_email_phone; the cast relies on the
    // library returning this layout's binding class.
    return (ActivityConfirmEmailPhoneBinding)bind(component, view, R.layout.activity_confirm_email_phone);
  }
}
