/*
 * Sign-up step holding two layout variables, a PhoneNumberForm and a PhoneNumberViewModel, beside
 * the views of activity_phone_number. The abstract setters are implemented by the concrete
 * binding, which registers the form for change tracking and schedules rebinds. The getters only
 * return what was last set. The view fields are fixed at construction, in the same way as in the
 * other layout bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.repository.model.PhoneNumberForm;
import app.fendetia.ui.sign_up.PhoneNumberViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sign-up step 1: the phone number with its country picker. The number field is two-way bound to
 * phoneForm.phone and the next button asks viewModel.onRequestToPin(phoneForm).
 */
public abstract class ActivityPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constrainLayoutPhone;

  @NonNull
  public final ConstraintLayout constrainLayoutPhoneField;

  @NonNull
  public final ConstraintLayout constraintLayoutCountryPicker;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final FloatingActionButton fabPhone;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewEnterPhoneNumber;

  @NonNull
  public final TextView textViewPhoneNumberCode;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Last form passed to setPhoneForm, or null before the first call. The concrete binding reads it
   * when filling the number field and when writing typed text back.
   */
  @Bindable
  protected PhoneNumberForm mPhoneForm;

  /**
   * Last view model passed to setViewModel, or null. It is read only when the next button is
   * clicked.
   */
  @Bindable
  protected PhoneNumberViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. constrainLayoutPhone is the layout root in the
   * concrete binding.
   */
  protected ActivityPhoneNumberBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout,
      ConstraintLayout constrainLayoutPhone, ConstraintLayout constrainLayoutPhoneField,
      ConstraintLayout constraintLayoutCountryPicker, EditText editTextPhoneNumber,
      FloatingActionButton fabPhone, ImageView imageViewFlag, TextView textViewEnterPhoneNumber,
      TextView textViewPhoneNumberCode, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constrainLayoutPhone = constrainLayoutPhone;
    this.constrainLayoutPhoneField = constrainLayoutPhoneField;
    this.constraintLayoutCountryPicker = constraintLayoutCountryPicker;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.fabPhone = fabPhone;
    this.imageViewFlag = imageViewFlag;
    this.textViewEnterPhoneNumber = textViewEnterPhoneNumber;
    this.textViewPhoneNumberCode = textViewPhoneNumberCode;
    this.toolBar = toolBar;
  }

  /**
   * The implementation does more than assign mPhoneForm: it also starts observing the form and
   * marks the text for refresh.
   */
  public abstract void setPhoneForm(@Nullable PhoneNumberForm phoneForm);

  /**
   * Returns the stored reference as is, with no copy.
   */
  @Nullable
  public PhoneNumberForm getPhoneForm() {
    return mPhoneForm;
  }

  /**
   * The implementation stores the view model and schedules a rebind, but does not observe it.
   */
  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree; the variables stay null until the caller sets them.
    return ViewDataBinding.<ActivityPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_phone_number, null, false, component);
  }

  public static ActivityPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_phone_number tree for the cast to hold.
    return (ActivityPhoneNumberBinding)bind(component, view, R.layout.activity_phone_number);
  }
}
