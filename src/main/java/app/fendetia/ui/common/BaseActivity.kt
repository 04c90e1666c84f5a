/*
 * Base activity that other screens extend. On creation it builds a non-cancelable progress dialog
 * with an animated GIF and applies the saved theme mode. While resumed, it listens on the local
 * broadcast manager for notification broadcasts and shows each one as a dialog.
 * launchProgressDialog and dismissProgressDialog toggle the dialog built in onCreate. logout stops
 * the service, resets stored session and alert preferences, wipes the local database on a
 * background thread and then restarts at sign-in.
 */
package app.fendetia.ui.common

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.fendetia.R
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.getThemeMode
import app.fendetia.extenstion.setAccessToken
import app.fendetia.extenstion.setDevice_id
import app.fendetia.extenstion.setLastLocation
import app.fendetia.extenstion.setLastServiceLocation
import app.fendetia.extenstion.setEnableNotification
import app.fendetia.extenstion.setMinorAlert
import app.fendetia.extenstion.setExtremeAlert
import app.fendetia.extenstion.setSevereAlert
import app.fendetia.extenstion.setModerateAlert
import app.fendetia.extenstion.setEventsAlert
import app.fendetia.extenstion.setIncidentsAlert
import app.fendetia.extenstion.setPlaceAlert
import app.fendetia.ui.dialog.NotificationDialog
import app.fendetia.ui.sign_in.SignInActivity
import app.fendetia.util.AppConst
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so the null checks in onResume and onPause only skip work if onCreate
     * never ran.
     */
    private var appForegroundNotification: ForegroundNotification? = null
    lateinit var progressDialog: Dialog

    val sharedPreferences: SharedPreferences by inject()
    val database: UserProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built here but not shown; launchProgressDialog shows it, and the lateinit
        // checks there guard against calls before this point.
        showProgressDialog()
        appForegroundNotification =ForegroundNotification()
        val themeMode = sharedPreferences.getThemeMode()
        // Any stored value other than "light" or "default", including an unset one, falls back to
        // dark. For example, "system" gives MODE_NIGHT_YES.
        val mode: Int = when (themeMode) {
            "dark" -> {
                MODE_NIGHT_YES
            }
            "light" -> {
                MODE_NIGHT_NO
            }
            "default" -> {
                MODE_NIGHT_FOLLOW_SYSTEM
            }
            else -> {
                AppCompatDelegate.MODE_NIGHT_YES
            }
        }
        // Sets the app-wide default and also this activity's local mode, so the current screen
        // takes the mode right away and not only later activities.
        AppCompatDelegate.setDefaultNightMode(mode)
        delegate.localNightMode = mode
    }

    override fun onPause() {
        super.onPause()
        if (appForegroundNotification != null) {
            // Paired with the registration in onResume, so each pause and resume cycle holds at
            // most one registration of the receiver.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(appForegroundNotification!!);
        }
    }

    override fun onResume() {
        super.onResume()
        if (appForegroundNotification != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                appForegroundNotification!!,
                IntentFilter(AppConst.NOTIFICATION_ACTION)
            )
        }
    }

    private fun showProgressDialog(): Dialog {
        progressDialog = Dialog(this)
        progressDialog.setContentView(R.layout.progress_dialog_view)
        val progressBar = progressDialog.findViewById<ImageView>(R.id.progressBar)

        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_loader)
            .into(object : ImageViewTarget<GifDrawable>(progressBar) {
                override fun setResource(resource: GifDrawable?) {
                    progressBar.setImageDrawable(resource)
                }
            })
        // Back presses and outside taps cannot close the dialog; only dismissProgressDialog does.
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        return progressDialog
    }

    /**
     * To launch progress loader
     */
    fun launchProgressDialog() {
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (::progressDialog.isInitialized) {
            if (!progressDialog.isShowing)
                progressDialog.show()
        }
    }

    /**
     * To dismiss progress loader
     */
    fun dismissProgressDialog() {
        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing)
                progressDialog.dismiss()
        }
    }

    fun logout() {
        dismissProgressDialog()
        actionOnService("STOP")
        sharedPreferences.setAccessToken("")
        // deleteAll runs off the main thread, and sign-in starts only after it returns. CLEAR_TASK
        // with NEW_TASK removes the existing back stack. The preference resets below run on the
        // calling thread and may finish before the database wipe.
        AsyncTask.execute {
            database.deleteAll()
            val intent = Intent(this@BaseActivity, SignInActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // Device id is set to -1, both locations to empty strings, and every alert toggle to
        // false.
        sharedPreferences.setDevice_id(-1)
        sharedPreferences.setLastLocation("")
        sharedPreferences.setLastServiceLocation("")
        sharedPreferences.setEnableNotification(false)
        sharedPreferences.setMinorAlert(false)
        sharedPreferences.setExtremeAlert(false)
        sharedPreferences.setSevereAlert(false)
        sharedPreferences.setModerateAlert(false)
        sharedPreferences.setEventsAlert(false)
        sharedPreferences.setIncidentsAlert(false)
        sharedPreferences.setPlaceAlert(false)
    }

    /**
     * An extension on Context that is declared inside the class, so it is callable only within
     * BaseActivity and its subclasses. It loads the same loader GIF into the given ImageView.
     */
    fun Context.launchProgressBar(progressBar: ImageView) {
        Glide.with(this)
            .asGif()
            .load(R.drawable.ic_loader)
            .into(object : ImageViewTarget<GifDrawable>(progressBar) {
                override fun setResource(resource: GifDrawable?) {
                    progressBar.setImageDrawable(resource)
                }
            })
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog window from staying attached to a
        // destroyed activity.
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Declared inner so onReceive can reach the activity's supportFragmentManager.
     */
    inner class ForegroundNotification : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without a RemoteMessage under "notification" are ignored.
            val data = intent.getParcelableExtra<RemoteMessage>("notification")
            if (data != null) {
                // If the message has no notification payload, toString on null yields the text
                // "null".
                val title = data.notification?.title.toString()
                val body = data.notification?.body.toString()
                // The !! throws if newInstance returns null.
                val dialog = NotificationDialog.newInstance(data, title, body)!!
                if (!dialog.isVisible) {
                    val manager = supportFragmentManager.beginTransaction()
                    dialog.show(manager, "notification_dialog")
                }
            }
        }
    }
}
