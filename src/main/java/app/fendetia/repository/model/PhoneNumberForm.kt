/*
 * Binds the phone, email, first-name and last-name fields for a form, and each setter notifies its
 * binding id. The emptiness and email-format checks are computed from the current values on every
 * read.
 */
package app.fendetia.repository.model

import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.fendetia.BR

class PhoneNumberForm : BaseObservable() {

    @get:Bindable
    var phone: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    var email: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var firstName: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    var lastName: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastName)
        }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so an unset field counts
     * as empty.
     */
    val isFirstNameEmpty: Boolean
        get() = TextUtils.isEmpty(firstName)

    val isLastEmpty: Boolean
        get() = TextUtils.isEmpty(lastName)

    val isPhoneEmpty: Boolean
        get() = TextUtils.isEmpty(phone)

    val isEmailEmpty: Boolean
        get() = TextUtils.isEmpty(email)

    /**
     * Matches the whole email against Android's EMAIL_ADDRESS pattern, separately from the
     * emptiness check above.
     */
    val isEmailValid: Boolean
        get() = Patterns.EMAIL_ADDRESS.matcher(email).matches()

}
