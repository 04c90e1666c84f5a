/*
 * Lets the user enter a new email address or phone number, chosen by the "task" extra, and passes
 * the accepted value on to a confirmation screen. onCreate builds the binding, the country dialog
 * and the phone number utility before reading the intent, setting up the views and subscribing to
 * EmailPhoneViewModel. The update button hands the trimmed input to the view model, which answers
 * through LiveData: validation codes show snackbars, isFormValid opens ConfirmEmailPhoneActivity,
 * and countryCallBack reconfigures the phone field. Country choices from the SIM, the locale or
 * CountryDialogFragment all go through the view model, so one observer applies them.
 */
package app.fendetia.ui.update_email_password

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.databinding.ActivityEditEmailPhoneBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.makeSnackBar
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.UpdateForm
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.CountryDialogFragment
import app.fendetia.util.AppConst
import app.fendetia.util.Country
import app.fendetia.util.PhoneNumberFormattingTextWatcher
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import kotlinx.android.synthetic.main.activity_edit_email_phone.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements CountryUpdateListener so the country dialog can report the picked country back
 * through onCountryUpdate.
 */
class EditEmailPhoneActivity : BaseActivity(), CountryDialogFragment.CountryUpdateListener {


    /**
     * Resolved lazily through Koin on first access, so the view model is created when initView or
     * listenToViewModel first touches it.
     */
    private val mViewModel: EmailPhoneViewModel by lazy {
        getViewModel<EmailPhoneViewModel>()
    }
    /**
     * Only the exact value "email" selects email mode; anything else, including the empty default,
     * is treated as phone mode.
     */
    private var task: String = ""
    private var updateForm: UpdateForm = UpdateForm()

    private lateinit var binding: ActivityEditEmailPhoneBinding

    private var countryDialogFragment: CountryDialogFragment? = null

    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    private var phoneNumberUtil: PhoneNumberUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_email_phone)
        countryDialogFragment = CountryDialogFragment.newInstance()
        phoneNumberUtil = PhoneNumberUtil.createInstance(this)
        setUpToolBar(toolBar, "")
        getIntentData()
        initView()
        listenToViewModel()

    }

    private fun getIntentData() {

        val bundle = intent.extras
        if (bundle != null) {
            // getString yields null for a missing key, and toString turns that into the text
            // "null", which then falls into phone mode.
            task = bundle.getString("task").toString()
        }
    }

    private fun initView() {
        if (task == "email") {
            editTextEmailPhone.beVisible()
            editTextEmailPhone.setText("")
            constrainLayoutPhoneField.beGone()
            toolBar.title = resources.getString(R.string.update_email_address)
            textViewTitle.text = resources.getString(R.string.enter_new_email_address)
            editTextEmailPhone.hint = resources.getString(R.string.enter_new_email)
            editTextEmailPhone.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            editTextEmailPhone.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_email,
                0,
                0,
                0
            )
        } else {
            editTextPhoneNumber.setText("")
            editTextEmailPhone.beInVisible()
            constrainLayoutPhoneField.beVisible()
            toolBar.title = resources.getString(R.string.update_phone_number)
            textViewTitle.text = resources.getString(R.string.enter_new_phone_number)

            // Prefer the SIM country, fall back to the device locale
            val country = Country.getCountryFromSIM(this)
            if (country != null) {
                mViewModel.onCountryCallBack(country)
            } else {
                // The !! throws if no country matches the default locale, so phone mode needs
                // either a SIM country or a known locale.
                val country1 = Country.getCountryByLocale(
                    Locale.getDefault()
                )!!
                mViewModel.onCountryCallBack(country1)
            }
        }


        buttonUpdate.click {

            // True means email mode. It is passed to onUpdateForm together with the form.
            val list = if (task == "email") true else false
            if (list) {
                updateForm.emailPhone =
                    binding.editTextEmailPhone.text.toString()
                        .trim()
            } else {
                // In phone mode only the typed national part is stored here. The dial code is
                // added later, when the confirmation bundle is built.
                updateForm.emailPhone =
                    binding.editTextPhoneNumber.text.toString()
                        .trim()
            }
            mViewModel.onUpdateForm(
                updateForm,
                list
            )


        }

        constraintLayoutCountryPicker.click {
            mViewModel.onCountryPickerCallBack()
        }

    }

    private fun listenToViewModel() {

        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                logout()
            }
        })

        mViewModel.countryPickerCallBack.observe(this, Observer {

            countryDialogFragment?.let {
                // Skips showing while the dialog is already added, so repeated taps don't add it
                // twice.
                if (!it.isAdded)
                    it.showNow(supportFragmentManager, "country_dialog")
            }


        })


        mViewModel.countryCallBack.observe(this, Observer {
            if (it != null) {
                // The watcher is created and attached once, with the first country. Later
                // countries reach it through updateCountry, so no second listener is added.
                if (phoneNumberFormattingTextWatcher == null) {
                    phoneNumberFormattingTextWatcher =
                        PhoneNumberFormattingTextWatcher(
                            country_code =
                            it.code!!.uppercase(), context = this
                        )
                    binding.editTextPhoneNumber
                        .addTextChangedListener(
                            phoneNumberFormattingTextWatcher
                        )
                }
                // Clears the field on every country change, so a number typed for the previous
                // country is not kept under the new dial code.
                binding.editTextPhoneNumber.setText("")
                binding.imageViewFlag.setImageDrawable(it.flag)
                binding.textViewPhoneNumberCode
                    .text = it.dialCode.toString()
                val countryCode = it.code.toString().uppercase()
                phoneNumberUtil?.let { util ->

                    val exampleNumber =
                        util.getExampleNumberForType(
                            countryCode,
                            PhoneNumberUtil.PhoneNumberType.MOBILE
                        )

                    phoneNumberFormattingTextWatcher?.updateCountry(
                        it.code!!.uppercase()
                    )
                    exampleNumber?.let {
                        editTextPhoneNumber.hint =
                            PhoneNumberUtils.formatNumber(
                                exampleNumber.nationalNumber.toString(),
                                countryCode
                            ).toString()
                    }
                }
            }
        })



        // Codes 1 and 2 show email messages and code 3 shows the phone message. Any other value
        // shows nothing.
        mViewModel.validationLiveData.observe(this, Observer {
            when (it) {
                1 -> {
                    makeSnackBar(
                        this,
                        constrainLayoutEmailPhone,
                        resources.getString(R.string.email_error_msg),
                        0,
                        "",
                        null
                    )
                }
                2 -> {
                    makeSnackBar(
                        this,
                        constrainLayoutEmailPhone,
                        resources.getString(R.string.email_valid_error_msg),
                        0,
                        "",
                        null
                    )
                }
                3 -> {
                    makeSnackBar(
                        this,
                        constrainLayoutEmailPhone,
                        resources.getString(R.string.phone_number_error_msg),
                        0,
                        "",
                        null
                    )
                }


            }
        })

        // The emitted value is ignored, so every emission navigates. The value sent on is read
        // again from the fields at that moment, not from updateForm.
        mViewModel.isFormValid.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("task", task)
            if (task == "email") {
                val emailPhone = editTextEmailPhone.text.toString().trim()

                bundle.putString("value", emailPhone)
            } else {
                // The dial code text and the trimmed national number are joined with no separator.
                // For example, dial code text "+33" and "6 12 34 56 78" give "+336 12 34 56 78".
                val emailPhone = binding.textViewPhoneNumberCode.text.toString() + editTextPhoneNumber.text.toString().trim()

                bundle.putString("value", emailPhone)
            }
            startActivityForResult(
                Intent(applicationContext, ConfirmEmailPhoneActivity::class.java)
                    .putExtras(
                        bundle
                    ), AppConst.REFRESH_CODE
            )

        })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // This screen closes only when the confirmation returns an intent. A result without data
        // leaves the user here to edit again.
        if (requestCode == AppConst.REFRESH_CODE) {
            if (data != null) {
                val intent = Intent()
                intent.putExtra("isBack", true)
                // REFRESH_CODE is reused as the result code, and isBack marks for the caller that
                // the update flow finished.
                setResult(AppConst.REFRESH_CODE, intent)
                finish()
            }
        }
    }

    /**
     * Routed through the view model instead of updating the views directly, so a picked country
     * goes through the same observer as the SIM or locale default and resets the field and hint
     * the same way.
     */
    override fun onCountryUpdate(country: Country) {

        mViewModel.onCountryCallBack(country)

    }

}
