/*
 * Abstract binding for the edit email/phone layout: eleven final view references and no variables,
 * so data binding pushes no values into these views. The inflate overloads pass
 * R.layout.activity_edit_email_phone to ViewDataBinding.inflateInternal, and bind casts the result
 * of ViewDataBinding.bind for an existing view; overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_edit_email_phone.
 */
public abstract class ActivityEditEmailPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonUpdate;

  /**
   * The root layout: the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutEmailPhone;

  @NonNull
  public final ConstraintLayout constrainLayoutPhoneField;

  @NonNull
  public final ConstraintLayout constraintLayoutCountryPicker;

  @NonNull
  public final EditText editTextEmailPhone;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewPhoneNumberCode;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The implementation casts its bindings slots into exactly this parameter order; swapping two of
   * the same type would store the wrong views silently, while other swaps fail the cast.
   */
  protected ActivityEditEmailPhoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttonUpdate,
      ConstraintLayout constrainLayoutEmailPhone, ConstraintLayout constrainLayoutPhoneField,
      ConstraintLayout constraintLayoutCountryPicker, EditText editTextEmailPhone,
      EditText editTextPhoneNumber, ImageView imageViewFlag, TextView textViewPhoneNumberCode,
      TextView textViewTitle, Toolbar toolBar) {
    // Hands the component, root and observed-field count (0 from the implementation) to
    // ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonUpdate = buttonUpdate;
    this.constrainLayoutEmailPhone = constrainLayoutEmailPhone;
    this.constrainLayoutPhoneField = constrainLayoutPhoneField;
    this.constraintLayoutCountryPicker = constraintLayoutCountryPicker;
    this.editTextEmailPhone = editTextEmailPhone;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageViewFlag = imageViewFlag;
    this.textViewPhoneNumberCode = textViewPhoneNumberCode;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityEditEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is handed to the created binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEditEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_email_phone, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without parent layout parameters; the caller adds the root view
   * itself.
   */
  @NonNull
  public static ActivityEditEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_email_phone, null, false, component);
  }

  public static ActivityEditEmailPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree rather than inflating; it must come from activity_edit_email_phone
   * for the cast to hold.
   */
  @Deprecated
  public static ActivityEditEmailPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditEmailPhoneBinding)bind(component, view, R.layout.activity_edit_email_phone);
  }
}
