/*
 * Runs the password-reset screen. It binds the layout to the ViewModel and to the form object the
 * two share, then reacts to the ViewModel's LiveData streams. When the ViewModel reports the form
 * valid, it shows progress and sends the three passwords as JSON. Success, server error and
 * failure outcomes each dismiss the progress dialog and then show a dialog or a snackbar, while an
 * unauthenticated outcome logs out. onDestroy stops the ViewModel's subscriptions.
 */
package app.fendetia.ui.reset_password

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.databinding.ActivityResetPasswordBinding
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.ResetPasswordForm
import app.fendetia.ui.common.BaseActivity
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity() {

    private val mViewModel: ResetPasswordViewModel by viewModel()
    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var resetPasswordForm: ResetPasswordForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        // The activity holds the same ResetPasswordForm instance the ViewModel fills from its
        // field subscriptions, so the request built below reads the latest copied values.
        resetPasswordForm = mViewModel.resetPasswordForm
        binding.resetPasswordForm = resetPasswordForm
        binding.viewModel = mViewModel
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setUpToolBar(this, toolBar, resources.getString(R.string.reset_password))
        listenToViewModel()
        // Starts the field subscriptions that keep the form and the enabled flag in step with
        // input, clearing any earlier ones first.
        mViewModel.register()
    }

    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(this, Observer { isUnAuthenticatedResponse ->
            if (isUnAuthenticatedResponse) logout()
        })

        // Fires only when checkPasswordMatchValidation finds enabled set; the values are trimmed
        // here, while the form keeps them as typed.
        mViewModel.isPasswordFormValid.observe(this, Observer {
            launchProgressDialog()
            val jsonObject = JsonObject()
            jsonObject.addProperty("current_password", resetPasswordForm.currentPassword.toString().trim())
            jsonObject.addProperty("password", resetPasswordForm.newPass.toString().trim())
            jsonObject.addProperty("password_confirmation", resetPasswordForm.confirmPassword.toString().trim())
            mViewModel.resetPassword(jsonObject)
        })
        mViewModel.resetPasswordSuccessResponse.observe(this, Observer {
            dismissProgressDialog()
            // The OK button dismisses the dialog and then finishes the activity, closing this
            // screen.
            displayCustomErrorDialog(
                this,
                resources.getString(R.string.success),
                "Password reset successfully.",
                false,
                resources.getString(android.R.string.ok), "", { dialog ->
                    dialog.dismiss()
                    finish()
                }
            )
        })
        mViewModel.resetPasswordErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            // The error body is read as text once; if it is not valid JSON an empty object is
            // used, so no snackbar appears. A reason is shown with its underscores turned into
            // spaces and passed through capitalize.
            val jObjError = try { JSONObject(it!!.string()) } catch (e: JSONException) { JSONObject() }
            if(jObjError.has("reason")) {
                var reason = jObjError.getString("reason")
                val constrainLayoutResetPassword = findViewById<ConstraintLayout>(R.id.constrainLayoutResetPassword)
                makeSnackBar(this, constrainLayoutResetPassword, reason.replace("_", " ").capitalize(), 0, "", null)
            }
        })
        // Failures of the request without an HTTP response end up here and show the shared error
        // dialog.
        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both disposables so no field, timer or request subscription outlives the screen.
        mViewModel.onDetach()
    }

}
