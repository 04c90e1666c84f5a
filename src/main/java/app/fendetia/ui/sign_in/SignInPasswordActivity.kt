/*
 * Asks for a password and drives a login flow that can go on to an OTP challenge, all through
 * SignInViewModel LiveData. The user identifier and its channel type come from intent extras. A
 * fab tap goes round through the view model's callLoginFabClick, and the activity then builds the
 * login JSON. If loginForbiddenResponse fires, the otp_token is sent back with the type as the OTP
 * channel. OTP success opens VerificationActivity with the stored login response and the
 * credentials.
 */
package app.fendetia.ui.sign_in

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivitySignInPasswordBinding
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showSoftKeyboard
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.forgot_password.ForgotPasswordActivity
import app.fendetia.ui.verification.VerificationActivity

import com.google.gson.JsonObject

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInPasswordActivity : BaseDarkActivity() {

    private lateinit var binding: ActivitySignInPasswordBinding
    private val mViewModel: SignInViewModel by viewModel()
    private var type: String = ""
    private var value: String = ""
    private var loginResponse: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_password)
        getIntentData()
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), resources.getString(R.string.login))
        initView()
        listenToViewModel()
    }

    private fun getIntentData() {
        val bundle = this.intent.extras
        if (bundle != null) {
            // A missing key makes getString return null, and toString then turns it into the text
            // "null" rather than leaving it empty.
            type = bundle.getString("type").toString()
            value = bundle.getString("value").toString()
        }
    }

    private fun initView() {
        // The button stays disabled until the text watcher sees a non-blank password.
        binding.fabSignIn.isEnabled = false
        binding.textViewTitle.text = resources.getString(R.string.what_s_your) + " password?"
        binding.editTextPassword.requestFocus()
        binding.editTextPassword.showSoftKeyboard(this)
        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means input made only of spaces keeps the button disabled.
                binding.fabSignIn.isEnabled = s!!.toString().trim().isNotEmpty()
            }
        })
        binding.fabSignIn.click {
            mViewModel.onCallFabClick()
        }
        binding.textViewForgotPassword.click {
            val bundle = Bundle()
            // Only "sms" maps to false. Any other type, including a missing one read as "null", is
            // treated as email.
            if (type == "sms") {
                bundle.putBoolean("email", false)
            } else {
                bundle.putBoolean("email", true)
            }
            mViewModel.onForgotPasswordClick(bundle)
        }
    }

    private fun listenToViewModel() {

        mViewModel.loginForbiddenResponse.observe(this, Observer {
            // Kept so the OTP-success observer can forward the raw login response to verification.
            loginResponse = it
            // JSONObject throws if the payload is not JSON, and getString throws if otp_token is
            // absent.
            val jsonObject = JSONObject(it)
            val jsonObject1 = JsonObject()
            jsonObject1.addProperty(
                "otp_token",
                "" + jsonObject.getString("otp_token")
            )
            jsonObject1.addProperty("otp_channel", type)

            mViewModel.callSendOTP(jsonObject1)
        })

        this.mViewModel.optChallengeSuccessResponse.observe(this, Observer {
            dismissProgressDialog()
            val bundle = Bundle()
            // Unlike the forgot-password mapping, this is true only for an exact "email". A type
            // of "null" therefore gives true there but false here.
            bundle.putBoolean("isEmailVerification", type == "email")
            bundle.putString("data", loginResponse)
            bundle.putString("username", value)
            // The password is re-read from the field at this moment and trimmed the same way as at
            // login.
            bundle.putString("password", binding.editTextPassword.text.toString().trim())
            startActivity(
                Intent(applicationContext, VerificationActivity::class.java)
                    .putExtras(bundle)
            )
        })

        this.mViewModel.unAuthenticatedResponse.observe(this, Observer {
            dismissProgressDialog()
            makeSnackBar(
                this,
                binding.constrainLayoutLogin,
                resources.getString(R.string.username_password_error_msg),
                0,
                "",
                null
            )
        })

        this.mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog(this@SignInPasswordActivity)
        })

        this.mViewModel.callLoginFabClick.observe(this, Observer {
            // The success, unauthenticated and error observers dismiss this dialog. The forbidden
            // path leaves it showing until the OTP result arrives.
            launchProgressDialog()
            val jsonObject = JsonObject()
            jsonObject.addProperty("username", value)
            jsonObject.addProperty("password", binding.editTextPassword.text.toString().trim())
            jsonObject.addProperty("grant_type", "password")
            mViewModel.callLoginAPI(jsonObject)
        })

        this.mViewModel.onForgotPasswordClick.observe(this, Observer {
            startActivity(
                Intent(applicationContext, ForgotPasswordActivity::class.java).putExtras(it)
            )

        })

    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only on destroy, so onDetach can run many times across one
        // activity's life.
        mViewModel.onDetach()
    }
}
