/*
 * Collects the sign-up password and forwards it, together with the contact details passed in, to
 * the sign-up form screen. onCreate binds the layout to the shared RegistrationViewModel, reads
 * the incoming extras into the four string fields, attaches the observer and only then calls
 * register(). Each emission of isPasswordFormValid builds a bundle from those fields plus both
 * typed passwords and starts SignUpFormActivity. onStop detaches the view model.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.databinding.ActivityPasswordBinding
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.PasswordForm
import app.fendetia.ui.common.BaseDarkActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpPasswordActivity : BaseDarkActivity() {
    private lateinit var binding: ActivityPasswordBinding
    private var phone: String = ""
    private var token = ""
    private var email: String = ""
    private var url: String = ""

    private val mViewModel: RegistrationViewModel by viewModel()
    private var passwordForm: PasswordForm = PasswordForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_password
        )
        passwordForm = mViewModel.passwordForm
        binding.viewModel = mViewModel
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        getIntentData()
        listenToViewModel()
        mViewModel.register()
    }

    private fun getIntentData() {
        val intent = intent
        val b = intent.extras
        if (b != null) {
            // A key that is absent gives null, and toString() turns it into the text "null". When
            // there are no extras at all, the fields keep their empty defaults.
            token = b.getString("token").toString()
            phone = b.getString("phone").toString()
            email = b.getString("email").toString()
            url = b.getString("url").toString()
        }


    }

    /**
     * methods that will listen and observing view model
     */
    private fun listenToViewModel() {
        // The emitted value is not read, so every emission opens the form screen. Both passwords
        // are trimmed before they are passed on.
        mViewModel.isPasswordFormValid.observe(this, Observer { it ->
            val intent = Intent(applicationContext, SignUpFormActivity::class.java)
            val bundle = Bundle()
            bundle.putString("email", email)
            bundle.putString("url", url)
            bundle.putString("token", token)
            bundle.putString("phone", phone)
            bundle.putString("password", binding.editTextNewPassword.text.toString().trim())
            bundle.putString("confirmPassword", binding.editTextRetypePassword.text.toString().trim())
            intent.putExtras(bundle)
            startActivity(intent)

        })

    }

    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }
}
