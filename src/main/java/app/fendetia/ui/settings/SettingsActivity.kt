/*
 * Runs the settings screen: it sets the status bar icon colour for the current theme, shows the
 * user's name, initials and photo from the local database, and sends menu taps through the view
 * model. The activity itself starts the target screens when the view model's LiveData fires. A
 * bottom sheet lets the user pick the light, dark or system theme. The sheet saves the choice in
 * shared preferences and restarts this activity with RECREATE_ACTION set, so the new instance
 * opens the sheet again. Logout first asks the server to delete the device id. If that call fails,
 * the activity wipes local state itself and goes to sign-in.
 */
package app.fendetia.ui.settings

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeToolBarIcon
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.getThemeMode
import app.fendetia.extenstion.setAccessToken
import app.fendetia.extenstion.setDevice_id
import app.fendetia.extenstion.setEnableNotification
import app.fendetia.extenstion.setExtremeAlert
import app.fendetia.extenstion.setLastLocation
import app.fendetia.extenstion.setLastServiceLocation
import app.fendetia.extenstion.setMinorAlert
import app.fendetia.extenstion.setModerateAlert
import app.fendetia.extenstion.setSevereAlert
import app.fendetia.extenstion.setThemeChange
import app.fendetia.extenstion.setThemeMode
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.account.AccountActivity
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.gethelp.GetHelpActivity
import app.fendetia.ui.legal.LegalActivity
import app.fendetia.ui.notification_settings.NotificationSettingsActivity
import app.fendetia.ui.sign_in.SignInActivity
import app.fendetia.util.ConnectivityStatus
import app.fendetia.v3.modules.favorite.FavoriteActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.synthetic.main.activity_settings.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity() {
    /**
     * Kept as a field so the switch click handlers and the drag callbacks can dismiss the same
     * dialog; each call to launchSystemDialog replaces it with a new instance.
     */
    var bottomSheetThemeDialog: BottomSheetDialog? = null
    /**
     * Resolved lazily through Koin's viewModel delegate, so it is first created when onCreate
     * touches it.
     */
    private val mViewModel : SettingsViewModel by viewModel()

    companion object {
        // Boolean extra key. reloadApp sets it to true on the relaunch intent, and
        // presentIntentData reads it with a default of false, so an ordinary launch never opens
        // the theme sheet.
        const val RECREATE_ACTION = "recreate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light-status-bar flag only exists from API 23. In a light theme it is OR-ed in to
        // get dark icons; in a dark theme the AND with its inverse clears only that bit and keeps
        // the other flags.
        if (!this.isDarkTheme())  {
            val view: View = this.window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // make black icons and indicators
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // make white icons and indicators

        }
        // The synthetic view references used by setUpProfile and initView resolve against this
        // layout, so it must be set before those calls.
        setContentView(R.layout.activity_settings)
        presentIntentData()
        setUpProfile()
        initView()
        listenToViewModel()
    }

    private fun presentIntentData(){
        intent?.let {
            if (it.getBooleanExtra(RECREATE_ACTION,false))
                launchSystemDialog()
        }
    }

    private fun initView(){
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 means the range has not been read yet; it is filled on the first callback, once
            // the layout has been measured.
            var scrollRange =-1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Only a fully collapsed bar matches. For example, with a range of 300 an offset
                // of -300 shows the curved background and divider, while 0 (expanded) or -150 uses
                // the flat primary colour.
                if (verticalOffset == -scrollRange) {
                    relativeLayoutToolBar.setBackgroundResource(R.drawable.toolbar_curved_bg)
                    viewDivider.beVisible()
                } else {
                    relativeLayoutToolBar.setBackgroundColor(ContextCompat.getColor(this@SettingsActivity,R.color.colorPrimary))
                    viewDivider.beGone()
                }
            }
        })
        imageViewBack.setImageDrawable(changeToolBarIcon(R.drawable.ic_back))

        // These taps do not navigate directly: the view model emits on a LiveData, and the
        // matching observer in listenToViewModel starts the activity.
        textViewAccount.click {
            mViewModel.onAccountClick()
        }

        textViewNotification.click {
            mViewModel.onNotificationClick()
        }

        textViewFavoritesPlace.click {
            mViewModel.onFavoritesPlaceClick()
        }

        textViewHelp.click {
            mViewModel.onHelpClick()
        }

        textViewLegal.click {
           mViewModel.onLegalClick()
        }

        imageViewBack.click {
            onBackPressed()
        }

        imageViewSwitchTheme.click {
            launchSystemDialog()
        }
        textViewAboutHelp.click {
            launchCustomTabIntent("https://www.companysite.example")
        }

        // Logout needs a connection. The progress dialog stays up until the delete response or
        // error observer runs, and the device id stored in preferences is sent for deletion.
        textViewLogout.click {
            if (ConnectivityStatus.isConnected(this)) {
                launchProgressDialog()
                mViewModel.deleteDeviceID( sharedPreferences.getDevice_id())
            } else {
                displayCustomErrorDialog(resources.getString(R.string.network_error_msg), resources.getString(R.string.no_internet_msg), false, resources.getString(android.R.string.ok), "", { dialog: Dialog -> dialog.dismiss() })
            }
        }
    }

    private fun listenToViewModel(){
        // Only a true value logs out; false is ignored.
        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it)
                logout()
        })

        mViewModel.accountCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, AccountActivity::class.java))
        })

        mViewModel.notificationCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, NotificationSettingsActivity::class.java))
        })

        mViewModel.favoritesPlaceCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, FavoriteActivity::class.java))
        })

        mViewModel.helpCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, GetHelpActivity::class.java))
        })

        mViewModel.legalCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, LegalActivity::class.java))
        })

        // Any success value triggers logout; the payload itself is not read.
        mViewModel.deviceDeleteResponse.observe(this, Observer {
            logout()
        })

        // On a failed delete the activity clears local state itself. The database wipe runs on a
        // background thread through AsyncTask.execute and may still be running when sign-in
        // starts. The token and locations are emptied, the device id is reset to -1, and
        // notifications and all four alert levels are switched off.
        mViewModel.deviceDeleteErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            AsyncTask.execute { database.deleteAll() }
            sharedPreferences.setAccessToken("")
            sharedPreferences.setDevice_id(-1)
            sharedPreferences.setLastLocation("")
            sharedPreferences.setLastServiceLocation("")
            sharedPreferences.setEnableNotification(false)
            sharedPreferences.setMinorAlert(false)
            sharedPreferences.setExtremeAlert(false)
            sharedPreferences.setSevereAlert(false)
            sharedPreferences.setModerateAlert(false)
            // The service is only sent STOP when it is actually running.
            if (isLocationServiceRunning(LocationTrackingService::class.java))
                actionOnService("STOP")
            startActivity(Intent(applicationContext, SignInActivity::class.java))
            // finishAffinity closes every activity of this task, so Back cannot return to a
            // signed-out screen.
            finishAffinity()
        })
    }

    private fun setUpProfile() {
        // Fires again on every change to the user data; a null result or a null user leaves the
        // views as they are.
        database.getAllUserLiveData().observe(this, Observer {
            it?.user?.let {user ->
                textViewProfileName.text = "${user.firstName + " " + user.lastName}"
                // Initials from the first letter of each name, e.g. "Sam" and "Lee" give "SL".
                textViewProfileHighLight.text = "${user.firstName?.take(1)}${user.lastName?.take(1)}"
                // When a picture exists, the initials and the photo view are both shown, so the
                // initials act as a placeholder until the image loads. If the load fails, or the
                // url is null, the initials stay visible.
                if (user.profilePic != null){
                    textViewProfileHighLight.beVisible()
                    imageViewUserPhoto.beVisible()
                    user.profilePic?.url?.let { url ->
                        Glide.with(this)
                                .load(url)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                        // Returning false lets Glide go on with its own failure
                                        // handling on the target.
                                        return false
                                    }

                                    // Returning false lets Glide still place the drawable into
                                    // imageViewUserPhoto after the initials are hidden.
                                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                        textViewProfileHighLight.beGone()
                                        imageViewUserPhoto.beVisible()
                                        return false
                                    }

                                })
                                .into(imageViewUserPhoto)
                    }
                } else {
                    // No picture: only the initials are shown.
                    textViewProfileHighLight.beVisible()
                    imageViewUserPhoto.beGone()
                }
            }
        })
    }

    private fun launchSystemDialog() {
        // Captured by the onSlide callback. It is cleared 300 ms after show, so drag offsets
        // during the opening animation cannot dismiss the sheet.
        var isDialogOpen = true
        bottomSheetThemeDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_theme, null)
        bottomSheetThemeDialog?.setContentView(bottomSheetView)
        val switchDarkMode = bottomSheetView.findViewById<SwitchCompat>(R.id.switchDarkMode)
        val switchSystemMode = bottomSheetView.findViewById<SwitchCompat>(R.id.switchSystemMode)

        // The system-theme option is offered only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28)
            switchSystemMode.beVisible()
        else
            switchSystemMode.beGone()

        bottomSheetThemeDialog?.setOnShowListener{ dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog

            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The behaviour can only be looked up once the dialog is shown and Material's
            // design_bottom_sheet container exists, which is why this runs in the show listener.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully hidden dismisses the dialog instead of leaving an
                    // invisible one open.
                    if (BottomSheetBehavior.STATE_HIDDEN == behavior.state) dialogInterface.dismiss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset goes negative as the sheet is pulled below its collapsed height.
                    // Passing through the -0.6 to -0.7 band dismisses it once the opening delay is
                    // over.
                    if (slideOffset < -.6 && slideOffset > -.7 && !isDialogOpen) {
                        bottomSheetThemeDialog!!.dismiss()
                    }
                }
            })
        }

        // Returning true only for ACTION_MOVE consumes drags, so the thumb cannot be slid; taps
        // still toggle the switch and reach the click handler.
        switchDarkMode.setOnTouchListener { _, event -> (event.actionMasked == MotionEvent.ACTION_MOVE) }
        switchSystemMode.setOnTouchListener { _, event -> (event.actionMasked == MotionEvent.ACTION_MOVE) }

        // "default" checks the system switch and leaves the dark switch as inflated, "light"
        // unchecks dark mode, and any other stored value is treated as dark.
        if (sharedPreferences.getThemeMode() == "default"){
            switchSystemMode.isChecked = true
        } else if (sharedPreferences.getThemeMode() == "light"){
            switchDarkMode.text = resources.getString(R.string.dark_mode)
            switchDarkMode.isChecked = false
        } else {
            switchDarkMode.text = resources.getString(R.string.dark_mode)
            switchDarkMode.isChecked = true
        }


        // The click runs after the toggle, so isChecked is already the new state: unchecked saves
        // "light" and checked saves "dark". The theme-change flag is then set and the activity
        // relaunched.
        switchDarkMode.click {
            bottomSheetThemeDialog?.let { _dialog ->
                if (_dialog.isShowing){
                    bottomSheetThemeDialog?.dismiss()
                }
            }

            if (!switchDarkMode.isChecked){
                switchDarkMode.text = resources.getString(R.string.dark_mode)
                sharedPreferences.setThemeMode("light")
            } else {
                switchDarkMode.text = resources.getString(R.string.light_mode)
                sharedPreferences.setThemeMode("dark")
            }
            sharedPreferences.setThemeChange(true)
            reloadApp()
        }
        switchSystemMode.click {
            bottomSheetThemeDialog?.let { _dialog ->
                if (_dialog.isShowing){
                    bottomSheetThemeDialog?.dismiss()
                }
            }

            // Turning system mode off falls back to whichever state the dark switch currently
            // shows.
            if (!switchSystemMode.isChecked){
                if (switchDarkMode.isChecked)
                    sharedPreferences.setThemeMode("dark")
                else
                    sharedPreferences.setThemeMode("light")
            } else {
                sharedPreferences.setThemeMode("default")
            }
            sharedPreferences.setThemeChange(true)
            reloadApp()
        }
        // O_MR1 is API 27, matching the @TargetApi(27) on setWhiteNavigationBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(bottomSheetThemeDialog!!)
        }

        bottomSheetThemeDialog?.show()
        // Handler() binds to the calling thread's looper, here the main thread, so the flag is
        // reset on the UI thread.
        Handler().postDelayed({ isDialogOpen = false },300)

    }

    /**
     * Reuses the current intent with transitions zeroed before and after finishing, so the restart
     * with the new theme shows no animation. The added extra makes the new instance reopen the
     * theme sheet.
     */
    private fun reloadApp(){
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        super.finish()
        overridePendingTransition(0, 0)
        intent.putExtra(RECREATE_ACTION,true)
        startActivity(intent)
    }

    @TargetApi(27)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        // Layer 0 is an uncoloured gradient that fills the window. Layer 1 is a solid black or
        // white rectangle inset from the top by the full display height, so it only paints below
        // the display area, where the navigation bar sits.
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            if (this.isDarkTheme())
                navigationBarDrawable.setColor(Color.BLACK)
            else
                navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * The view model is told to detach every time the activity stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }

}
