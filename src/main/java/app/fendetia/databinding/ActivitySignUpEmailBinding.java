/*
 * Declares the typed views and bindable variables for the sign-up email layout, whose variables
 * are a PhoneNumberViewModel and a PhoneNumberForm. Setters are left to a subclass, and the
 * getters return whatever that subclass stored. Static inflate and bind overloads create or look
 * up the binding for activity_sign_up_email. The overloads without a component argument pass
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.repository.model.PhoneNumberForm;
import app.fendetia.ui.sign_up.PhoneNumberViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivitySignUpEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainLayoutPhone;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final View include3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewEnterPhoneNumber;

  /**
   * Bindable, so expressions that read it refresh when the subclass notifies its property id.
   */
  @Bindable
  protected PhoneNumberViewModel mViewModel;

  @Bindable
  protected PhoneNumberForm mPhoneForm;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will track.
   * Each view is kept in a final field.
   */
  protected ActivitySignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLayoutPhone, EditText editTextEmail, FloatingActionButton fabEmail,
      View include3, NestedScrollView nestedScrollView, TextView textViewEnterPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayoutPhone = constrainLayoutPhone;
    this.editTextEmail = editTextEmail;
    this.fabEmail = fabEmail;
    this.include3 = include3;
    this.nestedScrollView = nestedScrollView;
    this.textViewEnterPhoneNumber = textViewEnterPhoneNumber;
  }

  /**
   * The subclass decides whether setting this marks bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, the subclass decides how a new form is observed and rebound.
   */
  public abstract void setPhoneForm(@Nullable PhoneNumberForm phoneForm);

  @Nullable
  public PhoneNumberForm getPhoneForm() {
    return mPhoneForm;
  }

  @NonNull
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up_email under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivitySignUpEmailBinding>inflateInternal(inflater, R.layout.activity_sign_up_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root layout params from the XML are not applied yet.
    return ViewDataBinding.<ActivitySignUpEmailBinding>inflateInternal(inflater, R.layout.activity_sign_up_email, null, false, component);
  }

  public static ActivitySignUpEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout through the base class,
    // then casts it.
    return (ActivitySignUpEmailBinding)bind(component, view, R.layout.activity_sign_up_email);
  }
}
