/*
 * Declares the abstract binding for the password screen, activity_password. It holds final
 * references to the screen's views and a RegistrationViewModel variable, and it provides static
 * inflate and bind factories. The constructor takes the views in a fixed order, and a subclass
 * supplies the casts and setViewModel. Every factory passes R.layout.activity_password through
 * ViewDataBinding, so a returned object is bound to that layout only.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.ui.sign_up.RegistrationViewModel;

/**
 * Callers get instances only from inflate or bind, because the constructor is protected.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmPwdError;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPwdLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constrainLayoutNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constrainLayoutPassword;

    @NonNull
    public final EditText editTextNewPassword;

    @NonNull
    public final EditText editTextRetypePassword;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPassword;

    /**
     * Typed only as View, so callers can rely on nothing beyond the base View API.
     */
    @NonNull
    public final View include3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newPwdError;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPwdLayout;

    @NonNull
    public final TextView passReqHeader;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passwordHint;

    @NonNull
    public final TextView textViewPassword;

    /**
     * Set through the subclass's setViewModel. It stays null until then, and getViewModel returns
     * it as is.
     */
    @Bindable
    protected RegistrationViewModel mViewModel;
    /**
     * The argument order must match the subclass's casts, since the two lists are paired by
     * position. _localFieldCount is how many observables the subclass may register.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView confirmPwdError
        , com.google.android.material.textfield.TextInputLayout confirmPwdLayout
        , androidx.constraintlayout.widget.ConstraintLayout constrainLayoutNext
        , androidx.constraintlayout.widget.ConstraintLayout constrainLayoutPassword
        , EditText editTextNewPassword
        , EditText editTextRetypePassword
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabPassword
        , View include3
        , androidx.appcompat.widget.AppCompatTextView newPwdError
        , com.google.android.material.textfield.TextInputLayout newPwdLayout
        , TextView passReqHeader
        , androidx.constraintlayout.widget.ConstraintLayout passwordHint
        , TextView textViewPassword
    ) {
        // The parent is set up first so the view fields below are assigned on a ready binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPwdError = confirmPwdError;
        this.confirmPwdLayout = confirmPwdLayout;
        this.constrainLayoutNext = constrainLayoutNext;
        this.constrainLayoutPassword = constrainLayoutPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextRetypePassword = editTextRetypePassword;
        this.fabPassword = fabPassword;
        this.include3 = include3;
        this.newPwdError = newPwdError;
        this.newPwdLayout = newPwdLayout;
        this.passReqHeader = passReqHeader;
        this.passwordHint = passwordHint;
        this.textViewPassword = textViewPassword;
    }

    /**
     * A subclass must store the model, mark it dirty and request a rebind; a null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This path uses the default component from DataBindingUtil and passes it to the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates activity_password under root and returns its binding; the view
        // is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false inflates without a parent, so no layout params come from a
        // container.
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        // This binds a view that was already inflated from activity_password, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed on activity_password, so the view must come from that layout for the
        // cast to hold.
        return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
    }
}
