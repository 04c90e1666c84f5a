/*
 * Robolectric tests drive the app's agency profile, search, dashboard map, favourite-place screens
 * and the dashboard's place sheets against a fake server, then check the server's recorded state
 * and requests rather than only the screen. The server and its state live across tests, so the
 * @Before method resets the follows, the places and the geocoder street that later checks depend
 * on. The StreetGeocoder shadow answers every reverse lookup with an address on a street the tests
 * control, which is the address the add-place screens show. The view-walking helpers find text,
 * list rows and buttons in activity and dialog windows. Each test signs in or builds the dashboard
 * first, then clicks and waits on a condition before the next step.
 */
package app.fendetia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.fendetia.extenstion.setMinorAlert
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.ui.agency.AgencyDetailActivity
import app.fendetia.databinding.ActivityAgencyDetailBinding
import androidx.databinding.DataBindingUtil
import app.fendetia.v3.modules.search.SearchActivity
import app.fendetia.v3.modules.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.location.Address
import android.location.Geocoder
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import app.fendetia.ui.add_favorites_place.AddNewFavoritesPlaceActivity
import app.fendetia.ui.dialog.SearchPlaceDialogFragment
import app.fendetia.v3.modules.favorite.AddFavoriteActivity
import app.fendetia.v3.modules.favorite.AddPlaceAlertActivity
import app.fendetia.v3.modules.favorite.FavoriteActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.DashboardViewModel
import app.fendetia.ui.dialog.FavoritesPlaceDialogFragment
import android.widget.EditText
import java.util.Locale
import java.time.Duration
import android.os.Looper
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Jobs 14–18: agency profile and follow, search, places on the map, favourite places, the "+" place dialog. */
@Config(shadows = [PlacesJobsTest.StreetGeocoder::class])
class PlacesJobsTest : AppTest() {

    /**
     * Id under which the fake server's state keys this user's follows, places and profile
     * preferences; follows() and janePlaces() read only this key, so records under another owner
     * are never counted.
     */
    private val jane = "0f6c1b52-2d4e-4f0a-9b61-7a1c3e9d2a10"

    /** The intent NavViewModel.agencyClicked builds for a seeded agency (CMPD). */
    private fun agencyIntent() = Intent(RuntimeEnvironment.getApplication(), AgencyDetailActivity::class.java)
        .putExtra("agencyId", "1").putExtra("follow_type", "").putExtra("name", "Charlotte-Mecklenburg Police Department")
        .putExtra("since", "2024-01-10T12:00:00Z").putExtra("bio", "Police services").putExtra("profile_bio", "")
        .putExtra("email", "info@cmpd.example").putExtra("phone", "+17043362337").putExtra("url", "https://cmpd.example")
        .putExtra("twitter", "@CMPD").putExtra("shortTitle", "CMPD").putExtra("uuid", "6b1f3c2e-0d7a-4c57-9a51-1f0e3a2b7c01")
        .putExtra("conversations_enabled", true)

    /** The server lives for the whole class: each test starts with no follows and no places. */
    @Before
    fun clearFollowsAndPlaces() {
        // Only this user's follow map is dropped, so follows() starts empty through orEmpty and no
        // seeded ten-follow map carries over into a later test.
        server.state.follows.remove(jane)
        // Places are cleared for every owner, so each test can rely on janePlaces() starting at
        // size 0.
        server.state.places.clear()
        // street is shared by every shadow instance, so it is reset here to keep one test's value
        // from reaching the next; the add-place tests wait for this exact text.
        StreetGeocoder.street = "1900 East Blvd"
    }

    /**
     * Robolectric's Geocoder answers only on the instance it was given addresses through, and the
     * app makes a new one for each lookup; this one answers every point with an address at that
     * point on [street].
     */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        /**
         * The value sits in the companion because Robolectric attaches a separate shadow to each
         * Geocoder the app creates, and an instance field would not reach those.
         */
        companion object {
            var street = ""
        }

        /**
         * Returns exactly one address at the requested point, whatever maxResults is, so every
         * reverse lookup resolves to street in Charlotte, NC 28203.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply {
                this.latitude = latitude; this.longitude = longitude; setAddressLine(0, street); locality = "Charlotte"
                adminArea = "NC"; countryName = "United States"; postalCode = "28203"
                // Splits street at its first space: "1900 East Blvd" gives subThoroughfare "1900"
                // and thoroughfare "East Blvd"; a street with no space gives the whole text for
                // both, because substringBefore and substringAfter return the input when the
                // delimiter is missing.
                subThoroughfare = street.substringBefore(' '); thoroughfare = street.substringAfter(' ')
            })

        /** It finds no point by name, as Robolectric's own Geocoder. */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = emptyList()
    }

    /**
     * getMapAsync delivers the map through a callback, so the local is filled later and the test
     * waits for it. The activity must be a FragmentActivity whose R.id.map fragment is a
     * SupportMapFragment, or the casts fail.
     */
    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        // Non-null here because the wait above returns only after the callback has set map.
        return map!!
    }

    /**
     * Depth-first search in child order that returns the first EditText under the decor view; the
     * !! fails the test when the window has none.
     */
    private fun editText(activity: Activity): EditText {
        fun find(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** Waits until [activity] (or [root], a dialog's view) shows every one of [texts]; says what it shows if not. */
    private fun waitShows(activity: Activity, vararg texts: String, root: () -> String = { screen(activity) }) {
        try {
            // Each text only has to occur somewhere in root()'s output, not as a whole line, and
            // the wait's label is the texts joined with ", ".
            waitUntil(texts.joinToString()) { texts.all { root().contains(it) } }
        } catch (e: AssertionError) {
            // root() is read again here, so the failure message shows the screen as it is when the
            // wait gives up.
            throw AssertionError("${e.message}; shown:\n${root()}")
        }
    }

    /**
     * A place without an owner field yields null from get and is left out of the list.
     */
    private fun janePlaces() = server.state.places.values.filter { it.get("owner")?.asString == jane }

    /** The profile's app bar shows once the agency's detail has arrived. */
    private fun detailShown(agency: Activity) = DataBindingUtil
        .findBinding<ActivityAgencyDetailBinding>(agency.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.appBarLayout.isShown

    /**
     * Gives an empty map when the user has no entry, so follows()["1"] is null both before any
     * follow and after an unfollow.
     */
    private fun follows() = server.state.follows[jane].orEmpty()

    /** The texts the latest dialog shows. */
    private fun dialogText(): String {
        // With no dialog yet this returns an empty string, so contains checks on it keep waiting
        // instead of throwing.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return ""
        return texts(dialog.window!!.decorView)
    }

    /**
     * Collects every non-blank TextView's text in pre-order, parents before children, joined by
     * newlines. Buttons and EditTexts are TextViews, so their labels and typed text are included
     * too.
     */
    private fun texts(root: View): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts.joinToString("\n")
    }

    /** The list row that shows [text], in the activity's window or the latest dialog's. */
    private fun row(activity: Activity, text: String, root: View = activity.window.decorView): View {
        var found: View? = null
        fun walk(view: View) {
            // The whole text must match exactly, and only the first match in pre-order is kept.
            if (found == null && view is TextView && view.text.toString() == text) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        var view = found ?: error("no row shows $text:\n${screen(activity)}\n${dialogText()}")
        // Climbs until the parent is the RecyclerView, so the item view is returned. Text outside
        // any RecyclerView reaches the decor view, whose parent is not a View, and the cast fails.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * The row must contain R.id.follow_btn, or findViewById returns null and the call fails; the
     * test clicks that group's first child.
     */
    private fun followButton(row: View) = (row.findViewById<ViewGroup>(R.id.follow_btn)).getChildAt(0)

    @Test
    fun agencyProfileFollowChangeLevelUnfollow() {
        signIn()
        val agency = start(agencyIntent())
        waitUntil("the agency detail") { detailShown(agency) }
        assertTrue(screen(agency).lines().contains("Follow"))
        agency.findViewById<View>(R.id.buttonFollow).performClick()
        // A first follow from the profile stores level "significant" on the server and opens the
        // level sheet; the test needs both before it taps a level.
        waitUntil("the follow") { follows()["1"] == "significant" && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(screen(agency).contains("Following"))
        assertTrue(dialogText().lines().containsAll(listOf("Significant alerts only", "All alerts", "Unfollow")))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.allAlerts).performClick()
        waitUntil("the level change") { follows()["1"] == "all" }
        // The current sheet is kept so the wait below can tell a new sheet from this one, which
        // may still be the latest dialog.
        val first = ShadowDialog.getLatestDialog()
        agency.findViewById<View>(R.id.buttonFollow).performClick()
        waitUntil("the level sheet again") { ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing }
        // R.id.none is the sheet's Unfollow choice, and the server then drops key "1".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.none).performClick()
        waitUntil("the unfollow") { follows()["1"] == null }
        assertTrue(screen(agency).lines().contains("Follow"))
    }

    @Test
    fun followBeyondTheLimitShowsTheLimitMessage() {
        signIn()
        // Seeds ten follows, ids 101 through 110, which matches the limit text of 10, so following
        // agency "1" would be the eleventh.
        server.state.follows[jane] = (101..110).associate { "$it" to "all" }.toMutableMap()
        val agency = start(agencyIntent())
        waitUntil("the agency detail") { detailShown(agency) }
        agency.findViewById<View>(R.id.buttonFollow).performClick()
        waitUntil("the limit message") { dialogText().contains("You can follow at most 10 agencies") }
        // The refused follow leaves no entry for agency "1" on the server.
        assertEquals(null, follows()["1"])
        assertTrue(screen(agency).lines().contains("Follow"))
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough to show every result without scrolling
    fun searchFindsAgenciesAndPlacesFollowsAndSaves() {
        signIn()
        val search = start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("query", ""))
        // Passing false means the query is not submitted, so the results come from the text change
        // alone.
        search.findViewById<SearchView>(R.id.textViewSearch).setQuery("charlotte", false)
        waitShows(search, "CMPD", "Freedom Park")
        assertTrue(server.requests.any { it.path.endsWith("/explore/accounts/search") })
        followButton(row(search, "CMPD")).performClick()
        waitUntil("the follow") { follows()["1"] == "significant" }
        followButton(row(search, "Freedom Park")).performClick()
        waitUntil("the saved place") { server.state.places.values.any { it.get("name")?.asString == "Freedom Park" } }
        // Tapping a result's icon starts the dashboard with the result's place id in the "id"
        // extra.
        row(search, "Freedom Park").findViewById<View>(R.id.icon).performClick()
        var back: Intent? = null
        // Each read of nextStartedActivity takes the started intent off the queue, so it is stored
        // while waiting.
        waitUntil("the way back to the dashboard") { back = shadowOf(search).nextStartedActivity; back != null }
        assertEquals(DashBoardActivity::class.java.name, back!!.component!!.className)
        assertEquals("ChIJstub-freedom-park", back!!.getStringExtra("id"))
    }

    /**
     * The dashboard, reached from the launcher as a signed-in user who has seen the welcome
     * dialog before (the v3 preference it stores), once its map has loaded and settled.
     */
    private fun dashboard(): DashBoardActivity {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before the launcher activity reads
        // it.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("isWelcome", true).commit()
        // Two started activities are followed from the launcher before the dashboard is reached.
        val dashboard = follow(follow(launchApp())) as DashBoardActivity
        // Thirty rounds of 100 ms looper time plus 20 ms real sleep: 3 s of main-looper time and
        // about 0.6 s of wall time for the map to settle.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        return dashboard
    }

    @Test
    fun savePlaceShownOnTheMapAndRemoveIt() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.textViewAround).performClick()
        val search = follow(dashboard) as SearchActivity
        search.findViewById<SearchView>(R.id.textViewSearch).setQuery("freedom", false)
        waitShows(search, "Freedom Park")
        row(search, "Freedom Park").findViewById<View>(R.id.icon).performClick()
        // Picking a result returns to the same dashboard instance instead of starting a new one.
        assertSame(dashboard, follow(search))
        val map = map(dashboard)
        waitUntil("the place marker") { map.infoWindowMarker != null }
        // The camera counts as panned once its target latitude is within 0.001 degrees of 35.1941.
        waitUntil("the pan to the place") { Math.abs(map.cameraPosition.target.latitude - 35.1941) < 0.001 }
        // The marker's info window toggles the saved state: the first click saves the place and
        // shows "Following", the second removes it and shows "Follow".
        map.clickInfoWindow(map.infoWindowMarker)
        waitUntil("the saved place") { janePlaces().size == 1 && screen(dashboard).lines().contains("Following") }
        map.clickInfoWindow(map.infoWindowMarker)
        waitUntil("the removed place") { janePlaces().isEmpty() && screen(dashboard).lines().contains("Follow") }
    }

    @Test
    fun favouritePlacesListAddChangeAlertsDelete() {
        signIn()
        val list = start(Intent(RuntimeEnvironment.getApplication(), FavoriteActivity::class.java))
        // "Set Home" appears only while no home place exists; the wait below uses its absence
        // after the save.
        waitUntil("the list") { screen(list).contains("Set Home") }
        row(list, "Set Home").findViewById<View>(R.id.icon).performClick()
        val add = follow(list) as AddFavoriteActivity
        waitShows(add, "1900 East Blvd")
        add.findViewById<View>(R.id.buttonCoverageMap).performClick()
        // Saving both stores the place and finishes the add screen; waiting on both keeps the next
        // start from racing the close.
        waitUntil("the new place") { janePlaces().size == 1 && add.isFinishing }
        val home = janePlaces()[0]
        assertEquals("Home", home.get("name").asString)
        assertEquals("home", home.get("type").asString)
        assertEquals("1900 East Blvd", home.getAsJsonObject("address").get("line1").asString)
        // A new place starts with the minor alert off.
        assertEquals(false, home.getAsJsonObject("notification_preferences").get("minor").asBoolean)

        // A fresh list instance is started so that it reads the saved place.
        val list2 = start(Intent(RuntimeEnvironment.getApplication(), FavoriteActivity::class.java))
        waitUntil("the saved place in the list") { screen(list2).contains("Home") && !screen(list2).contains("Set Home") }
        row(list2, "Home").findViewById<View>(R.id.icon).performClick()
        val alerts = follow(list2) as AddPlaceAlertActivity
        waitUntil("the place's alerts") { screen(alerts).contains("Home") }
        // rightText is pressed before and after the name and switch edits; the wait below holds
        // only once the server has the new value.
        alerts.findViewById<View>(R.id.rightText).performClick()
        editText(alerts).setText("My home")
        alerts.findViewById<SwitchCompat>(R.id.switchMinor).performClick()
        alerts.findViewById<View>(R.id.rightText).performClick()
        waitUntil("the changed alerts") { janePlaces()[0].getAsJsonObject("notification_preferences").get("minor").asBoolean }
        assertEquals("My home", janePlaces()[0].get("name").asString)

        // Reopened by PLACE_ID to reach the delete action on a screen that shows the new name.
        val again = start(Intent(RuntimeEnvironment.getApplication(), AddPlaceAlertActivity::class.java).putExtra("PLACE_ID", home.get("id").asString))
        waitUntil("the place's alerts") { screen(again).contains("My home") }
        again.findViewById<View>(R.id.buttonCoverageMap).performClick()
        // The delete question is a framework android.app.AlertDialog, not the appcompat one the
        // other tests cast to.
        waitUntil("the delete question") { ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing } }
        ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last()
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deleted place") { janePlaces().isEmpty() && again.isFinishing }
    }

    @Test
    fun dashboardPlusSearchesAPlaceAndSavesIt() {
        val dashboard = dashboard()
        // The v3 dashboard has no view that emits launchFavSubject, so the test emits it as its "+"
        // would; the favourites sheet it shows hands its "add new" row to the dashboard as "-1".
        (DashBoardActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(dashboard) as DashboardViewModel)
            .launchFavSubject.onNext(true)
        var favourites: FavoritesPlaceDialogFragment? = null
        waitUntil("the favourites sheet") {
            // Both sheets use the tag "favorites_place_dialog", so the safe casts with as? let
            // each wait tell which sheet is showing.
            favourites = dashboard.supportFragmentManager.findFragmentByTag("favorites_place_dialog") as? FavoritesPlaceDialogFragment
            favourites?.dialog?.isShowing == true
        }
        val addRow = row(dashboard, "Add new favorite place", favourites!!.dialog!!.window!!.decorView)
        addRow.findViewById<View>(R.id.constrainLayoutFavoritesPlace).performClick()
        var sheet: SearchPlaceDialogFragment? = null
        waitUntil("the search dialog") {
            sheet = dashboard.supportFragmentManager.findFragmentByTag("favorites_place_dialog") as? SearchPlaceDialogFragment
            sheet?.dialog?.isShowing == true
        }
        val root = sheet!!.dialog!!.window!!.decorView
        root.findViewById<EditText>(R.id.editTextSearch).setText("spectrum")
        // The lambda makes waitShows read the search sheet's views instead of the dashboard's
        // window.
        waitShows(dashboard, "Spectrum Center") { texts(root) }
        row(dashboard, "Spectrum Center", root).performClick()
        // Robolectric recreates the splash for its night mode, and each recreation starts MapsActivity
        // again; those starts are passed over.
        val add = followTo(dashboard, AddNewFavoritesPlaceActivity::class.java) as AddNewFavoritesPlaceActivity
        // The add screen shows the street of the picked result.
        assertTrue(screen(add).contains("333 E Trade St"))
        shadowOf(add).clickMenuItem(R.id.actionSave)
        waitUntil("the saved place") { janePlaces().size == 1 && add.isFinishing }
        assertEquals("Spectrum Center", janePlaces()[0].get("name").asString)
    }

    // ---- rules the jobs rest on

    @Test
    fun unknownAgencyShowsAnErrorAndOkClosesTheProfile() {
        signIn()
        // The server knows no agency "99", so loading its detail fails.
        val agency = start(agencyIntent().putExtra("agencyId", "99"))
        waitUntil("the error") { dialogText().contains("Something went wrong") }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Checked right after the click with no wait, so the positive button must finish the
        // activity synchronously.
        assertTrue(agency.isFinishing)
    }

    @Test
    fun searchWantsTwoLettersAndAFollowBeyondTheLimitShowsTheLimit() {
        signIn()
        server.state.follows[jane] = (101..110).associate { "$it" to "all" }.toMutableMap()
        val before = server.requests.size
        val search = start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("query", ""))
        val box = search.findViewById<SearchView>(R.id.textViewSearch)
        box.setQuery("c", false)
        // Twenty-five rounds of 16 ms give 400 ms of looper time plus 0.5 s of real sleep, time in
        // which a search for the one letter could go out.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20) }
        box.setQuery("cmpd", false)
        waitShows(search, "CMPD")
        // Only requests made after the test began are counted. Every account search must carry the
        // quoted "cmpd", so a search sent for "c" would fail this check.
        val searches = server.requests.drop(before).filter { it.path.endsWith("/explore/accounts/search") }
        assertTrue(searches.isNotEmpty() && searches.all { it.body.contains("\"cmpd\"") })
        followButton(row(search, "CMPD")).performClick()
        waitShows(search, "You can follow at most 10 agencies")
        assertEquals(null, follows()["1"])
    }

    @Test
    fun aSecondPlaceAtTheSameSpotIsRefusedAndTheAddScreenStays() {
        signIn()
        // Starts the add screen for a place type, waits for the geocoded street and saves. Every
        // call gets the same StreetGeocoder address, so the second add is at the same spot.
        fun add(type: SearchViewModel.PlaceType): Activity {
            val add = start(Intent(RuntimeEnvironment.getApplication(), AddFavoriteActivity::class.java).putExtra("PLACE_TYPE", type))
            waitShows(add, "1900 East Blvd")
            add.findViewById<View>(R.id.buttonCoverageMap).performClick()
            return add
        }
        val home = add(SearchViewModel.PlaceType.HOME)
        waitUntil("the first place") { janePlaces().size == 1 && home.isFinishing }
        val work = add(SearchViewModel.PlaceType.WORK)
        // The refusal keeps the screen open and leaves the single stored place.
        waitShows(work, "This address is already saved")
        assertEquals(1, janePlaces().size)
        assertTrue(!work.isFinishing)
    }

    @Test
    fun anAlertTheProfileHasOffIsTurnedOnForTheProfileToo() {
        signIn()
        // The profile's minor alert is off both in local preferences and on the server, so turning
        // it on for a place should raise the profile question.
        getKoin().get<SharedPreferences>().setMinorAlert(false)
        server.state.users[jane]!!.notificationPreferences.addProperty("minor", false)
        val add = start(Intent(RuntimeEnvironment.getApplication(), AddNewFavoritesPlaceActivity::class.java)
            .putExtra("title", "Spectrum Center").putExtra("subTitle", "333 E Trade St, Charlotte, NC 28202, USA")
            .putExtra("lat", 35.2251).putExtra("lng", -80.8392))
        val minor = add.findViewById<SwitchCompat>(R.id.switchMinor)
        assertTrue(!minor.isChecked)
        minor.performClick()
        // Switching minor on asks whether to turn it on for the profile too; the positive button
        // accepts.
        waitUntil("the question") { dialogText().contains("for your profile") }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(add).clickMenuItem(R.id.actionSave)
        waitUntil("the saved place") { janePlaces().size == 1 && add.isFinishing }
        assertTrue(janePlaces()[0].getAsJsonObject("notification_preferences").get("minor").asBoolean)
        // single fails unless exactly one PATCH went to the notification preferences path.
        val profile = server.requests.single { it.method == "PATCH" && it.path.endsWith("/preferences/notifications") }
        // The body must hold the compact JSON "minor":true, with no spaces.
        assertTrue(profile.body.contains("\"minor\":true"))
        assertTrue(server.state.users[jane]!!.notificationPreferences.get("minor").asBoolean)
    }
}
