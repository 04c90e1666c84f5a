/*
 * Contract for a chat event source: start and stop the connection, send typing events, track the
 * open conversation, and expose streams of chat messages, typing, status and connection results.
 */
package app.fendetia.v3.modules.conversation

import io.reactivex.Observable

interface ChatMessageNotifier {
    fun sendTypeEvent(chatId: String, event: String)
    fun start()
    fun stop()
    fun isStarted(): Boolean
    fun conversationId(chatId: String?): String?
    fun observerChatMessages(): Observable<SocketMessageEvent.ChatMessage>
    fun observerTypingMessages(chatId: String): Observable<SocketMessageEvent.ChatTyping>
    fun observerChatServiceSuccess(): Observable<Boolean>
    fun observerChatStatus(): Observable<SocketMessageEvent.ChatStatus>
}
