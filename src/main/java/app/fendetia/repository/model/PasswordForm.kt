/*
 * Binds the new and confirm password fields to a view, notifying on each set. The checks are
 * recomputed on every read: match, length over seven, mixed case, and a digit or a listed symbol.
 */
package app.fendetia.repository.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.fendetia.BR

class PasswordForm : BaseObservable() {

    @get:Bindable
    var newPass: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPass)
        }


    @get:Bindable
    var confirmPassword: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    /**
     * The nullable String equals counts two nulls as a match, so the check passes before either
     * field is set.
     */
    val isConfirmPasswordMatch: Boolean
        get() = newPass.equals(confirmPassword)

    /**
     * When newPass is null, toString gives "null", whose length is 4. An unset field therefore
     * fails, while "abcdefgh" (8 characters) passes.
     */
    val isNewPasswordLengthValid: Boolean
        get() = newPass.toString().length > 7

    val isNewPasswordCaseValid: Boolean
        get() = newPass.toString().matches(("^(?=.*[a-z])(?=.*[A-Z]).+$").toRegex())

    val isNewPasswordNumSymbValid: Boolean
        get() = newPass.toString()
            .matches(("^(?=.*[@_!#$%^&*()<>?/|}{~:0-9]).+$").toRegex())


    val isConfirmPasswordLengthValid: Boolean
        get() = confirmPassword.toString().length > 7

    val isConfirmPasswordCaseValid: Boolean
        get() = confirmPassword.toString().matches(("^(?=.*[a-z])(?=.*[A-Z]).+$").toRegex())

    val isConfirmPasswordNumSymbValid: Boolean
        get() = confirmPassword.toString()
            .matches(("^(?=.*[@_!#$%^&*()<>?/|}{~:0-9]).+$").toRegex())

}
