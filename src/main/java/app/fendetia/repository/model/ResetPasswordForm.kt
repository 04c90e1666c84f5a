/*
 * Holds the current, new and confirm password fields for a reset screen, and each setter notifies
 * data binding. The fields start as empty strings rather than null. Only the new and confirm
 * fields are validated, with checks recomputed on every read.
 */
package app.fendetia.repository.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.fendetia.BR

class ResetPasswordForm : BaseObservable() {

    @get:Bindable
    var currentPassword: String?
        = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPassword)
        }

    @get:Bindable
    var newPass: String?
        = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPass)
        }

    @get:Bindable
    var confirmPassword: String?
        = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    /**
     * Exact, case-sensitive comparison; the two empty defaults already match before anything is
     * typed.
     */
    val isConfirmPasswordMatch: Boolean
        get() = newPass.equals(confirmPassword)

    /**
     * Over seven means eight or more characters: "Abcdefg1" passes, while "Abcdef1" (7) fails.
     */
    val isNewPasswordLengthValid: Boolean
        get() = newPass.toString().length > 7

    /**
     * Two lookaheads require at least one lowercase and one uppercase ASCII letter anywhere: "abc"
     * fails, "aBc" passes.
     */
    val isNewPasswordCaseValid: Boolean
        get() = newPass.toString().matches(("^(?=.*[a-z])(?=.*[A-Z]).+$").toRegex())

    /**
     * Needs at least one digit or one listed symbol; the trailing .+ also rejects an empty value.
     */
    val isNewPasswordNumSymbValid: Boolean
        get() = newPass.toString()
            .matches(("^(?=.*[@_!#$%^&*()<>?/|}{~:0-9]).+$").toRegex())


    /**
     * The confirm-field checks mirror the new-password ones and apply the same rules to the second
     * field.
     */
    val isConfirmPasswordLengthValid: Boolean
        get() = confirmPassword.toString().length > 7

    val isConfirmPasswordCaseValid: Boolean
        get() = confirmPassword.toString().matches(("^(?=.*[a-z])(?=.*[A-Z]).+$").toRegex())

    val isConfirmPasswordNumSymbValid: Boolean
        get() = confirmPassword.toString()
            .matches(("^(?=.*[@_!#$%^&*()<>?/|}{~:0-9]).+$").toRegex())
}
