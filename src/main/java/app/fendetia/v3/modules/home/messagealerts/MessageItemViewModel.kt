/*
 * Copies one ConversationModel into bindable fields for a conversation row. The constructor and
 * later refreshes both go through updateMessage. A null model changes nothing, so the skeleton
 * stays shown.
 */
package app.fendetia.v3.modules.home.messagealerts

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.fendetia.extenstion.getLeftTime
import app.fendetia.v3.models.ConversationModel
import app.fendetia.v3.modules.base.NavViewModel

class MessageItemViewModel(conversationData: ConversationModel? = null): NavViewModel() {

    var conversationId : String?=null
    var conversationModel: ConversationModel? =null
    val isOpen = ObservableBoolean(false)
    val iconUrl = ObservableField("")
    val shortTitle = ObservableField("")
    val timeAgo = ObservableField("")
    val lastMsg = ObservableField("")
    val isRead = ObservableBoolean(false)
    val hideSkeleton = ObservableBoolean(false)
    init {
        updateMessage(conversationData)
    }

    /**
     * Null input leaves every field as it was, including hideSkeleton.
     */
    fun  updateMessage(conversationData: ConversationModel? = null){
        conversationData?.let{
            conversationModel = it
            conversationId = it.id
            val readCount = it.unreadCount
            // The row counts as read only when unreadCount is 0; for example, an unreadCount of 3
            // gives false.
            isRead.set(conversationModel!!.unreadCount ==0)

            // A null isOpen() keeps the previous open state.
            it.isOpen()?.let { open -> isOpen.set(open) }

            val acntInfObj: ConversationModel.Account? = it.account

            if(acntInfObj!=null){
                shortTitle.set(acntInfObj.shortTitle.toString())
                acntInfObj.profilePic?.let { it1 -> iconUrl.set(it1.url.toString()) }
            }

            conversationModel!!.lastMessage?.let{it1 -> timeAgo.set(it1.insertedAt!!.getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'","dd MMM, yyyy")) }
            // The summary is set first, and a message body then overrides it, so the body is shown
            // when both exist.
            conversationModel!!.lastMessageSummary?.let { it1 -> lastMsg.set(it1) }
            conversationModel?.lastMessage?.body?.let{ it1 -> lastMsg.set(it1) }
            // The skeleton is hidden only after all fields above are filled.
            hideSkeleton.set(true)
        }
    }
}
