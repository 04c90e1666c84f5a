/*
 * Runs a chat screen between the user and an agency: it reads launch extras, fills header fields,
 * loads message history in pages, shows live messages and typing rows, and sends the user's own
 * messages. The init block either loads an alert row first, fetches a whole conversation by id
 * (turned into a Bundle by updateBundle), or uses the extras directly; every path that sets up a
 * conversation ends in updateAgencyData. That method loads the first page and subscribes to the
 * chat notifier through subscribeChatEvents. Bubbles are grouped into runs by sender with
 * currentMsgCounter and lastMsgUser, and date headers come from localLastMsgDate. getItemType
 * leaves currentMessage, lat/lon and galleryItemPath set for the add methods that run right after
 * it. The view must call initialize before any sheet action, because those subscriptions
 * dereference the sheet view models.
 */
package app.fendetia.v3.modules.home.chatagency

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.BR
import app.fendetia.R
import app.fendetia.ui.agency.AgencyDetailActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import app.fendetia.util.RecyclerViewLoadMoreScroll
import app.fendetia.v3.models.ConversationModel
import app.fendetia.v3.modules.base.ChatBaseViewModel
import app.fendetia.v3.modules.base.ChatItemBaseViewModel
import app.fendetia.v3.modules.home.AlertsDetailViewModel
import app.fendetia.v3.modules.home.EventAlertDetailViewModel
import app.fendetia.v3.modules.home.messagealerts.AlertHeaderItemViewModel
import app.fendetia.v3.modules.home.messagealerts.ProgressItemViewModel
import app.fendetia.v3.navigation.Route
import app.fendetia.v3.utils.DateTimeUtils
import app.fendetia.v3.utils.OnItemClickListener
import app.fendetia.v3.utils.rx.ObservableAtlastList
import app.fendetia.v3.utils.rx.RxUtils

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.joda.time.DateTime

class ChatAgencyDetailsViewModel(isDarkTheme: Boolean, extras: Bundle? = null) : ChatBaseViewModel(false) {

    val alertsDetailViewModel = AlertsDetailViewModel()
    val eventAlertsDetailViewModel = EventAlertDetailViewModel()

    private var bundle: Bundle? = null

    /**
     * Set to true by the first getMessageList call that is not a load-more; load-more and refresh
     * stay blocked until then.
     */
    private var isLoadedAllItems = false
    /**
     * The agency typing row, rebuilt in updateAgencyData; every use dereferences it with !!, so
     * those paths need updateAgencyData to have run.
     */
    private var chatTypingItem: ChatTypingViewModel? = null
    /**
     * Holds only the 5-second timer that removes the agency typing row; it is cleared on each
     * typing event so a new event restarts the timer.
     */
    private val agencyTypingDisposable = CompositeDisposable()
    /**
     * Holds the end_typing timer from autoRemoveTypingTimer; finish and
     * loadInitialConversationData clear it.
     */
    private val typingDisposable = CompositeDisposable()
    private var alertId: String? = null
    private var eventId: String? = null
    /**
     * Page size sent with each getConversationMessages request.
     */
    private var limit = 20
    /**
     * Cursor from the last page response; it is passed as latestTimeStamp when an older page is
     * requested, and it keeps its old value when a response has none.
     */
    private var nextTimeStamp: Long = 0
    private var hasMore: Boolean = true
    /**
     * True while the list scrolls by itself, after a local send or a loaded page; it blocks
     * load-more and refresh. It is cleared 3 s after a page or by the next onLoadMore that it
     * blocks.
     */
    private var isAutoScroll = false
    private var firstMsgDate: String? = null
    /**
     * Takes the current day key after a page is appended at the bottom.
     */
    private var lastMsgDate: String? = null
    /**
     * "dd MMM yyyy" key of the day of the newest header; needToAddDate compares each new message
     * against it.
     */
    private var localLastMsgDate: String? = null

    /**
     * Whether the last bubble placed came from the user; a change of sender starts a new run.
     */
    private var lastMsgUser = false
    /**
     * Bubbles in the current run; 0 means the next bubble starts a run and gets DEFAULT.
     */
    private var currentMsgCounter = 0
    var agencyId: String? = null

    val title = ObservableField("")
    val shortTitle = ObservableField("")
    val conversationProfileBio = ObservableField("")
    val iconUrl = ObservableField("")
    val activeSince = ObservableField("")
    val profileHiddenText = ObservableField("")
    val awayMsg = ObservableField("")

    /**
     * Toggled instead of set to true, because ObservableBoolean notifies only on a change, and a
     * toggle notifies on every send or arrival.
     */
    val scrollToBottom = ObservableBoolean(false)
    val isConversationOpen = ObservableBoolean(true)
    val refresh = ObservableBoolean()
    /**
     * Read from the extras, handed to the rating sheet in initialize, and replaced by the user's
     * choice before it is sent to the server.
     */
    private var conversationRating = ConversationRatingBottomSheetViewModel.ConversationRating.NONE
    val fromAlert = ObservableBoolean(false)
    val itemList = ObservableAtlastList<ChatItemBaseViewModel>()

    /**
     * Emits true when the camera button is tapped, for the view to open its media picker.
     */
    val gallerySelectionSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Passed only to bubbles the user creates on this screen; any emission shows the try-again
     * sheet.
     */
    private val showTryAgainSheetSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showToolTipProfileSubject: PublishSubject<Boolean> = PublishSubject.create()
    val isDarkTheme: Boolean = isDarkTheme
    val fromAgency = ObservableBoolean(false)
    val awayMsgVisible = ObservableBoolean(false)
    val hideSkeleton = ObservableBoolean(false)
    val scrollByPosition = ObservableInt(0)
    val tempViewProfileVisibility = ObservableBoolean(true)
    /**
     * Type of the last uploaded item, kept so a retry resends with the same type.
     */
    private var msgItemType: ItemType? = null
    var profileSharingBottomViewModel: ProfileSharingBottomViewModel? = null
    var tryAgainBottomSheetViewModel: TryAgainBottomSheetViewModel? = null
    var conversationRatingBottomSheetViewModel: ConversationRatingBottomSheetViewModel? = null

    /**
     * Set by subscribeRefreshing just before getMessageList, so that call removes a trailing
     * progress row instead of marking the first load.
     */
    private var isLoadMoreData = false

    /**
     * An older page loads only after the first load, while the server reports more, and when the
     * list is not scrolling itself. Otherwise the call only clears isAutoScroll, so the next
     * scroll event can load.
     */
    var scrollListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener = object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
        override fun onLoadMore() {
            if (isLoadedAllItems && hasMore && !isAutoScroll) {
                this@ChatAgencyDetailsViewModel.onLoadMoreFeedData()
            } else {
                isAutoScroll = false
            }
        }
    }

    /**
     * Opens a video player or an image preview for a tapped gallery bubble; the model must not be
     * null.
     */
    private val galleryItemClickListener: OnItemClickListener<GalleryItemViewModel> = object : OnItemClickListener<GalleryItemViewModel> {
        override fun onItemClick(model: GalleryItemViewModel?) {
            openPreview(model!!)
        }
    }

    /**
     * Opens the tapped location in a maps app.
     */
    private val locationItemClickListener: OnItemClickListener<LocationChatItemViewModel> = object : OnItemClickListener<LocationChatItemViewModel> {
        override fun onItemClick(model: LocationChatItemViewModel?) {
            openGoogleMap(model!!)
        }

    }

    /**
     * Reads latitude from coordinates index 1 and longitude from index 0, then loads the alert
     * card at that point; each value goes through !!, so an alert without coordinates throws here.
     */
    private val alertItemClickListener: OnItemClickListener<AlertChatItemViewModel> = object : OnItemClickListener<AlertChatItemViewModel> {
        override fun onItemClick(model: AlertChatItemViewModel?) {
            val lat = model?.alertDetails?.location?.coordinates?.get(1)
            val lng = model?.alertDetails?.location?.coordinates?.get(0)
            val latlng = LatLng(lat!!, lng!!)
            alertsDetailViewModel.loadCardDetailsWithLatLng(latlng, model?.alertDetails!!)
        }
    }

    /**
     * Same coordinate order as the alert listener (index 1 latitude, index 0 longitude), but it
     * feeds the event detail sheet.
     */
    private val eventItemClickListener: OnItemClickListener<EventChatItemViewModel> = object : OnItemClickListener<EventChatItemViewModel> {
        override fun onItemClick(model: EventChatItemViewModel?) {
            val lat = model?.eventDetails?.location?.coordinates?.get(1)
            val lng = model?.eventDetails?.location?.coordinates?.get(0)
            val latlng = LatLng(lat!!, lng!!)
            eventAlertsDetailViewModel.loadCardDetailsWithLatLng(latlng, model?.eventDetails!!)
        }
    }

    /**
     * Picks a layout for each row type and binds the row as BR.viewmodel. Gallery, location, alert
     * and event rows also get their click listener as BR.listener.
     */
    val onItemBind: OnItemBind<ChatItemBaseViewModel> =
            OnItemBind<ChatItemBaseViewModel> { itemBinding, position, item ->
                when (item) {
                    is AlertHeaderItemViewModel -> itemBinding.set(BR.viewmodel,
                            R.layout.item_alert_header)
                    is ProgressItemViewModel -> itemBinding.set(BR.viewmodel,
                            R.layout.item_progress)
                    is ChatTypingViewModel -> itemBinding.set(BR.viewmodel,
                            R.layout.item_chat_typing)
                    is ChatItemViewModel -> itemBinding.set(BR.viewmodel,
                            R.layout.item_chat)
                    is AudioSeekBarItemViewModel -> itemBinding.set(BR.viewmodel,
                            R.layout.item_audio_seek_bar)
                    is GalleryItemViewModel -> {
                        itemBinding.set(BR.viewmodel, R.layout.item_gallery_chat)
                                .bindExtra(BR.listener, galleryItemClickListener)
                    }
                    is LocationChatItemViewModel -> {
                        itemBinding.set(BR.viewmodel, R.layout.item_location_image)
                                .bindExtra(BR.listener, locationItemClickListener)
                    }
                    is AlertChatItemViewModel -> {
                        itemBinding.set(BR.viewmodel, R.layout.item_chat_alert)
                                .bindExtra(BR.listener, alertItemClickListener)
                    }
                    is EventChatItemViewModel -> {
                        itemBinding.set(BR.viewmodel, R.layout.item_chat_event)
                                .bindExtra(BR.listener, eventItemClickListener)
                    }
                }
            }

    // Chooses how the conversation is loaded from the launch extras
    init {
        Log.d("ChatDebug", "services.chatMessageNotifier().isStarted()): " + services.chatMessageNotifier().isStarted())
        if (extras != null) {
            fromAlert.set(extras.getBoolean("from_alert", false))
            alertId = extras.getString("alert_id", "")
            eventId = extras.getString("event_id", "")
            agencyId = extras.getString("agencyId", "")
            // Opened from an alert with an alert_id: the alert is fetched, shown as the first row,
            // and only then are the agency extras applied, so history lands below it. With only an
            // event_id, the extras are applied at once and no event row is added.
            if (fromAlert.get()) {
                if (!alertId.isNullOrEmpty()) {
                    showProgress.set(true)
                    compositeDisposable.add(services.atlasService().getAlertDetails(alertId)
                            .subscribeOn(networkScheduler)
                            .observeOn(uiScheduler)
                            .subscribe({
                                itemList.add(AlertChatItemViewModel(it?.alert!!, isDarkTheme))
                                showProgress.set(false)
                                fromAgency.set(extras.getBoolean("from_agency", false))
                                updateAgencyData(extras)
                            }, {
                                hideProgressBar()
                                showError(it.message)
                            }))
                } else if (!eventId.isNullOrEmpty()) {
                    fromAgency.set(extras.getBoolean("from_agency", false))
                    updateAgencyData(extras)
                }
            } else if (extras.getBoolean("push_notification", false)) {
                loadInitialConversationData(extras.getString("conversationId"))
            } else {
                fromAgency.set(extras.getBoolean("from_agency", false))
                updateAgencyData(extras)
            }
        }
    }

    /**
     * Called when a send completes; the progress bar hides after the one-second delay in
     * hideProgressBar.
     */
    override fun messageSent() {
        hideProgressBar()
    }

    /**
     * Used when the notifier has not started yet: chat events are subscribed only once it reports
     * success, and a false result is only logged.
     */
    private fun subscribeChatServiceSuccessEvent() {
        compositeDisposable.add(services.chatMessageNotifier().observerChatServiceSuccess()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    if (it) {
                        subscribeChatEvents()
                    } else {
                        Log.d("ChatDebug", "Chat agency detail subscribeChatServiceFailedEvent: ")
                    }
                })
        )
    }

    /**
     * Applies one set of extras to the screen, and both the direct path and updateBundle use it.
     * The Bundle is kept for viewProfileClicked, and missing keys fall back to empty strings or
     * the given booleans.
     */
    private fun updateAgencyData(extras: Bundle) {
        bundle = extras
        conversationId = extras.getString("conversationId")
        agencyId = extras.getString("agencyId", "")
        title.set(extras.getString("name", ""))
        shortTitle.set(extras.getString("shortTitle", ""))
        conversationProfileBio.set(extras.getString("profile_bio", ""))
        iconUrl.set(extras.getString("icon", ""))
        // The cast is to a non-null type, so the extras must carry conversationRating or this line
        // throws.
        conversationRating = extras.getSerializable("conversationRating") as ConversationRatingBottomSheetViewModel.ConversationRating
        isConversationOpen.set(extras.getBoolean("isOpen", true))
        isProfileShared.set(extras.getBoolean("isProfileShared", true))
        isNewConversation.set(extras.getBoolean("new_conversation", true))
        agencyUUID = extras.getString("agency_uuid", "")
        // When agencyId equals agency_uuid, the view-profile entry is hidden; a Bundle from
        // updateBundle has no agency_uuid, so there agencyId is compared with an empty string.
        if (agencyId == agencyUUID) {
            tempViewProfileVisibility.set(false)
        }
        if (extras.getBoolean("is_away", false)) {
            awayMsg.set(extras.getString("away_msg", ""))
            awayMsgVisible.set(true)
        }
        // The hidden-profile text is built from shortTitle, so it must run after shortTitle is set
        // above.
        profileHiddenText.set(String.format(getString(R.string.profile_hidden_text), shortTitle.get()))

        // An existing conversation loads its newest page (no timestamps, appended at the bottom)
        // and is marked seen now. A new one has no history, so the skeleton is hidden and the
        // profile tooltip shows after 2 s.
        if (!isNewConversation.get()) {
            getMessageList(null, null, false)
            services.atlasService().updateConversationLastSeen(conversationId, DateTime.now().millis)
        } else {
            hideSkeleton.set(true)
            compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(uiScheduler)
                .subscribe {
                    showToolTipProfileSubject.onNext(true)
                })
        }
        // Built after iconUrl is set so the typing row shows the agency icon.
        chatTypingItem = ChatTypingViewModel(iconUrl.get())



        // Chat events need a conversationId. If the notifier is not running, the success
        // subscription is made before start() is called, and subscribeChatEvents runs from that
        // subscription.
        if (conversationId != null) {
            if (!services.chatMessageNotifier().isStarted()) {
                subscribeChatServiceSuccessEvent()
                services.chatMessageNotifier().start()
            } else {
                subscribeChatEvents()
            }
        }
    }

    /**
     * When a status event for this conversation reports it closed, input is closed and the rating
     * sheet opens; the sheet comes from initialize, so that must have run.
     */
    private fun subscribeChatStatusEvent() {
        compositeDisposable.add(services.chatMessageNotifier().observerChatStatus()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                if (conversationId.equals(it.conversationModel!!.id, false) &&
                    it.conversationModel!!.isOpen == false) {
                    isConversationOpen.set(false)
                    conversationRatingBottomSheetViewModel!!.show()
                }
            }
        )
    }

    /**
     * Resets the screen for another conversation: the list and every disposable are cleared first,
     * including the subscriptions initialize added to compositeDisposable. The fetched
     * conversation is then applied through updateBundle.
     */
    fun loadInitialConversationData(conversationid: String?, ) {
        itemList.clear()
        compositeDisposable.clear()
        agencyTypingDisposable.clear()
        typingDisposable.clear()
        localDisposable.clear()
        conversationId = conversationid
        // Marked as not new so updateAgencyData loads history for it.
        isNewConversation.set(false)
        showProgress.set(true)
        compositeDisposable.add(services.atlasService().getConversation(conversationid)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                showProgress.set(false)
                updateBundle(it)
            }, {
                hideProgressBar()
                showError(it.message)
            }))
    }

    /**
     * Turns a fetched conversation into the same extras keys updateAgencyData reads, so both entry
     * paths share one setup. Keys such as bio, since, userId and conversations_enabled are not
     * read there, but they travel with the stored Bundle to AgencyDetailActivity.
     */
    private fun updateBundle(it: ConversationModel) {
        val account = it.account!!

        val bundle = Bundle()
        bundle.putString("agencyId", account.id)
        bundle.putInt("userId", services.atlasService().getUserId())
        if (account.profilePic != null) {
            bundle.putString("icon",
                    account.profilePic!!.url)
        }

        bundle.putString("shortTitle", account.shortTitle)
        bundle.putString("name", account.title)
        bundle.putString("since",
                account.lastActiveAt)

        bundle.putString("bio",
                if (TextUtils.isEmpty(account.description)) "" else account.description)
        bundle.putString("profile_bio",
                if (!TextUtils.isEmpty(account.profileBio)) account.profileBio else "")
        bundle.putString("conversationId", it.id)
        bundle.putSerializable("conversationRating", it.conversationRating)
        bundle.putBoolean("isOpen", it.isOpen!!)
        // Stored as the inverse of isUserIdentityHidden, so a hidden identity means not shared.
        bundle.putBoolean("isProfileShared", !it.isUserIdentityHidden!!)
        bundle.putBoolean("new_conversation", false)
        bundle.putBoolean("conversations_enabled", true)

        updateAgencyData(bundle)
    }

    /**
     * Handles live messages for this conversation whose sender is not exactly "user"
     * (case-sensitive here). The user's own sends are already shown by addCurrentItem.
     */
    private fun subscribeChatMessageEvent() {
        compositeDisposable.add(services.chatMessageNotifier().observerChatMessages()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    if (conversationId.equals(it.conversationModel!!.id, false)) {
                        if (!it.messageModel?.sender.equals("user", false)) {
                            services.atlasService()
                                    .updateConversationLastSeen(conversationId,
                                            DateTime.now().millis)
                            val model = it.messageModel
                            // If the previous bubble was the user's, the agency message starts a
                            // new run at DEFAULT.
                            if (lastMsgUser) {
                                lastMsgUser = false
                                resetCurrentCounter()
                            }
                            // The typing row comes off before the new bubble is added, so the
                            // bubble sits at the bottom and the run logic sees the real previous
                            // bubble.
                            itemList.remove(chatTypingItem!!)
                            addCurrentItemToList(getItemType(model!!), false, itemList)
                            scrollToBottom.set(!scrollToBottom.get())
                        }
                    }
                })
        )
    }

    /**
     * Registers this conversation with the notifier before listening to its typing stream.
     * "typing" adds the row once (the contains check prevents duplicates) and restarts the 5 s
     * timer. Any other event removes the row and cancels the timer.
     */
    private fun subscribeAgencyTypingEvent() {
        services.chatMessageNotifier().conversationId(conversationId!!)
        compositeDisposable.add(services.chatMessageNotifier()
                .observerTypingMessages(conversationId!!)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe {
                    if (it.event == "typing") {
                        agencyTypingDisposable.clear()
                        if (!itemList.contains(chatTypingItem!!)) {
                            itemList.add(chatTypingItem!!)
                            scrollToBottom.set(!scrollToBottom.get())
                        }
                        autoRemoverTimer()
                    } else {
                        agencyTypingDisposable.clear()
                        itemList.remove(chatTypingItem!!)
                    }
                }
        )
    }

    /**
     * Removes the typing row when no new typing event arrives within 5 s.
     */
    private fun autoRemoverTimer() {
        agencyTypingDisposable.add(Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(uiScheduler).subscribe {
                    itemList.remove(chatTypingItem!!)
                })
    }

    /**
     * Hides the progress bar 1 s later rather than at once; the timer lives in
     * compositeDisposable.
     */
    override fun hideProgressBar() {
        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(uiScheduler).subscribe { showProgress.set(false) })
    }

    /**
     * Each change of the input field, streamed by RxUtils, may send a "typing" event.
     * throttleLast(300 ms) sends at most one per 300 ms window, using the latest change in it.
     */
    private fun subscribeTypingEvent() {
        compositeDisposable.add(
                RxUtils.toObservable(currentMsg)
                        .throttleLast(300, TimeUnit.MILLISECONDS)
                        .subscribe {
                            services.chatMessageNotifier()
                                    .sendTypeEvent(conversationId!!, "typing")
                        })
    }

    /**
     * Sends "end_typing" 2 s after it is called, unless typingDisposable is cleared first.
     */
    private fun autoRemoveTypingTimer() {
        typingDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
            services.chatMessageNotifier().sendTypeEvent(conversationId!!, "end_typing")
        })
    }

    /**
     * Must be called after construction, with the bottom sheets, before any sheet is used. The
     * sheets take isProfileShared, conversationRating and iconUrl as they stand now, and the
     * button subscriptions come after the sheets because they dereference them. A closed
     * conversation opens the rating sheet at once.
     */
    fun initialize(
            profileShareBehavior: BottomSheetBehavior<View>,
            tryAgainBehavior: BottomSheetBehavior<View>,
            conversationRatingBehavior: BottomSheetBehavior<View>,
            alertDetailsBehavior: BottomSheetBehavior<View>,
            eventAlertDetailsBehavior: BottomSheetBehavior<View>,
            absolutePath: String) {
        profileSharingBottomViewModel = ProfileSharingBottomViewModel(profileShareBehavior,
                isProfileShared.get())
        tryAgainBottomSheetViewModel = TryAgainBottomSheetViewModel(tryAgainBehavior)
        conversationRatingBottomSheetViewModel = ConversationRatingBottomSheetViewModel(conversationRatingBehavior,
                conversationRating, iconUrl.get())
        alertsDetailViewModel.updateSheetBehaviour(alertDetailsBehavior)
        eventAlertsDetailViewModel.updateSheetBehaviour(eventAlertDetailsBehavior)
        subscribeProfileShareBtnAction()
        subscribeTryAgainBtnAction()
        subscribeConversationRatingBtnAction()
        subscribeRefreshing()
        setAbsolutePath(absolutePath)
        if (!isConversationOpen.get()) {
            conversationRatingBottomSheetViewModel!!.show()
        }
    }

    /**
     * A failed bubble's retry tap reaches showTryAgainSheetSubject, which opens the try-again
     * sheet.
     */
    private fun subscribeTryAgainBtnAction() {
        compositeDisposable.add(showTryAgainSheetSubject.subscribe {
            tryAgainBottomSheetViewModel!!.show()
        })

        // A retry clears the error flag of the last item other than the typing row and resends it
        // with the remembered type.
        compositeDisposable.add(tryAgainBottomSheetViewModel!!.subscribeTryAgainSubjectAction()!!
                .observeOn(uiScheduler)
                .subscribe({
                    tryAgainBottomSheetViewModel!!.hide()
                    // Relies on the failed item being the last row other than the typing row, as
                    // showSendingFailed does.
                    itemList.last { it != chatTypingItem }.setSendingError(false)
                    sendMessage(msgItemType!!)
                }, {
                }))
    }

    /**
     * Adds one agency bubble with fixed text only when the list is empty.
     */
    private fun fetchMessages() {
        if (itemList.size == 0) {
            itemList.add(ChatItemViewModel(false, iconUrl.get(), "Test message from agency", ChatPosition.DEFAULT, null))
        }
    }

    /**
     * Toggles the profile-sharing sheet; initialize must have created it.
     */
    fun profileClicked() {
        if (profileSharingBottomViewModel!!.isVisible()) {
            profileSharingBottomViewModel!!.hide()
        } else {
            profileSharingBottomViewModel!!.show()
        }
    }

    /**
     * Opens the agency detail screen with the Bundle stored by updateAgencyData, so it needs that
     * method to have run.
     */
    fun viewProfileClicked() {
        start(object : Route {
            override fun with(context: Context): Intent {
                val intent = Intent(context, AgencyDetailActivity::class.java)
                intent.putExtras(bundle!!)
                return intent
            }
        })
    }

    fun cameraClicked() {
        gallerySelectionSubject.onNext(true)
    }

    /**
     * The notifier's conversation id is reset to empty while the log text is built, so that call
     * runs every time finish runs. Both typing disposables are cleared before the base finish.
     */
    override fun finish() {
        Log.d("ChatDebug", "finish: " + services.chatMessageNotifier().conversationId(""))
        typingDisposable.clear()
        agencyTypingDisposable.clear()
        (super.finish())
    }

    /**
     * Copies the field text into currentMessage first, because addCurrentItem clears currentMsg
     * before the upload reads the text.
     */
    fun sendClicked() {
        currentMessage = currentMsg.get()
        addCurrentItem(ItemType.MESSAGE, isUser = true, upload = true,
                index = itemList.size)
    }

    /**
     * Places a local item in the current run. Example: after an agency bubble, the user sends
     * three messages. The first resets the counter and gets DEFAULT (counter 1). The second turns
     * it into START and is added as END (counter 2). The third turns the previous one into MIDDLE
     * and is added as END, giving START, MIDDLE, END.
     */
    override fun addCurrentItem(itemType: ItemType, isUser: Boolean, upload: Boolean, index: Int) {
        if (!lastMsgUser) {
            resetCurrentCounter()
            lastMsgUser = true
        }
        isAutoScroll = true
        // A day change against localLastMsgDate adds a header and starts a new run. The key is
        // stored as "dd MMM yyyy", but the header shows "MMM dd, h:mm a".
        val currentDate = DateTimeUtils.formatDate(DateTime.now(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (needToAddDate(currentDate, localLastMsgDate)) {
            resetCurrentCounter()
            localLastMsgDate = DateTimeUtils.parse(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy")
            itemList.add(AlertHeaderItemViewModel(
                    DateTimeUtils.parse(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMM dd, h:mm a").toString()))

        }
        // The typing row is taken out so the previous user bubble is last when its position is
        // updated, then put back below the new item.
        val isContaines = itemList.contains(chatTypingItem!!)
        itemList.remove(chatTypingItem!!)
        if (currentMsgCounter == 0) {
            addCurrentItemWithPosition(itemType, ChatPosition.DEFAULT, isUser, index)
        } else {
            updatedCurrentChatBoxes()
            addCurrentItemWithPosition(itemType, ChatPosition.END, isUser, index)
        }
        if (isContaines) {
            itemList.add(chatTypingItem!!)
        }
        currentMsgCounter++
        scrollToBottom.set(!scrollToBottom.get())
        currentMsg.set("")
        // Uploads remember their type for retries. Non-uploads clear currentMessage.
        if (upload) {
            msgItemType = itemType
            sendMessage(itemType)
        } else {
            currentMessage = ""
        }
    }

    /**
     * Order matters: subscribeAgencyTypingEvent registers the conversationId with the notifier
     * before the other streams start. All four need a non-null conversationId.
     */
    override fun subscribeChatEvents() {
        subscribeAgencyTypingEvent()
        subscribeTypingEvent()
        subscribeChatMessageEvent()
        subscribeChatStatusEvent()
    }

    /**
     * Marks the newest row other than the typing row as failed, which lets it open the try-again
     * sheet.
     */
    override fun showSendingFailed() {
        itemList.last { it != chatTypingItem }.setSendingError(true)
    }

    /**
     * Builds the row from fields the caller set just before: currentMessage, galleryItemPath,
     * duration, lat and lon. The Location type falls to the else branch, and every row gets the
     * try-again subject.
     */
    private fun addCurrentItemWithPosition(itemType: ItemType, chatPosition: ChatPosition, isUser: Boolean, index: Int) {
        when (itemType) {
            ItemType.MESSAGE -> {
                itemList.add(ChatItemViewModel(isUser, iconUrl.get(), currentMessage.toString(), chatPosition, showTryAgainSheetSubject))
            }
            ItemType.AUDIO -> {
                itemList.add(AudioSeekBarItemViewModel(isUser, chatPosition, galleryItemPath, duration.toString(), showTryAgainSheetSubject))
            }
            ItemType.Image -> {
                itemList.add(GalleryItemViewModel(isUser, galleryItemPath!!, chatPosition, false, showTryAgainSheetSubject))
            }
            ItemType.Video -> {
                itemList.add(GalleryItemViewModel(isUser, galleryItemPath!!, chatPosition, true, showTryAgainSheetSubject))
            }
            else -> {
                itemList.add(LocationChatItemViewModel(isUser,
                        lat, lon, isDarkTheme, chatPosition, showTryAgainSheetSubject))
            }
        }
    }

    /**
     * Only runs when the counter is above 0, so the run's previous bubble is last. With counter 1
     * it was the run's first bubble and becomes START; higher counts make it MIDDLE.
     */
    private fun updatedCurrentChatBoxes() {
        val itemViewModel = itemList[itemList.size - 1]
        if (currentMsgCounter != 1) {
            itemViewModel!!.updatePosition(ChatPosition.MIDDLE)
        } else {
            itemViewModel!!.updatePosition(ChatPosition.START)
        }
    }

    /**
     * Stores the choice from the profile-sharing sheet and closes it.
     */
    private fun subscribeProfileShareBtnAction() {
        compositeDisposable.add(profileSharingBottomViewModel!!.subscribeProfileShareAction()!!
                .observeOn(uiScheduler)
                .subscribe({
                    isProfileShared.set(it)
                    profileSharingBottomViewModel!!.hide()
                }, {
                }))
    }

    /**
     * Cancelling the rating sheet also closes the screen; picking a rating stores it and sends it
     * to the server.
     */
    private fun subscribeConversationRatingBtnAction() {
        compositeDisposable.add(conversationRatingBottomSheetViewModel!!.cancelSubject
                .observeOn(uiScheduler)
                .subscribe({
                    conversationRatingBottomSheetViewModel!!.hide()
                    finish()
                }, {
                }))

        compositeDisposable.add(conversationRatingBottomSheetViewModel!!.subscribeConversationRatingAction()!!
                .observeOn(uiScheduler)
                .subscribe({
                    conversationRating = it
                    updateConversationRating()
                }, {
                }))
    }

    /**
     * The sheet's onUpdateSuccess is called only when the server accepts; failures show the error
     * and leave the sheet as it is.
     */
    private fun updateConversationRating() {
        showProgress.set(true)
        compositeDisposable.add(services.atlasService().updateConversationRating(conversationId, conversationRating)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    hideProgressBar()
                    conversationRatingBottomSheetViewModel?.onUpdateSuccess()
                }, {
                    hideProgressBar()
                    showError(it.message)
                    Log.d("TestError", "updateConversationRating: Failed" + it.message)
                }))
    }

    private fun resetCurrentCounter() {
        currentMsgCounter = 0
    }

    /**
     * A video opens the player with its URL under videoURL; an image goes to the base preview as a
     * one-item list at index 0.
     */
    private fun openPreview(galleryItemViewModel: GalleryItemViewModel) {
        if (galleryItemViewModel.isVideo.get()) {
            start(object : Route {
                override fun with(context: Context): Intent {
                    val intent = Intent(context, VideoPlayerActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("videoURL", galleryItemViewModel.imagePath.get())
                    intent.putExtras(bundle)
                    return intent
                }

            })
        } else {
            val list = arrayListOf<String>()
            list.add(galleryItemViewModel.imagePath.get()!!)
            openPreview(list, 0)
        }
    }

    /**
     * A refresh (isLoadMoreData set) removes a trailing progress row; any other call marks the
     * first load done. A missing hasMore counts as false, and a missing nextTimeStamp leaves the
     * old cursor. On failure the skeleton is still hidden, so the screen does not stay in its
     * loading state.
     */
    private fun getMessageList(latestTimeStamp: Long?, oldestTimeStamp: Long?,
                               addOnTop: Boolean) {
        if (isLoadMoreData) {
            isLoadMoreData = false
            stopLoadMore()
        } else {
            isLoadedAllItems = true
        }
        showProgress.set(true)
        compositeDisposable.add(services.atlasService()
                .getConversationMessages(conversationId, limit, latestTimeStamp, oldestTimeStamp)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    hideProgressBar()
                    hasMore = it.hasMore == true
                    refresh.set(false)
                    it.nextTimeStamp?.let {
                        nextTimeStamp = it.toLong()
                    }
                    it.conversationMessageList?.let {
                        updatedList(it, addOnTop)
                    }
                }, {
                    Log.d("TestError", "getMessageList: Failed" + it.message)
                    refresh.set(false)
                    hideSkeleton.set(true)
                    hideProgressBar()
                }) )
    }

    /**
     * Messages are sorted oldest first, both when appending and when addOnTop is set.
     */
    private fun updatedList(conversationMessageList: MutableList<ConversationModel.MessageModel>, addOnTop: Boolean) {

        // insertedAt is parsed with the same pattern used for day keys, so every message must
        // carry a timestamp in that form.
        conversationMessageList.sortWith(Comparator { o1, o2 ->
            val date1 = DateTimeUtils.parseDate(o1.insertedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val date2 = DateTimeUtils.parseDate(o2.insertedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
            date1.compareTo(date2)
        })

        val list = arrayListOf<ChatItemBaseViewModel>()
        // The date, sender and counter state carry over from earlier pages and local sends, so
        // runs and headers continue across batches. A page for the top starts a new run, since
        // its bubbles are built in an empty list.
        if (addOnTop) resetCurrentCounter()
        // Kept so that after a top page the day key returns to the newest day, and later local
        // sends compare against that day, not the oldest page's last one.
        val newestMsgDate = localLastMsgDate
        conversationMessageList?.forEach { model ->
            if (needToAddDate( model.insertedAt.toString(), localLastMsgDate)) {
                resetCurrentCounter()
                localLastMsgDate = DateTimeUtils.parse(model.insertedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy")
                list.add(AlertHeaderItemViewModel(
                        DateTimeUtils.parse(model.insertedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMM dd, h:mm a").toString()))
            }
            // History matches "user" ignoring case, unlike the live stream; a sender change resets
            // the counter so a new run starts at DEFAULT.
            if (model.sender.equals("user", true)) {
                if (!lastMsgUser) {
                    currentMsgCounter = 0
                    lastMsgUser = true
                }
                addCurrentItemToList(getItemType(model), true, list)
            } else {
                if (lastMsgUser) {
                    currentMsgCounter = 0
                    lastMsgUser = false
                }
                addCurrentItemToList(getItemType(model), false, list)
            }
        }
        if (addOnTop) {
            // The first item is compared only when it is a date header.
            if ((itemList[0] as? AlertHeaderItemViewModel)?.dateString?.get()?.equals(localLastMsgDate, false) == true) {
                itemList.removeAt(0)
            }
            // The older page goes above the rows already shown; a bottom page is appended and its
            // last day is saved in lastMsgDate.
            itemList.addAll(0, list)
            localLastMsgDate = newestMsgDate
        } else {
            lastMsgDate = localLastMsgDate
            itemList.addAll(list)
        }
        // The list scrolls to the bottom right after, so load-more stays blocked for 3 s to stop
        // that scroll from fetching another page.
        isAutoScroll = true
        compositeDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(uiScheduler).subscribe { isAutoScroll = false })

        hideSkeleton.set(true)
        scrollToBottom.set(!scrollToBottom.get())
    }

    /**
     * True when no day has been seen yet or the message's "dd MMM yyyy" day differs from the
     * stored one.
     */
    private fun needToAddDate(messageInsertedAt: String, localLastMsgDate: String?): Boolean {
        return (
                localLastMsgDate == null ||
                        localLastMsgDate != DateTimeUtils.parse(messageInsertedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy")
                )
    }

    /**
     * Picks one type by priority: text body, then location, then the first attachment's type. As a
     * side effect it sets the field the add methods read next (currentMessage, lat/lon or
     * galleryItemPath). An attachment of any other type, or no content, gives MESSAGE.
     */
    private fun getItemType(message: ConversationModel.MessageModel): ItemType {
        return when {
            !message.body.isNullOrEmpty() -> {
                currentMessage = message.body.toString()
                ItemType.MESSAGE
            }
            message.location != null -> {
                lat = message.location!!.coordinates?.get(1)!!
                lon = message.location!!.coordinates?.get(0)!!
                ItemType.Location
            }
            message.attachments != null && !message.attachments!!.isEmpty() -> {
                if (message.attachments!![0].attachment?.type.toString().contains("image")) {
                    galleryItemPath = message.attachments!![0].attachment?.url.toString()
                    ItemType.Image
                } else if (message.attachments!![0].attachment?.type.toString().contains("video")) {
                    galleryItemPath = message.attachments!![0].attachment?.url.toString()
                    ItemType.Video
                } else if (message.attachments!![0].attachment?.type.toString().contains("audio")) {
                    // For audio, currentMessage carries the duration text, which the history audio
                    // row then shows.
                    currentMessage = getFormattedStringDuration(message.attachments!![0].attachment?.duration.toString())
                    galleryItemPath = message.attachments!![0].attachment?.url.toString()
                    ItemType.AUDIO
                } else
                    ItemType.MESSAGE
            }
            else -> ItemType.MESSAGE
        }
    }

    /**
     * A numeric string is passed through Double, so "12" becomes "12.0". Anything that does not
     * parse, such as "null", comes back unchanged.
     */
    private fun getFormattedStringDuration(toString: String): String {
        val d = toString.toDoubleOrNull()
        return (d ?: toString).toString()
    }

    /**
     * Removes the last row only when it is a progress row.
     */
    private fun stopLoadMore() {
        if (itemList.lastOrNull() is ProgressItemViewModel) itemList.removeAt(itemList.lastIndex)
    }

    /**
     * Pull-to-refresh loads an older page at the top under the same checks as scrollListener.
     * isLoadMoreData lets getMessageList clear the trailing progress row.
     */
    private fun subscribeRefreshing() {
        compositeDisposable.add(
                RxUtils.toObservable(refresh)
                        .subscribe {
                            if (it && isLoadedAllItems && hasMore && !isAutoScroll) {
                                isLoadMoreData = true
                                getMessageList(nextTimeStamp, null, true)
                            }
                        }
        )
    }

    /**
     * Same position update as updatedCurrentChatBoxes, but on the given list, which is a page
     * buffer or itemList.
     */
    private fun updatedCurrentListChatBoxes(itemList: ArrayList<ChatItemBaseViewModel>) {
        val itemViewModel = itemList[itemList.size - 1]
        if (currentMsgCounter != 1) {
            itemViewModel!!.updatePosition(ChatPosition.MIDDLE)
        } else {
            itemViewModel!!.updatePosition(ChatPosition.START)
        }
    }

    /**
     * Shared by history pages and live messages. It places the item in the current run, and for
     * user items it also clears the input field.
     */
    private fun addCurrentItemToList(itemType: ItemType, isUser: Boolean, itemList: ArrayList<ChatItemBaseViewModel>) {
        if (currentMsgCounter == 0) {
            addCurrentItemWithPositionToList(itemType, ChatPosition.DEFAULT, isUser, itemList)
        } else {
            updatedCurrentListChatBoxes(itemList)
            addCurrentItemWithPositionToList(itemType, ChatPosition.END, isUser, itemList)
        }
        currentMsgCounter++
        if (isUser) {
            currentMsg.set("")
        }
    }

    /**
     * Same mapping as addCurrentItemWithPosition, but rows get no try-again subject, and audio
     * takes its duration text from currentMessage.
     */
    private fun addCurrentItemWithPositionToList(itemType: ItemType, chatPosition: ChatPosition, isUser: Boolean, itemList: ArrayList<ChatItemBaseViewModel>) {
        when (itemType) {
            ItemType.MESSAGE -> {
                itemList.add(ChatItemViewModel(isUser, iconUrl.get(), currentMessage.toString(), chatPosition, null))
            }
            ItemType.AUDIO -> {
                itemList.add(AudioSeekBarItemViewModel(isUser, chatPosition, galleryItemPath, currentMessage, null))
            }
            ItemType.Image -> {
                itemList.add(GalleryItemViewModel(isUser, galleryItemPath!!, chatPosition, false, null))
            }
            ItemType.Video -> {
                itemList.add(GalleryItemViewModel(isUser, galleryItemPath!!, chatPosition, true, null))
            }
            else -> {
                itemList.add(LocationChatItemViewModel(isUser,
                        lat, lon, isDarkTheme, chatPosition, null))
            }
        }
    }

    /**
     * Hides the away banner; it stays hidden until updateAgencyData sees is_away again.
     */
    fun hideAway() {
        awayMsgVisible.set(false)
    }

    /**
     * Opens a geo URI built from the bubble's latitude and longitude, and the intent is limited to
     * the maps app package.
     */
    private fun openGoogleMap(model: LocationChatItemViewModel) {
        start(object : Route {
            override fun with(it: Context): Intent {
                val gmmIntentUri = Uri.parse("geo:" + model.lat + "," + model.lon + "?zoom=16L")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                return mapIntent
            }
        })
    }

    /**
     * Gives the base class the row count, including header, progress and typing rows.
     */
    override fun getItemListSize(): Int {
        return itemList.size
    }

    /**
     * Location has no branch of its own in the add methods; it is their else case.
     */
    enum class ItemType {
        MESSAGE, AUDIO, Location, Image, Video
    }

    /**
     * DEFAULT is a bubble alone in its run; START, MIDDLE and END mark the first, inner and last
     * bubbles of a run of two or more.
     */
    enum class ChatPosition {
        START, MIDDLE, END, DEFAULT
    }

    /**
     * Does nothing on resume.
     */
    override fun resume() { /*Not implemented*/ }

    /**
     * Loads an older page at the top from nextTimeStamp. isLoadMoreData is not set here, so
     * getMessageList marks the first load done instead of removing a progress row.
     */
    private fun onLoadMoreFeedData(){
        getMessageList(nextTimeStamp, null, true)
    }
}
