/*
 * Holds the login form fields for data binding. Each setter stores the value and notifies its
 * binding id, so bound views refresh. The derived checks are recomputed from the current values on
 * every read.
 */
package app.fendetia.model

import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.fendetia.BR

class LoginForm : BaseObservable() {

    @get:Bindable
    var username: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.username)
        }

    /**
     * A null username is matched as an empty string, which the email pattern rejects. Like the
     * other checks, this has no Bindable annotation, so no change notice is raised for it.
     */
    val isEmailValid: Boolean
        get() = Patterns.EMAIL_ADDRESS.matcher(username ?: "").matches()

    @get:Bindable
    var phoneNumber: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    val isPhoneNumberEmpty: Boolean
        get() = TextUtils.isEmpty(phoneNumber)

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    val isPasswordValid: Boolean
        get() = !TextUtils.isEmpty(password)


}
