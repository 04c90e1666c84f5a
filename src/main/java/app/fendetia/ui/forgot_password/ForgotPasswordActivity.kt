/*
 * Requests a password reset PIN, either by email or by phone number, depending on the "email"
 * extra the screen is started with. A tap on the button sends the entered values to the view
 * model. Its requestPinCallBack then delivers a JSON object carrying "username", which is passed
 * back to callForgotPassword. A success body supplies an otp_token, and the screen opens
 * SetNewPasswordActivity with it. The result from that screen either closes this one or resets it
 * to the mode it returns. Failures show a generic dialog or a snackbar built from the server's
 * "reason" field.
 */
package app.fendetia.ui.forgot_password

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showSoftKeyboard
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.util.AppConst
import app.fendetia.util.Country
import app.fendetia.util.PhoneNumberFormattingTextWatcher
import kotlinx.android.synthetic.main.activity_forgot_password.*
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class ForgotPasswordActivity : BaseDarkActivity() {

    private val mViewModel: ForgotPasswordViewModel by lazy {
        getViewModel()
    }

    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    /**
     * Chooses email or phone mode. It is set from the launch intent and again from a returned
     * result.
     */
    private var isEmail = false
    /**
     * Holds the "username" taken from the PIN request payload. In phone mode it is forwarded as
     * phone_email instead of the field text.
     */
    private var phone = ""
    /**
     * Set only by a button tap. This lets requestPinCallBack ignore any value that arrives without
     * a preceding request, such as one replayed to a newly attached observer.
     */
    private var isPinRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // get intent value
        getIntentData()

        // tool bar
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        val toolbarTitle: String = resources.getString(R.string.login)
        setUpToolBar(this, toolbar, toolbarTitle)

        initView()
        viewClickListener()
        listenToViewModel()
    }

    /**
     * Method to get intent value
     */
    private fun getIntentData() {
        val bundle = intent
        if (bundle != null) {
            val extra = intent.extras
            if (extra != null) {
                // A missing key reads as false, so the screen falls back to phone mode.
                isEmail = extra.getBoolean("email")
            }
        }
    }

    /**
     * Method used to initialize views
     */
    private fun initView() {
        imageViewLogo.setImageResource(R.drawable.ic_sign_logo)
        // is login with phone then get country code by SIM or else by locale
        if (!isEmail) {
            // The SIM country is preferred, and the default locale is used only when it gives
            // nothing. The !! throws if the locale maps to no known country either.
            val countryFromSIM = Country.getCountryFromSIM(this)
            if (countryFromSIM != null) {
                mViewModel.onCountryCallBack(countryFromSIM)
            } else {
                mViewModel.onCountryCallBack(Country.getCountryByLocale(Locale.getDefault())!!)
            }
            editTextPhoneNumber.requestFocus()
            editTextPhoneNumber.showSoftKeyboard(this)
            editTextEmail.beGone()
            textViewPhoneNumberCode.beVisible()
            editTextPhoneNumber.beVisible()
        } else {
            editTextPhoneNumber.beGone()
            textViewPhoneNumberCode.beGone()
            editTextEmail.beVisible()
        }
    }

    /**
     * Method used to set view click listener
     * */
    private fun viewClickListener() {
        buttonRequestPin.click {
            launchProgressDialog()
            isPinRequested = true
            mViewModel.onRequestPinClick(isEmail,
                editTextEmail.text.toString().trim(),
                textViewPhoneNumberCode.text.toString(),
                editTextPhoneNumber.text.toString().trim()
            )
        }
    }

    /**
     * Method used to observe live
     **/
    private fun listenToViewModel() {
        mViewModel.requestPinCallBack.observe(this, Observer {
            // The flag is cleared before forwarding, so each tap triggers at most one
            // callForgotPassword.
            if (!isPinRequested) return@Observer
            isPinRequested = false
            phone = it.get("username").asString
            mViewModel.callForgotPassword(it)
        })

        mViewModel.countryCallBack.observe(this, Observer {
            // Any earlier watcher is removed first, so a second country update leaves exactly one
            // formatter attached. The !! on code throws if the country has no code.
            it?.let { data ->
                phoneNumberFormattingTextWatcher?.let { old -> editTextPhoneNumber.removeTextChangedListener(old) }
                phoneNumberFormattingTextWatcher =
                    PhoneNumberFormattingTextWatcher(data.code!!.uppercase(Locale.getDefault()), this)
                textViewPhoneNumberCode.text = data.dialCode
                editTextPhoneNumber.addTextChangedListener(phoneNumberFormattingTextWatcher)
            }
        })

        // Any general error ends the progress dialog and shows the same generic dialog, whatever
        // its content.
        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })

        // forgot password success response
        mViewModel.forgotPasswordSuccessResponse.observe(this, Observer {
            dismissProgressDialog()
            // A body already read (the value replayed to a recreated screen) reads as empty.
            val body = it.string()
            if (body.isEmpty()) return@Observer
            val responseObj = JSONObject(body)
            val bundle = Bundle()
            // getString throws a JSONException if the success body has no otp_token.
            bundle.putString("otp_token", responseObj.getString("otp_token"))

            if (isEmail) {
                bundle.putString("phone_email", editTextEmail.text.toString().trim())
            } else {
                bundle.putString("phone_email", phone)
            }

            bundle.putBoolean("is_email", isEmail)

            // The request code and the expected result code are both AppConst.UPDATE_DATA.
            // onActivityResult tests the result code against this constant.
            startActivityForResult(
                Intent(applicationContext, SetNewPasswordActivity::class.java).putExtras(bundle),
                AppConst.UPDATE_DATA
            )
        })

        // forgot password error response
        mViewModel.forgotPasswordErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            val body = it.string()
            if (body.isEmpty()) return@Observer
            val responseObj = JSONObject(body)
            // A reason such as "user_not_found" becomes "user not found" before capitalize is
            // applied. A body without "reason" shows nothing apart from closing the progress
            // dialog.
            if (responseObj.has("reason")) {
                val reason = responseObj.getString("reason")
                makeSnackBar(
                    this, constrainLayoutForgotPassword, reason.replace("_", " ").capitalize(), 0, "", null
                )
            }
        })
    }

    /**
     * Method to get Activity result
     * **/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other result code, or with no data, leave the screen as it is.
        if (resultCode == AppConst.UPDATE_DATA && data != null) {
            //finish activity if password reset successful
            if (data.getBooleanExtra("is_pass_update", false)) {
                finish()
            } else {
                // When no password was updated, the mode returned by the next screen is applied,
                // both fields are cleared, and the view is rebuilt. In phone mode this posts a new
                // country, and the observer swaps the watcher for it.
                isEmail = data.getBooleanExtra("email", false)
                editTextEmail.setText("")
                editTextPhoneNumber.setText("")
                initView()
            }
        }
    }

    /**
     * Activity stopped. In a while UI will not be available.
     * Free up resources/Stop threads etc..
     */
    override fun onStop() {
        super.onStop()
        // Subscriptions are released only when the activity finishes.
        if (isFinishing) mViewModel.onDetach()
    }
}
