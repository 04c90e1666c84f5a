/*
 * Collects the six-digit code sent to a new email address or phone number and submits it through
 * EmailPhoneViewModel. Intent extras fill task, value, token and password, and a task of "email"
 * picks the email branch while any other value picks the phone branch. A verify click goes to
 * onVerifyButtonClick, and its verifyButtonCallBack then routes to verifyEmail or verifyPhone. The
 * resend link requests a fresh code, and its success response replaces token, so a later verify
 * sends the newest one. On verify success the screen returns REFRESH_CODE and finishes.
 */
package app.fendetia.ui.update_email_password

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.makeSpannableString
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import app.fendetia.util.AppConst

import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.activity_verify_phone_email.*

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPhoneEmailActivity : BaseActivity() {

    private var task : String = ""
    private var value : String = ""
    private var token : String = ""
    private var password : String = ""
    private val mViewModel: EmailPhoneViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_phone_email)
        setUpToolBar(toolBar, "")
        getIntentData()
        initView()
        listenToViewModel()
    }

    private fun getIntentData() {
        intent?.extras?.let{
            // A missing extra makes getString return null, and toString turns that null into the
            // text "null", not an empty string.
            task = it.getString("task").toString()
            value = it.getString("value").toString()
            token = it.getString("token").toString()
            password = it.getString("password").toString()
        }
    }

    private fun initView() {
        if (task == "email") {
            toolBar.title = resources.getString(R.string.verify_new_email)
            textViewTitle.text = resources.getString(R.string.verify_email_address)
            val tempEmail: List<String> = value.split("@")
            textViewSubTitle.text = "" + resources.getString(R.string.code_sent_msg) + tempEmail[0].substring(
                0,1) + "*****@" + tempEmail[1]
        } else {
            toolBar.title = resources.getString(R.string.verify_new_phone)
            textViewTitle.text = resources.getString(R.string.verify_your_mobile_number)
            // Only the last two characters stay visible, so "5551234567" shows as "+**********67".
            // The value must have at least two characters.
            textViewSubTitle.text = "" + resources.getString(R.string.code_sent_msg)+ "+**********" + value.substring(value.length - 2)
        }

        //on code change
        editTextPIN.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only at exactly six characters. The length is taken before
                // trimming, though the click trims.
                buttonVerify.isEnabled = s!!.toString().length == 6
            }
        })

        buttonVerify.click {
            launchProgressDialog()
            // The progress dialog opens here and is closed by whichever success or error observer
            // fires.
            mViewModel.onVerifyButtonClick(task, value, token, editTextPIN.text.toString().trim())
        }

        // The span bounds are index 24 through the current length of the text view's text.
        textViewResendCode.makeSpannableString(
            this,
            resources.getString(R.string.resend_code_otp),
            24, textViewResendCode.text.toString().length, "",
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    launchProgressDialog()
                    val mJsonObject = JsonObject()
                    // A resend re-sends the same value with the stored password. The reply arrives
                    // through updateSuccessResponse, which replaces token.
                    if (task == "email") {
                        mJsonObject.addProperty("email", value)
                        mJsonObject.addProperty("password", password)
                        mViewModel.otpUpdateEmail(mJsonObject)
                    } else {
                        mJsonObject.addProperty("phone_number", value)
                        mJsonObject.addProperty("password", password)
                        mViewModel.otpUpdatePhone(mJsonObject)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // This removes the underline that ClickableSpan draws by default.
                    ds.isUnderlineText = false
                }
            })
    }

    private fun listenToViewModel() {
        this@VerifyPhoneEmailActivity.apply {
            mViewModel.unAuthenticationResponse.observe(this) { if (it) logout() }
            mViewModel.verifyButtonCallBack.observe(this) {
                // The pair's second element picks the endpoint the same way task does, and the
                // first element is what is passed on.
                if (it.second == "email") mViewModel.verifyEmail(it.first) else mViewModel.verifyPhone(it.first)
            }

            mViewModel.updateSuccessResponse.observe(this) {
                dismissProgressDialog()
                // The body is parsed as JSON. The org.json getString throws if "otp_token" is
                // absent.
                val jsonObjectResult = JSONObject(it.string())
                token = jsonObjectResult.getString("otp_token")
            }
            mViewModel.updateErrorResponse.observe(this) {
                dismissProgressDialog()
                makeSnackBar(
                    constrainLayoutVerificationCode,
                    it,
                    Snackbar.LENGTH_LONG,
                    "",
                    null
                )
            }

            mViewModel.verifySuccessResponse.observe(this) {
                dismissProgressDialog()
                // The caller receives REFRESH_CODE with isBack set to true.
                Intent().apply {
                    putExtra("isBack",true)
                    setResult(AppConst.REFRESH_CODE, this)
                    finish()
                }
            }
            mViewModel.verifyErrorResponse.observe(this) {
                dismissProgressDialog()
                makeSnackBar(constrainLayoutVerificationCode, it,Snackbar.LENGTH_LONG,"",null)
            }
            // General failures show the custom error dialog, whereas update and verify errors show
            // a snackbar.
            mViewModel.errorResponse.observe(this) {
                dismissProgressDialog()
                manageCustomErrorDialog(this@VerifyPhoneEmailActivity)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // onDetach runs on every stop, not only when the screen is destroyed.
        mViewModel.onDetach()
    }
}
