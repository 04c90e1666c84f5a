/*
 * Robolectric tests for background location tracking, the settings screen and its entries, the
 * theme choice, and the image and video viewers. Location tests grant permission and switch
 * providers through the shadow LocationManager, and take the tracker's start intent from the
 * shadow application's queue of started services. They then run the service by hand with
 * Robolectric.buildService, feed GPS fixes and read back the latitudes the fake server stored. The
 * seeded device is shared by every test in the class, so signedIn records in before how many
 * locations it already holds, and posted skips those. The remaining tests start screens with
 * intents and follow the activities they launch.
 */
package app.fendetia

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.account.AccountActivity
import app.fendetia.ui.full_screen_image.ImageViewActivity
import app.fendetia.ui.gethelp.GetHelpActivity
import app.fendetia.ui.legal.LegalActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.ui.notification_settings.NotificationSettingsActivity
import app.fendetia.ui.settings.SettingsActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import app.fendetia.v3.modules.favorite.FavoriteActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.services.LocationBackgroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 27–29: background location, the settings hub, the image and video viewers. */
class MiscJobsTest : AppTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The SharedPreferences from the app's Koin graph, the same store the app reads its flags and
     * ids from.
     */
    private val prefs: SharedPreferences get() = getKoin().get()
    /**
     * Prefix of the fake server's seeded uploads.
     */
    private val seed get() = server.origin() + "/upload/seed/"

    /** Location permission granted and the GPS and network providers switched as given. */
    private fun providers(gps: Boolean, network: Boolean = gps) {
        // network defaults to gps, so providers(gps = true) switches both on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network)
    }

    /** The next service start asked for [cls] (others started meanwhile are passed over), or null. */
    private fun startedService(cls: Class<*>): Intent? {
        // Idling first runs pending broadcasts, so the service starts they cause are queued before
        // the queue is read.
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            // nextStartedService removes each entry it returns, so skipped starts are gone for
            // later calls; an empty queue gives null.
            val next = shadowOf(app).nextStartedService ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    /** A GPS fix [north] metres north of the flooded creek (alert 301), 4 s after the last one. */
    private fun fix(north: Double) {
        // Advances the main looper 4 s, so the elapsed clock of each fix is later than the last
        // one's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            // One degree of latitude is taken as 111,195 m, so north = 50 adds 50 / 111195, about
            // 0.00045 degrees.
            latitude = 35.2150 + north / 111_195.0; longitude = -80.8480; accuracy = 5f
            // Both wall time and elapsed realtime are set; Robolectric's SystemClock advances with
            // the idled looper.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // Idling delivers the simulated fix to listeners and runs any post it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Locations this device posted before the test's own (the seeded user's device serves the whole class). */
    private var before = 0

    /** The latitudes the server stored for this device during the test, in order. */
    private fun posted(): List<Double> {
        // The device is looked up by the id stored under id, with -1 as the default; no device
        // means no posts.
        val device = server.state.devices[prefs.getInt("id", -1)] ?: return emptyList()
        // Read under the lock of server.state. GeoJSON coordinates are [longitude, latitude], so
        // index 1 is the latitude.
        synchronized(server.state) { return device.locations.drop(before).map { it.getAsJsonArray("coordinates")[1].asDouble } }
    }

    private fun signedIn() {
        signIn()
        // before is reset first so posted counts everything stored, and then set to that count as
        // the baseline.
        before = 0
        before = posted().size
    }

    private fun waitForPosts(count: Int) {
        // Waits until exactly count posts are stored and the app's location_call flag reads false.
        waitUntil("$count location posts") { posted().size == count && !prefs.getBoolean("location_call", false) }
    }

    private fun dashboard(): Activity {
        // The launch lands on the maps screen, and following it gives the dashboard.
        val dashboard = follow(follow(launchApp()))
        assertTrue(dashboard is DashBoardActivity)
        return dashboard
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun job27_gpsOnStartsTrackingThatPostsTheFirstFixAndEachMoveOfThirtyMetres() {
        signedIn()
        providers(gps = true)      // the location manager broadcasts PROVIDERS_CHANGED
        val start = startedService(LocationTrackingService::class.java)!!
        assertEquals("START", start.action)
        // Creates the service and delivers the start intent with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(LocationTrackingService::class.java, start).create().startCommand(0, 1)
        fix(0.0)
        waitForPosts(1)
        fix(50.0)
        waitForPosts(2)
        assertEquals(35.2150 + 50 / 111_195.0, posted()[1], 1e-7)
        // The latest fix is kept as a Float, so the expected value is converted the same way.
        assertEquals((35.2150 + 50 / 111_195.0).toFloat(), prefs.getFloat("current_latitude", 0f))
    }

    @Test
    fun movesAreMeasuredFromTheLastPostedPointAndGpsOffStopsTheTracker() {
        providers(gps = true)
        // Before sign-in, turning GPS on starts no tracker.
        assertNull(startedService(LocationTrackingService::class.java))
        signedIn()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = startedService(LocationTrackingService::class.java)!!
        val service = Robolectric.buildService(LocationTrackingService::class.java, start).create().startCommand(0, 1).get()
        fix(0.0)
        waitForPosts(1)
        fix(20.0)          // 20 m from the posted point: kept, not posted
        fix(29.5)          // still under 30 m: not posted
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, posted().size)
        // current_latitude follows every fix, even one that is not posted.
        assertEquals((35.2150 + 29.5 / 111_195.0).toFloat(), prefs.getFloat("current_latitude", 0f))
        fix(35.0)          // 35 m from the posted point, 5.5 m from the last fix
        waitForPosts(2)
        providers(gps = false)
        // Three seconds of looper time let the tracker react to GPS going off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun trackingStartsOnlyWithATokenAndBothProviders() {
        providers(gps = true)
        // Without a sign-in token, neither the provider broadcast nor the boot broadcast starts a
        // tracker.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(startedService(LocationTrackingService::class.java))
        assertNull(startedService(LocationBackgroundService::class.java))
        signIn()
        // With network off, a signed-in boot still starts neither tracker.
        providers(gps = true, network = false)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(startedService(LocationTrackingService::class.java))
        assertNull(startedService(LocationBackgroundService::class.java))
        providers(gps = true)      // network back on: both receivers start their tracker
        assertEquals("START", startedService(LocationTrackingService::class.java)!!.action)
        assertEquals(LocationBackgroundService.ACTION_START, startedService(LocationBackgroundService::class.java)!!.action)
    }

    @Test
    fun job27_dashboardLocationButtonStartsTheV3TrackerThatPostsTheFix() {
        signedIn()
        providers(gps = true)
        val dashboard = dashboard()
        // The dashboard's location button starts the v3 tracker.
        click(dashboard, R.id.cardViewNavigation)
        val start = startedService(LocationBackgroundService::class.java)!!
        Robolectric.buildService(LocationBackgroundService::class.java, start).create().startCommand(0, 1)
        fix(0.0)
        waitForPosts(1)
        // 10 m from the first post is not posted; 45 m is, and becomes the second post.
        fix(10.0)
        fix(45.0)
        waitForPosts(2)
        assertEquals(35.2150 + 45 / 111_195.0, posted()[1], 1e-7)
    }

    @Test
    fun job28_settingsShowsTheUserAndOpensEachEntry() {
        signIn()
        val dashboard = dashboard()
        click(dashboard, R.id.cardViewUser)
        val settings = follow(dashboard)
        assertTrue(settings is SettingsActivity)
        waitUntil("the user's name") { screen(settings).contains("Jane Doe") }
        // mapOf keeps insertion order, so opened[3] is the help screen and opened[4] the legal
        // screen, as used below.
        val entries = mapOf(
            R.id.textViewAccount to AccountActivity::class.java,
            R.id.textViewNotification to NotificationSettingsActivity::class.java,
            R.id.textViewFavoritesPlace to FavoriteActivity::class.java,
            R.id.textViewHelp to GetHelpActivity::class.java,
            R.id.textViewLegal to LegalActivity::class.java)
        val opened = entries.map { (id, screenClass) ->
            click(settings, id)
            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so each click's intent is read
            // exactly once.
            waitUntil("${screenClass.simpleName} started") { next = shadowOf(settings).nextStartedActivity; next != null }
            assertEquals(screenClass.name, next!!.component!!.className)
            next!!
        }
        click(settings, R.id.textViewAboutHelp)
        assertEquals("https://www.companysite.example", shadowOf(settings).nextStartedActivity.dataString)
        // Starting the recorded help intent gives its list; row 0 opens the help page.
        assertEquals("https://help.helpdesk.example/hc/en-us", link(start(opened[3]), 0))
        assertEquals("https://www.company.example/privacy", link(start(opened[4]), 1))
    }

    /** Clicks row [row] of a help or legal list and returns the address of the page it opens. */
    private fun link(list: Activity, row: Int): String {
        // Idling lays out the list rows so the holder at the row exists.
        shadowOf(Looper.getMainLooper()).idle()
        // Help and legal use the same list and row ids.
        list.findViewById<RecyclerView>(R.id.recyclerViewFavorites).findViewHolderForAdapterPosition(row)!!
            .itemView.findViewById<View>(R.id.textViewGeyHelpTile).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun themeChoiceIsStoredAndAppliedAsTheNightMode() {
        signIn()
        var settings = start(Intent(app, SettingsActivity::class.java))
        // Right after sign-in the night mode is already YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        click(settings, R.id.imageViewSwitchTheme)
        // Each choice reopens the screen, which shows the sheet again.
        val choices = listOf(
            Triple(R.id.switchDarkMode, "light", AppCompatDelegate.MODE_NIGHT_NO),
            Triple(R.id.switchSystemMode, "default", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
            Triple(R.id.switchSystemMode, "light", AppCompatDelegate.MODE_NIGHT_NO),
            Triple(R.id.switchDarkMode, "dark", AppCompatDelegate.MODE_NIGHT_YES))
        for ((switch, stored, nightMode) in choices) {
            // The theme sheet is the latest dialog, shown again on each recreated screen.
            ShadowDialog.getLatestDialog().findViewById<SwitchCompat>(switch).performClick()
            assertEquals(stored, prefs.getString("theme_mode", ""))
            assertTrue(prefs.getBoolean("isThemeChange", false))
            // Each choice recreates the screen, so the new activity is followed before the next
            // click.
            settings = follow(settings)
            assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    /** The first shown view with [id] under [view], or null. */
    private fun shown(view: View, id: Int): View? {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!view.isShown) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
        return null
    }

    @Test
    fun job29_alertUpdatePhotoOpensTheImageViewer() {
        signIn()
        // The alert detail as the dashboard's alert list opens it (AlertItemViewModel).
        val detail = start(Intent(app, NotificationDetailActivity::class.java).putExtra("id", "301")
            .putExtra("notification_id", "301").putExtra("isAgency", true).putExtra("type", "alert")
            .putExtra("latitude", 35.215).putExtra("longitude", -80.848))
        var photo: View? = null
        // The update's photo shows only after the alert answer arrives.
        waitUntil("the update's photo") { photo = shown(detail.window.decorView, R.id.thumbnail); photo != null }
        photo!!.performClick()
        val viewer = follow(detail)
        assertTrue(viewer is ImageViewActivity)
        // A single image gives one page, and the indicator is hidden.
        assertEquals(1, viewer.findViewById<ViewPager>(R.id.viewPagerImages).adapter!!.count)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.indicatorImages).visibility)
        // sameAs compares pixels, so the wait lasts until the shown bitmap is a loaded photo and
        // not the placeholder.
        val placeholder = (ContextCompat.getDrawable(viewer, R.drawable.ic_profile_place_holder) as BitmapDrawable).bitmap
        waitUntil("the photo shown") {
            ((shown(viewer.window.decorView, R.id.imageViewAttachment) as ImageView?)?.drawable as? BitmapDrawable)?.bitmap?.sameAs(placeholder) == false
        }
    }

    @Test
    fun imageViewerOpensAtTheGivenPositionAndPagesWithAnIndicator() {
        val images = arrayListOf(seed + "banner-incident.png", seed + "banner-event.png", seed + "news.png")
        val viewer = start(Intent(app, ImageViewActivity::class.java).putStringArrayListExtra("imageURL", images).putExtra("position", 1))
        val pager = viewer.findViewById<ViewPager>(R.id.viewPagerImages)
        assertEquals(3, pager.adapter!!.count)
        // The position extra picks the first page shown.
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.indicatorImages).visibility)
        pager.currentItem = 2
        // Turning to page 2 loads the third image from the server.
        waitUntil("the third image loaded") { server.requests.any { it.method == "GET" && it.path.endsWith("/news.png") } }
    }

    @Test
    fun job29_videoViewerPlaysTheUrlToItsEndAndCloses() {
        // The bundle AlertsDetailViewModel and the update slider build for a video attachment.
        val video = start(Intent(app, VideoPlayerActivity::class.java).putExtra("videoURL", seed + "clip.mp4"))
        waitUntil("the video requested") { server.requests.any { it.method == "GET" && it.path.endsWith("/clip.mp4") } }
        // The player is still open while the clip loads.
        assertFalse(video.isFinishing)
        // The one-second clip plays to its end, which closes the player.
        waitUntil("the video played") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); video.isFinishing }
    }
}
