/*
 * Drives the app's push handling end to end under Robolectric: each test signs in, has the test
 * server create a notification through its agency endpoint, turns the returned JSON into an FCM
 * data map with pushOf, and hands it to FirebaseMessagingService.deliverMessage or
 * deliverNewToken. Results are read from three places: the notification tray through the
 * NotificationManager shadow, the application's queue of started activity intents, and the
 * server's recorded requests and state. startedOf and drainStarted consume that queue as they read
 * it, so the order of their calls decides which starts a later check can still see. Server state
 * is read only inside synchronized(server.state).
 */
package app.fendetia

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.os.Build
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.extenstion.device_id
import app.fendetia.extenstion.enableNotification
import app.fendetia.extenstion.minorAlert
import app.fendetia.ui.dialog.NotificationDialog
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.ui.notification_settings.NotificationSettingsActivity
import app.fendetia.ui.settings.SettingsActivity
import app.fendetia.ui.splash.SplashActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import app.fendetia.v3.modules.push.PushActivity
import com.google.firebase.messaging.FirebaseMessagingService
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 23–26: receiving a push, the notification detail, the push token, the notification settings. */
class PushJobsTest : AppTest() {

    /**
     * A getter, not a stored value, so each use asks Robolectric for the application of the test
     * now running.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved from Koin on each use; the tests write device_id through it and poll the app's
     * saved switches through it.
     */
    private val prefs get() = getKoin().get<SharedPreferences>()
    /**
     * User uuid sent as user_uuid when a notification is created, and the key into
     * server.state.users.
     */
    private val jane = "0f6c1b52-2d4e-4f0a-9b61-7a1c3e9d2a10"

    /** What an agency's POST /agency/notifications creates for Jane: the notification as the app's API gives it. */
    private fun agencyNotification(key: String, id: String): JSONObject {
        // The body names one item by key and id, e.g. {"alert_id":"301","user_uuid":<the uuid
        // above>}; the callers pass alert_id or card_id.
        val body = JSONObject().put(key, id).put("user_uuid", jane).toString()
        // Sent with its own OkHttpClient straight to the server's origin, so it does not pass
        // through the app's networking.
        val request = Request.Builder().url(server.origin() + "/agency/notifications")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // Blocking call on the test thread; body()!! throws if the response has no body.
        val text = OkHttpClient().newCall(request).execute().body()!!.string()
        // Only the first entry of the returned notifications array is used, so the tests rely on
        // the created notification being listed first.
        return JSONObject(text).getJSONArray("notifications").getJSONObject(0)
    }

    /** The FCM data payload the backend sends with that notification (api.md §9), with a notification block if [banner]. */
    private fun pushOf(n: JSONObject, banner: Boolean = false): Map<String, String> {
        val type = n.getString("type")
        // An alert notification carries its item under alert; otherwise the item is taken from
        // card.card, and a notification with neither throws JSONException.
        val item = if (n.has("alert")) n.getJSONObject("alert") else n.getJSONObject("card").getJSONObject("card")
        val title = item.getString("title")
        // Every value is a string because FCM data is a Map<String, String>; for a notification
        // with id 7, type alert and title T this gives notification_id=7, type=alert, alert=<the
        // alert JSON>, title=T, body=New alert.
        val data = mutableMapOf("notification_id" to n.getInt("id").toString(), "type" to type,
            (if (n.has("alert")) "alert" else "card") to item.toString(), "title" to title, "body" to "New $type")
        // The gcm.n.* keys are how a visible notification block arrives in an FCM data bundle; the
        // tests pass banner = true where they expect the in-app banner while the app is in front.
        if (banner) data += mapOf("gcm.n.title" to title, "gcm.n.body" to "New $type")
        return data
    }

    /** The next activity started anywhere in the app that is of class [cls] (earlier ones are passed over). */
    private fun startedOf(cls: Class<*>): Intent {
        var found: Intent? = null
        // Polls until a matching intent appears; each pass pops intents off the queue, and one of
        // another class is dropped for good, so a later startedOf for that class will not find it.
        waitUntil("${cls.simpleName} started") {
            var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (next != null && next.component?.className != cls.name) next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // found keeps the match from the pass on which the condition turned true, which the !!
            // below relies on.
            found = next; next != null
        }
        return found!!
    }

    /** Every activity intent started since the last look, taken off Robolectric's record. */
    private fun drainStarted(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * Notifications currently posted; the shadow keeps one per tag and id, as NotificationManager
     * does, so a repost under the same id shows as a replaced entry rather than a new one.
     */
    private fun tray(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The app launched and in front, on its dashboard. */
    private fun foreground(): Activity = follow(follow(launchApp()))

    /**
     * Throws through !! if the server has no notification with that id.
     */
    private fun read(id: Int) = synchronized(server.state) { server.state.notifications[id]!!.read }

    @Test
    fun pushGoesToTheTrayInTheBackgroundAndToABannerInTheForeground() {
        signIn()
        val n = agencyNotification("alert_id", "301")
        // No banner keys and nothing in front: the push is expected to end up only as a tray
        // entry.
        FirebaseMessagingService.deliverMessage(app, pushOf(n))
        val posted = tray().single()
        assertEquals("Flash Flood Warning for Uptown and Dilworth", posted.extras.getString(Notification.EXTRA_TITLE))
        // The saved Intent behind the entry's PendingIntent shows where a tap would go without
        // sending it.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationDetailActivity::class.java.name, opens.component!!.className)
        assertEquals(n.getInt("id").toString(), opens.getStringExtra("notification_id"))
        // id is the item's own id (alert_id 301), distinct from notification_id, the server's id
        // for the notification row.
        assertEquals("301", opens.getStringExtra("id"))

        assertTrue(foreground() is DashBoardActivity)
        // The same notification again, now with the banner keys and the dashboard in front.
        FirebaseMessagingService.deliverMessage(app, pushOf(n, banner = true))
        // Still one entry: the banner push adds nothing to the tray.
        assertEquals(1, tray().size)
        // startedOf only returns the intent; start launches it so the dialog fragment can be
        // looked up.
        val push = start(startedOf(PushActivity::class.java)) as PushActivity
        val banner = push.supportFragmentManager.findFragmentByTag("notification_dialog") as NotificationDialog
        // Runs pending main-thread work so the dialog's view exists before it is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        banner.requireView().findViewById<View>(R.id.constrainLayoutNotification).performClick()
        val detail = startedOf(NotificationDetailActivity::class.java)
        assertEquals("alert", detail.getStringExtra("type"))
        assertEquals("301", detail.getStringExtra("id"))
        // Coordinates travel as double extras; 35.215 is the latitude of alert 301 on the test
        // server, compared with a tolerance of 1e-9.
        assertEquals(35.215, detail.getDoubleExtra("latitude", 0.0), 1e-9)
    }

    @Test
    fun theBannerShowsWhileTheAppIsInFrontAndComingBackRefreshesTheUser() {
        signIn()
        val dashboard = foreground()
        FirebaseMessagingService.deliverMessage(app, pushOf(agencyNotification("alert_id", "301"), banner = true))
        // Consumes the PushActivity start so it cannot match a later check.
        startedOf(PushActivity::class.java)
        // While the app is in front, a banner push posts nothing to the tray.
        assertTrue(tray().isEmpty())

        // Once the app is in the back, the same kind of push is expected in the tray and not as a
        // banner.
        sendToBack(dashboard)
        FirebaseMessagingService.deliverMessage(app, pushOf(agencyNotification("card_id", "104"), banner = true))
        assertEquals(1, tray().size)
        // drainStarted also clears the queue, so the startedOf below only sees starts made after
        // the user returns.
        assertFalse(drainStarted().any { it.component!!.className == PushActivity::class.java.name })

        // The rename is made on the server only, so the stored row can change only if coming back
        // fetches the user again.
        synchronized(server.state) { server.state.users[jane]!!.firstName = "Janet" } // renamed elsewhere while away
        bringBack(dashboard)
        // The app replaces the row off the main thread (delete, then insert): between the two there is none.
        waitUntil("the stored user refreshed") { (getKoin().get<UserProvider>().getAllUserData() as UserDetailModel?)?.user?.firstName == "Janet" }
        FirebaseMessagingService.deliverMessage(app, pushOf(agencyNotification("alert_id", "302"), banner = true))
        startedOf(PushActivity::class.java)
        // Still the one entry posted while in the back; the banner push after the return added
        // none.
        assertEquals(1, tray().size)
    }

    @Test
    fun aSecondPushReplacesTheTrayEntryAndOpensItsOwnItem() {
        signIn()
        FirebaseMessagingService.deliverMessage(app, pushOf(agencyNotification("alert_id", "301")))
        val card = agencyNotification("card_id", "104")
        // A second push while in the back, for a different item.
        FirebaseMessagingService.deliverMessage(app, pushOf(card))
        // single() requires the card push to have replaced the alert's entry, and its
        // PendingIntent must now carry the card's ids rather than the alert's.
        val entry = shadowOf(tray().single().contentIntent)
        assertEquals(card.getInt("id").toString(), entry.savedIntent.getStringExtra("notification_id"))
        assertEquals("104", entry.savedIntent.getStringExtra("id"))
        // Android 12+ refuses a PendingIntent without a mutability flag from an app that targets it.
        assertTrue(app.applicationInfo.targetSdkVersion < Build.VERSION_CODES.S ||
            entry.flags and (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_MUTABLE) != 0)
    }

    @Test
    fun detailFromTheTrayShowsTheAlertAndMarksItRead() {
        signIn()
        val n = agencyNotification("alert_id", "301")
        FirebaseMessagingService.deliverMessage(app, pushOf(n))
        // Starts the detail screen straight from the tray entry's saved intent, as a tap would.
        val detail = start(shadowOf(tray().single().contentIntent).savedIntent)
        // Waits for the alert's body text, then checks that the title is shown as well.
        waitUntil("the alert on the detail screen") { screen(detail).contains("Little Sugar Creek has left its banks") }
        assertTrue(screen(detail).contains("Flash Flood Warning for Uptown and Dilworth"))
        var map: GoogleMap? = null
        ((detail as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        // The single marker must sit at the alert's coordinates.
        assertEquals(LatLng(35.215, -80.848), map!!.markers.single().position)
        // Opening the detail must mark the notification read on the server; the next check
        // confirms that this went out as a PATCH on that notification's path.
        waitUntil("the notification read on the server") { read(n.getInt("id")) }
        assertTrue(server.requests.any { it.method == "PATCH" && it.path.endsWith("/notifications/${n.getInt("id")}") })
    }

    @Test
    fun trayLaunchThroughTheSplashOpensTheDashboardAndThenTheAlertTheCardOrTheChat() {
        signIn()
        val alert = pushOf(agencyNotification("alert_id", "301"))
        val card = pushOf(agencyNotification("card_id", "104"))
        // Builds the launcher intent the system sends when a tray notification from a background
        // push is tapped: the splash class, with every data pair copied in as a string extra.
        fun launchFromTray(data: Map<String, String>): Activity {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
            data.forEach { (k, v) -> intent.putExtra(k, v) }
            return start(intent)
        }
        val splash = launchFromTray(alert)
        // Read right after start; by then the splash is expected to have started both the
        // dashboard and the detail screen.
        val started = drainStarted()
        assertTrue(started.any { it.component!!.className == DashBoardActivity::class.java.name })
        // single() also requires exactly one detail start.
        val toAlert = started.single { it.component!!.className == NotificationDetailActivity::class.java.name }
        assertEquals("301", toAlert.getStringExtra("id"))
        assertEquals(alert["notification_id"], toAlert.getStringExtra("notification_id"))
        // -80.848 is the alert's longitude, sent along with the latitude.
        assertEquals(-80.848, toAlert.getDoubleExtra("longitude", 0.0), 1e-9)
        assertTrue(splash.isFinishing)

        launchFromTray(card)
        // startedOf passes over the dashboard start that comes ahead of the card's detail start.
        val toCard = startedOf(NotificationDetailActivity::class.java)
        assertEquals("104", toCard.getStringExtra("id"))
        // A card reaches the detail screen with type event, not card.
        assertEquals("event", toCard.getStringExtra("type"))

        // A chat push has conversation_id and no notification_id; it leads to the chat screen,
        // with the id under conversationId.
        launchFromTray(mapOf("conversation_id" to "c-1", "title" to "Agency", "body" to "Hello"))
        assertEquals("c-1", startedOf(ChatAgencyDetailActivity::class.java).getStringExtra("conversationId"))
    }

    @Test
    fun foregroundCardBannerOpensTheCardAndAChatPushOpensNoBanner() {
        signIn()
        foreground()
        FirebaseMessagingService.deliverMessage(app, pushOf(agencyNotification("card_id", "104"), banner = true))
        val push = start(startedOf(PushActivity::class.java)) as PushActivity
        val banner = push.supportFragmentManager.findFragmentByTag("notification_dialog") as NotificationDialog
        shadowOf(android.os.Looper.getMainLooper()).idle()
        banner.requireView().findViewById<View>(R.id.constrainLayoutNotification).performClick()
        val detail = start(startedOf(NotificationDetailActivity::class.java))
        waitUntil("the card on the detail screen") { screen(detail).contains("Charlotte Marathon road closures") }
        // The card is loaded from the server by its id, as the recorded GET of /cards/104 shows.
        assertTrue(server.requests.any { it.method == "GET" && it.path.endsWith("/cards/104") })

        // A chat push with the banner keys but no notification_id.
        FirebaseMessagingService.deliverMessage(app, mapOf("conversation_id" to "c-1", "gcm.n.title" to "Agency", "gcm.n.body" to "Hello"))
        // Runs pending main-thread work first, so any start or post would be visible to the
        // negative checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(drainStarted().any { it.component!!.className == PushActivity::class.java.name })
        // An empty tray also shows that the card push received while in front left no entry.
        assertTrue(tray().isEmpty())
    }

    @Test
    fun aNewPushTokenIsSentForTheSubscribedDevice() {
        signIn()
        FirebaseMessagingService.deliverNewToken(app, "fcm-token-2")
        val device = prefs.device_id
        waitUntil("the token on the server") {
            // Polled under the state lock until the server's device record holds the new token in
            // its device_token field.
            synchronized(server.state) { server.state.devices[device]!!.fields.get("device_token").asString == "fcm-token-2" }
        }
        // The token goes out as a PATCH on the device whose id is stored in the prefs.
        assertTrue(server.requests.any { it.method == "PATCH" && it.path.endsWith("/devices/$device") })
    }

    @Test
    fun noTokenIsSentWithoutADeviceOrWhenEmpty() {
        signIn()
        // Requests made during sign-in are counted here so that only later ones are checked.
        val before = server.requests.size
        // An empty token must send nothing.
        FirebaseMessagingService.deliverNewToken(app, "")
        // With -1 in device_id there is no device, so even a valid token must not be sent.
        prefs.device_id = -1
        FirebaseMessagingService.deliverNewToken(app, "fcm-token-3")
        // A negative check has nothing to wait for, so background work gets a fixed 300 ms and
        // then the main looper is drained.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(server.requests.drop(before).any { it.method == "PATCH" && it.path.contains("/devices/") })
    }

    private fun openNotificationSettings(): Activity {
        // Starts the settings screen and taps its notification row; the intent that tap starts is
        // then launched.
        val settings = start(Intent(app, SettingsActivity::class.java))
        settings.findViewById<View>(R.id.textViewNotification).performClick()
        return start(startedOf(NotificationSettingsActivity::class.java))
    }

    @Test
    fun notificationSettingsAreSavedOnTheServerAndInThePrefs() {
        signIn()
        val screen = openNotificationSettings()
        val device = prefs.device_id
        // Turning minor alerts off must reach both the prefs and the server's notification
        // preferences.
        screen.findViewById<CompoundButton>(R.id.switchMinor).performClick()
        waitUntil("minor alerts off in the prefs") { !prefs.minorAlert }
        assertFalse(synchronized(server.state) { server.state.users[jane]!!.notificationPreferences.get("minor").asBoolean })
        // extreme stays true, so only the toggled key changed.
        assertTrue(synchronized(server.state) { server.state.users[jane]!!.notificationPreferences.get("extreme").asBoolean })

        val master = screen.findViewById<CompoundButton>(R.id.switchEnableNotification)
        // The test works from the switch's current state, so it holds whichever way the switch
        // starts.
        val was = master.isChecked
        master.performClick()
        waitUntil("the master switch in the prefs") { prefs.enableNotification == !was }
        // The master switch reaches the server as notifications_permission_granted on the device
        // record.
        assertEquals(!was, synchronized(server.state) { server.state.devices[device]!!.fields.get("notifications_permission_granted").asBoolean })
    }

    @Test
    fun aRefusedMasterSwitchFlipsBackAndKeepsThePref() {
        signIn()
        // A device id the server has no record of, so the test expects the update to be refused.
        prefs.device_id = 999_999
        val screen = openNotificationSettings()
        val master = screen.findViewById<CompoundButton>(R.id.switchEnableNotification)
        val was = master.isChecked
        master.performClick()
        // Because the request to /devices/999999 must be seen first, a switch that never changed
        // at all cannot satisfy the wait; after it, isChecked == was means the switch flipped
        // back.
        waitUntil("the switch back") { server.requests.any { it.path.endsWith("/devices/999999") } && master.isChecked == was }
        // After the refusal the pref keeps its old value.
        assertEquals(was, prefs.enableNotification)
    }
}
