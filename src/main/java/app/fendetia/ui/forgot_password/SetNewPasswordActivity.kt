/*
 * Handles the last step of a forgot-password flow: the user enters the code they received and a
 * new password, can ask for the code again, or can switch to the other delivery channel. onCreate
 * reads the intent extras, builds the resend text, wires the submit button, attaches observers to
 * the view model and then calls register. Submitting goes from the button to checkFormValidation,
 * then to the isPasswordFormValid observer, which builds the request and calls
 * setNewForgotPasswordAPI. The success and error observers handle the replies. Resending swaps
 * otpToken for the token in the response, so later submits carry the newest one. Outcomes go back
 * to the calling screen through setResult with AppConst.UPDATE_DATA.
 */
package app.fendetia.ui.forgot_password

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.databinding.ActivitySetNewPasswordBinding
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.makeSpannableMultipleString
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.util.AppConst
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_set_new_password.*
import okhttp3.ResponseBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetNewPasswordActivity : BaseDarkActivity() {

    private lateinit var binding: ActivitySetNewPasswordBinding

    /**
     * Obtained lazily through Koin. The layout is bound to it, so the PIN and password fields are
     * read back from its observable fields.
     */
    private val mViewModel: ForgotPasswordViewModel by lazy {
        getViewModel<ForgotPasswordViewModel>()
    }

    /**
     * Starts as the token passed in the extras and is replaced after each successful resend. It is
     * sent along with the new password.
     */
    private var otpToken: String = ""
    private var isEmail: Boolean = false
    /**
     * Sent as the username when a code is resent.
     */
    private var phoneEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySetNewPasswordBinding>(this, R.layout.activity_set_new_password)
        binding.viewModel = mViewModel
        setUpToolBar(this, toolBar, resources.getString(R.string.login))

        // Must run before initView, because isEmail decides which resend text and channel are
        // shown.
        getIntentData()
        initView()
        viewClickListener()
        listenToViewModel()
        // Called only after every observer is attached.
        mViewModel.register()
    }

    private fun getIntentData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            otpToken = bundle.getString("otp_token").toString()
            isEmail = bundle.getBoolean("is_email")
            phoneEmail = bundle.getString("phone_email").toString()
        }
    }

    private fun initView() {

        binding.imageViewLogo.setImageResource(R.drawable.ic_sign_logo)

        // Builds two clickable spans. The first resends the code on the current channel. The
        // second closes this screen and returns the opposite channel flag, for example isEmail
        // true puts "email" false.
        if (isEmail) {
            binding.textViewResendCode.makeSpannableMultipleString(this, resources.getString(R.string.resend_code_email), 25, 31, 35, 48
                    , object : ClickableSpan() {
                override fun onClick(widget: View) {
                    resendCode("email")
                }

                // Keeps the link text without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent()
                    intent.putExtra("email", false)
                    setResult(AppConst.UPDATE_DATA, intent)
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
        } else {
            binding.textViewResendCode.makeSpannableMultipleString(this, resources.getString(R.string.resend_code_mobile), 25, 32, 35, 45
                    , object : ClickableSpan() {
                override fun onClick(widget: View) {
                    resendCode("sms")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent()
                    intent.putExtra("email", true)
                    setResult(AppConst.UPDATE_DATA, intent)
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
        }

    }

    private fun viewClickListener() {

        // Sends only trimmed text for checking. The request itself is sent from the
        // isPasswordFormValid observer.
        binding.fabPassword.click {
            mViewModel.checkFormValidation(editTextNewPassword.text.toString().trim(), editTextRetypePassword.text.toString().trim())
        }

    }

    private fun listenToViewModel() {
        mViewModel.isPasswordFormValid.observe(this, Observer<Boolean>() {
            // Only a true result submits. A false result does nothing here.
            if (it) {
                launchProgressDialog()
                val parameters = JsonObject()
                parameters.addProperty("otp_token", otpToken)
                // The code comes from the view model's editTextPIN field, not from a view in this
                // file.
                parameters.addProperty("otp", mViewModel.editTextPIN.get().toString().trim())
                parameters.addProperty("password", mViewModel.password.get().toString().trim())
                parameters.addProperty("password_confirmation", mViewModel.confirmPwd.get().toString().trim())
                mViewModel.setNewForgotPasswordAPI(parameters)
            }

        })
        // Any thrown error closes the progress dialog and shows the shared error dialog.
        mViewModel.errorResponse.observe(this, Observer<Throwable>() {
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })

        mViewModel.forgotPasswordSuccessResponse.observe(this, Observer<ResponseBody>() {
            dismissProgressDialog()
            // The response body is read once here, and the code expects an otp_token key. If that
            // key is missing, getString throws a JSONException.
            val jsonObject = JSONObject(it.string())
            otpToken = jsonObject.getString("otp_token")
            makeSnackBar(this, constrainLayoutSetNewPassword, "Code resend successfully",
                    Snackbar.LENGTH_LONG, "", null)
        })

        mViewModel.newForgotPasswordSuccessResponse.observe(this, Observer<ResponseBody>() {
            dismissProgressDialog()
            // Closing the dialog returns is_pass_update true to the caller and finishes the
            // screen.
            displayCustomErrorDialog(resources.getString(R.string.success), "New password set successfully"
                    , false, resources.getString(android.R.string.ok), ""
                    , {
                it.dismiss()
                        val intent = Intent()
                        intent.putExtra("is_pass_update", true)
                        setResult(AppConst.UPDATE_DATA, intent)
                        finish()
                })
        })

        mViewModel.newForgotPasswordErrorResponse.observe(this, Observer<ResponseBody>() {
            dismissProgressDialog()
            val resObj = JSONObject(it.string())
            // If there is no reason key, only the progress dialog is closed. As an example,
            // underscores are swapped for spaces first, so "invalid_otp" becomes "invalid otp"
            // before capitalize is applied.
            if (resObj.has("reason")) {
                makeSnackBar(this, constrainLayoutSetNewPassword, resObj.getString("reason").replace("_", " ").capitalize(),
                        Snackbar.LENGTH_LONG, "", null)
            }
        })
    }


    /**
     * type is "email" or "sms", passed in by the resend spans. The reply comes back through
     * forgotPasswordSuccessResponse.
     */
    private fun resendCode(type: String) {
        launchProgressDialog()
        val parameters = JsonObject()
        parameters.addProperty("username", phoneEmail)
        parameters.addProperty("otp_channel", type)
        mViewModel.callForgotPassword(parameters)
    }

    override fun onStop() {
        super.onStop()
        // Called every time the screen stops, after the platform's own onStop.
        mViewModel.onDetach()
    }

}
