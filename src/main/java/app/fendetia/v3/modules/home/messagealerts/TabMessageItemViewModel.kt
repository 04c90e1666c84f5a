/*
 * Holds the paged list of conversations for a messages tab and keeps it in step with socket
 * events. Construction shows placeholder rows and asks for the first page. Each page arrives
 * through getConversationList, which hands the results to updatedList. Scrolling past the end adds
 * a progress row and asks for the next page at the shared offset. isLoadMoreData, dataLoaded and
 * offset are shared by these steps, so the success path and the error path must each clear the
 * load-more state they began. Socket events refresh a matching row and move it to the top, and
 * tapping a loaded row marks it read and opens its chat screen.
 */
package app.fendetia.v3.modules.home.messagealerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableBoolean

import app.fendetia.BR
import app.fendetia.R
import app.fendetia.util.RecyclerViewLoadMoreScroll
import app.fendetia.v3.models.ConversationModel
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.modules.conversation.SocketMessageEvent
import app.fendetia.v3.navigation.Route
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import app.fendetia.v3.utils.OnItemClickListener
import app.fendetia.v3.utils.rx.ObservableAtlastList

import io.reactivex.functions.Consumer

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class TabMessageItemViewModel : NavViewModel() {

    companion object {
        /**
         * Page size, which is also the amount offset grows by after each successful page.
         */
        private const val LIMIT = 10
    }

    private var offset = 0
    /**
     * Becomes true once a page is applied outside load-more, and until then onLoadMore does
     * nothing, so paging cannot begin before the first page arrives.
     */
    private var isLoadedAllItems = false
    private var isLoadMoreData = false
    /**
     * Counts taps on loaded rows only, since readMessage returns early for placeholders.
     */
    var readMessageCounter = 0

    val itemList = ObservableAtlastList<NavViewModel>()
    private val itemNotLoaded = ObservableBoolean(true)
    /**
     * stopLoadMore toggles this rather than setting it, so observers hear of every finished
     * load-more whatever the current value.
     */
    val isLoaded = ObservableBoolean(true)
    /**
     * The socket handlers toggle this, and each flip signals a scroll to the top after a row has
     * moved there.
     */
    val scrollToTop = ObservableBoolean(false)
    /**
     * Stays false until the first page or an error arrives, and updatedList uses it to choose
     * between replacing the placeholders and appending a page.
     */
    val dataLoaded = ObservableBoolean(false)

    init {
        // Placeholder items shown until the first page of conversations arrives
        (1..9).forEach {
            itemList.add(MessageItemViewModel(null))
        }

        getConversationList()
    }
    var scrollListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener = object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
        override fun onLoadMore() {
            if (isLoadedAllItems) onLoadMoreFeedData()
        }
    }

    private val msgClickListener = object : OnItemClickListener<MessageItemViewModel> {
        override fun onItemClick(model: MessageItemViewModel) {
            readMessage(model)

        }
    }
    private fun readMessage(model: MessageItemViewModel) {
        // Placeholder rows carry no conversation, so taps on them are ignored.
        if (model.conversationModel == null) return

        readMessageCounter ++
        model.isRead.set(true)
        openConversation(model)
    }

    private fun openConversation(model: MessageItemViewModel) {

        val conversationsModel = model.conversationModel!!
        // The conversation must have a non-null account, and its fields become the intent extras
        // below.
        val agencyModel = conversationsModel.account!!
        val bundle = Bundle()

        bundle.putString("agencyId", agencyModel.id)
        bundle.putInt("userId", services.atlasService().userId)
        if (agencyModel.profilePic != null) {
            bundle.putString("icon", agencyModel.profilePic?.url)
        }
        bundle.putString("shortTitle", agencyModel.shortTitle)
        bundle.putString("name", agencyModel.title)
        bundle.putString("since", agencyModel.lastActiveAt)
        // A null or empty description becomes an empty string, so the bio extra is always present.
        bundle.putString("bio", if (TextUtils.isEmpty(agencyModel.description)) "" else agencyModel.description)
        bundle.putString("profile_bio", if (!TextUtils.isEmpty(agencyModel.profileBio)) agencyModel.profileBio else "")
        bundle.putString("conversationId", model.conversationModel?.id)
        bundle.putSerializable("conversationRating", model.conversationModel?.conversationRating)
        // isOpen is put only when known, so the extra is absent rather than false when the model
        // has no value.
        if (model.conversationModel!!.isOpen() != null)
            bundle.putBoolean("isOpen", model.conversationModel!!.isOpen()!!)
        // Sent as the inverse of isUserIdentityHidden.
        bundle.putBoolean("isProfileShared", !model.conversationModel?.isUserIdentityHidden()!!)
        bundle.putBoolean("new_conversation", false)

        start(object : Route {
            override fun with(context: Context?): Intent {
                return Intent(context, ChatAgencyDetailActivity::class.java).apply {
                    putExtras(bundle)
                }
            }
        })
    }

    private fun getConversationList() {
        // The request runs on networkScheduler and delivers on uiScheduler, and the subscription
        // is kept in compositeDisposable.
        compositeDisposable.add(services.atlasService().getConversationList(offset, LIMIT)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(object : Consumer<List<ConversationModel>> {
                    override fun accept(conversationsList: List<ConversationModel>) {
                        hideProgressDialog()
                        itemNotLoaded.set(false)
                        updatedList(conversationsList)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        hideProgressDialog()
                        // A failed load-more must still drop its progress row, or the spinner
                        // would stay as the last item.
                        if (isLoadMoreData) {
                            isLoadMoreData = false
                            stopLoadMore()
                        }
                        // Setting dataLoaded here makes the next successful page append rather
                        // than replace.
                        dataLoaded.set(true)
                        Log.d("TestError","getConversationList: "+t.message);
                        services.loggingService().logError(t, this@TabMessageItemViewModel.javaClass.simpleName)
                        showError(t.message)
                        itemNotLoaded.set(false)
                    }
                }))
    }

    private fun updatedList(conversationsList: List<ConversationModel>) {
        // On the load-more path the flag is cleared and the progress row removed before new rows
        // are added, so they follow the real rows.
        if (isLoadMoreData) {
            isLoadMoreData = false
            stopLoadMore()
        } else {
            isLoadedAllItems = true
        }

        // The first page replaces the placeholders wholesale: for example, the 9 placeholders give
        // way to the 10 conversations returned.
        if (!dataLoaded.get()) {
            val list = conversationsList.map { MessageItemViewModel(it) }.toMutableList()
            itemList.clear()
            itemList.addAll(list)
        } else {
            conversationsList.forEach {
                itemList.add(MessageItemViewModel(it))
            }
        }
        dataLoaded.set(true)
        // offset grows by LIMIT whatever the page size, going 0, then 10, then 20, so each request
        // starts after the rows already asked for.
        offset += LIMIT
    }

    private fun onLoadMoreFeedData() {
        isLoadMoreData = true
        // This progress row is the last item, and stopLoadMore removes it when the next page
        // arrives or the request fails.
        itemList.add(ProgressItemViewModel())

        getConversationList()
    }

    private fun stopLoadMore() {
        isLoaded.set(!isLoaded.get())
        // Relies on the progress row being the last item, which is where onLoadMoreFeedData puts
        // it.
        itemList.removeAt(itemList.lastIndex)
    }

    override fun resume() {
        if (itemList.isNotEmpty()) {
        }
    }

    fun updateMessageItem(chatMessage: SocketMessageEvent.ChatMessage?) {
        var messageItem: MessageItemViewModel? = null
        // Every row is scanned, and if several match, the last match is the one moved.
        itemList.forEach {
            if (it is MessageItemViewModel) {
                if (it.conversationId == chatMessage!!.conversationModel!!.id) {
                    it.updateMessage(chatMessage.conversationModel!!)
                    messageItem = it
                }
            }
        }
        // A message for a conversation not in the list changes nothing, because rows are moved
        // here but never added.
        if (messageItem != null) {
            itemList.remove(messageItem)
            // Removing the row and inserting it at index 0 moves it to the top of the list.
            itemList.add(0, messageItem!!)
            scrollToTop.set(!scrollToTop.get())
        }
    }

    fun updateMessageStatus(chatStatus: SocketMessageEvent.ChatStatus?) {
        var messageItem: MessageItemViewModel? = null
        itemList.forEach {
            if (it is MessageItemViewModel) {
                if (it.conversationId == chatStatus!!.conversationModel!!.id) {
                    // isOpen changes only when the event carries a value, but the matching row
                    // still moves to the top.
                    if (chatStatus.conversationModel!!.isOpen() != null)
                        it.isOpen.set(chatStatus.conversationModel!!.isOpen()!!)
                    messageItem = it
                }
            }
        }
        if (messageItem != null) {
            itemList.remove(messageItem)
            itemList.add(0, messageItem!!)
            scrollToTop.set(!scrollToTop.get())
        }
    }
    val onItemBind: OnItemBind<NavViewModel> = object : OnItemBind<NavViewModel> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, itemViewModel: NavViewModel) {
            // Placeholder rows also get the message layout and the click listener, and readMessage
            // filters them out.
            if (itemViewModel is ProgressItemViewModel) {
                itemBinding.set(BR.viewmodel, R.layout.item_progress)
            } else {
                itemBinding.set(BR.viewmodel, R.layout.item_message)
                itemBinding.bindExtra(BR.listener, msgClickListener)
            }
        }
    }

}
