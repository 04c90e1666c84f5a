package app.fendetia.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Formats a phone number field as it is typed, in the national style of countryCode (ISO 3166,
 * e.g. "US" gives "(201) 555-0123"). Only digits and "+" are kept; a number the formatter can't
 * read stays as typed.
 */
class PhoneNumberFormattingTextWatcher(country_code: String?, context: Context) : TextWatcher {

    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context.applicationContext)
    private var formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(country_code ?: "")
    private var selfChange = false

    /**
     * Formats the following input for countryCode.
     */
    fun updateCountry(countryCode: String) {
        formatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        formatter.clear()
        var formatted = ""
        for (c in s) {
            if (c.isDigit() || c == '+') formatted = formatter.inputDigit(c)
        }
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted, 0, formatted.length)
            selfChange = false
        }
    }
}
