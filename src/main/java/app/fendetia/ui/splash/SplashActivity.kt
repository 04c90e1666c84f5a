/*
 * Entry screen that forces dark mode, goes full screen and decides where to send the user,
 * including launches from push notifications whose data arrives as intent extras.
 * manageBackgroundNotification inspects the extras. A conversation id opens the chat detail, and a
 * notification id opens the notification detail with the item's id and coordinates. Anything else,
 * or a parsing failure, falls back to redirectFormSplash. Detail screens are started after
 * DashBoardActivity so they sit above it. redirectFormSplash picks the maps or intro screen from
 * the local user record count and closes the splash.
 */
package app.fendetia.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.get_started.IntroScreenActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {

    val sharedPreferences: SharedPreferences by inject()

    /**
     * Local user store; its record count alone chooses between the maps and intro screens.
     */
    val database: UserProvider by inject()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (!isTaskRoot
                && intent.action != null
                && intent.action.equals(Intent.ACTION_MAIN)
                && !intent.hasExtra("notification_id") && intent.hasExtra("conversation_id")) {
        }

        // Night mode is set both app-wide and on this activity's delegate, so the splash itself is
        // already dark. The UI flags then hide the navigation and status bars.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        manageBackgroundNotification()
    }

    /**
     * Method that will evaluate notification data and redirected to diff screens.
     */
    private fun manageBackgroundNotification() {
        val intent = intent
        if (intent != null) {
            val b = intent.extras
            if (b != null) {
                // A conversation id wins over every other key, even when a notification id is also
                // present. The dashboard is started first so the chat detail opens above it.
                if (b["conversation_id"] != null) {
                    loadDashboard()
                    val mapsIntent = Intent(this, ChatAgencyDetailActivity::class.java)
                    mapsIntent.putExtra("conversationId", b["conversation_id"].toString())
                    mapsIntent.putExtra("push_notification", true)
                    startActivity(mapsIntent)
                    finish()
                }
                else if (b["notification_id"] != null) {
                    val notificationId = b["notification_id"]
                    // A missing type becomes the text "null", which matches neither alert type, so
                    // the item is read from the card extra.
                    val notificationTyp = b["type"].toString()
                    var isChatNotification = false
                    var itemId = ""
                    var alertLat = 0.0
                    var alertLon = 0.0
                    try {
                    if (notificationTyp == "alert" || notificationTyp == "alert_update") {
                        val alertJson = JSONObject(b["alert"].toString())
                        itemId = alertJson.getString("id")
                        // Coordinates are stored longitude first, as in GeoJSON: [77.5, 12.9]
                        // gives alertLat 12.9 and alertLon 77.5.
                        val coord = alertJson.getJSONObject("location").getJSONArray("coordinates")
                        alertLat = coord.get(1).toString().toDouble()
                        alertLon = coord.get(0).toString().toDouble()
                    }
                    else if (b["conversation_id"] != null) {
                        isChatNotification = true
                    }
                    else {
                        val alertJson = JSONObject(b["card"].toString())
                        itemId = alertJson.getString("id")
                        val coord = alertJson.getJSONObject("location").getJSONArray("coordinates")
                        alertLat = coord.get(1).toString().toDouble()
                        alertLon = coord.get(0).toString().toDouble()
                    }
                    } catch (e: JSONException) {
                        redirectFormSplash()
                        return
                    } catch (e: NumberFormatException) {
                        redirectFormSplash()
                        return
                    }
                    if (isChatNotification) {
                        loadDashboard()
                        val mapsIntent = Intent(this, ChatAgencyDetailActivity::class.java)
                        mapsIntent.putExtra("conversationId", b["conversation_id"].toString())
                        mapsIntent.putExtra("push_notification", true)
                        startActivity(mapsIntent)
                    }
                    else {


                        loadDashboard()
                        val mapsIntent = Intent(this, NotificationDetailActivity::class.java)
                        mapsIntent.putExtra("id", itemId)
                        mapsIntent.putExtra("notification_id", notificationId.toString())
                        mapsIntent.putExtra("latitude", alertLat)
                        mapsIntent.putExtra("longitude", alertLon)
                        mapsIntent.putExtra("type", notificationTyp)
                        mapsIntent.putExtra("push_notification", true)
                        startActivity(mapsIntent)
                        finish()
                    }
                }
                else {
                    redirectFormSplash()
                }
                // Returning here keeps a bundle that has extras from also reaching the fallback
                // below; only an intent without extras gets there.
                return
            }
            redirectFormSplash()
        }
    }

    /**
     * Opens the dashboard screen.
     */
    private fun loadDashboard() {
        val mapsIntent = Intent(this, DashBoardActivity::class.java)
        startActivity(mapsIntent)
    }

    private fun redirectFormSplash() {
        // Any stored record sends the user to the maps screen; no records sends them to the intro
        // screen. finish() removes the splash from the back stack either way.
        if (database.getRecordCounter() != 0) {
            val mainIntent = Intent(applicationContext, MapsActivity::class.java)
            startActivity(mainIntent)
        }
        else {
            val mainIntent = Intent(applicationContext, IntroScreenActivity::class.java)
            startActivity(mainIntent)
        }
        finish()
    }
}
