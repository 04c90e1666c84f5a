/*
 * Declares the binding for the set-new-password screen. It exposes sixteen final view references
 * and one bindable ForgotPasswordViewModel variable. The constructor only stores the views it
 * receives from the concrete subclass. That subclass must also supply setViewModel, while
 * getViewModel just reads the protected field. The static inflate and bind methods mirror the
 * other screens, all targeting the activity_set_new_password layout and filling in
 * DataBindingUtil's default component when none is passed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.ui.forgot_password.ForgotPasswordViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySetNewPasswordBinding extends ViewDataBinding {
    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    @NonNull
    public final AppCompatTextView confirmPwdError;
    @NonNull
    public final TextInputLayout confirmPwdLayout;
    @NonNull
    public final ConstraintLayout constrainLayoutSetNewPassword;
    @NonNull
    public final EditText editTextNewPassword;
    @NonNull
    public final EditText editTextPIN;
    @NonNull
    public final EditText editTextRetypePassword;
    @NonNull
    public final FloatingActionButton fabPassword;
    @NonNull
    public final ImageView imageViewLogo;
    /**
     * include3 is held as a plain View, not a nested binding, so unlike the nearby screen's
     * includes it is never passed to setContainedBinding.
     */
    @NonNull
    public final View include3;
    @NonNull
    public final AppCompatTextView newPwdError;
    @NonNull
    public final TextInputLayout newPwdLayout;
    @NonNull
    public final TextView passReqHeader;
    @NonNull
    public final ConstraintLayout passwordHint;
    @NonNull
    public final TextView textViewResendCode;
    @NonNull
    public final TextView textViewSetPasswordTitle;
    @NonNull
    public final TextView textViewTitle;

    protected ActivitySetNewPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView confirmPwdError, TextInputLayout confirmPwdLayout,
        ConstraintLayout constrainLayoutSetNewPassword, EditText editTextNewPassword,
        EditText editTextPIN, EditText editTextRetypePassword, FloatingActionButton fabPassword,
        ImageView imageViewLogo, View include3, AppCompatTextView newPwdError,
        TextInputLayout newPwdLayout, TextView passReqHeader, ConstraintLayout passwordHint,
        TextView textViewResendCode, TextView textViewSetPasswordTitle, TextView textViewTitle) {
        // The views are stored exactly as passed. None is a nested binding, so this constructor
        // registers nothing with setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPwdError = confirmPwdError;
        this.confirmPwdLayout = confirmPwdLayout;
        this.constrainLayoutSetNewPassword = constrainLayoutSetNewPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextPIN = editTextPIN;
        this.editTextRetypePassword = editTextRetypePassword;
        this.fabPassword = fabPassword;
        this.imageViewLogo = imageViewLogo;
        this.include3 = include3;
        this.newPwdError = newPwdError;
        this.newPwdLayout = newPwdLayout;
        this.passReqHeader = passReqHeader;
        this.passwordHint = passwordHint;
        this.textViewResendCode = textViewResendCode;
        this.textViewSetPasswordTitle = textViewSetPasswordTitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * How the model is bound is left to the concrete subclass. getViewModel below returns whatever
     * mViewModel holds, which is null before any assignment.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, keeping root and
        // attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_set_new_password and returns its binding typed as this
        // class.
        return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, app.fendetia.R.layout.activity_set_new_password, root, attachToRoot, component);
    }

    public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // parent.
        return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, app.fendetia.R.layout.activity_set_new_password, null, false, component);
    }

    public static ActivitySetNewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_set_new_password, since
        // bind resolves the binding for that layout id.
        return (ActivitySetNewPasswordBinding)bind(component, view, app.fendetia.R.layout.activity_set_new_password);
    }
}
