/*
 * Runs a two-page pager, with the alerts tab at index 0 and the messages tab at index 1. The casts
 * in finish, resume and the chat subscriptions rely on those positions. On creation it checks the
 * chat notifier. If the notifier has not started, it starts it and waits for a true success event
 * before subscribing to chat messages and status. If it has started, it subscribes at once.
 * Incoming chat messages and status changes are sent to the message tab. On finish, the read
 * counters of both tabs go back through the result intent.
 */
package app.fendetia.v3.modules.home.messagealerts

import android.content.Intent
import android.util.Log

import app.fendetia.BR
import app.fendetia.R
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.modules.conversation.SocketMessageEvent
import app.fendetia.v3.utils.rx.ObservableAtlastList

import me.tatarka.bindingcollectionadapter2.OnItemBind

class MessageAlertViewModel(val isDarkTheme : Boolean) : NavViewModel() {
    val pagerItems: ObservableAtlastList<NavViewModel> = ObservableAtlastList()
    /**
     * Picks a layout by item type; an item of any other type gets no layout set.
     */
    val onItemBind =
        OnItemBind<NavViewModel> { itemBinding, position, item ->
            when (item) {
                is TabAlertsItemViewModel -> {
                    itemBinding.set(BR.viewmodel, R.layout.item_tab_alerts)
                }
                is TabMessageItemViewModel -> {
                    itemBinding.set(BR.viewmodel, R.layout.item_tab_message)
                }
            }
        }

    init {
        // Injection comes before the services calls below.
        FendeTiaApp.getDiComponent().injects(this)
        // The add order fixes the tab indexes that the casts elsewhere rely on.
        pagerItems.add(TabAlertsItemViewModel(isDarkTheme))
        pagerItems.add(TabMessageItemViewModel())
        subscribe(pagerItems)

        // The success subscription is made before start() is called, so it is already in place
        // when the notifier starts.
        if(!services.chatMessageNotifier().isStarted()) {
            subscribeChatServiceSuccessEvent()
            services.chatMessageNotifier().start()
        }else{
            subscribeChatStatusEvent()
        }
    }

    private fun subscribeChatStatusEvent() {
        Log.d("Jordan", "MessageAlertViewModel subscribeChatStatusEvent: ")
        compositeDisposable.add(services.chatMessageNotifier().observerChatMessages()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe { chatMessage: SocketMessageEvent.ChatMessage ->
                Log.d("Jordan", "MessageAlertViewModel updateMessageItem: ")
                (pagerItems[1] as TabMessageItemViewModel).updateMessageItem(chatMessage)
            })
        // Status updates go to the message tab in the same way as messages.
        compositeDisposable.add(services.chatMessageNotifier().observerChatStatus()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe { status: SocketMessageEvent.ChatStatus ->
                (pagerItems[1] as TabMessageItemViewModel).updateMessageStatus(status)
            })
    }

    override fun finish() {
        // Both casts assume the index order set in init.
        val readAlertCount = (pagerItems[0] as TabAlertsItemViewModel).readMessageCounter
        val readMessageCount = (pagerItems[1] as TabMessageItemViewModel).readMessageCounter

        val intent = Intent()
        // The caller reads these counts under the keys "counter" and "messageCounter".
        intent.putExtra("counter",readAlertCount)
        intent.putExtra("messageCounter",readMessageCount)
        setResult(intent)

        hideProgressDialog()
        super.finish()
    }

    override fun resume() {
        // Only the message tab, at index 1, is resumed here.
        pagerItems[1].resume()
    }

    private fun subscribeChatServiceSuccessEvent(){
        compositeDisposable.add(services.chatMessageNotifier().observerChatServiceSuccess().subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe {
            // A false emission is ignored, and each true emission calls subscribeChatStatusEvent.
            if(it){
                subscribeChatStatusEvent()
            }
        })
    }
}
