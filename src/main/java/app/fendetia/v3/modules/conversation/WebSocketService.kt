/*
 * Contract for a socket connection: start, stop, send text and observe events as an Observable
 * stream.
 */
package app.fendetia.v3.modules.conversation

import io.reactivex.Observable

interface WebSocketService {
	fun start()
	fun stop()
	fun send(message: String)
	fun observeSocketEvents(): Observable<SocketEvent>
}
