package app.fendetia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_cards.NewsDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.DashboardViewModel
import app.fendetia.v3.modules.home.alerts.ImageViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 10, the card's sub-screens: news, more maps, a quick action panel, and a video attachment. */
class CardDetailJobsTest : AppTest() {

    /** As waitUntil, showing the screen when it times out. */
    private fun waitOn(activity: Activity, what: String, done: () -> Boolean) {
        try {
            waitUntil(what, done)
        } catch (e: AssertionError) {
            println(screen(activity))
            ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN }.forEach { println("${it.tag}: ${it.msg} ${it.throwable?.stackTraceToString()?.take(1500)}") }
            throw e
        }
    }

    /** Waits for [from] to start an activity that [wanted] matches, passing over others it starts. */
    private fun started(from: Activity, what: String, wanted: (Intent) -> Boolean): Intent {
        var next: Intent? = null
        waitUntil("$what started by ${from.javaClass.simpleName}") {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(wanted)
            next != null
        }
        return next!!
    }

    /** Waits for [from] to start an activity of [cls], then starts it. */
    private fun followTo(from: Activity, cls: Class<*>): Activity =
        start(started(from, cls.simpleName) { it.component?.className == cls.name })

    /** Scrolls [list] row by row until the screen shows [text]. */
    private fun scrollTo(activity: Activity, list: RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (screen(activity).contains(text)) return
        }
        throw AssertionError("no row shows $text on\n" + screen(activity))
    }

    private fun vm(dashboard: DashBoardActivity) =
        DashBoardActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(dashboard) as DashboardViewModel

    /** Launches the signed-in app to the dashboard and skips the welcome sheet. */
    private fun openDashboard(): DashBoardActivity {
        val maps = follow(launchApp())
        assertTrue(maps is MapsActivity)
        val dashboard = follow(maps) as DashBoardActivity
        var sheet: DialogFragment? = null
        waitUntil("the welcome sheet") {
            sheet = dashboard.supportFragmentManager.findFragmentByTag("welcome_dialog") as DialogFragment?
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(R.id.textViewSkip).performClick()
        return dashboard
    }

    private fun map(activity: FragmentActivity, id: Int = R.id.map): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    /** The shown view showing [text]. */
    private fun find(activity: Activity, text: String): View {
        var found: View? = null
        fun walk(view: View) {
            if (found != null || !view.isShown) return
            if (view is TextView && view.text.toString() == text) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found ?: throw AssertionError("no view shows \"$text\" on\n" + screen(activity))
    }

    /** The view showing [text] (or its nearest clickable parent), clicked as a tap does. */
    private fun tap(activity: Activity, text: String) {
        var v = find(activity, text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun grantLocationAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun marker(map: GoogleMap, title: String, id: String): Marker {
        var found: Marker? = null
        waitUntil("the $title marker $id") {
            found = map.markers.firstOrNull { m ->
                m.title == title && when (val tag = m.tag) {
                    is NotificationListModel.Alert -> tag.id == id
                    is NearByCardsModel.EventModel -> tag.id == id
                    else -> false
                }
            }
            found != null
        }
        return found!!
    }

    /** Opens the card titled [title] from the dashboard's explore list, once its panels show [shown]. */
    private fun openCard(title: String, id: String, shown: String): Activity {
        signIn()
        val dashboard = openDashboard()
        val list = dashboard.findViewById<RecyclerView>(R.id.recyclerViewExplore)
        waitOn(dashboard, "the explore list") { (list.adapter?.itemCount ?: 0) > 6 }
        scrollTo(dashboard, list, title)
        tap(dashboard, title)
        val detail = followTo(dashboard, ExploreCardDetailActivity::class.java)
        waitOn(detail, "the card's panels") { server.requests.any { it.path.endsWith("/cards/$id") } && screen(detail).contains(shown) }
        return detail
    }

    /** Opens the "Winter Storm Preparedness" guide from the dashboard's explore list. */
    private fun openGuide() = openCard("Winter Storm Preparedness", "102", "Salt trucks pre-treating roads")

    @Test
    fun aGuidesNewsOpensTheArticle() {
        val detail = openGuide()
        tap(detail, "Salt trucks pre-treating roads")
        val news = followTo(detail, NewsDetailActivity::class.java)
        assertEquals("news", news.intent.getStringExtra("type"))
        assertEquals(2041, JSONObject(news.intent.getStringExtra("data")!!).getInt("id"))
        waitOn(news, "the article") { screen(news).contains("Crews out since 4am") }
        assertEquals("Salt trucks pre-treating roads", news.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
    }

    @Test
    fun aGuidesQuickActionPanelOpensItsLink() {
        val detail = openGuide()
        tap(detail, "Report an outage")
        val link = started(detail, "the outage page") { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.parse("https://power.example/outage"), link.data)
    }

    @Test
    fun aPlaceCardsMapPanelOpensMoreMapsOfItsEntries() {
        grantLocationAt(35.2271, -80.8431)
        signIn()
        val dashboard = openDashboard()
        val map = map(dashboard)
        map.clickMarker(marker(map, "place", "101"))
        waitOn(dashboard, "the card detail") { vm(dashboard).exploreDetailViewModel.address.get() == "119 E 7th St, Charlotte, NC 28202" }
        // The sheet's panel list, scrolled to its map panel, draws that map; its "see more" opens the full map.
        val panels = dashboard.findViewById<RecyclerView>(R.id.recyclerViewCollection)
        scrollTo(dashboard, panels, "Division Locations")
        (find(dashboard, "Division Locations").parent as View).findViewById<View>(R.id.textViewSeeMoreAction).performClick()
        val maps = followTo(dashboard, SeeMoreExploreMapsActivity::class.java)
        assertEquals("101", maps.intent.getStringExtra("cardId"))
        assertEquals(203, maps.intent.getIntExtra("id", 0))
        assertEquals(35.2480, maps.intent.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(-80.8600, maps.intent.getDoubleExtra("lang", 0.0), 1e-9)
        // It asks for the collection's entries and marks each on its map.
        val full = map(maps as FragmentActivity, R.id.mapView)
        waitOn(maps, "the entry markers") {
            server.requests.any { it.path.endsWith("/cards/101/collections/203/entries") } && full.markers.count { it.title == "list" } == 2
        }
        assertEquals(setOf("Central Division Office", "Metro Division Office"), full.markers.map { (it.tag as JSONObject).getString("title") }.toSet())
    }

    @Test
    fun aCardDetailsMapPanelOpensMoreMaps() {
        grantLocationAt(35.2271, -80.8431)
        val detail = openCard("CMPD Central Division", "101", "Command Staff")
        // The map panel's title is set once its map is ready; its "see more" opens the full map.
        scrollTo(detail, detail.findViewById(R.id.recyclerViewCollection), "Division Locations")
        (find(detail, "Division Locations").parent as View).findViewById<View>(R.id.textViewSeeMoreMap).performClick()
        val maps = followTo(detail, SeeMoreExploreMapsActivity::class.java)
        assertEquals("101", maps.intent.getStringExtra("cardId"))
        assertEquals(203, maps.intent.getSerializableExtra("id"))
        // It is centred on the collection's first entry.
        assertEquals(35.2285, maps.intent.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(-80.8395, maps.intent.getDoubleExtra("lang", 0.0), 1e-9)
    }

    @Test
    fun anAlertsVideoAttachmentOpensThePlayer() {
        grantLocationAt(35.2271, -80.8431)
        signIn()
        val dashboard = openDashboard()
        val map = map(dashboard)
        map.clickMarker(marker(map, "alerts", "303"))
        waitOn(dashboard, "the alert detail") { vm(dashboard).alertsDetailViewModel.description.get() == "Extreme cold: warming centers open" }
        val video = vm(dashboard).alertsDetailViewModel.imageList.first() as ImageViewModel
        vm(dashboard).alertsDetailViewModel.imageClickListener.onItemClick(video)
        val player = followTo(dashboard, VideoPlayerActivity::class.java)
        assertEquals(server.origin() + "/upload/seed/clip.mp4", player.intent.getStringExtra("videoURL"))
        // The player fetches the clip.
        waitOn(player, "the clip request") { server.requests.any { it.path == "/upload/seed/clip.mp4" } }
    }
}
