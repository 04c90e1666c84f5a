/*
 * Backs a paged list of notification alerts grouped by date. Each page from the notifications
 * endpoint is sorted and grouped by the day of sent_at. The page is then appended to itemList as a
 * header row followed by one alert row per notification. Scrolling to the end adds a progress row
 * and requests the next page, with offset advanced by limit; that row is removed when the page
 * arrives or fails. Swiping deletes a notification on the server, then drops its row and any
 * header left empty. Tapping a row marks it read if needed and opens a detail screen at the
 * alert's or card's coordinates.
 */
package app.fendetia.v3.modules.home.messagealerts

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableBoolean

import app.fendetia.BR
import app.fendetia.R
import app.fendetia.extenstion.dateInString
import app.fendetia.extenstion.sortJSONArray
import app.fendetia.repository.model.DateItem
import app.fendetia.repository.model.GeneralItem
import app.fendetia.repository.model.ListItem
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.util.RecyclerViewLoadMoreScroll
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.navigation.Route
import app.fendetia.v3.utils.OnItemClickListener
import app.fendetia.v3.utils.SwipeToDeleteListener
import app.fendetia.v3.utils.rx.ObservableAtlastList

import com.google.gson.JsonObject

import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.json.JSONArray
import org.json.JSONObject

/**
 * isDarkTheme is passed unchanged to every alert row this view model creates.
 */
class TabAlertsItemViewModel(val isDarkTheme: Boolean) : NavViewModel() {

    /**
     * Holds the same date and notification entries as itemList, but as plain data; it is read only
     * by checkKeyExists, which uses it to avoid a second header for a day already shown.
     */
    private var consolidatedList: ArrayList<ListItem> = arrayListOf()
    val itemList = ObservableAtlastList<NavViewModel>()
    /**
     * Page size and the start of the next page; offset grows by limit after each processed page,
     * so requests go 0, 10, 20 and onward.
     */
    private var limit = 10
    private var offset = 0
    /**
     * isLoadMoreData marks that the pending request came from scrolling and that a progress row
     * sits at the end of itemList. isLoadedAllItems becomes true once a first page has been
     * processed, and it gates further loads.
     */
    private var isLoadMoreData = false
    private var isLoadedAllItems = false
    private var position = -1
    private var selectedNotificationData : JSONObject? = null
    private var selectedNotificationViewModel : AlertsItemViewModel?= null
    var readMessageCounter = 0

    /**
     * True while a list or delete request is pending; every response, success or error, sets it
     * back to false.
     */
    val itemNotLoaded = ObservableBoolean(true)
    /**
     * stopLoadMore flips this rather than setting it, so each finished load-more changes its
     * value.
     */
    val isLoaded = ObservableBoolean(true)

    var scrollListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener =
            object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
                // Ignored until a first page has been processed, so no load-more starts while the
                // initial request is still pending.
                override fun onLoadMore() {
                    if (isLoadedAllItems) {
                        onLoadMoreFeedData()
                    }
                }
            }

    val swipeToDeleteListener = object : SwipeToDeleteListener {
        // position is the row index into itemList; index is not used.
        override fun onSwipeToDelete(position: Int, index: Int) {
            itemNotLoaded.set(true)
            deleteNotification(position)
        }
    }

    /**
     * Requests the first page as soon as the view model is created.
     */
    init {
        getNotificationList()
    }

    private fun deleteNotification(position: Int) {
        // Only alert rows carry a notification id; the cast assumes swipes happen on those rows.
        val model = itemList[position] as AlertsItemViewModel
        compositeDisposable.add(services.atlasService().deleteNotification(model.notifications?.getInt("id")!!)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    itemNotLoaded.set(false)
                    // Drop the date header too when the removed item was the only one under it
                    if (position != 0 && ((itemList[position - 1] is AlertHeaderItemViewModel) &&
                                    ((itemList.size == position + 1) || (itemList[position + 1] is AlertHeaderItemViewModel)))) {
                        // Removing the item first keeps position - 1 pointing at its header.
                        // Example: with [H1, A, H2, B], deleting A at 1 finds headers on both
                        // sides, so A and then H1 are removed. Deleting B at 3 is the last row, so
                        // B and then H2 go.
                        itemList.removeAt(position)
                        itemList.removeAt(position - 1)
                    } else {
                        itemList.removeAt(position)
                    }
                }, {
                    // On failure the row stays in the list.
                    itemNotLoaded.set(false)
                }))
    }

    private fun getNotificationList() {
        compositeDisposable.add(services.atlasService().getNotificationList(offset, limit)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    itemNotLoaded.set(false)
                    updatedList(it.string())
                }, {
                    itemNotLoaded.set(false)
                    // A failed load-more still removes its progress row. A failed first page
                    // leaves isLoadedAllItems false, so scrolling will not trigger another
                    // request.
                    if (isLoadMoreData) {
                        isLoadMoreData = false
                        stopLoadMore()
                    }
                }))

    }

    private fun updatedList(responseString: String) {
        // A load-more response first removes the progress row; any other response unlocks
        // load-more.
        if (isLoadMoreData) {
            isLoadMoreData = false
            stopLoadMore()
        } else {
            isLoadedAllItems = true
        }
        val notificationArray = JSONObject(responseString).getJSONArray("notifications")
        val hashMapArray = groupDataIntoHashMap(notificationArray)
        // Keys come in the order groupDataIntoHashMap inserted them, so headers follow the sorted
        // sent_at order.
        for (date: String in hashMapArray.keys) {
            val dateItem = DateItem()
            dateItem.date = date
            val checkKeyExists = checkKeyExists(date)
            // A header is added only for a day not already in consolidatedList. A day continuing
            // from the previous page reuses the last header, since the new rows land right after
            // it.
            if (consolidatedList.isNotEmpty()) {
                if (!checkKeyExists) {
                    consolidatedList.add(dateItem)
                    itemList.add(AlertHeaderItemViewModel(dateItem.date!!))
                }
            } else {
                consolidatedList.add(dateItem)
                itemList.add(AlertHeaderItemViewModel(dateItem.date!!))

            }
            // checkNotNull only unwraps the array; every key taken from keys has one.
            for (i in (0 until checkNotNull(hashMapArray[date]) { "" }.length())) {
                val generalItem = GeneralItem()
                generalItem.notification = hashMapArray[date]?.getJSONObject(i)
                // Each row receives the location permission state and the last stored latitude and
                // longitude, widened from Float to Double.
                itemList.add(AlertsItemViewModel(generalItem.notification, services.locationService().permissionsEnabled(),
                        sharedPref.getFloat("current_latitude").toDouble(),
                        sharedPref.getFloat("current_longitude").toDouble(), isDarkTheme).apply {
                    this@TabAlertsItemViewModel.subscribe(this)
                    updateNotification()
                })
                consolidatedList.add(generalItem)
            }
        }
        // Advances by a full limit even if the page held fewer items.
        offset += limit
    }

    /**
     * Example: three notifications, two sent on one day and one on another, give two keys, the
     * first holding two items in sorted order; the LinkedHashMap keeps that insertion order.
     */
    private fun groupDataIntoHashMap(notificationArray: JSONArray): Map<String, JSONArray> {
        val sortedArray = sortJSONArray(notificationArray, "sent_at")
        val groupedHashMap = LinkedHashMap<String, JSONArray>()

        for (i in (0 until sortedArray.length())) {
            val notification: JSONObject = sortedArray.getJSONObject(i)
            val creationDateTime: String = notification.getString("sent_at")
            // The timestamp is converted from the ISO pattern to a day label, and that label is
            // the grouping key.
            val date: String? = dateInString(creationDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
            if (groupedHashMap.containsKey(date)) {
                groupedHashMap[date]?.put(notification)
            } else {
                val list = JSONArray()
                list.put(notification)
                groupedHashMap[date!!] = list
            }
        }
        return groupedHashMap
    }

    /**
     * Linear scan over the date entries, so its cost grows with the loaded list.
     */
    private fun checkKeyExists(date: String): Boolean {
        for (item: ListItem in consolidatedList) {
            if (item.type == ListItem.TYPE_DATE) {
                if (date == (item as DateItem).date) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Appends a progress row shown while the next page loads. stopLoadMore removes it when the
     * page arrives or the request fails.
     */
    private fun onLoadMoreFeedData() {
        isLoadMoreData = true
        itemList.add(ProgressItemViewModel())
        getNotificationList()
    }

    /**
     * Removes whatever is last in itemList, relying on the progress row having been appended last.
     */
    private fun stopLoadMore() {
        isLoaded.set(!isLoaded.get())
        itemList.removeAt(itemList.lastIndex)
    }


    /**
     * onItemBind binds this only to plain alert rows. It keeps the tapped row so readNotification
     * can mark it read.
     */
    private val alertClickListener = object : OnItemClickListener<AlertsItemViewModel> {
        override fun onItemClick(model: AlertsItemViewModel) {
            selectedNotificationViewModel = model
            onNotificationClick(model.notifications!!)
        }
    }

    private fun onNotificationClick(notification: JSONObject?) {
        position = position
        selectedNotificationData = notification
        // A missing is_read field counts as already read: no request is made, and the detail
        // screen opens directly.
        if (selectedNotificationData?.has("is_read")!!) {
            if (!selectedNotificationData?.getBoolean("is_read")!!) {
                readNotification()
            }else{
                redirectToDrawer()
            }
        }else{
            redirectToDrawer()
        }
    }

    /**
     * Sends is_read true for the selected notification while a progress dialog is shown.
     */
    private fun readNotification(){
        showProgressDialog()
        val payload = JsonObject()
        payload.addProperty("is_read", true)
        compositeDisposable.add(services.atlasService().readNotification(selectedNotificationData?.getString("id")!!,payload)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    hideProgressDialog()
                    // Counts rows marked read here; callers can read it from outside.
                    readMessageCounter += 1
                    selectedNotificationData!!.put("is_read",true)
                    selectedNotificationViewModel?.isRead?.set(true)
                    redirectToDrawer()
                }, {
                    // The error branch does the same as success: the row is marked read locally
                    // and counted, and navigation still happens.
                    hideProgressDialog()
                    readMessageCounter += 1
                    selectedNotificationData!!.put("is_read",true)
                    selectedNotificationViewModel?.isRead?.set(true)
                    redirectToDrawer()
                }))
    }

    private fun redirectToDrawer() {
        // Uses the notification stored by onNotificationClick, and returns if none is set.
        val notificationData = selectedNotificationData ?: return

        // Type alert reads the nested alert object; any other type reads the card object nested
        // inside card.
        if(notificationData.getString("type")=="alert"){
            val alert =  notificationData.getJSONObject("alert")
            if(!alert.isNull("location")){
                val coordinates = alert.getJSONObject("location").getJSONArray("coordinates")
                val bundle = Bundle()
                bundle.putString("id", alert.getString("id"))
                bundle.putString("notification_id", notificationData.getString("id"))
                // The coordinates array holds longitude at index 0 and latitude at index 1.
                bundle.putDouble("latitude", coordinates.getDouble(1))
                bundle.putDouble("longitude", coordinates.getDouble(0))
                bundle.putString("type", "alert")
                // The detail screen receives the target id, notification id, coordinates and type
                // through the intent extras.
                start(object : Route {
                    override fun with(context: Context): Intent {
                        val intent = Intent(context, NotificationDetailActivity::class.java)
                        intent.putExtras(bundle)
                        return intent
                    }
                })
            }else{
                // Without a location nothing opens, and an error message is shown.
                showError(getString(R.string.no_location_associated))
            }
        }
        else{
            // Same bundle as the alert branch, built from the inner card object and tagged card.
            val cardObject = notificationData.getJSONObject("card").getJSONObject("card")
            if(!cardObject.isNull("location")){
                val coordinates = cardObject.getJSONObject("location").getJSONArray("coordinates")
                val bundle = Bundle()
                bundle.putString("id", cardObject.getString("id"))
                bundle.putString("notification_id", notificationData.getString("id"))
                bundle.putDouble("latitude", coordinates.getDouble(1))
                bundle.putDouble("longitude", coordinates.getDouble(0))
                bundle.putString("type", "card")
                start(object : Route {
                    override fun with(context: Context): Intent {
                        val intent = Intent(context, NotificationDetailActivity::class.java)
                        intent.putExtras(bundle)
                        return intent
                    }
                })
            }else{
                showError(getString(R.string.no_location_associated))
            }
        }
    }

    /**
     * Picks a layout for each row class; header and progress rows get no click listener.
     */
    val onItemBind = OnItemBind<NavViewModel> { itemBinding, _, itemViewModel ->
        when (itemViewModel) {
            is AlertHeaderItemViewModel -> itemBinding.set(BR.viewmodel, R.layout.item_alert_header)
            is ProgressItemViewModel -> itemBinding.set(BR.viewmodel, R.layout.item_progress)
            else -> {
                itemBinding.set(BR.viewmodel, R.layout.item_alerts)
                itemBinding.bindExtra(BR.listener, alertClickListener)
            }
        }
    }
}
