/*
 * Confirms a phone number during sign-up. It reads the number and an OTP token from the intent,
 * accepts a six-character PIN and sends it with the token, or asks for a new code by SMS. Requests
 * go through PhoneNumberViewModel, and results come back through its LiveData, observed in
 * listenToViewModel. Each result closes the progress dialog opened before its request. A
 * successful check passes the identity token and upload URL on to SignUpEmailActivity.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.makeSpannableString
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showSoftKeyboard
import app.fendetia.ui.common.BaseDarkActivity

import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.activity_confirm_pin.*

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ConfirmPinActivity : BaseDarkActivity() {

    /**
     * Koin resolves this on first use, which is listenToViewModel during onCreate.
     */
    private val mViewModel: PhoneNumberViewModel by lazy {
        getViewModel<PhoneNumberViewModel>()
    }

    private var phoneNumber = ""
    /**
     * Starts as the token from the intent and is replaced each time a resent code returns a new
     * one, so a PIN is always sent with the most recent token received.
     */
    private var otpToken = ""
    private var dialCode = ""
    private var number = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_pin)
        setUpToolBar(this, toolBar, resources.getString(R.string.confirm_pin))
        // Must run before initView, which prints dialCode and number into the header.
        getIntentData()
        initView()
        listenToViewModel()
    }

    private fun getIntentData() {
        // With no extras, the fields stay empty. A key missing from the extras becomes the text
        // "null", because a null String inside a template renders that way.
        intent.extras?.run {
            phoneNumber = "${getString("phone")}"
            otpToken = "${getString("otp_token")}"
            dialCode = "${getString("dialCode")}"
            number = "${getString("number")}"
        }
    }

    private fun initView() {
        textViewPhone.text = "${resources.getString(R.string.verify_code_email)} $dialCode\n$number"
        editTextPIN.addTextChangedListener(TextWatcherClass())
        editTextPIN.requestFocus()
        editTextPIN.showSoftKeyboard(this)
        textViewResendCode.makeSpannableString(
            this,
            resources.getString(R.string.resend_code_otp), 24,
            textViewResendCode.text.toString().length, "",
            object : ClickableSpan() {
                // Requests a new code by SMS for the same number. The new token arrives through
                // requestPINResponse.
                override fun onClick(widget: View) {
                    launchProgressDialog()
                    val obj = JsonObject().apply {
                        addProperty("phone_number", phoneNumber)
                        addProperty("otp_channel", "sms")
                    }
                    mViewModel.callRequestPINAPI(obj)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = false
                }

            })

        // The click only hands the body to the view model. The call to callVerifyPIN is made by
        // the verifyPinCallBack observer below.
        fabVerificationPin.click {
            launchProgressDialog()
            val obj = JsonObject().apply {
                addProperty("otp_token", otpToken)
                addProperty("otp", editTextPIN.text.toString().trim())
            }
            mViewModel.onVerifyPinCallBack(obj)
        }
    }

    private fun listenToViewModel() {
        mViewModel.verifyPinCallBack.observe(this, Observer {
            mViewModel.callVerifyPIN(it)
        })

        mViewModel.requestPINResponse.observe(this, Observer {
            dismissProgressDialog()
            // getString throws JSONException when a key is absent, here and for the keys read in
            // the next observer.
            val jsonObject = JSONObject(it)
            otpToken = jsonObject.getString("otp_token")
        })

        // This activity is not finished, so it stays on the back stack under SignUpEmailActivity.
        mViewModel.identificationTokenResponse.observe(this, Observer {
            dismissProgressDialog()
            val jsonObject = JSONObject(it)
            val bundle = Bundle().apply {
                putString("phone", phoneNumber)
                putString("token", jsonObject.getString("identity_token"))
                putString("url", jsonObject.getString("presigned_url"))
            }
            startActivity(
                Intent(
                    applicationContext,
                    SignUpEmailActivity::class.java
                ).putExtras(bundle)
            )
        })

        // The server's message is shown in a snackbar, and the typed PIN is left in place to be
        // corrected.
        mViewModel.invalidOTPResponse.observe(this, Observer {
            dismissProgressDialog()
            makeSnackBar(
                this,
                constrainLayoutPinParent,
                it,
                0,
                "",
                null
            )
        })

        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })
    }

    /**
     * Pending requests are cancelled here. A reply that arrives while the activity is stopped is
     * delivered when it starts again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onDetach()
    }

    inner class TextWatcherClass : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The verify button is enabled only at exactly six characters, so shorter or longer
            // input cannot be submitted with it.
            fabVerificationPin.isEnabled = s != null && s.length == 6
        }
    }
}
