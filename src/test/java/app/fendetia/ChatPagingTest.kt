package app.fendetia

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20 of issue 15, its paging part: older messages of the agency chat page in at the top. */
class ChatPagingTest : AppTest() {

    private val cmpd = "6b1f3c2e-0d7a-4c57-9a51-1f0e3a2b7c01"

    /** Calls the server as another client would (another device of the user, or the agency's console). */
    private fun call(path: String, json: String, token: String? = null, method: String = "POST"): JSONObject {
        val request = Request.Builder().url(server.origin() + path)
            .method(method, RequestBody.create(MediaType.parse("application/json"), json))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()) }
    }

    private fun conversationWith(agency: String, token: String): String =
        call("/api/v1/app/conversations/create", "{\"account_uuid\":\"$agency\"}", token).getJSONObject("conversation").getString("id")

    /** The dashboard of the signed-in app, the device in uptown Charlotte, its welcome sheet skipped. */
    private fun dashboard(): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.2271; longitude = -80.8431; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val dashboard = follow(follow(launchApp()))
        assertTrue(dashboard is DashBoardActivity)
        var sheet: DialogFragment? = null
        waitUntil("the welcome sheet") {
            sheet = (dashboard as AppCompatActivity).supportFragmentManager.findFragmentByTag("welcome_dialog") as DialogFragment?
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(R.id.textViewSkip).performClick()
        while (shadowOf(dashboard).nextStartedActivity != null) Unit   // the map screen started twice
        return dashboard
    }

    private fun texts(root: View): List<TextView> {
        val out = mutableListOf<TextView>()
        fun walk(view: View) {
            if (view is TextView && view.text.isNotBlank()) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the row that shows [text], as a finger on it would. */
    private fun clickRow(activity: Activity, text: String) {
        var view: View? = texts(activity.window.decorView).first { it.text.contains(text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun job20_olderMessagesPageInAtTheTop() {
        val token = signIn()
        val chatId = conversationWith(cmpd, token)
        for (i in 1..25) server.sendAgencyMessage(chatId, "Report %02d".format(i))   // one page is 20
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.cardViewNotification).performClick()
        val inbox = follow(dashboard)
        waitUntil("the conversation listed") { screen(inbox).contains("Report 25") }
        clickRow(inbox, "Report 25")
        val chat = follow(inbox)
        assertTrue(chat is ChatAgencyDetailActivity)
        waitUntil("the newest page shown") { screen(chat).contains("Report 06") }
        assertTrue(!screen(chat).contains("Report 05"))
        val shown = System.currentTimeMillis()
        waitUntil("the list's own scroll to the bottom over") { System.currentTimeMillis() - shown > 3500 }
        // the user scrolls down the conversation and back up to its top
        val scroll = chat.findViewById<NestedScrollView>(R.id.nestedScrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        scroll.scrollTo(0, 0)
        val next = synchronized(server.state) { server.state.conversations[chatId]!!.messages[5].ts }
        waitUntil("the older page requested") { server.requests.any { it.path.endsWith("/conversations/$chatId/messages") && it.query.orEmpty().contains("latest=$next") } }
        waitUntil("the older page shown") { screen(chat).contains("Report 01") && screen(chat).contains("Report 05") }
        assertTrue(screen(chat).contains("Report 25"))
    }
}
