/*
 * A sealed set of four chat socket events, so a when over SocketMessageEvent can cover every case
 * without an else branch.
 */
package app.fendetia.v3.modules.conversation

import app.fendetia.v3.models.ConversationModel

sealed class SocketMessageEvent {
    /**
     * Both model fields are nullable and default to null, so a message may carry either model,
     * both or neither.
     */
    data class ChatMessage(
        val event: String,
        val topic: String,
        val messageModel: ConversationModel.MessageModel? = null,
        val conversationModel: ConversationModel? = null
    ): SocketMessageEvent()

    data class ChatTyping(
        val event: String,
        val topic: String,
        val conversationId: String
    ): SocketMessageEvent()

    /**
     * Carries only the event name, with no topic.
     */
    data class ChatServiceFailed(
        val event: String
    ): SocketMessageEvent()

    data class ChatStatus(
        val event: String,
        val topic: String,
        val conversationModel: ConversationModel? = null
    ): SocketMessageEvent()
}
