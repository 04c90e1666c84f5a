/*
 * One socket event; message holds frame text and is set only for Message events.
 */
package app.fendetia.v3.modules.conversation

data class SocketEvent(val eventType: SocketEventType, val message: String? = null)
