/*
 * Shows the signed-in user's account screen and handles account deletion. setUpProfile watches the
 * stored user data and fills the name, initials, email and photo. It picks a country from the SIM,
 * or from the device locale if that fails, and passes it to the view model with the phone number;
 * the view model's countryCallBack then sets up phone formatting. Tapping delete asks for
 * confirmation and calls the view model, whose success, error and unauthenticated results are
 * observed here. onStop tells the view model to detach.
 */
package app.fendetia.ui.account

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.fendetia.R
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.clear
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.edit_account.EditAccountActivity
import app.fendetia.ui.get_started.IntroScreenActivity
import app.fendetia.ui.reset_password.ResetPasswordActivity
import app.fendetia.util.Country
import app.fendetia.util.PhoneNumberFormattingTextWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.android.synthetic.main.activity_account.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class AccountActivity : BaseActivity() {

    private val mViewModel by viewModel<AccountViewModel>()

    /**
     * Kept so the old watcher can be removed before a new one is attached; without this, each
     * country emission would add one more watcher to the same field.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        setUpToolBar(toolBar, resources.getString(R.string.account))
        setUpProfile()

        viewClickListener()
        listenToViewModel()
    }

    private fun listenToViewModel() {
        mViewModel.countryCallBack.observe(this, androidx.lifecycle.Observer {
            // The pair holds the Country first and the stored phone number text second.
            it.let { country ->
                val countryCode = country.first.code!!.uppercase(Locale.getDefault())

                phoneNumberFormattingTextWatcher?.let { textViewPhone.removeTextChangedListener(it) }

                phoneNumberFormattingTextWatcher =
                    PhoneNumberFormattingTextWatcher(countryCode, this)

                textViewPhone.addTextChangedListener(phoneNumberFormattingTextWatcher)

                // replace removes the dial code text wherever it appears, not only at the start;
                // for example, dial code text 44 and number 4412344 give 123.
                val formattedPhoneNumber =
                    country.second.replace(country.first.dialCode.toString(), "")

                // The text is set after the watcher is attached, so the shown number goes through
                // formatting.
                textViewPhone.setText(
                    formattedPhoneNumber
                )
            }
        })

        // Preferences are cleared and the dialog closed on the main thread; the tracking service
        // is stopped only if it is running.
        mViewModel.deleteSuccessResponse.observe(this, androidx.lifecycle.Observer {
            sharedPreferences.clear()
            dismissProgressDialog()
            if (isLocationServiceRunning(LocationTrackingService::class.java)) {
                actionOnService("STOP")
            }
            //Clear the DB
            AsyncTask.execute {
                // deleteAll runs on a background thread, and the intro screen is started on that
                // same thread only after it returns, so the new screen opens only once the wipe is
                // done.
                database.deleteAll()

                val startActivityIntent =
                    Intent(applicationContext, IntroScreenActivity::class.java)
                startActivity(startActivityIntent)

                // finishAffinity closes every activity in this task, so Back cannot return to the
                // account screens.
                finishAffinity()
            }


        })

        mViewModel.unAuthenticationResponse.observe(this, androidx.lifecycle.Observer {
            // Only a true value logs out; false emissions are ignored.
            if (it) {
                logout()
            }
        })

        mViewModel.errorAccountDeleteResponse.observe(this, androidx.lifecycle.Observer {
            // Closes the progress dialog that the delete confirmation opened, then shows a generic
            // message with only an OK action.
            dismissProgressDialog()
            displayCustomErrorDialog(
                title = "",
                message = resources.getString(R.string.something_went_wrong),
                isYesTextVisible = false,
                yesText = resources.getString(android.R.string.ok),
                cancelText = "",
                onYesClick = { dialog ->
                    dialog.dismiss()
                }
            )
        })

        mViewModel.errorResponse.observe(this,
            androidx.lifecycle.Observer {
                // Any other error also closes the progress dialog before the shared error dialog
                // handles it.
                dismissProgressDialog()
                manageCustomErrorDialog()
            })
    }


    private fun viewClickListener() {
        cardViewResetPassword.click {
            startActivity(Intent(applicationContext, ResetPasswordActivity::class.java))
        }

        // Deletion starts only after Yes. The progress dialog opened there is closed by the
        // success or error observers.
        buttonDeleteAccount.click {
            displayCustomErrorDialog(
                title = resources.getString(R.string.delete),
                message = resources.getString(R.string.account_delete_msg),
                isYesTextVisible = false,
                yesText = resources.getString(R.string.yes),
                cancelText = resources.getString(R.string.cancel),
                onYesClick = {
                    it.dismiss()
                    launchProgressDialog()
                    mViewModel.deleteAccount()
                },
                onCancelClick = {
                    it.dismiss()
                }
            )
        }
    }

    private fun setUpProfile() {

        // Each emission of the stored user refreshes the whole profile, including the country and
        // phone setup; a null user or empty user field is skipped.
        database.getAllUserLiveData().observe(this, androidx.lifecycle.Observer {
            it?.let {

                it.user?.let { userData ->

                    val country = Country.getCountryFromSIM(this)

                    // The SIM country is preferred. In the locale fallback, the !! throws if no
                    // country matches the default locale.
                    if (country != null) {
                        mViewModel.onCountryCallBack(country, userData.phoneNumber.toString())
                    } else {
                        mViewModel.onCountryCallBack(
                            Country.getCountryByLocale(Locale.getDefault())!!,
                            userData.phoneNumber.toString()
                        )

                    }

                    textViewEmail.text = userData.email

                    textViewProfileName.text =
                        "${userData.firstName} ${userData.lastName}"
                    //Set high Light Name
                    textViewProfileHighLight.text =
                        "${userData.firstName?.substring(0, 1)}${
                            userData.lastName?.substring(
                                0,
                                1
                            )
                        }"

                    //Set Full Name
                    textViewProfileName.text =
                        "${userData.firstName} ${userData.lastName}"

                    // With a picture, both views are shown at first, so the initials stay visible
                    // until the image is ready.
                    if (userData.profilePic != null) {

                        textViewProfileHighLight.beVisible()
                        imageViewUserPhoto.beVisible()



                        userData.profilePic.url?.let { url ->
                            Glide.with(this)
                                .load(url)
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning false lets Glide do its normal failure
                                        // handling; the initials stay visible.
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Once the image has loaded, the initials are hidden so
                                        // only the photo shows.
                                        textViewProfileHighLight.beGone()
                                        imageViewUserPhoto.beVisible()
                                        // Returning false lets Glide still put the drawable into
                                        // imageViewUserPhoto.
                                        return false
                                    }
                                })
                                .into(imageViewUserPhoto)
                        }
                    } else {
                        // With no picture, only the initials are shown.
                        textViewProfileHighLight.beVisible()
                        imageViewUserPhoto.beGone()
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit action opens the edit screen, and the item is still passed on to super.
        if (item.itemId == R.id.actionEdit) {
            startActivity(Intent(applicationContext, EditAccountActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {

        super.onStop()
        // Called after super.onStop, every time the screen leaves view.
        mViewModel.onDetach()
    }
}
