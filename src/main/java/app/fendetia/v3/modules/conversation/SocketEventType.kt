/*
 * Socket event kinds; the web socket service emits Open, Message and Failure.
 */
package app.fendetia.v3.modules.conversation

enum class SocketEventType {
    Open, Message, Failure, Closed
}
