/*
 * Turns raw web socket frames into typed chat events and fans them out through four
 * PublishSubjects. start() clears earlier subscriptions, starts the socket service and listens to
 * its events. On Open it reports success, starts a 30-second heartbeat and joins the user's
 * conversation topic. Each text frame is parsed by its "event" field into a ChatStatus,
 * ChatMessage or ChatTyping and pushed to the matching subject. Failure reports false. userId
 * comes from a current-user stream subscribed in init; the join and typing sends use it and are
 * skipped while it is null.
 */
package app.fendetia.v3.modules.conversation

import android.util.Log

import app.fendetia.v3.models.ConversationModel
import app.fendetia.v3.services.DbService

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class DefaultChatMessageNotifier(
    private val webSocketService: WebSocketService,
    private val dbService: DbService
) : ChatMessageNotifier {

    /**
     * Becomes true only when an Open event arrives, not when start() is called; Failure and stop()
     * reset it.
     */
    private var isStarted = false
    private val chatMessageSubject = PublishSubject.create<SocketMessageEvent.ChatMessage>()
    private val typingSubject = PublishSubject.create<SocketMessageEvent.ChatTyping>()
    private val chatStatusSubject = PublishSubject.create<SocketMessageEvent.ChatStatus>()
    /**
     * Receives true for each Open and false for each Failure, including a Failure from the token
     * fetch.
     */
    private val chatServiceSuccessfulSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the current-user subscription for the object's lifetime; clean() does not touch it, so
     * the user is still tracked across stop and start.
     */
    private val userDisposable = CompositeDisposable()
    private var userId: String? = null
    /**
     * Holds the socket-event and heartbeat subscriptions; start() and stop() clear it.
     */
    private val compositeDisposable = CompositeDisposable()
    private var conversationId: String? = null
    /**
     * serializeNulls makes null fields of a SocketMessage appear as JSON null instead of being
     * left out.
     */
    private val gson: Gson = GsonBuilder()
        .serializeNulls()
        .create()

    init {
        subscribeCurrentUserChanges()
    }

    override fun start() {
        // Clearing first means a repeated start leaves no older socket-event or heartbeat
        // subscription running, which would double every event and heartbeat.
        clean()
        Log.d("Corwin", "ChatMessageNotifierstart: ")
        webSocketService.start()
        // The socket subject is a PublishSubject, so this subscription sees only events emitted
        // after it is made.
        observeSocketEvents()
    }

    override fun stop() {
        // With the subscriptions cleared, the heartbeat stops and later socket events are ignored.
        clean()
        Log.d("Corwin", "ChatMessageNotifierstop: ")
        isStarted = false
        webSocketService.stop()
    }

    /**
     * For userId "u1" and chatId "c9", this sends the given event on topic "user_conversations:u1"
     * with payload {"conversation_id":"c9"}.
     */
    override fun sendTypeEvent(chatId: String, event: String) {
        userId?.let { send(SocketMessage("user_conversations:$it", event, mapOf("conversation_id" to chatId))) }
    }

    override fun isStarted() = isStarted

    /**
     * Works as both getter and setter. Null returns the stored id, an empty string resets it to
     * "", and any other value is stored and returned. For example, conversationId("c9") followed
     * by conversationId(null) gives "c9".
     */
    override fun conversationId(chatId: String?): String? {
        when {
            chatId == null -> return conversationId
            chatId.isEmpty() -> {
                conversationId = ""
                return ""
            }

            else -> {
                this.conversationId = chatId
                return chatId
            }
        }
    }

    override fun observerChatMessages(): Observable<SocketMessageEvent.ChatMessage> = chatMessageSubject

    override fun observerChatServiceSuccess(): Observable<Boolean> = chatServiceSuccessfulSubject

    /**
     * Each call builds a new filtered view of the shared typing subject, so typing events for
     * other conversations are dropped.
     */
    override fun observerTypingMessages(chatId: String): Observable<SocketMessageEvent.ChatTyping> =
        typingSubject.filter {
            it.conversationId == chatId
        }

    override fun observerChatStatus(): Observable<SocketMessageEvent.ChatStatus> = chatStatusSubject

    /**
     * A missing field or a wrong JSON type throws. The exception is logged and null is returned,
     * so a bad frame is dropped the same way as a frame with no "event" or an unknown event.
     */
    private fun getChatMessage(message: String): SocketMessageEvent? {
        try {
            val jsonObject = gson.fromJson(message, JsonObject::class.java)
            if (jsonObject.has("event")) {
                val event = jsonObject.get("event").asString
                // "topic" is read for every event, so a frame that lacks it fails here even when
                // the event type is known.
                val topic = jsonObject.get("topic").asString
                when (event) {
                    "conversation" -> {
                        // A "conversation" event carries only payload.conversation, which becomes
                        // a status update.
                        val chatModel =
                            gson.fromJson(
                                jsonObject.get("payload").asJsonObject.get("conversation"),
                                ConversationModel::class.java
                            )
                        return SocketMessageEvent.ChatStatus(
                            event,
                            topic,
                            chatModel
                        )
                    }

                    "message" -> {
                        // A "message" event carries both payload.conversation and payload.message.
                        val chatModel =
                            gson.fromJson(
                                jsonObject.get("payload").asJsonObject.get("conversation"),
                                ConversationModel::class.java
                            )
                        val chatMessageModel =
                            gson.fromJson(
                                jsonObject.get("payload").asJsonObject.get("message"),
                                ConversationModel.MessageModel::class.java
                            )
                        Log.d("ChatMessageNotifier", "got the chat message")
                        return SocketMessageEvent.ChatMessage(
                            event,
                            topic,
                            chatMessageModel,
                            chatModel
                        )
                    }

                    "end_typing", "typing" -> {
                        // Start and end of typing both become ChatTyping; the event string tells
                        // them apart.
                        val conversationId =
                            jsonObject.get("payload").asJsonObject.get("conversation_id").asString
                        return SocketMessageEvent.ChatTyping(
                            event,
                            topic,
                            conversationId
                        )
                    }

                    else -> {
                        return null
                    }
                }
            } else {
                return null
            }
        } catch (ex: Exception) {
            Log.d("Corwin", "ChatMessageNotifiergetChatMessage:exception " + ex.message)
        }
        return null
    }

    /**
     * Each emission replaces userId, which becomes null if the user or its uuid is missing. Topics
     * are joined only on Open, so a later user change takes effect at the next connection.
     */
    private fun subscribeCurrentUserChanges() {
        userDisposable.add(dbService.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .subscribe {
                userId = it.user?.uuid
            })
    }

    private fun startHeartBeat() {
        // Observable.interval sends its first tick after 30 seconds and then every 30 seconds.
        compositeDisposable.add(Observable.interval(30, TimeUnit.SECONDS)
            .subscribe {
                sendHeartBeat()
            })
    }

    private fun subscribeTopics() {
        // The join uses the same per-user topic as the typing events.
        userId?.let { send(SocketMessage("user_conversations:$it", "phx_join")) }
    }

    private fun sendHeartBeat() {
        Log.d("Corwin", "sendHeartBeat: ")
        // The heartbeat goes on the fixed "phoenix" topic, not a per-user one.
        send(SocketMessage("phoenix", "heartbeat"))
    }

    private fun send(message: SocketMessage) {
        val body = gson.toJson(message)
        webSocketService.send(body)
    }

    private fun observeSocketEvents() {
        compositeDisposable.add(
            webSocketService.observeSocketEvents().subscribe { event ->
                when (event.eventType) {
                    SocketEventType.Open -> {
                        // The flag and the success signal come before the heartbeat and the join,
                        // so observers learn of the connection before any topic traffic.
                        isStarted = true
                        Log.d("Corwin", "ChatMessageNotifierobserveSocketEvents: SocketEventType.Success ")
                        chatServiceSuccessfulSubject.onNext(true)
                        startHeartBeat()
                        subscribeTopics()
                    }

                    SocketEventType.Message -> {
                        // Frames without text, and frames that parse to null, are dropped here.
                        event.message?.let {
                            val chatMessage = getChatMessage(it)
                            chatMessageReceived(chatMessage)
                        }
                    }

                    SocketEventType.Failure -> {
                        isStarted = false
                        Log.d("Corwin", "ChatMessageNotifierobserveSocketEvents: SocketEventType.Failure ")
                        chatServiceSuccessfulSubject.onNext(false)
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Routes each parsed event to the subject for its subtype; null is ignored.
     */
    private fun chatMessageReceived(chatMessage: SocketMessageEvent?) {
        chatMessage?.let {
            if (it is SocketMessageEvent.ChatMessage) {
                chatMessageSubject.onNext(it)
            } else if (it is SocketMessageEvent.ChatTyping) {
                typingSubject.onNext(it)
            } else if (it is SocketMessageEvent.ChatStatus) {
                chatStatusSubject.onNext(it)
            }
        }
    }

    private fun clean() {
        // Only the socket and heartbeat subscriptions are cleared; the user subscription stays.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "ChatMessageNotifier"
    }
}
