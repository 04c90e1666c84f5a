package app.fendetia.repository.model

import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.fendetia.BR

/**
 * The one field of the change-email / change-phone screen: an e-mail address or a phone number.
 */
class UpdateForm : BaseObservable() {

    @get:Bindable
    var emailPhone: String?
        = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailPhone)
        }

    /**
     * Null and empty string both count as empty.
     */
    fun isFieldEmpty(): Boolean = TextUtils.isEmpty(emailPhone)

    fun isEmailAddressValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(emailPhone.orEmpty()).matches()

}
