/*
 * Collects first and last name as a later sign-up step and relays the phone, token, url, email and
 * password values gathered by earlier screens. It binds a fresh PhoneNumberForm and a
 * Koin-provided PhoneNumberViewModel to the layout, reads the intent extras in onCreate, and then
 * observes the view model. Codes "1" and "2" from validationLiveData produce name error snackbars.
 * A true isPhoneFormValid sends every collected value, plus a fixed image type, to
 * SignUpProfileActivity. Each onStop calls the view model's onDetach.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivitySignupBinding
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.PhoneNumberForm
import app.fendetia.ui.common.BaseDarkActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignUpFormActivity : BaseDarkActivity() {
    private lateinit var binding: ActivitySignupBinding
    /**
     * Each relay field holds "" until getIntentData fills it, and is forwarded to the profile
     * screen without change.
     */
    private var phone = ""
    private var token = ""
    private var url = ""
    private var email = ""
    private var password = ""
    private var confirmPassword = ""
    private val mViewModel: PhoneNumberViewModel by lazy { getViewModel<PhoneNumberViewModel>() }
    private var phoneForm = PhoneNumberForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        binding.phoneForm = phoneForm
        binding.viewModel = mViewModel
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        getIntentData()
        listenToViewModel()
    }

    private fun listenToViewModel() {

        // "1" shows the first-name error and "2" the last-name error. The empty else branch makes
        // every other code a no-op.
        mViewModel.validationLiveData.observe(this, Observer {
            when (it) {
                "1" -> {
                    makeSnackBar(
                        this,
                        binding.collapsingSignUpForm,
                        resources.getString(R.string.first_name_error_msg),
                        0,
                        "",
                        null
                    )

                }


                "2" -> {
                    makeSnackBar(
                        this,
                        binding.collapsingSignUpForm,
                        resources.getString(R.string.last_name_error_msg),
                        0,
                        "",
                        null
                    )

                }
                else -> {
                }
            }
        })

        // Only a true value navigates, and false is ignored. The bundle is rebuilt from the
        // current fields and views on every true.
        mViewModel.isPhoneFormValid.observe(this, Observer {
            if (it) {

                val bundle = Bundle()
                bundle.putString("phone", phone)
                bundle.putString("token", token)
                // Both names are looked up by view id at navigation time and trimmed, so leading
                // and trailing spaces never reach the profile screen.
                bundle.putString("first_name", findViewById<EditText>(R.id.editTextFirstName).text.toString().trim())
                bundle.putString("last_name", findViewById<EditText>(R.id.editTextLastName).text.toString().trim())
                bundle.putString("password", password)
                bundle.putString("confirmPassword", confirmPassword)
                bundle.putString("email", email)
                bundle.putString("url", url)
                // The MIME type is a constant here and is not derived from any chosen file.
                bundle.putString("type", "image/jpeg")
                startActivity(
                    Intent(
                        applicationContext,
                        SignUpProfileActivity::class.java
                    ).putExtras(bundle)
                )
            }
        })
    }


    private fun getIntentData() {
        val extras = intent.extras

        if (extras != null) {
            // A missing key makes getString return null, which toString turns into the text
            // "null". When there are no extras at all, the fields stay empty.
            phone = extras.getString("phone").toString()
            token = extras.getString("token").toString()
            url = extras.getString("url").toString()
            email = extras.getString("email").toString()
            password = extras.getString("password").toString()
            confirmPassword = extras.getString("confirmPassword").toString()
        }

    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when this screen is covered by SignUpProfileActivity, so
        // onDetach is called each time the activity leaves the foreground.
        mViewModel.onDetach()
    }
}
