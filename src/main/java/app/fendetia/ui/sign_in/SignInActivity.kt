/*
 * Runs a sign-in screen that takes either a phone number or an email address and passes it on to
 * SignInPasswordActivity. The activity sends user actions to SignInViewModel and reacts to its
 * LiveData streams: country changes, email validation results, picker requests and password-screen
 * launches. The isPhoneLogin flag decides which input field is shown, whether the view model
 * validates the input, and what launchPassword puts in the bundle. Picking a country resets the
 * phone field, flag, dial code, number formatting and hint.
 */
package app.fendetia.ui.sign_in

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivitySignInBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.hideKeyboard
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showSoftKeyboard
import app.fendetia.model.LoginForm
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.dialog.CountryDialogFragment
import app.fendetia.util.Country
import app.fendetia.util.PhoneNumberFormattingTextWatcher

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.util.Locale

import kotlinx.android.synthetic.main.activity_sign_in.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity : BaseDarkActivity(), CountryDialogFragment.CountryUpdateListener {

    private lateinit var binding: ActivitySignInBinding
    /**
     * Created once in onCreate and reused for every picker request.
     */
    private var countryDialogFragment: CountryDialogFragment? = null
    private val mViewModel: SignInViewModel by viewModel()
    /**
     * Created on the first country update and attached once; later countries are passed to it
     * through updateCountry.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    /**
     * Used only to look up an example mobile number for the phone hint.
     */
    private var phoneNumberUtil: PhoneNumberUtil? = null
    /**
     * Bound to the layout in onCreate; the same instance is handed to the view model when email
     * login is used.
     */
    private var loginForm = LoginForm()
    /**
     * Starts in phone mode; textViewInsteadOf flips it, and fabSignIn and launchPassword read it.
     */
    private var isPhoneLogin = true
    /** Enables the sign-in button while the shown field (phone or email) holds text. */
    private val fieldTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only input such as "   " trims to empty and keeps the button disabled.
            binding.fabSignIn.isEnabled = !(s.toString().trim().isEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any view is touched; initView and the observers depend on
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.loginForm = loginForm
        binding.viewModel = mViewModel

        phoneNumberUtil = PhoneNumberUtil.createInstance(this)
        countryDialogFragment = CountryDialogFragment.newInstance()
        setUpToolBar(this, toolBar, resources.getString(R.string.login))

        initView()
        listenToViewModel()
    }

    private fun initView() {
        // Builds phone mode first, so the phone field and its watcher are in place before a
        // country arrives.
        updateSignInUI()

        // The SIM country is preferred and the default locale is the fallback; the !! throws if
        // the locale maps to no country.
        val simCountry = Country.getCountryFromSIM(this)
        if (simCountry != null) {
            mViewModel.updateCountryData(simCountry)
        } else {
            val locCountry = Country.getCountryByLocale(Locale.getDefault())
            mViewModel.updateCountryData(locCountry!!)
        }

        constraintLayoutCountryPicker.click {
            mViewModel.launchCountryPicker()
        }

        // Each toggle rebuilds the UI, which clears both fields and disables the button again.
        binding.textViewInsteadOf.click {
            isPhoneLogin = !isPhoneLogin
            updateSignInUI()
        }

        binding.fabSignIn.click {
            // Email input is validated by the view model first, while phone input goes straight to
            // launchPassword.
            if (!isPhoneLogin) {
                mViewModel.onLoginButtonClicked(loginForm)
            } else {
                launchPassword()
            }
        }
    }

    private fun listenToViewModel() {

        mViewModel.validationLiveData.observe(
            this,
            Observer {
                // The snackbar text is a fixed resource, so the emitted value is ignored.
                makeSnackBar(
                    this,
                    binding.constrainLayoutLogin,
                    resources.getString(R.string.email_valid_error_msg),
                    0,
                    "",
                    null
                )
            })

        // A valid email form reaches the same launchPassword path as phone login.
        mViewModel.isLoginFormValid.observe(this, Observer {
            launchPassword()
        })

        mViewModel.updateCountry.observe(
            this,
            Observer {
                if (it != null) {
                    if (phoneNumberFormattingTextWatcher == null) {
                        phoneNumberFormattingTextWatcher =
                            PhoneNumberFormattingTextWatcher(
                                it.code.toString().uppercase(), this
                            )
                        binding.editTextPhoneNumber.addTextChangedListener(phoneNumberFormattingTextWatcher)
                    }
                    // Clears any number typed and formatted for the previous country.
                    binding.editTextPhoneNumber.setText("")
                    imageViewFlag.setImageDrawable(it.flag)
                    textViewPhoneNumberCode.text = it.dialCode.toString()
                    val countryCode: String = it.code.toString().uppercase()
                    // The hint comes from libphonenumber's example mobile number for the region,
                    // formatted by the platform for that country; if no example exists, the
                    // previous hint stays.
                    phoneNumberUtil?.let { util ->
                        val phoneNumber: Phonenumber.PhoneNumber? = util
                            .getExampleNumberForType(
                                countryCode,
                                PhoneNumberUtil.PhoneNumberType.MOBILE
                            )
                        // Tells the already attached formatter about the new region, so it does
                        // not have to be attached again.
                        phoneNumberFormattingTextWatcher?.updateCountry(it.code.toString().uppercase())
                        if (phoneNumber != null) {
                            val mPhonePlaceHolder =
                                PhoneNumberUtils.formatNumber(
                                    phoneNumber.nationalNumber.toString(),
                                    countryCode
                                )
                            binding.editTextPhoneNumber.setHint(mPhonePlaceHolder.toString())
                        }
                    }
                }
            })

        mViewModel.launchPasswordActivity.observe(this,
            Observer {
                // The bundle built in launchPassword reaches the password screen unchanged, as its
                // extras.
                startActivity(
                    Intent(applicationContext, SignInPasswordActivity::class.java).putExtras(
                        it
                    )
                )
            })

        mViewModel.launchCountryPicker.observe(this,
            Observer {
                // Hides the keyboard before the dialog opens.
                hideKeyboard(constraintLayoutCountryPicker)
                // Skipped while the dialog is already added, so repeated taps do not add a
                // second copy.
                if (countryDialogFragment != null && !countryDialogFragment!!.isAdded)
                    countryDialogFragment!!.showNow(supportFragmentManager, "country_dialog")
            })
    }

    private fun updateSignInUI() {
        // Both branches disable the button, clear both fields, show only one input, then move
        // focus and the keyboard to it.
        if (isPhoneLogin) {
            binding.fabSignIn.isEnabled = false
            binding.textViewInsteadOf.text = resources.getString(R.string.login_with_email)
            // Appends fixed English text to a string resource.
            binding.textViewTitle.text = resources.getString(R.string.what_s_your) + " number?"
            binding.textViewSubTitle.text = resources.getString(R.string.what_s_your) + " phone number"
            binding.constrainLayoutPhoneField.beVisible()
            binding.editTextEmail.beGone()
            binding.editTextEmail.setText("")
            binding.editTextPhoneNumber.setText("")
            binding.editTextPhoneNumber.requestFocus()
            showSoftKeyboard(binding.editTextPhoneNumber, this)
            // The same watcher is detached before being attached again, so only one runs on each
            // change; it only enables the button when the trimmed text is non-empty.
            binding.editTextPhoneNumber.removeTextChangedListener(fieldTextWatcher)
            binding.editTextPhoneNumber.addTextChangedListener(fieldTextWatcher)
        } else {
            binding.fabSignIn.isEnabled = false
            binding.textViewInsteadOf.text = resources.getString(R.string.login_with_phone)
            binding.constrainLayoutPhoneField.beGone()
            binding.editTextEmail.beVisible()
            binding.textViewTitle.text = resources.getString(R.string.what_s_your) + " email?"
            binding.textViewSubTitle.text = resources.getString(R.string.what_s_your) + " email address"
            binding.editTextEmail.setText("")
            binding.editTextPhoneNumber.setText("")
            binding.editTextEmail.requestFocus()
            showSoftKeyboard(binding.editTextEmail, this)
            binding.editTextEmail.removeTextChangedListener(fieldTextWatcher)
            binding.editTextEmail.addTextChangedListener(fieldTextWatcher)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs every time the activity stops, not only when it finishes.
        mViewModel.onDetach()
    }

    /**
     * The country chosen in the dialog goes through the view model, so the updateCountry observer
     * applies it just as it applies the startup country.
     */
    override fun onCountryUpdate(country: Country) {
        mViewModel.updateCountryData(country)
    }

    /**
     * Builds a bundle with the keys "type" and "value" for the password screen.
     */
    private fun launchPassword() {
        val bundle = Bundle()
        if (isPhoneLogin) {
            // Dial code followed by the entered number without formatting characters
            val phone =
                binding.textViewPhoneNumberCode.text.toString() + binding.editTextPhoneNumber.text.toString().trim().replace(" ", "")
                    .replace("(", "").replace(")", "").replace("-", "")
            // With dial code text "91" and input "(987) 654-3210", the value is "919876543210";
            // only spaces, parentheses and hyphens are removed.
            bundle.putString("type", "sms")
            bundle.putString("value", phone)
        } else {
            bundle.putString("type", "email")
            // Email is sent trimmed; in this path it has already passed the view model's
            // validation.
            bundle.putString("value", binding.editTextEmail.text.toString().trim())
        }
        // The view model posts this bundle to launchPasswordActivity, and that observer starts the
        // next screen.
        mViewModel.launchPasswordActivity(bundle)
    }


}
