/*
 * A socket frame holding topic, event, a string payload (empty by default) and an optional ref.
 */
package app.fendetia.v3.modules.conversation

data class SocketMessage(
    val topic: String,
    val event: String,
    val payload: Map<String, String> = emptyMap(),
    val ref: String? = null
)
