/*
 * Drives the app's chat and inbox screens under Robolectric against the AppTest server, acting as
 * the device's user through view clicks and as other clients through direct HTTP calls. Private
 * helpers build a located dashboard, call the server, find views by binding field name, collect
 * texts and answer pickers. Each test chains screens with follow and polls server.requests or
 * server.state with waitUntil until the expected request or stored change appears. Server state is
 * read inside synchronized(server.state) blocks because the app keeps making requests while the
 * test looks. One test bypasses the UI and feeds raw frames into DefaultChatMessageNotifier
 * through a fake WebSocketService.
 */
package app.fendetia

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import app.fendetia.v3.modules.home.chatagency.LocationSharingActivity
import app.fendetia.v3.modules.home.messagealerts.MessageAlertActivity
import app.fendetia.v3.modules.home.messagealerts.MessageAlertViewModel
import app.fendetia.v3.modules.home.messagealerts.TabAlertsItemViewModel
import app.fendetia.v3.modules.home.quickreply.QuickReplyActivity
import app.fendetia.v3.modules.push.PushActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import app.fendetia.v3.modules.conversation.DefaultChatMessageNotifier
import app.fendetia.v3.modules.conversation.SocketEvent
import app.fendetia.v3.modules.conversation.SocketEventType
import app.fendetia.v3.modules.conversation.WebSocketService
import app.fendetia.v3.services.DbService
import com.lassi.data.media.MiMedia
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.core.widget.NestedScrollView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 19–22: the chat socket, the agency chat, quick reply and the Messages & Alerts inbox. */
class ChatJobsTest : AppTest() {

    /**
     * User uuid that server-side userUuid filters and the socket topic assertions compare against.
     */
    private val jane = "0f6c1b52-2d4e-4f0a-9b61-7a1c3e9d2a10"
    /**
     * Agency account uuid sent as account_uuid when a conversation is created.
     */
    private val cmpd = "6b1f3c2e-0d7a-4c57-9a51-1f0e3a2b7c01"

    /** Calls the server as another client would (another device of the user, or the agency's console). */
    private fun call(path: String, json: String, token: String? = null, method: String = "POST"): JSONObject {
        // The server origin is joined to the path. The body is always sent as JSON, even for
        // PATCH, and the bearer header is added only when a token is given, so alertUser and the
        // close call go without one.
        val request = Request.Builder().url(server.origin() + path)
            .method(method, RequestBody.create(MediaType.parse("application/json"), json))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        // Runs synchronously on the test thread and parses the whole response as one JSON object.
        // use closes the response, and a missing body fails at the !!.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body()!!.string()) }
    }

    /**
     * Creates the conversation as the token's user and returns the id from the reply's
     * conversation object.
     */
    private fun conversationWith(agency: String, token: String): String =
        call("/api/v1/app/conversations/create", "{\"account_uuid\":\"$agency\"}", token).getJSONObject("conversation").getString("id")

    /** The dashboard of the signed-in app, the device in uptown Charlotte, its welcome sheet skipped. */
    private fun dashboard(located: Boolean = true): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Only a located device gets the location permissions and a last known GPS fix. Without
        // them the method returns right after launch and never touches a welcome sheet.
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // time is set to now so the fix carries a current timestamp.
            val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.2271; longitude = -80.8431; time = System.currentTimeMillis() }
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
        // Two follow steps from the launched app must end on the dashboard, as the next line
        // asserts.
        val dashboard = follow(follow(launchApp()))
        assertTrue(dashboard is DashBoardActivity)
        if (!located) return dashboard
        var sheet: DialogFragment? = null
        // The sheet is the fragment tagged welcome_dialog. The wait ends only once its view
        // exists, because the skip button is looked up inside that view.
        waitUntil("the welcome sheet") {
            sheet = (dashboard as AppCompatActivity).supportFragmentManager.findFragmentByTag("welcome_dialog") as DialogFragment?
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(R.id.textViewSkip).performClick()
        // nextStartedActivity pops one queued intent per call, so this drains them all. A later
        // follow(dashboard) then sees only what the test's own clicks start.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit   // the map screen started twice
        return dashboard
    }

    /**
     * True once any request to an explore path carried bbox in its query. The query may be null,
     * hence orEmpty.
     */
    private fun explored() = server.requests.any { it.path.endsWith("/explore") && it.query.orEmpty().contains("bbox") }

    /** An agency's alert notification sent to the user now. */
    private fun alertUser(alertId: String) = call("/agency/notifications", "{\"alert_id\":\"$alertId\",\"user_uuid\":\"$jane\"}")
        .getJSONArray("notifications").getJSONObject(0).getInt("id")

    /** As waitUntil, showing the screen when it times out. */
    private fun waitOn(activity: Activity, what: String, done: () -> Boolean) {
        // On a timeout the screen dump is printed, then the same AssertionError is rethrown so the
        // failure keeps its message.
        try {
            waitUntil(what, done)
        } catch (e: AssertionError) {
            println(screen(activity))
            throw e
        }
    }

    /** A view of the screen's layout that has no id, by its name in the generated binding. */
    private fun bound(activity: Activity, anyView: Int, name: String): View {
        // Any view inside the layout leads to its ViewDataBinding. The field is then read by
        // reflection, so a renamed generated field breaks these lookups at run time.
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(activity.findViewById(anyView))!!
        return binding.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(binding) as View
    }

    /**
     * Depth-first walk in layout order that collects every TextView with non-blank text. This
     * includes subclasses such as EditText and Button, and visibility is not checked.
     */
    private fun texts(root: View): List<TextView> {
        val out = mutableListOf<TextView>()
        fun walk(view: View) {
            if (view is TextView && view.text.isNotBlank()) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Swipes the inbox to its messages tab (Robolectric draws no frames, which a smooth scroll waits for). */
    private fun messagesTab(inbox: Activity) = inbox.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)

    /** Clicks the row that shows [text], as a finger on it would. */
    private fun clickRow(activity: Activity, text: String) {
        // first throws NoSuchElementException if no collected text contains the string. contains
        // matches substrings, so the first match in walk order wins.
        var view: View? = texts(activity.window.decorView).first { it.text.contains(text) }
        // Climbs parents until one has a click listener, so the click lands on the nearest
        // ancestor that handles clicks.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // If no ancestor listens, the climb ends at null and the !! fails.
        view!!.performClick()
    }

    /**
     * Matches POSTs to any send_message path whose body contains the text. When chatId is given,
     * the path must also contain that id.
     */
    private fun sent(what: String, chatId: String? = null) = server.requests.any {
        it.method == "POST" && it.path.endsWith("/send_message") && (chatId == null || it.path.contains(chatId)) && it.body.contains(what)
    }

    /** Answers the picker the chat opened for a result with one file the user "picked". */
    private fun pick(chat: Activity, file: File, requestCode: Int) {
        // Pops started-for-result intents until one has the requested code, and any popped before
        // it are lost. The sequence ends when the queue returns null, so with no match first
        // throws.
        val request = generateSequence { shadowOf(chat).nextStartedActivityForResult }.first { it.requestCode == requestCode }
        // The picked file goes back as a one-element list under selected_media, carrying its name
        // and path.
        val media = arrayListOf(MiMedia(1, file.name, file.path, 0))
        // The result is delivered against the intent the chat itself started, so the chat treats
        // it as the answer to its own request.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().putExtra("selected_media", media))
    }

    /**
     * Writes the 64 bytes 0 through 63 into the app's files directory, so the file exists and is
     * non-empty when the chat uploads it.
     */
    private fun file(chat: Activity, name: String) = File(chat.filesDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * Checks that an agency message sent while the dashboard is open brings up PushActivity. Its
     * notification_dialog must show the agency name and the message text.
     */
    @Test
    fun job19_agencyMessageArrivesOverTheSocketAsABanner() {
        val token = signIn()
        // The conversation is created before the dashboard starts, so sendAgencyMessage has a chat
        // to post into.
        val chatId = conversationWith(cmpd, token)
        val dashboard = dashboard()
        // Sending before the user's channel is joined could miss the app, so the test waits for
        // the join first.
        waitUntil("the chat channel joined") { server.chat.isJoined(jane) }
        // The socket connection must have been authorised with a POST to websocket/auth.
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("/websocket/auth") })
        server.sendAgencyMessage(chatId, "Officers are on their way")
        val push = follow(dashboard)
        assertTrue(push.javaClass.name, push is PushActivity)
        val dialog = ((push as AppCompatActivity).supportFragmentManager.findFragmentByTag("notification_dialog") as DialogFragment).dialog!!
        // Texts are read from the dialog's own window, because a dialog is not drawn inside the
        // activity's decor view.
        val shown = texts(dialog.window!!.decorView).joinToString("\n") { it.text }
        // The joined text doubles as the failure message, so a miss shows what the dialog did
        // show.
        assertTrue(shown, shown.contains("CMPD") && shown.contains("Officers are on their way"))
    }

    /**
     * One long flow through the agency chat: hide the profile, send text, a map location, a photo,
     * a video and a voice note, then rate the conversation after the agency closes it.
     */
    @Test
    fun job20_chatWithAnAgency() {
        signIn()
        // Request count before the dashboard. Each drop(mark) below looks only at requests made
        // from this point on.
        val mark = server.requests.size
        val dashboard = dashboard()
        waitUntil("the explore request") { explored() }
        // mboundView13 showing is taken as the agencies being listed. mboundView14, clicked next,
        // is also found by its generated field name.
        waitOn(dashboard, "agencies to message") { bound(dashboard, R.id.cardViewNotification, "mboundView13").isShown }
        bound(dashboard, R.id.cardViewNotification, "mboundView14").performClick()
        // buttonCoverageMap inside bottomSheetChatAgency is what starts the chat, as the following
        // follow asserts.
        dashboard.findViewById<View>(R.id.bottomSheetChatAgency).findViewById<View>(R.id.buttonCoverageMap).performClick()
        val chat = follow(dashboard)
        assertTrue(chat.javaClass.name, chat is ChatAgencyDetailActivity)
        // keep the profile hidden, then write
        chat.findViewById<View>(R.id.profileIcon).performClick()
        chat.findViewById<View>(R.id.hideText).performClick()
        waitUntil("the profile hidden") { chat.findViewById<View>(R.id.hiddenProfileView).isShown }
        chat.findViewById<EditText>(R.id.edit_text).setText("Is Tryon St open again?")
        // mboundView15 is the send control next to edit_text; it has no id of its own.
        bound(chat, R.id.edit_text, "mboundView15").performClick()
        waitUntil("the text sent") { sent("Is Tryon St open again?") }
        // The profile is hidden before the first send because the user_identity_hidden flag is
        // checked on the create request made after mark.
        val conversation = server.requests.drop(mark).first { it.path.endsWith("/conversations/create") }
        assertTrue(conversation.body, conversation.body.contains("\"user_identity_hidden\":true"))
        // The chat id is the path segment before send_message. For example, a path ending in
        // abc/send_message gives abc.
        val chatId = server.requests.drop(mark).first { it.path.endsWith("/send_message") }.path.split("/").let { it[it.size - 2] }
        // a location picked on the map
        chat.findViewById<View>(R.id.imagePin).performClick()
        var asked: android.content.Intent? = null
        // Each poll pops one started intent and drops it, until the location picker's intent
        // appears. That intent is kept so the result can be sent back against it.
        waitUntil("the location picker") { asked = shadowOf(chat).nextStartedActivity; asked?.component?.className == LocationSharingActivity::class.java.name }
        val picker = start(asked!!)
        var pickerMap: GoogleMap? = null
        ((picker as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { pickerMap = it }
        // getMapAsync hands the map over in a callback, so the picker's map is awaited before it
        // is used.
        waitUntil("the picker's map") { pickerMap != null }
        // In the picker, buttonCoverageMap confirms the spot under the camera.
        picker.findViewById<View>(R.id.buttonCoverageMap).performClick()
        waitUntil("the location picked") { picker.isFinishing }
        // Android hands back the result set when the picker first finished (its later finish() resets it under Robolectric only)
        val target = pickerMap!!.cameraPosition.target
        shadowOf(chat).receiveResult(asked!!, Activity.RESULT_OK, android.content.Intent().putExtra("lat", target.latitude).putExtra("lon", target.longitude))
        // The body must list longitude before latitude under coordinates, in a send to this chat.
        waitUntil("the location sent") { sent("\"coordinates\":[${target.longitude},${target.latitude}]", chatId) }
        // a photo, then a video, each uploaded first and sent as an attachment
        for ((option, name, code) in listOf(Triple(R.id.camera, "photo.jpg", 12346), Triple(R.id.videoRecorder, "clip.mp4", 12345))) {
            // Each round opens the photo/video options from the camera icon and chooses one. It
            // then answers the picker under that option's request code and waits for a send naming
            // the file.
            chat.findViewById<View>(R.id.cameraIcon).performClick()
            // getLatestDialog can be null or a stale dialog. The wait therefore needs one that is
            // showing and holds the option's view.
            waitUntil("the photo/video options") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(option) != null } == true }
            ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
            pick(chat, file(chat, name), code)
            waitUntil("$name sent") { sent(name, chatId) }
        }
        // Exactly two PUTs to /upload/media/ after mark, one per file.
        assertTrue(server.requests.drop(mark).count { it.method == "PUT" && it.path.startsWith("/upload/media/") } == 2)
        // The attachments must be sent with their MIME types, image/jpeg for the photo and
        // video/mp4 for the video.
        assertTrue(sent("image/jpeg", chatId) && sent("video/mp4", chatId))
        // a voice note: hold the mic for over a second
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = chat.findViewById<View>(R.id.imageMic)
        val down = SystemClock.uptimeMillis()
        // The press starts at down. The release below reuses the same downTime, so both events
        // belong to one gesture.
        mic.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // viewModel and fileName are read by reflection to get the recording path. fileName is
        // declared on ChatBaseViewModel, and getDeclaredField only finds it on its declaring
        // class.
        val viewModel = ChatAgencyDetailActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(chat)
        val recording = app.fendetia.v3.modules.base.ChatBaseViewModel::class.java.getDeclaredField("fileName").apply { isAccessible = true }.get(viewModel) as String
        File(recording).writeBytes(ByteArray(64))   // what the microphone would have written
        val held = System.currentTimeMillis()
        // The button is held for over 1200 ms of wall clock, and the note is then expected with a
        // duration of 1.
        waitUntil("a second of recording") { System.currentTimeMillis() - held > 1200 }
        mic.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 12f, 10f, 0))
        waitUntil("the voice note sent") { sent("audio/m4a", chatId) }
        assertTrue(sent("\"duration\":1", chatId))
        // the agency closes the conversation: the user rates it
        call("/agency/conversations/$chatId/close", "{}")
        // The chat box being gone shows the close reached the open chat over the socket.
        waitUntil("the close over the socket") { chat.findViewById<View>(R.id.bottom_chat_box).visibility == View.GONE }
        chat.findViewById<View>(R.id.ratePositive).performClick()
        // userRating is read under the server state's lock, as the app's rating request writes it.
        waitUntil("the rating stored") { synchronized(server.state) { server.state.conversations[chatId]!!.userRating == "positive" } }
    }

    /** The dashboard's map once the explore has put the alert 302 and the event alert 401 on it. */
    private fun exploredMap(dashboard: Activity): GoogleMap {
        // getMapAsync sets the map from a callback, so the wait below checks it for null first.
        var map: GoogleMap? = null
        (dashboard as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.map).let { (it as SupportMapFragment).getMapAsync { m -> map = m } }
        waitUntil("the explore request") { explored() }
        // Markers are told apart by the model in their tag, with ids compared as strings.
        waitUntil("the alert and the event on the map") {
            map != null && map!!.markers.any { (it.tag as? NotificationListModel.Alert)?.id == "302" } &&
                map!!.markers.any { (it.tag as? NotificationListModel.EventAlert)?.id == "401" }
        }
        return map!!
    }

    /**
     * Replying to alert 302 from its map sheet sends the text, creates a conversation and can
     * continue straight into the chat showing that text.
     */
    @Test
    fun job21_quickReplyToAnAlertOpensTheChat() {
        signIn()
        val dashboard = dashboard()
        val map = exploredMap(dashboard)
        map.clickMarker(map.markers.first { (it.tag as? NotificationListModel.Alert)?.id == "302" })
        // mboundView16 is the reply button on the notification card.
        waitOn(dashboard, "the reply button") { bound(dashboard, R.id.cardViewNotification, "mboundView16").isShown }
        bound(dashboard, R.id.cardViewNotification, "mboundView16").performClick()
        val reply = follow(dashboard)
        assertTrue(reply.javaClass.name, reply is QuickReplyActivity)
        reply.findViewById<EditText>(R.id.edit_text).setText("Water is rising on our street")
        reply.findViewById<View>(R.id.tvSend).performClick()
        waitUntil("the reply sent") { sent("Water is rising on our street") }
        // The reply must also have created a conversation.
        assertTrue(server.requests.any { it.path.endsWith("/conversations/create") })
        waitUntil("the sent sheet") { reply.findViewById<View>(R.id.buttonContinueChat).isShown }
        reply.findViewById<View>(R.id.buttonContinueChat).performClick()
        val chat = follow(reply)
        assertTrue(chat is ChatAgencyDetailActivity)
        waitUntil("the conversation shown") { screen(chat).contains("Water is rising on our street") }
    }

    /**
     * After selecting alert 302 and then event alert 401, the reply must target the event. The
     * reply intent carries event_id 401 and no alert_id.
     */
    @Test
    fun aReplyAfterAnAlertAndThenAnEventAlertGoesToTheEventAlert() {
        signIn()
        val dashboard = dashboard()
        val map = exploredMap(dashboard)
        map.clickMarker(map.markers.first { (it.tag as? NotificationListModel.Alert)?.id == "302" })
        waitOn(dashboard, "the alert's reply button") { bound(dashboard, R.id.cardViewNotification, "mboundView16").isShown }
        map.clickMarker(map.markers.first { (it.tag as? NotificationListModel.EventAlert)?.id == "401" })
        // Waiting for the event's own text ensures the sheet has switched before the reply is
        // clicked.
        waitOn(dashboard, "the event alert's sheet") { screen(dashboard).contains("N Tryon St is closed between 5th and 7th St for a water line repair.") }
        bound(dashboard, R.id.cardViewNotification, "mboundView16").performClick()
        val reply = follow(dashboard)
        assertEquals("401", reply.intent.getStringExtra("event_id"))
        assertNull(reply.intent.getStringExtra("alert_id"))
    }

    /**
     * The inbox lists notifications and conversations. A swipe deletes one, opening an alert marks
     * it read, and opening a conversation fetches its messages and reports them seen.
     */
    @Test
    fun job22_inboxListsNotificationsAndConversations() {
        val token = signIn()
        val chatId = conversationWith(cmpd, token)
        server.sendAgencyMessage(chatId, "We received your report")
        // older is the id of the 302 notification, sent before the 301 one.
        val older = alertUser("302")
        alertUser("301")
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.cardViewNotification).performClick()
        val inbox = follow(dashboard)
        assertTrue(inbox.javaClass.name, inbox is MessageAlertActivity)
        waitOn(inbox, "the notifications") { screen(inbox).contains("Flash Flood Warning") }
        // a swipe deletes the second notification
        val alerts = (MessageAlertActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(inbox) as MessageAlertViewModel).pagerItems[0] as TabAlertsItemViewModel
        // Only alert rows are kept, each with its index in itemList. rows[1] is the second alert
        // row, and its index in the full list is what the swipe listener gets.
        val rows = alerts.itemList.withIndex().filter { it.value is app.fendetia.v3.modules.home.messagealerts.AlertsItemViewModel }
        alerts.swipeToDeleteListener.onSwipeToDelete(rows[1].index, 0)
        // Deletion is checked on the server. The test relies on that second row being the older
        // 302 notification.
        waitUntil("the notification deleted") { synchronized(server.state) { !server.state.notifications.containsKey(older) } }
        // opening the alert marks it read and shows its detail
        clickRow(inbox, "Flash Flood Warning")
        // Opening the row must PATCH the notification with is_read.
        waitUntil("the notification marked read") { server.requests.any { it.method == "PATCH" && it.path.contains("/notifications/") && it.body.contains("is_read") } }
        assertTrue(follow(inbox) is NotificationDetailActivity)
        // opening the conversation loads its messages and reports them seen
        messagesTab(inbox)
        waitOn(inbox, "the conversations") { screen(inbox).contains("We received your report") }
        clickRow(inbox, "We received your report")
        val chat = follow(inbox)
        assertTrue(chat is ChatAgencyDetailActivity)
        // Both the messages fetch and the seen report must name this conversation.
        waitUntil("the messages and seen") {
            server.requests.any { it.path.endsWith("/conversations/$chatId/messages") } && server.requests.any { it.path.endsWith("/conversations/$chatId/seen") }
        }
        waitUntil("the message shown") { screen(chat).contains("We received your report") }
        // lastSeenTs at or after the last message's ts means the seen report covers every message.
        assertTrue(synchronized(server.state) { server.state.conversations[chatId]!!.let { it.lastSeenTs >= it.messages.last().ts } })
    }

    /**
     * The alert distance in the inbox must be measured from the last known location that
     * dashboard() sets.
     */
    @Test
    fun inboxAlertDistanceIsFromWhereTheDeviceIs() {
        signIn()
        alertUser("301")
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.cardViewNotification).performClick()
        val inbox = follow(dashboard)
        // Alert 301 must read 0.9 miles away.
        waitOn(inbox, "the alert's distance") { screen(inbox).contains("0.9 miles away") }
    }

    @Test
    fun socketFramesAreSortedByKindAndOthersDropped() {
        signIn()
        // The fake service returns this subject. A PublishSubject delivers only to observers
        // subscribed when onNext runs.
        val frames = PublishSubject.create<SocketEvent>()
        val sentFrames = mutableListOf<String>()
        // start and stop do nothing, and every outgoing frame is recorded for the assertions.
        val socket = object : WebSocketService {
            override fun start() {}
            override fun stop() {}
            override fun send(message: String) { sentFrames += message }
            override fun observeSocketEvents(): Observable<SocketEvent> = frames
        }
        val notifier = DefaultChatMessageNotifier(socket, DbService())
        notifier.start()
        // An Open event is pushed on every poll until a phx_join frame goes out, so the join still
        // happens if the notifier subscribes late.
        waitUntil("the channel joined") { frames.onNext(SocketEvent(SocketEventType.Open)); sentFrames.any { "phx_join" in it } }
        // The join must name this user's conversation topic.
        assertTrue(sentFrames.first { "phx_join" in it }.contains("\"topic\":\"user_conversations:$jane\""))
        // The test observers subscribe before any frames are pushed, so they record everything
        // routed to them.
        val messages = notifier.observerChatMessages().test()
        val typing = notifier.observerTypingMessages("c1").test()
        val status = notifier.observerChatStatus().test()
        val topic = "\"topic\":\"user_conversations:$jane\""
        // The frames cover several cases. There is typing for c2, typing then end_typing for c1, a
        // frame with no event, an unrouted event, one with no topic, non-JSON text, then one
        // message and one status change for c1.
        for (text in listOf(
            "{$topic,\"event\":\"typing\",\"payload\":{\"conversation_id\":\"c2\"}}",
            "{$topic,\"event\":\"typing\",\"payload\":{\"conversation_id\":\"c1\"}}",
            "{$topic,\"event\":\"end_typing\",\"payload\":{\"conversation_id\":\"c1\"}}",
            "{$topic,\"payload\":{}}",
            "{$topic,\"event\":\"presence_diff\",\"payload\":{}}",
            "{\"event\":\"message\",\"payload\":{}}",
            "not a frame",
            "{$topic,\"event\":\"message\",\"payload\":{\"conversation\":{\"id\":\"c1\"},\"message\":{\"id\":\"7\",\"body\":\"On our way\"}}}",
            "{$topic,\"event\":\"conversation\",\"payload\":{\"conversation\":{\"id\":\"c1\",\"is_open\":false}}}"
        )) frames.onNext(SocketEvent(SocketEventType.Message, text))
        // Only c1's typing and end_typing reach its observer, in order, and the c2 typing frame is
        // filtered out.
        assertEquals(listOf("typing", "end_typing"), typing.values().map { it.event })
        // Exactly one chat message comes through, from the one well-formed message frame.
        assertEquals(listOf("c1" to "On our way"), messages.values().map { it.conversationModel!!.id to it.messageModel!!.body })
        // The conversation frame yields one status with is_open false.
        assertEquals(listOf(false), status.values().map { it.conversationModel!!.isOpen })
        notifier.sendTypeEvent("c1", "typing")
        // A typing event goes out on the user's topic and names the conversation.
        assertTrue(sentFrames.last(), sentFrames.last().contains(topic) && sentFrames.last().contains("\"conversation_id\":\"c1\""))
    }

    /**
     * Badges for unread messages and notifications show, clear once everything is seen, answered
     * or read, then the message badge returns on a new agency message.
     */
    @Test
    fun unreadCountsShowAsBadgesUntilReadOrSeen() {
        val token = signIn()
        val chatId = conversationWith(cmpd, token)
        server.sendAgencyMessage(chatId, "Any update?")
        alertUser("301")
        // located = false skips the permission, the location and the welcome sheet.
        val dashboard = dashboard(located = false)
        val messages = dashboard.findViewById<View>(R.id.messageBadge)
        val notifications = dashboard.findViewById<View>(R.id.notificationBadge)
        waitUntil("both badges") { messages.visibility == View.VISIBLE && notifications.visibility == View.VISIBLE }
        // seen on another device, or answered by the user, a conversation is no longer unread; a read notification neither
        val others = synchronized(server.state) { server.state.conversations.values.filter { it.userUuid == jane && it.id != chatId }.map { it.id } }
        for (id in others) call("/api/v1/app/conversations/$id/seen", "{\"ts\":${System.currentTimeMillis()}}", token)
        // The user's own reply in chatId must count as having read it.
        call("/api/v1/app/conversations/$chatId/send_message", "{\"body\":\"Thanks\"}", token)
        val ids = synchronized(server.state) { server.state.notifications.values.filter { it.userUuid == jane }.map { it.id } }
        for (id in ids) call("/api/v1/app/notifications/$id", "{\"is_read\":true}", token, "PATCH")
        // The dashboard is paused and resumed so the wait below sees the badges as they stand
        // after these server changes.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dashboard); callActivityOnResume(dashboard) }
        waitUntil("both badges gone") { messages.visibility != View.VISIBLE && notifications.visibility != View.VISIBLE }
        // a new agency message counts again
        server.sendAgencyMessage(chatId, "Crews are there now")
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dashboard); callActivityOnResume(dashboard) }
        waitUntil("the message badge back") { messages.visibility == View.VISIBLE }
        // The notification badge must stay hidden, because only a message arrived.
        assertTrue(notifications.visibility != View.VISIBLE)
    }

    /**
     * Loading a long conversation shows only the newest page. Scrolling to the top then requests
     * the older page and adds it while keeping the newest messages.
     */
    @Test
    fun job20_olderMessagesPageInAtTheTop() {
        val token = signIn()
        val chatId = conversationWith(cmpd, token)
        // %02d gives Report 01 to Report 25, so the exact-text checks below cannot confuse, say,
        // Report 1 with Report 10.
        for (i in 1..25) server.sendAgencyMessage(chatId, "Report %02d".format(i))   // one page is 20
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.cardViewNotification).performClick()
        val inbox = follow(dashboard)
        messagesTab(inbox)
        waitUntil("the conversation listed") { screen(inbox).contains("Report 25") }
        clickRow(inbox, "Report 25")
        val chat = follow(inbox)
        assertTrue(chat is ChatAgencyDetailActivity)
        val listed = { text: String -> texts(chat.window.decorView).any { it.text == text } }
        // With 20 per page, the newest page runs from Report 06 to Report 25, so Report 05 must
        // not be listed yet.
        waitUntil("the newest page listed") { listed("Report 06") }
        assertTrue(!listed("Report 05"))
        val shown = System.currentTimeMillis()
        // Waits out 3.5 seconds so the list's own scroll cannot undo the manual scroll below.
        waitUntil("the list's own scroll to the bottom over") { System.currentTimeMillis() - shown > 3500 }
        // the user scrolls down the conversation and back up to its top
        val scroll = chat.findViewById<NestedScrollView>(R.id.nestedScrollView)
        // A scroll to the bottom and then back to the top, as a user would.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        scroll.scrollTo(0, 0)
        // messages[5] is the sixth stored message, Report 06 if they are kept in send order. Its
        // ts is the latest= cursor the older-page request must carry.
        val next = synchronized(server.state) { server.state.conversations[chatId]!!.messages[5].ts }
        waitUntil("the older page requested") { server.requests.any { it.path.endsWith("/conversations/$chatId/messages") && it.query.orEmpty().contains("latest=$next") } }
        // The older page must add Report 01 through Report 05.
        waitUntil("the older page listed") { listed("Report 01") && listed("Report 05") }
        assertTrue(listed("Report 25"))
    }
}
