/*
 * Collects an email address as one step of sign-up, relaying the phone, token and url it receives
 * from the previous screen. A fresh PhoneNumberForm and a Koin-provided PhoneNumberViewModel are
 * bound to the layout, and two LiveData streams from the view model are observed. When
 * isPhoneFormValid turns true, the trimmed email and the received values go to
 * SignUpPasswordActivity. Validation codes "1" and "2" show email error snackbars. The activity
 * keeps no result of its own.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivitySignUpEmailBinding
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.PhoneNumberForm

import org.koin.androidx.viewmodel.ext.android.getViewModel

/* This activity is for  sign up */
class SignUpEmailActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignUpEmailBinding
    /**
     * These three stay empty when the activity starts without extras, and they are only passed on
     * unchanged to the password screen.
     */
    private var phoneNumber: String = ""
    private var otpToken: String = ""
    private var url: String = ""
    /**
     * Bound to the layout as phoneForm, so each activity instance starts with a new, empty form.
     */
    private var phoneForm = PhoneNumberForm()
    /**
     * Koin creates the view model on first access, which happens in onCreate when it is assigned
     * to the binding.
     */
    private val mViewModel: PhoneNumberViewModel by lazy { getViewModel<PhoneNumberViewModel>() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_email)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        binding.phoneForm = phoneForm
        binding.viewModel = mViewModel
        getIntentData()
        listenToViewModel()
    }


    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            // getString returns null for a missing key, and toString on null gives the text
            // "null", so an absent extra becomes "null" rather than "".
            phoneNumber = extras.getString("phone").toString()
            otpToken = extras.getString("token").toString()
            url = extras.getString("url").toString()
        }

    }

    private fun listenToViewModel() {

        // Fires each time the view model publishes a value. Only true starts navigation, and false
        // does nothing.
        mViewModel.isPhoneFormValid.observe(this, Observer {
            if (it) {
                val bundle = Bundle()
                bundle.putString("email", binding.editTextEmail.text.toString().trim())
                bundle.putString("url", url)
                bundle.putString("token", otpToken)
                bundle.putString("phone", phoneNumber)
                startActivity(
                    Intent(
                        applicationContext,
                        SignUpPasswordActivity::class.java
                    ).putExtras(bundle)
                )
            }
        })

        // "1" maps to email_error_msg and "2" to email_valid_error_msg. Any other value is
        // ignored, because this when has no else branch.
        mViewModel.validationLiveData.observe(this, Observer {
            when (it) {

                "1" -> {
                    makeSnackBar(
                        this,
                        binding.constrainLayoutPhone,
                        resources.getString(R.string.email_error_msg),
                        0,
                        "",
                        null
                    )

                }


                "2" -> {
                    makeSnackBar(
                        this,
                        binding.constrainLayoutPhone,
                        resources.getString(R.string.email_valid_error_msg),
                        0,
                        "",
                        null
                    )

                }

            }
        })
    }
}
