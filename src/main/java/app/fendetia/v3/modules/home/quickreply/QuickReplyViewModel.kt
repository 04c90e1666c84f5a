/*
 * Backs the quick-reply screen. It reads shortTitle, icon and agency_uuid from the launch extras
 * and marks the conversation as new. sendClicked and the media actions lead to sendMessage, and
 * the messageSent override hides the main view and shows the sent sheet. The sheet's answer hides
 * the sheet, opens chat details if the user chose to continue, and then finishes the screen.
 * initialize must be called before messageSentBottomSheetViewModel is used, since that object is
 * created there.
 */
package app.fendetia.v3.modules.home.quickreply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import app.fendetia.R
import app.fendetia.v3.modules.base.ChatBaseViewModel
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel
import app.fendetia.v3.navigation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.PublishSubject

class QuickReplyViewModel(extras: Bundle? = null) : ChatBaseViewModel(true) {

    var messageSentBottomSheetViewModel: QuickMessageSentBottomSheetViewModel? = null
    val iconUrl = ObservableField<String>()
    val agencyName = ObservableField<String>()
    val formattedHint = ObservableField<String>()
    val gallerySelectionSubject: PublishSubject<Boolean> = PublishSubject.create()
    var data : Bundle? = null

    init {
        data = extras
        agencyName.set(extras?.getString("shortTitle", ""))
        iconUrl.set(extras?.getString("icon", ""))
        agencyUUID = extras?.getString("agency_uuid", "")
        // When extras is null, agencyName is null and is passed to the format as null.
        formattedHint.set(String.format(getString(R.string.hint_alert_reply), agencyName.get()))
        isNewConversation.set(true)
    }


    fun sendClicked() {
        hideKeyBoardSubject.onNext(true)
        // currentMsg is cast to String?, so a null value reaches sendMessage as null.
        currentMessage = currentMsg.get() as String?
        sendMessage(ChatAgencyDetailsViewModel.ItemType.MESSAGE)
    }

    fun initialize(messageSentBottomSheetBehavior: BottomSheetBehavior<View>, absolutePath: String) {
        messageSentBottomSheetViewModel = QuickMessageSentBottomSheetViewModel(messageSentBottomSheetBehavior, agencyName.get(), iconUrl.get())
        setAbsolutePath(absolutePath)
        // This must come after the sheet view model is created, because the subscription
        // dereferences it with !!.
        subscribeSendMessageBtnAction()
    }

    /**
     * Left empty, so this screen subscribes to no chat events.
     */
    override fun subscribeChatEvents() {}

    private fun subscribeSendMessageBtnAction() {
        compositeDisposable.add(messageSentBottomSheetViewModel?.continueChatSubject!!
                .observeOn(uiScheduler)
                .subscribe({
                    // Both answers hide the sheet and finish the screen, and only true opens chat
                    // details first. Errors are swallowed by the empty handler.
                    messageSentBottomSheetViewModel!!.hide()
                    if (it) openChatDetails()
                    finish()
                }, { }))

    }

    private fun openChatDetails() {
        // With a null data the puts are skipped and data!! below throws, so continuing requires
        // that the screen was launched with extras. new_conversation is set to false for the
        // detail screen.
        this.data?.putBoolean("new_conversation", false)
        this.data?.putBoolean("isProfileShared", isProfileShared.get())
        this.data?.putString("conversationId", conversationId)
        start(object : Route {
            override fun with(context: Context): Intent {
                val intent = Intent(context, ChatAgencyDetailActivity::class.java)
                intent.putExtras(data!!)
                return intent
            }
        })
        
    }



    // Sends the item right away instead of adding it to a preview list
    override fun addCurrentItem(itemType: ChatAgencyDetailsViewModel.ItemType, isUser: Boolean, upload: Boolean, index: Int) {
        // The flags and index are ignored, and every item goes out as its own message.
        sendMessage(itemType)
    }


    override fun messageSent() {
        hideProgressBar()
        // Hiding the main view leaves only the sent sheet visible.
        hideMainView.set(true)
        messageSentBottomSheetViewModel?.show()
    }

    fun sendVideo() {
        hideKeyBoardSubject.onNext(true)
        // true requests video; sendPhoto emits false for photos.
        gallerySelectionSubject.onNext(true)
    }
    fun sendPhoto() {
        hideKeyBoardSubject.onNext(true)
        gallerySelectionSubject.onNext(false)

    }

    fun showAudioRecording() {
        hideKeyBoardSubject.onNext(true)
        showRecording.set(true)
    }

    /**
     * Always 0, because this screen keeps no preview list.
     */
    override fun getItemListSize(): Int {
         return 0
        }

    override fun showSendingFailed() {
    }

    override fun hideProgressBar() {
        showProgress.set(false)
    }

    /**
     * Clears both recording flags so the recording UI returns to its idle state.
     */
    fun setDefaultViews() {
        showRecording.set(false)
        isRecordingStarted.set(false)
    }

}
