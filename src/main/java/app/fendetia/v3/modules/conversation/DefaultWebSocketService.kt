/*
 * Fetches a JWT from AtlasService, then opens an OkHttp web socket with that token and republishes
 * its lifecycle and frames as SocketEvents on one PublishSubject. start() stops first, and the
 * token fetch is tracked in compositeDisposable, so a restart cancels any fetch still pending.
 * Text and binary frames both become Message events. Socket failures and token fetch errors both
 * become Failure events.
 */
package app.fendetia.v3.modules.conversation

import android.util.Log

import app.fendetia.v3.services.AtlasService

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.nio.charset.StandardCharsets

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class DefaultWebSocketService (
    private val atlasService: AtlasService
): WebSocketService {

    private var webSocket: WebSocket? = null
    private val socketEventSubject = PublishSubject.create<SocketEvent>()
    private val compositeDisposable = CompositeDisposable()
    override fun start() {
        // A restart cancels a pending token request and closes the current socket with status 1000
        // before a new one is opened.
        stop()
        compositeDisposable.add(
            atlasService.getJwtToken()
                .observeOn(Schedulers.io())
                .subscribe({
                    Log.d("Corwin", "Default web socket Token success: ")
                    startWebSocket(it)
                }, {
                    //Socket Exception
                    socketEventSubject.onNext(SocketEvent(SocketEventType.Failure))
                    Log.d("Corwin", "Default web socket throwable  on Start(token): " + it.message)
                })
        )
    }

    override fun stop() {
        clear()
        // The webSocket reference is kept after closing; a later start replaces it.
        webSocket?.close(NORMAL_CLOSURE_STATUS, "socket close")
    }

    override fun send(message: String) {
        // Does nothing while webSocket is null, that is, before the first token has arrived.
        webSocket?.send(message)
    }

    override fun observeSocketEvents(): Observable<SocketEvent> = socketEventSubject

    private fun startWebSocket(token: JwtToken) {
        // The token is passed as the jwt query parameter of the socket URL.
        val host = app.fendetia.util.Backend.url("wss://chat.example/api/v1/app/websocket?jwt=${token.token}")
        val request = Request.Builder()
            .url(host).build()
        val client = OkHttpClient()
        // newWebSocket connects in the background, and listener callbacks run on OkHttp threads.
        // Subscribers therefore receive SocketEvents on those threads.
        webSocket = client.newWebSocket(request, webSocketListener)
    }

    /**
     * Every socket created by this service shares this one listener, so all their events go to the
     * same subject.
     */
    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "onOpen")
            socketEventSubject.onNext(SocketEvent(SocketEventType.Open))
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8.
            val message = bytes.string(StandardCharsets.UTF_8)
            socketEventSubject.onNext(
                SocketEvent(SocketEventType.Message, message)
            )
            Log.d(TAG, "onMessage bytes, $message")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d(TAG, "onMessage, $text")
            socketEventSubject.onNext(
                SocketEvent(SocketEventType.Message, text)
            )
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d(TAG, "onFailure")
            Log.d("Corwin", "WebSocketServiceonFailure" + t.message)
            // The Failure event carries no message; the throwable is only logged.
            socketEventSubject.onNext(
                SocketEvent(SocketEventType.Failure)
            )
        }
    }

    private fun clear() {
        // Cancels only the token subscription; closing the socket is left to stop().
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "WebSocketService"
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
