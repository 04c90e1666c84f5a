/*
 * Robolectric tests that run the signed-in app from launch to the v3 dashboard against a fake
 * server, then check the explore requests, the map markers, the detail sheets and the list screens
 * they open. openDashboard steps through the maps screen and can dismiss the welcome sheet. map
 * waits for the GoogleMap, and marker finds a marker by its title and tag id. scrollTo, find, tap
 * and seeAll walk the view tree as a user would. Tests see what the app did in two ways:
 * server.requests records what it asked for, and vm reads the dashboard's private view model by
 * reflection. Tests that add seed data to server.state remove it again in a finally block.
 */
package app.fendetia

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.explore.NearByCardsModel
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.fendetia.ui.agency.AgencyDetailActivity
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreActiveAlertActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreCollectionActivity
import app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel
import app.fendetia.v3.modules.home.detail.ItemDetailViewModel
import app.fendetia.v3.modules.home.detail.ItemQuickActionViewModel
import app.fendetia.ui.explore_cards.PersonalDirectoryDetailActivity
import org.json.JSONObject
import app.fendetia.v3.modules.home.alerts.ImageViewModel
import app.fendetia.v3.modules.home.alerts.UpdateItemViewModel
import app.fendetia.ui.full_screen_image.ImageViewActivity
import app.fendetia.ui.explore_more_cards.ExploreAllCardActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.DashboardViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import android.net.Uri
import app.fendetia.ui.explore_cards.NewsDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 9–13: the v3 map dashboard, its explore sheet, details, incident feed, card and alert lists. */
class DashboardJobsTest : AppTest() {

    /** As waitUntil, showing the screen when it times out. */
    private fun waitOn(activity: Activity, what: String, done: () -> Boolean) {
        // On timeout this prints the screen and the warning log, then rethrows the same
        // AssertionError, so the test still fails with its own message.
        try {
            waitUntil(what, done)
        } catch (e: AssertionError) {
            println(screen(activity))
            // Only entries at WARN level or above are printed, and each stack trace is cut to 1500
            // characters so the dump stays readable.
            ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN }.forEach { println("${it.tag}: ${it.msg} ${it.throwable?.stackTraceToString()?.take(1500)}") }
            throw e
        }
    }

    /**
     * Drags up the bottom sheet that holds [list], if any, then scrolls [list] row by row, and the
     * lists and scroll views around a row's text as a finger would, until the screen shows [text].
     */
    private fun scrollTo(activity: Activity, list: RecyclerView, text: String) {
        // Climbs from the list through its parents and takes the first ancestor whose
        // CoordinatorLayout params carry a BottomSheetBehavior; a list outside any sheet skips the
        // expand step.
        generateSequence(list as View) { it.parent as? View }
            .firstNotNullOfOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
            ?.let { sheet ->
                sheet.state = BottomSheetBehavior.STATE_EXPANDED
                // Rows of a collapsed sheet can lie off screen, where screen() would never show
                // them, so the sheet is fully expanded before any scrolling.
                waitUntil("the sheet expanded") { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
            }
        // Depth-first search for the first TextView at or under the view whose text contains the
        // wanted text, partial match included; null when none is laid out yet.
        fun laidOut(view: View): TextView? = (view as? TextView)?.takeIf { it.text.contains(text) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { laidOut(g.getChildAt(it)) } }
        // The adapter must be set (the !! throws otherwise); each position is brought into the
        // list in turn, from the top.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // Up to ten 16 ms frames per position, about 160 ms of looper time; the loop returns
            // as soon as the text is on screen.
            repeat(10) {   // frames: the row is laid out, then what is inside it
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                // With immediate set to true, each scrolling parent brings the matched text view
                // into view at once, which reaches nested lists and scroll views that scrolling
                // the outer list does not.
                laidOut(list)?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
                if (screen(activity).contains(text)) return
            }
        }
        // Reached only when every position has had its ten frames without the text showing.
        throw AssertionError("no row shows $text on\n" + screen(activity))
    }

    /** The dashboard's explore list, once the explore answer has filled it. */
    private fun exploreList(dashboard: Activity): RecyclerView {
        val list = dashboard.findViewById<RecyclerView>(R.id.recyclerViewExplore)
        // More than six rows is the sign used here that the explore answer has been bound; an
        // adapter not yet set counts as zero rows.
        waitOn(dashboard, "the explore list") { (list.adapter?.itemCount ?: 0) > 6 }
        return list
    }

    /**
     * Reads the private field named viewModel by reflection, so renaming that field makes this
     * throw NoSuchFieldException.
     */
    private fun vm(dashboard: DashBoardActivity) =
        DashBoardActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(dashboard) as DashboardViewModel

    /**
     * Only paths ending in /explore with a bbox query count, so /explore/accounts/... requests are
     * left out of the count.
     */
    private fun explores() = server.requests.filter { it.path.endsWith("/explore") && it.query.orEmpty().contains("bbox") }

    /** Launches the signed-in app to the dashboard; skips the welcome sheet when it shows. */
    private fun openDashboard(welcome: Boolean = true): DashBoardActivity {
        // The launch first lands on MapsActivity, and following that activity gives the dashboard.
        val maps = follow(launchApp())
        assertTrue(maps is MapsActivity)
        val dashboard = follow(maps) as DashBoardActivity
        if (welcome) {
            var sheet: DialogFragment? = null
            // The welcome sheet is found by its tag, and the wait lasts until its view exists,
            // because the skip button lives in that view.
            waitUntil("the welcome sheet") {
                sheet = dashboard.supportFragmentManager.findFragmentByTag("welcome_dialog") as DialogFragment?
                sheet?.view != null
            }
            sheet!!.requireView().findViewById<View>(R.id.textViewSkip).performClick()
        }
        return dashboard
    }

    /**
     * getMapAsync may call back later, so the map is kept from the callback and awaited.
     */
    private fun map(activity: FragmentActivity, id: Int = R.id.map): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    /** The shown view showing [text]. */
    private fun find(activity: Activity, text: String): View {
        var found: View? = null
        // Depth-first over shown views only, with an exact whole-text match (scrollTo matches on
        // contains); the walk stops at the first hit.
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
        // Row texts are often not clickable themselves, so the click goes to the nearest clickable
        // ancestor, or to the topmost view if none is.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun grantLocationAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Grants both location permissions and sets a last known GPS fix stamped with the current
        // time, which the detail sheets measure their distance from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun marker(map: GoogleMap, title: String, id: String): Marker {
        var found: Marker? = null
        // Markers are added when asynchronous answers arrive, hence the wait. A marker matches
        // only if both its title and its tag id match; a tag of any type other than the four
        // listed never matches.
        waitUntil("the $title marker $id") {
            found = map.markers.firstOrNull { m ->
                m.title == title && when (val tag = m.tag) {
                    is NotificationListModel.Alert -> tag.id == id
                    is NotificationListModel.EventAlert -> tag.id == id
                    is NearByCardsModel.EventModel -> tag.id == id
                    is ActivityDataModel -> tag.id == id
                    else -> false
                }
            }
            found != null
        }
        return found!!
    }

    @Test
    fun dashboardExploresTheVisibleBoxAndShowsItsContent() {
        signIn()
        val dashboard = openDashboard()
        waitUntil("the explore request") { explores().isNotEmpty() }
        val map = map(dashboard)
        // The active alerts in the box are markers; the expired one is not.
        waitOn(dashboard, "the alert markers") { map.markers.count { it.title == "alerts" } == 3 }
        assertEquals(setOf("301", "302", "303"), map.markers.filter { it.title == "alerts" }.map { (it.tag as NotificationListModel.Alert).id }.toSet())
        val list = exploreList(dashboard)
        scrollTo(dashboard, list, "Police activity near Romare Bearden Park")

        assertTrue(vm(dashboard).exploreNearByViewModel.isVisible())
        assertFalse(vm(dashboard).noExploreDataViewModel.isVisible())

        // A drag to an empty part of the world asks for that box: [swLng,swLat,neLng,neLat].
        val first = explores().size
        // The camera is moved by gesture, not set in code, so the dashboard treats it as a drag
        // and explores the new box.
        map.moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(-40.0, -140.0), 9f))
        val box = map.projection.visibleRegion.latLngBounds
        // Built from the map's own visible bounds with Kotlin's Double formatting, so it matches
        // only if the app formats the numbers the same way.
        val expected = "[${box.southwest.longitude},${box.southwest.latitude},${box.northeast.longitude},${box.northeast.latitude}]"
        // Ignores explores made before the move. It URL-decodes everything after "bbox=", so a
        // match needs bbox to be the last query parameter.
        val asked = { explores().drop(first).map { java.net.URLDecoder.decode(it.query!!.substringAfter("bbox="), "UTF-8") } }
        waitOn(dashboard, "the explore of the new box") { asked().contains(expected) }
        // Both flags are checked together, because the no-data sheet replaces the nearby sheet and
        // does not sit beside it.
        waitOn(dashboard, "the no-data sheet") { vm(dashboard).noExploreDataViewModel.isVisible() && !vm(dashboard).exploreNearByViewModel.isVisible() }

        // The next start explores at once: the welcome sheet showed only the first time.
        val before = explores().size
        // On a second launch the welcome sheet is not expected, so there is nothing to skip.
        val again = openDashboard(welcome = false)
        waitUntil("the explore of the next start") { explores().size > before }
        assertNull(again.supportFragmentManager.findFragmentByTag("welcome_dialog"))
    }

    @Test
    fun tappingAlertEventAndCardMarkersOpensTheirDetail() {
        // Every distance in this test, such as the alert's miles away, is measured from this
        // granted fix.
        grantLocationAt(35.2271, -80.8431)
        signIn()
        val dashboard = openDashboard()
        val map = map(dashboard)
        // An alert: its sheet shows severity, title and the distance from the device.
        val alert = marker(map, "alerts", "301")
        map.clickMarker(alert)
        // The listener is driven straight from the view model; the wait lasts until both the
        // description and the distance text are filled.
        waitOn(dashboard, "the alert detail") { vm(dashboard).alertsDetailViewModel.description.get() == "Flash Flood Warning for Uptown and Dilworth" && vm(dashboard).alertsDetailViewModel.milesAway.get() == "0.9 miles away" }
        assertTrue(vm(dashboard).alertsDetailViewModel.isVisible())
        // The selected marker draws above the others until another marker is chosen.
        assertEquals(801f, alert.zIndex)
        // The image of its update opens the image viewer.
        val update = vm(dashboard).alertsDetailViewModel.updates.first() as UpdateItemViewModel
        // Calls the update's image listener directly instead of tapping a thumbnail.
        update.imageClickListener.onItemClick(update.imageList.first() as ImageViewModel)
        val viewer = followTo(dashboard, ImageViewActivity::class.java)
        // The viewer gets one full address built on the fake server's origin.
        assertEquals(listOf(server.origin() + "/upload/seed/banner-incident.png"), viewer.intent.getStringArrayListExtra("imageURL"))
        // An event alert: its sheet shows the event and its address.
        map.clickMarker(marker(map, "Event Alerts", "401"))
        waitOn(dashboard, "the event detail") {
            // For an event alert, the milesAway field holds the event's address instead of a
            // distance.
            vm(dashboard).eventAlertsDetailViewModel.description.get() == "N Tryon St is closed between 5th and 7th St for a water line repair." &&
                vm(dashboard).eventAlertsDetailViewModel.milesAway.get() == "N Tryon St & E 6th St, Charlotte, NC" && vm(dashboard).eventAlertsDetailViewModel.isVisible()
        }
        assertFalse(vm(dashboard).alertsDetailViewModel.isVisible())
        // The alert's marker drops back to a z-index of 301 once the event marker is selected.
        assertEquals(301f, alert.zIndex)
        // A place card: GET cards/101, then its panels.
        map.clickMarker(marker(map, "place", "101"))
        waitOn(dashboard, "the card detail") { vm(dashboard).exploreDetailViewModel.address.get() == "119 E 7th St, Charlotte, NC 28202" }
        // The place card's detail is fetched on its own when its marker is chosen.
        assertTrue(server.requests.any { it.path.endsWith("/cards/101") })
        // Its "Command Staff" panel opens the collection screen, which asks for the entries.
        val panels = vm(dashboard).exploreDetailViewModel.cardDetailInfoViewModel.itemList
        (panels.first { it is ItemDetailViewModel && it.title.get() == "Command Staff" } as ItemDetailViewModel).onSeeMoreClick()
        val collection = followTo(dashboard, SeeMoreExploreCollectionActivity::class.java)
        // Waits for both the entries request and a person's name on screen, since the rows bind
        // only after the answer arrives.
        waitOn(collection, "the entries") { server.requests.any { it.path.endsWith("/cards/101/collections/201/entries") } && screen(collection).contains("Maria Lopez") }
        // A person without a photo shows the placeholder, also in a row that showed someone's photo.
        val people = collection.findViewById<RecyclerView>(R.id.recyclerViewSafetyTips)
        // Position 0 must already be laid out, or the !! throws.
        val row = people.findViewHolderForAdapterPosition(0)!!
        val photo = row.itemView.findViewById<ImageView>(R.id.imageViewUser)
        waitOn(collection, "the first person's photo") { photo.drawable != null }
        @Suppress("UNCHECKED_CAST")
        (people.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, 4)
        // Robolectric's drawable shadow records the resource id a drawable was made from, which
        // shows the placeholder was set.
        waitOn(collection, "the placeholder") { shadowOf(photo.drawable).createdFromResId == R.drawable.ic_profile_place_holder }
        // A person of that panel opens the personal directory entry.
        val staff = panels.first { it is ItemDetailViewModel && it.title.get() == "Command Staff" } as ItemDetailViewModel
        (staff.itemList.first() as ItemCommandStaffViewModel).onViewClick()
        val person = followTo(dashboard, PersonalDirectoryDetailActivity::class.java)
        // The person travels as a JSON string in the data extra.
        assertTrue(JSONObject(person.intent.getStringExtra("data")!!).getString("last_name") == "Lopez")
        // A quick action dials.
        val grid = panels.first { it is ItemDetailViewModel && it.itemList.any { a -> a is ItemQuickActionViewModel } } as ItemDetailViewModel
        (grid.itemList.first { it is ItemQuickActionViewModel && it.title.get() == "Call" } as ItemQuickActionViewModel).onViewClick()
        // started waits for an activity intent that matches the condition, here a dial action.
        val dial = started(dashboard, "the dialer") { it.action == android.content.Intent.ACTION_DIAL }
        // contains is used, so any scheme or prefix around the digits in the dial data is
        // accepted.
        assertTrue(dial.data.toString().contains("17043362337"))
    }

    @Test
    fun incidentFeedItemsAreMarkersThatOpenTheirDetail() {
        grantLocationAt(35.2271, -80.8431)
        signIn()
        val dashboard = openDashboard()
        val map = map(dashboard)
        waitUntil("the feed request") { server.requests.any { it.path == "/activity/all" } }
        // The feed's incidents are drawn as markers titled list; five are expected from the seed.
        waitUntil("the feed markers") { map.markers.count { it.title == "list" } == 5 }
        map.clickMarker(marker(map, "list", "1"))
        waitOn(dashboard, "the incident detail") { vm(dashboard).incidentDataViewModel.description.get() == "LARCENY FROM VEHICLE ON 300 S TRYON ST" }
        assertTrue(vm(dashboard).incidentDataViewModel.isVisible())
    }

    @Test
    fun anIncidentOfATypeTheAppDoesNotListIsAMarkerThatOpensItsDetail() {
        grantLocationAt(35.2271, -80.8431)
        // Copies the first seeded incident and gives it id 6 and type Robbery. The finally block
        // removes it, so later tests see the feed as seeded.
        val incidents = server.state.activity.getAsJsonArray("incidents")
        val robbery = incidents[0].deepCopy().asJsonObject
        robbery.addProperty("id", "6"); robbery.addProperty("incident_type", "Robbery"); robbery.addProperty("description", "ROBBERY")
        incidents.add(robbery)
        try {
            signIn()
            val dashboard = openDashboard()
            val map = map(dashboard)
            waitUntil("the feed markers") { map.markers.count { it.title == "list" } == 6 }
            map.clickMarker(marker(map, "list", "6"))
            // The shown text is the new description followed by the copied incident's location.
            waitOn(dashboard, "the incident detail") { vm(dashboard).incidentDataViewModel.description.get() == "ROBBERY ON 300 S TRYON ST" }
            assertTrue(vm(dashboard).incidentDataViewModel.isVisible())
        } finally {
            incidents.remove(robbery)
        }
    }

    /** Taps the "see all" of the explore sheet's section titled [title]. */
    private fun seeAll(activity: Activity, title: String) {
        // The title view's parent is taken as the section row, and its textViewSeeMore is the
        // link; a missing title fails with the screen printed.
        var row: View? = null
        fun walk(view: View) {
            if (row != null || !view.isShown) return
            if (view is TextView && view.id == R.id.textViewTitle && view.text.toString() == title) row = view.parent as View
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val link = row?.findViewById<View>(R.id.textViewSeeMore) ?: throw AssertionError("no section $title on\n" + screen(activity))
        // The link must be shown as well as present, because a hidden see-all must not pass the
        // test.
        assertTrue(link.isShown)
        link.performClick()
    }

    @Test
    fun seeAllEventsListsTheCardsOfTheBoxPageByPageAndOpensOne() {
        grantLocationAt(35.2271, -80.8431)
        // Twelve event cards in the box: two seeded, ten more.
        val added = (1..10).map { n ->
            val card = server.state.cards["104"]!!.deepCopy()
            // Gives ids 901 to 910 and numbered titles, copied from seeded card 104.
            card.addProperty("id", 900 + n); card.addProperty("title", "Street fair $n")
            // n % 9 + 1 keeps the day to one digit: n = 8 gives 9, n = 9 gives 1 and n = 10 gives
            // 2.
            card.addProperty("inserted_at", "2026-11-0${n % 9 + 1}T12:00:00Z")
            "${900 + n}".also { server.state.cards[it] = card }
        }
        try {
            signIn()
            val dashboard = openDashboard()
            val list = exploreList(dashboard)
            scrollTo(dashboard, list, "Charlotte Marathon road closures")
            seeAll(dashboard, "Events")
            val all = followTo(dashboard, ExploreAllCardActivity::class.java)
            val pages = { server.requests.filter { it.path.endsWith("/cards") && it.query.orEmpty().contains("type=event") } }
            val cards = all.findViewById<RecyclerView>(R.id.recyclerViewNearBy)
            // Twelve cards in the box with a page size of 10: the first page fills ten rows.
            waitOn(all, "the first page") { pages().size == 1 && cards.adapter!!.itemCount == 10 }
            assertTrue(pages()[0].query!!.contains("limit=10") && pages()[0].query!!.contains("offset=0") && pages()[0].query!!.contains("bbox="))
            // Scrolling to its end asks for the next page.
            cards.scrollBy(0, 5000)
            // The second page adds the remaining two, for 12 rows.
            waitOn(all, "the second page") { pages().size == 2 && cards.adapter!!.itemCount == 12 }
            assertTrue(pages()[1].query!!.contains("offset=10"))
            // Scrolling back and idling lays the top rows out again, so find can see the card to
            // tap.
            cards.scrollToPosition(0)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            tap(all, "Fire Station Open House")
            val detail = follow(all)
            assertTrue(detail is ExploreCardDetailActivity)
            // The card detail fetches card 105 itself and shows its address once the answer
            // arrives.
            waitOn(detail, "the card") { server.requests.any { it.path.endsWith("/cards/105") } && screen(detail).contains("500 Dalton Ave, Charlotte, NC 28206") }

            // An agency's "see all" lists its cards of that type by its id, page by page too.
            scrollTo(dashboard, list, "CMPD")
            (find(dashboard, "CMPD").parent as View).findViewById<View>(R.id.imageViewAgencyLogo).performClick()
            val agency = followTo(dashboard, AgencyDetailActivity::class.java)
            waitOn(agency, "the agency's events") { screen(agency).contains("Events") }
            seeAll(agency, "Events")
            val agencyCards = followTo(agency, ExploreAllCardActivity::class.java)
            // An agency's cards come from its own account path, here account 1, and are not
            // filtered by the box.
            val agencyPages = { server.requests.filter { it.path.endsWith("/explore/accounts/1/cards") && it.query.orEmpty().contains("type=event") } }
            waitOn(agencyCards, "the agency's first page") { agencyPages().size == 1 && agencyCards.findViewById<RecyclerView>(R.id.recyclerViewNearBy).adapter!!.itemCount == 10 }
            assertTrue(agencyPages()[0].query!!.contains("offset=0"))
        } finally {
            // Removes the ten added cards even when an assertion fails, so other tests see only
            // the seeded cards.
            added.forEach { server.state.cards.remove(it) }
        }
    }

    @Test
    fun seeAllAlertsListsTheAgencysActiveAlertsAndOpensOne() {
        grantLocationAt(35.2271, -80.8431)
        signIn()
        val dashboard = openDashboard()
        val list = exploreList(dashboard)
        scrollTo(dashboard, list, "Police activity near Romare Bearden Park")
        seeAll(dashboard, "Alerts")
        val alerts = followTo(dashboard, SeeMoreActiveAlertActivity::class.java)
        // The nearest agency of the box (MEM): its active alert.
        waitOn(alerts, "the active alerts") { screen(alerts).contains("Flash Flood Warning for Uptown and Dilworth") }
        // The alerts screen asks for account 3's alerts.
        assertTrue(server.requests.any { it.path.endsWith("/explore/accounts/3/alerts") })
        // An alert shown on the dashboard but not among account 3's alerts is not listed.
        assertFalse(screen(alerts).contains("Police activity near Romare Bearden Park"))
        tap(alerts, "Flash Flood Warning for Uptown and Dilworth")
        val detail = follow(alerts)
        assertTrue(detail is NotificationDetailActivity)
        // The detail screen fetches alert 301 itself, and its body text shows once that answer
        // arrives.
        waitOn(detail, "the alert detail") { server.requests.any { it.path.endsWith("/alerts/301") } && screen(detail).contains("Heavy rain is causing flooding of creeks and low-lying roads.") }
    }

    // ---- job 10, the card's sub-screens: news, more maps, a quick action panel, and a video attachment

    /** Opens the card titled [title] from the dashboard's explore list, once its panels show [shown]. */
    private fun openCard(title: String, id: String, shown: String): Activity {
        signIn()
        val dashboard = openDashboard()
        val list = exploreList(dashboard)
        scrollTo(dashboard, list, title)
        tap(dashboard, title)
        val detail = followTo(dashboard, ExploreCardDetailActivity::class.java)
        // The card's panels are built from its own fetch, so both the request and the shown panel
        // text are awaited.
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
        // The news screen gets its kind as a type extra and the article as a JSON data extra.
        assertEquals("news", news.intent.getStringExtra("type"))
        assertEquals(2041, JSONObject(news.intent.getStringExtra("data")!!).getInt("id"))
        waitOn(news, "the article") { screen(news).contains("Crews out since 4am") }
        assertEquals("Salt trucks pre-treating roads", news.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
    }

    @Test
    fun aGuidesQuickActionPanelOpensItsLink() {
        val detail = openGuide()
        tap(detail, "Report an outage")
        // The panel's action starts an ACTION_VIEW intent for its link.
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
        // The extras carry the card id, the collection id and a centre under the keys lat and
        // lang.
        assertEquals("101", maps.intent.getStringExtra("cardId"))
        assertEquals(203, maps.intent.getIntExtra("id", 0))
        assertEquals(35.2480, maps.intent.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(-80.8600, maps.intent.getDoubleExtra("lang", 0.0), 1e-9)
        // It asks for the collection's entries and marks each on its map.
        val full = map(maps as FragmentActivity, R.id.mapView)
        waitOn(maps, "the entry markers") {
            // Each entry of collection 203 becomes a marker titled list; two are expected.
            server.requests.any { it.path.endsWith("/cards/101/collections/203/entries") } && full.markers.count { it.title == "list" } == 2
        }
        // Marker tags here are the entries' JSON objects.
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
        // getSerializableExtra returns the boxed value, so the assert passes only if the extra was
        // put as an Int.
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
        // The first attachment of alert 303 is the video; the image listener routes a video to the
        // player.
        val video = vm(dashboard).alertsDetailViewModel.imageList.first() as ImageViewModel
        vm(dashboard).alertsDetailViewModel.imageClickListener.onItemClick(video)
        val player = followTo(dashboard, VideoPlayerActivity::class.java)
        assertEquals(server.origin() + "/upload/seed/clip.mp4", player.intent.getStringExtra("videoURL"))
        // The player fetches the clip.
        waitOn(player, "the clip request") { server.requests.any { it.path == "/upload/seed/clip.mp4" } }
    }
}
