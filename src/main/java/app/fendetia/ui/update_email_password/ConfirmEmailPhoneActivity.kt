/*
 * Asks the user to re-enter their password before an email or phone change, then requests an OTP
 * and hands off to the verification screen. The task and new value arrive as intent extras, and
 * the password field gates the confirm button. A click sends the password to the view model for
 * validation, and result 1 triggers onConfirmClick. Its callback picks the email or phone OTP
 * request by task, and the success body supplies an otp token that is passed on with task, value
 * and password. When the verification screen returns data, this screen reports isBack and closes.
 */
package app.fendetia.ui.update_email_password

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.fendetia.R
import app.fendetia.databinding.ActivityConfirmEmailPhoneBinding
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import app.fendetia.util.AppConst

import com.google.android.material.button.MaterialButton

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmEmailPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityConfirmEmailPhoneBinding
    private val mViewModel: EmailPhoneViewModel by viewModel()
    /**
     * Filled from extras in getIntentData; task decides the email or phone route when the confirm
     * callback arrives.
     */
    private var task = ""
    private var value = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_email_phone)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), resources.getString(R.string.confirm_password))
        getIntentData()
        initView()
        listenToViewModel()
    }

    private fun getIntentData() {
        if (intent.extras != null) {
            // A missing extra becomes the literal text "null" through toString, not an empty
            // string; with no extras at all, both fields stay empty.
            task = intent.extras!!.getString("task").toString()
            value = intent.extras!!.getString("value").toString()
        }
    }

    private fun initView() {
        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val password = s!!.trim().isNotEmpty()
                // Whitespace-only input keeps the button disabled, matching the trimmed value that
                // is submitted.
                findViewById<MaterialButton>(R.id.buttonConfirm).isEnabled = password
            }
        })
        findViewById<MaterialButton>(R.id.buttonConfirm).click {
            mViewModel.checkPasswordValidation(binding.editTextPassword.text.toString().trim())
        }
    }

    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(this, androidx.lifecycle.Observer { isLogOut ->
            if (isLogOut) {
                logout()
            }
        })
        mViewModel.validationLiveData.observe(this, androidx.lifecycle.Observer {
            // Codes other than 0 and 1 are ignored; 0 shows the empty-password message.
            when (it) {
                0 -> makeSnackBar(
                    this,
                    binding.constrainLayoutConfirmPassword,
                    resources.getString(R.string.please_enter_password),
                    0,
                    "",
                    null
                )
                1 -> {
                    // The dialog stays up until the update success, update error or general error
                    // observer dismisses it.
                    launchProgressDialog()
                    mViewModel.onConfirmClick(
                        task,
                        value,
                        binding.editTextPassword.text.toString().trim()
                    )
                }
            }
        })

        mViewModel.buttonConfirmCallBack.observe(this, androidx.lifecycle.Observer {
            // Any task other than "email", including an empty one, takes the phone route.
            when (it.second) {
                "email" -> {
                    mViewModel.otpUpdateEmail(it.first)
                }
                else -> {
                    mViewModel.otpUpdatePhone(it.first)
                }
            }
        })

        mViewModel.updateSuccessResponse.observe(this, androidx.lifecycle.Observer { response ->
            dismissProgressDialog()
            // JSONObject.getString throws if otp_token is absent; the password is read again from
            // the field, so it reflects its current text.
            val json = JSONObject(response.string())
            val bundle = Bundle()
            bundle.putString("task", task)
            bundle.putString("value", value)
            bundle.putString("password", binding.editTextPassword.text.toString().trim())
            bundle.putString("token", json.getString("otp_token"))
            startActivityForResult(
                Intent(applicationContext, VerifyPhoneEmailActivity::class.java).putExtras(bundle),
                AppConst.REFRESH_CODE
            )
        })
        mViewModel.updateErrorResponse.observe(this, androidx.lifecycle.Observer {
            dismissProgressDialog()
            makeSnackBar(this, binding.constrainLayoutConfirmPassword, it, 0, "", null)
        })
        mViewModel.errorResponse.observe(this, androidx.lifecycle.Observer {
            dismissProgressDialog(); this.manageCustomErrorDialog()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned data with this request code counts as done,
        // and the same code goes back to the caller.
        if (requestCode == AppConst.REFRESH_CODE && data != null) {
            val result = Intent()
            result.putExtra("isBack", true)
            setResult(AppConst.REFRESH_CODE, result)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }
}
