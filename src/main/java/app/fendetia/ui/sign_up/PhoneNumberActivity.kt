/*
 * Collects a phone number for sign-up. On start the screen picks a default country from the SIM,
 * or from the device locale if the SIM gives none. Every country change, whether that default or a
 * pick from the dialog via onCountryUpdate, goes to the view model, and its countryCallBack
 * observer resets the field, flag, dial code, formatting watcher and hint. A true isPhoneFormValid
 * value builds a request body from the dial code and the bare digits and calls callRequestPINAPI.
 * The result comes back on one of three streams: success opens ConfirmPinActivity, a not-found
 * message shows a snackbar, and any other error shows an error dialog.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivityPhoneNumberBinding
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showSoftKeyboard
import app.fendetia.repository.model.PhoneNumberForm
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.dialog.CountryDialogFragment
import app.fendetia.util.Country
import app.fendetia.util.PhoneNumberFormattingTextWatcher

import com.google.gson.JsonObject

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Locale

import kotlinx.android.synthetic.main.activity_phone_number.*

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PhoneNumberActivity : BaseDarkActivity(), CountryDialogFragment.CountryUpdateListener {

    private lateinit var binding: ActivityPhoneNumberBinding
    /**
     * Resolved through Koin only on first access, which is the binding assignment in onCreate.
     */
    private val mViewModel: PhoneNumberViewModel by lazy {
        getViewModel<PhoneNumberViewModel>()
    }
    private var phoneForm: PhoneNumberForm = PhoneNumberForm()
    /**
     * Overwritten on each country change and read on success, so the next screen receives the dial
     * code that was shown when the request was sent.
     */
    private var dialerCode: String = ""
    /**
     * Kept as a field because the success observer forwards the same string that was sent to the
     * API.
     */
    private var phone = ""
    private var phoneNumberUtil: PhoneNumberUtil? = null
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    private var countryDialogFragment: CountryDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number)
        // Created once per activity instance and reused for every picker tap.
        countryDialogFragment = CountryDialogFragment.newInstance()
        binding.phoneForm = phoneForm
        binding.viewModel = mViewModel
        // Must be set before listenToViewModel runs, because the country observer uses it to build
        // the hint. While it is null, the hint and updateCountry steps are skipped.
        phoneNumberUtil = PhoneNumberUtil.createInstance(this)
        setUpToolBar(this, toolBar, resources.getString(R.string.enter_phone_number))
        initView()
        listenToViewModel()
    }

    /**
     * method to prepare and initialize view
     */
    private fun initView() {
        editTextPhoneNumber.requestFocus()
        editTextPhoneNumber.showSoftKeyboard(this)
        // set default country code with SIM details or phone locale
        Country.getCountryFromSIM(this)?.let {
            mViewModel.onCountryCallBack(it)
        } ?: kotlin.run {
            mViewModel.onCountryCallBack(
                Country.getCountryByLocale(Locale.getDefault())!!
            )
        }
        // phone country picker
        constraintLayoutCountryPicker.click {
            mViewModel.onCountryPickerCallBack()
        }
    }

    /**
     * method to listen any change from view model
     */
    private fun listenToViewModel() {
        // observe country picker request call back
        mViewModel.countryPickerCallBack.observe(this, Observer {
            countryDialogFragment?.let { fragment ->
                if (fragment.isAdded.not())
                    fragment.showNow(supportFragmentManager, "country_dialog")
            }
        })
        mViewModel.countryCallBack.observe(this, Observer { country ->
            country?.let {
                // the phone number text watcher depends on the country code
                if (phoneNumberFormattingTextWatcher == null) {
                    phoneNumberFormattingTextWatcher =
                        PhoneNumberFormattingTextWatcher(country.code!!.uppercase(), this)
                    binding.editTextPhoneNumber.addTextChangedListener(phoneNumberFormattingTextWatcher)
                }
                // Clears digits typed for the previous country, since they may not fit the new
                // country's format.
                binding.editTextPhoneNumber.setText("")
                binding.imageViewFlag.setImageDrawable(country.flag)
                binding.textViewPhoneNumberCode.text = country.dialCode.toString()
                dialerCode = country.dialCode.toString()
                var countryCode = country.code.toString()
                countryCode = countryCode.uppercase()
                // Asks the library for an example mobile number in the new region and formats its
                // national part, so the hint shows the expected pattern. If no example exists, the
                // old hint stays.
                phoneNumberUtil?.let { phoneNumberUtil ->
                    val exampleNumber = phoneNumberUtil.getExampleNumberForType(
                        countryCode,
                        PhoneNumberUtil.PhoneNumberType.MOBILE
                    )
                    phoneNumberFormattingTextWatcher?.updateCountry(country.code!!.uppercase())
                    exampleNumber?.let {
                        val hintText = PhoneNumberUtils.formatNumber(
                            exampleNumber.nationalNumber.toString(),
                            countryCode
                        )
                        editTextPhoneNumber.hint = hintText.toString()
                    }
                }
            }
        })
        // observe validation failure call back
        mViewModel.validationLiveData.observe(this, Observer {
            makeSnackBar(
                this,
                binding.constrainLayoutPhone,
                resources.getString(R.string.phone_number_error_msg),
                0,
                "",
                null
            )
        })
        // observe validation form call back
        // A value already held when observing began belongs to an earlier instance of this screen.
        var skipHeldFormValid = mViewModel.isPhoneFormValid.value != null
        mViewModel.isPhoneFormValid.observe(this, Observer {
            if (skipHeldFormValid) {
                skipHeldFormValid = false
                return@Observer
            }
            if (it) {
                launchProgressDialog()
                val jsonBody = JsonObject()
                // call requestPIN API
                phone = textViewPhoneNumberCode.text.toString() + editTextPhoneNumber.text
                    .toString().trim().replace(" ", "").replace("(", "").replace(")", "").replace(
                        "-", ""
                    )
                jsonBody.addProperty("phone_number", phone)
                jsonBody.addProperty("otp_channel", "sms")
                mViewModel.callRequestPINAPI(jsonBody)
            }
        })
        // observe request PIN response success call back
        mViewModel.requestPINResponse.observe(this, Observer {
            dismissProgressDialog()
            // to navigate to PIN verification screen
            val jsonObject = JSONObject(it)
            val bundle = Bundle()
            bundle.putString("dialCode", dialerCode)
            // "number" keeps the formatted field text, while "phone" carries the stripped form
            // that was actually sent.
            bundle.putString("number", editTextPhoneNumber.text.toString().trim())
            bundle.putString("phone", phone)
            bundle.putString("otp_token", jsonObject.getString("otp_token"))
            startActivity(
                Intent(applicationContext, ConfirmPinActivity::class.java).putExtras(bundle)
            )
        })
        // observe number not found response
        mViewModel.numberNotFoundResponse.observe(this, Observer {
            dismissProgressDialog()
            makeSnackBar(
                this, binding.constrainLayoutPhone, it, 0, "", null
            )
        })
        // observe request PIN error response call back
        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })
    }

    /**
     * override method to detach the view model while onDestroy call
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so the view model hears about
        // each instance going away.
        mViewModel.onDetach()
    }

    /**
     * The call back will called while user pick any country from country list
     * @param country
     */
    override fun onCountryUpdate(country: Country) {
        // Routes the dialog's choice through the view model, so the same countryCallBack observer
        // handles both picked and default countries.
        mViewModel.onCountryCallBack(country)
    }
}
