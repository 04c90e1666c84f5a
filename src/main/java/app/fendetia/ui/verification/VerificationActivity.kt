/*
 * Runs the one-time-code step of sign-in: it takes a six-digit code, trades it together with the
 * stored username and password for an access token, then loads the user's details and opens the
 * map screen. The verify button posts a request body through the view model's onVerifyButtonClick
 * LiveData, and each later step starts from the observer of the step before: OTP result, user
 * details, then an optional device subscribe. The resend links call the resend API, and the shared
 * type field tells the resend observer whether to relaunch this screen on the other channel or
 * just confirm the resend.
 */
package app.fendetia.ui.verification

import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.displayErrorDialog
import app.fendetia.extenstion.getDeviceName
import app.fendetia.extenstion.getFirebaseToken
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.makeSpannableMultipleString
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setAccessToken
import app.fendetia.extenstion.setDevice_id
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.sign_in.SignInActivity
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_verification.*
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationActivity : BaseDarkActivity() {
    private val mViewModel: VerificationViewModel by viewModel()
    /**
     * Parsed from the "data" extra; supplies otp_token for both requests and the email or phone
     * text shown in the subtitle. It stays null when the intent has no extras, and
     * callVerificationAPI requires it to be non-null.
     */
    private var loginJsonObject: JSONObject? = null
    /**
     * The raw login string is kept so that a channel switch can pass it unchanged to the
     * relaunched screen.
     */
    private var loginData = ""
    /**
     * Username and password are kept to rebuild the password-grant body on verify and to forward
     * them on relaunch.
     */
    private var username = ""
    private var password = ""
    private val database: UserProvider by inject()
    /**
     * Written only by checkTokenExists, when a matching device is found.
     */
    private var deviceId: Int = 0
    /**
     * Holds the latest user details between the detail response and the subscribe response, so the
     * subscribe observer can store them.
     */
    var userDetailModel: UserDetailModel? = null
    private var isEmailVerification: Boolean = false
    /**
     * Set by the resend spans just before each resend request and read by the emailOTPResponse
     * observer: "sms" or "email" relaunches on that channel, and "" only shows a snackbar.
     */
    private var type:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        // Must run before initView, which reads isEmailVerification and loginJsonObject.
        getIntentData()
        setUpToolBar(
            findViewById(R.id.toolBar),
            resources.getString(R.string.login)
        )
        initView()
        listenToViewModel()
    }

    /**
     * A missing string extra becomes the literal text "null" through toString, not an empty
     * string.
     */
    private fun getIntentData() {
        intent.extras?.let {
            loginData = it.getString("data").toString()
            username = it.getString("username").toString()
            password = it.getString("password").toString()
            isEmailVerification = it.getBoolean("isEmailVerification", false)
            loginJsonObject = JSONObject(loginData)
        }
    }

    private fun initView() {

        findViewById<EditText>(R.id.editTextPIN).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables verify only at exactly six characters. With five digits the button stays
                // disabled and dimmed, and any length other than six disables it again. s is
                // asserted non-null.
                if (s!!.length == 6) {
                    buttonVerify.setTextColor(
                        ContextCompat.getColor(
                            this@VerificationActivity,
                            android.R.color.white
                        )
                    )
                    buttonVerify.isEnabled = true
                } else {
                    buttonVerify.setTextColor(
                        ContextCompat.getColor(
                            this@VerificationActivity,
                            R.color.colorLightWhite
                        )
                    )
                    buttonVerify.isEnabled = false
                }
            }
        })

        // Email mode swaps the header image and title. The subtitle appends otp_email from the
        // login response.
        if (isEmailVerification) {
            imageViewHeader.setImageResource(R.mipmap.ic_email_verification)
            textViewTitle.text = resources.getString(R.string.verify_email_address)
            textViewSubTitle.text =
                "${resources.getString(R.string.verify_code_email)}${loginJsonObject?.getString("otp_email")}"
            // The first span resends on the current channel and the second switches channel. Both
            // spans turn off underlining.
            textViewResendCode.makeSpannableMultipleString(
                this,
                resources.getString(R.string.resend_code_email),
                25, 32, 35, 48,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Cleared before the call so that a resend on the same channel ends in a
                        // snackbar, even after an earlier switch click set type.
                        type = ""
                        callVerificationAPI("email")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // This span sets type to the other channel. A resend on the same channel
                        // clears type, so the resend response shows a snackbar instead of reopening the
                        // screen.
                        type = "sms"
                        callVerificationAPI(type)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
            )
        } else {
            // Phone mode keeps the layout's default header and title. Only the subtitle changes,
            // showing otp_phone_number.
            textViewSubTitle.text =
                "${resources.getString(R.string.code_sent_msg)}${loginJsonObject?.getString("otp_phone_number")}"
            textViewResendCode.makeSpannableMultipleString(
                this,
                resources.getString(R.string.resend_code_mobile),
                25, 32, 35, 48,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        type = ""
                        // Same-channel resend for phone mode.
                        callVerificationAPI("sms")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Mirror of the email branch: this span switches to the email channel.
                        type = "email"
                        callVerificationAPI(type)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
            )
        }
        buttonVerify.click {
            // The progress dialog opened here stays up until an observer at the end of the chain,
            // success or error, dismisses it.
            launchProgressDialog()
            val json = JsonObject()
            json.addProperty("username", username)
            json.addProperty("password", password)
            json.addProperty("grant_type", "password")
            json.addProperty("otp_token", loginJsonObject?.getString("otp_token"))
            json.addProperty("otp", editTextPIN.text.toString().trim())
            // The body goes through the view model's LiveData rather than straight to the API, and
            // the observer in listenToViewModel makes the call.
            mViewModel.onVerifyButtonClick(json)
        }
    }

    private fun listenToViewModel() {
        this.mViewModel.onVerifyButtonClick.observe(this, Observer {
            mViewModel.callVerificationOTPAPI(it)
        })

        /**
         *Success Response
         */
        mViewModel.otpVerificationResponse.observe(this, Observer {
            // The access token is saved before user details are requested.
            JSONObject(it).run {
                sharedPreferences.setAccessToken(getString("access_token"))
            }
            mViewModel.callUserDetailAPI()
        })

        /**
         *Success Response
         */
        mViewModel.userDetailSuccessResponse.observe(this, Observer {
            userDetailModel = it
            // If the stored Firebase token is not among the user's devices, this device is
            // registered through subscribe. Otherwise the user is saved and the map opens at once.
            if (!checkTokenExists(it)) {
                val json = JsonObject()
                json.addProperty("app_id", resources.getString(R.string.app_id))
                json.addProperty("device_type", getDeviceName())
                json.addProperty("os_type", "android")
                json.addProperty("os_version", Build.VERSION.SDK_INT.toString())
                json.addProperty("app_version", "2.0")
                json.addProperty("device_token", sharedPreferences.getFirebaseToken())
                json.addProperty("location_permission_granted", true)
                json.addProperty("notifications_permission_granted", true)
                mViewModel.callUserSubscribeAPI(json)
            } else {
                // The database write runs off the main thread, and the UI work comes back through
                // runOnUiThread. FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity leaves only
                // the map screen in the task.
                AsyncTask.execute {
                    database.insertData(it)
                    runOnUiThread {
                        dismissProgressDialog()
                        startActivity(
                            Intent(applicationContext, MapsActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        )
                        finishAffinity()
                    }
                }
            }

        })

        /**
         *Success Response
         */
        mViewModel.userSubscribeResponse.observe(this, Observer {
            // An empty body skips storing device_id, but the user is still saved and the map still
            // opens. A non-empty body must hold device.id.
            if (it != "") {
                JSONObject(it).run {
                    sharedPreferences.setDevice_id(getJSONObject("device").getInt("id"))
                }
            }
            AsyncTask.execute {
                // userDetailModel was set by the detail observer before subscribe was called. The
                // let skips the insert if it is null.
                userDetailModel?.let { it1 -> database.insertData(it1) }
                runOnUiThread {
                    dismissProgressDialog()
                    startActivity(
                        Intent(applicationContext, MapsActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    finishAffinity()
                }
            }
        })
        /**
         * Unauthenticated response
         */
        mViewModel.otpUnAuthenticatedResponse.observe(this, Observer {
            // A wrong or expired code shows a snackbar and keeps the user on this screen to retry.
            dismissProgressDialog()
            makeSnackBar(
                constrainLayoutVerificationCode, it, 0, "", null
            )
        })

        /**
         * Email  Unauthenticated response
         */
        mViewModel.emailOTPUnAuthenticatedResponse.observe(this, Observer {
            dismissProgressDialog()
            // Closing this dialog sends the user back to SignInActivity and finishes this screen.
            displayErrorDialog(this, "",it,false,resources.getString(
                android.R.string.ok),DialogInterface.OnClickListener { dialog, which ->  dialog.dismiss()
                startActivity(
                    Intent(
                        applicationContext,
                        SignInActivity::class.java
                    )
                )
                finish()},"")

        })

        /**
         * Email OTP response
         */
        mViewModel.emailOTPResponse.observe(this, Observer {
            dismissProgressDialog()
            // For example, in email mode the second span sets type to "sms", and this response
            // relaunches the screen with isEmailVerification false, so its subtitle shows
            // otp_phone_number. The current screen is finished in both switch branches.
            when(type){
                "sms"->{
                    startActivity(
                        Intent(
                            applicationContext,
                            VerificationActivity::class.java
                        ).putExtras(bundleOf("isEmailVerification" to false,
                            "data" to loginData,
                            "username" to username,
                            "password" to password))
                    )
                    finish()
                }
                "email"->{
                    startActivity(
                        Intent(
                            applicationContext,
                            VerificationActivity::class.java
                        ).putExtras(bundleOf("isEmailVerification" to true,
                            "data" to loginData,
                            "username" to username,
                            "password" to password))
                    )
                    finish()
                }
                else->{
                    makeSnackBar(
                        constrainLayoutVerificationCode, "Code resend successfully", 0, "", null
                    )
                }
            }

        })

        /**
         * ErrorResponse
         */
        mViewModel.userDetailErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog()
        })
        /**
         * ErrorResponse
         */
        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog()
        })
        /**
         * User subscribe error response
         */
        mViewModel.userErrorSubscribeResponse.observe(this, Observer {
            dismissProgressDialog()
            JSONObject(it.string()).run {
                // Only the reason "invalid_app_id" gets its own message. Any other error body gets
                // the generic error dialog.
                if (has("reason") && getString("reason") == "invalid_app_id") {
                    displayCustomErrorDialog("",resources.getString(R.string.invalid_app_id),false,resources.getString(android.R.string.ok),"",{dialog->dialog.dismiss()})
                } else {
                    manageCustomErrorDialog()
                }
            }
        })
    }

    /**
     * Walks the user's devices and stops at the first one whose deviceToken equals the stored
     * Firebase token. It stores that device's id as device_id and returns true. A null or empty
     * list, or no match, returns false. The matching device's id is asserted non-null.
     */
    fun checkTokenExists(it: UserDetailModel): Boolean {
        if (!it.devices.isNullOrEmpty()) {
            it.devices.forEach { deviceModal ->
                if (deviceModal.deviceToken == sharedPreferences.getFirebaseToken()) {
                    deviceId = deviceModal.id!!
                    sharedPreferences.setDevice_id(deviceId)
                    return true
                }
            }
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // onDetach is called on the view model every time this screen stops.
        this.mViewModel.onDetach()
    }

    /**
     * Sends a resend request with otp_token and the chosen channel. Its response reaches the
     * emailOTPResponse observer, which acts on the type set by the calling span.
     */
    private fun callVerificationAPI(otp_channel: String) {
        launchProgressDialog()
        val json = JsonObject()
        json.addProperty("otp_token", loginJsonObject!!.getString("otp_token"))
        json.addProperty("otp_channel", otp_channel)
        mViewModel.callResendCodeAPI(json)
    }

}
