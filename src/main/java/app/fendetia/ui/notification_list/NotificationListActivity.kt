/*
 * Shows the user's notifications as a paged list grouped under day headers, and lets them open,
 * mark as read or swipe-delete each one. Each view-model call (page fetch, read, delete) is
 * answered through a LiveData observer registered in listenToViewModel, which updates the shared
 * consolidatedList, the adapter and the empty, error and progress views. Paging keeps state in
 * offset, isLoadMoreData and isLoadedAllItems, and reads and deletes remember the touched row in
 * position, notificationObject and positionNotification so that their asynchronous callbacks know
 * which item to change. Tapping a notification with a location ends in NotificationDetailActivity,
 * and leaving by back reports how many reads and deletes succeeded.
 */
package app.fendetia.ui.notification_list

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.ActivityNotificationBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.dateInString
import app.fendetia.extenstion.displayErrorDialog
import app.fendetia.extenstion.getCurrentLatitude
import app.fendetia.extenstion.getCurrentLongitude
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.showToast
import app.fendetia.extenstion.sortJSONArray
import app.fendetia.repository.model.DateItem
import app.fendetia.repository.model.GeneralItem
import app.fendetia.repository.model.ListItem
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.util.AppConst
import app.fendetia.util.ConnectivityStatus
import app.fendetia.util.RecyclerViewLoadMoreScroll
import app.fendetia.util.SwipeToDeleteCallback
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

class NotificationListActivity : BaseActivity() {

    lateinit var binding: ActivityNotificationBinding

    private val mViewModel: NotificationListViewModel by viewModel()
    /**
     * Both coordinates stay 0.0 until getIntentData copies them from shared preferences, and the
     * adapter is built with whatever values they hold at that moment.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private lateinit var notificationListAdapter: NotificationListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Set by onNotificationClick and read by the read-notification observers, so only one read
     * request should be in flight at a time or a later tap overwrites the row that an earlier
     * response updates.
     */
    private var position = -1
    private var notificationObject: JSONObject? = null
    /**
     * Start index of the next page to request; it grows by limit after every successful page, so
     * with limit 10 the requests use offsets 0, 10, 20 and so on.
     */
    private var offset = 0
    /**
     * Adapter position of the last swiped row, kept so that the delete success and error observers
     * can remove or restore that row.
     */
    private var positionNotification: Int = 0
    /**
     * True only while a load-more request is pending, so that its response or error also removes
     * the adapter's loading row.
     */
    private var isLoadMoreData = false
    private var isLoadedAllItems = false
    /**
     * Counts successful reads and deletes; onBackPressed returns it to the caller under the extra
     * "counter".
     */
    private var readMessageCounter: Int = 0
    /**
     * Flat adapter data that mixes DateItem headers with GeneralItem rows, each row carrying one
     * notification JSONObject.
     */
    private var consolidatedList: ArrayList<ListItem> = ArrayList()
    private var locationPerms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    private var limit : Int = 10


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coordinates must be loaded before initView because the adapter receives them in its
        // constructor, and the adapter must exist before the observers and the swipe helper use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        getIntentData()
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), resources.getString(R.string.notification))
        initView()
        listenToViewModel()
        enableSwipeToDeleteAndUndo()
    }

    private fun getIntentData() {
        currentLatitude = getCurrentLatitude(sharedPreferences)
        currentLongitude = getCurrentLongitude(sharedPreferences)
    }

    private fun initView() {
        // The first page is requested with offset 0 while the list stays hidden behind the
        // progress bar until a response arrives.
        mViewModel.callNotificationAPI(offset,limit)
        binding.recyclerViewNotification.beGone()
        launchProgressBar(binding.linearLayoutProgressBar.progressBar)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewNotification.layoutManager = layoutManager
        // The location permission is checked only once, here, so a permission granted later is not
        // seen by the adapter while this screen lives.
        notificationListAdapter = NotificationListAdapter(this,hasLocationPermission(),currentLatitude, currentLongitude, consolidatedList, ::onNotificationClick)
        binding.recyclerViewNotification.adapter = notificationListAdapter
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        setLoadMoreListener()

    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *locationPerms)
    }


    private fun setLoadMoreListener() {
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                // A further page is requested only after isLoadedAllItems is set, which the
                // success observer does for a response that arrives while no load-more request is
                // pending.
                if (isLoadedAllItems)
                    onLoadMoreFeedData()
            }

        })
        binding.recyclerViewNotification.addOnScrollListener(scrollListener)
    }


    /**
     * Shows a loading row and fetches the next page at the current offset; the flag tells
     * whichever observer fires next to call stopLoadMore.
     */
    private fun onLoadMoreFeedData() {
        isLoadMoreData = true
        notificationListAdapter.addLoadingView()
        mViewModel.callNotificationAPI(offset,limit)
    }


    private fun listenToViewModel() {

        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                logout()
            }
        })

        // On a failed page fetch the current rows are kept, and the "no notification" view is
        // shown only if nothing has been loaded at all.
        mViewModel.notificationErrorResponse.observe(this, Observer {
            if (isLoadMoreData) {
                isLoadMoreData = false
                stopLoadMore()
            }
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()

            if (consolidatedList.isNotEmpty()) {
                binding.linearLayoutNoData.linearLayoutNoData.beGone()
                binding.recyclerViewNotification.beVisible()
            } else {
                binding.linearLayoutNoData.textViewTitle.text = resources.getString(R.string.no_notification_found)
                binding.linearLayoutNoData.linearLayoutNoData.beVisible()
                binding.recyclerViewNotification.beGone()

            }
        })

        mViewModel.notificationSuccessResponse.observe(this, Observer { responseBody ->
            if (isLoadMoreData) {
                isLoadMoreData = false
                stopLoadMore()
            } else {
                isLoadedAllItems = true
            }
            // Size before appending, used to notify only the newly added range; for example 5
            // existing items plus 4 new ones gives an insert of 4 items at position 5.
            val startSize = consolidatedList.size
            val response = JSONObject(responseBody.string())
            val notificationArray = response.getJSONArray("notifications")
            val groupedHashMap = groupDataIntoHashMap(notificationArray)
            for (date in groupedHashMap.keys) {
                val dateItem = DateItem()
                dateItem.date = date
                // A day that already has a header from an earlier page gets no second one, and its
                // new rows are appended at the end of the list.
                val flag = checkKeyExists(date)
                if (consolidatedList.isNotEmpty()) {
                    if (!flag)
                        consolidatedList.add(dateItem)
                } else {
                    consolidatedList.add(dateItem)
                }
                // The key comes from the map's own key set, so the lookup finds the day's array,
                // whose rows are added in sorted order under the header.
                for (i in 0 until checkNotNull(groupedHashMap[date]) { "" }.length()) {
                    val generalItem = GeneralItem()
                    generalItem.notification = groupedHashMap[date]?.getJSONObject(i)
                    consolidatedList.add(generalItem)
                }
            }
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            notificationListAdapter.notifyItemRangeInserted(startSize, consolidatedList.size - startSize)
            // The offset moves forward by limit even when the page returned fewer rows.
            offset += limit
            if (consolidatedList.isNotEmpty()) {
                binding.linearLayoutNoData.linearLayoutNoData.beGone()
                binding.recyclerViewNotification.beVisible()
            } else {
                binding.linearLayoutNoData.textViewTitle.text = resources.getString(R.string.no_notification_found)
                binding.linearLayoutNoData.linearLayoutNoData.beVisible()
                binding.recyclerViewNotification.beGone()
            }

        })

        // A successful read marks the row as read in place, counts it and then continues to the
        // detail screen.
        mViewModel.readNotificationSuccessResponse.observe(this, Observer {

            dismissProgressDialog()
            readMessageCounter++
            notificationObject!!.put("is_read", true)
            notificationListAdapter.updateNotification(notificationObject!!, position)
            redirectToDrawer()
        })

        // A failed read also marks the row as read locally and still opens the detail screen, but
        // the counter is not increased.
        mViewModel.readNotificationErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            notificationObject!!.put("is_read", true)
            notificationListAdapter.updateNotification(notificationObject!!, position)
            redirectToDrawer()
        })

        // Without a connection, a dialog is shown whose OK button closes the screen; otherwise the
        // generic error image and text replace the list.
        mViewModel.errorResponse.observe(this, Observer {
            binding.recyclerViewNotification.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            if (!ConnectivityStatus.isConnected(this)) {
                displayErrorDialog(this, "", resources.getString(R.string.no_internet_msg),
                    false, resources.getString(android.R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }, "")
            } else {
                binding.linearLayoutNoData.textViewTitle.text = resources.getString(R.string.something_went_wrong)
                binding.linearLayoutNoData.imageViewNoData.setImageResource(R.drawable.ic_something_went)
                binding.linearLayoutNoData.linearLayoutNoData.beVisible()
                binding.recyclerViewNotification.beGone()
            }
        })


        mViewModel.notificationDetailCallBack.observe(this, Observer {
            startActivity(Intent(applicationContext, NotificationDetailActivity::class.java).putExtras(it))
        })

        // Removes the row that was swiped; the request was sent with the id read from that same
        // position.
        mViewModel.deleteNotificationSuccessResponse.observe(this, Observer {

            dismissProgressDialog()
            readMessageCounter++
            notificationListAdapter.removeItemFromList(positionNotification)
        })

        mViewModel.deleteNotificationErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            // Redrawing the swiped position brings the row back into view after ItemTouchHelper
            // has swiped it away.
            notificationListAdapter.notifyItemChanged(positionNotification)
        })
    }


    /**
     * Scans every item and matches only DateItem headers whose formatted date text equals the
     * given one.
     */
    private fun checkKeyExists(date: String?): Boolean {
        for (listItem in consolidatedList) {
            if (listItem.type == ListItem.TYPE_DATE && date == (listItem as DateItem).date)
                return true
        }
        return false
    }

    /**
     * Lets the scroll listener trigger again and takes the adapter's loading row out.
     */
    private fun stopLoadMore() {
        scrollListener.setLoaded()
        notificationListAdapter.removeLoadingView()
    }


    /**
     * An unread notification first gets an "is_read" true request behind a progress dialog, and
     * the observers then open it; a notification already read, or one with no "is_read" field,
     * opens at once.
     */
    private fun onNotificationClick(notification: JSONObject?, position: Int) {
        this.position = position
        notificationObject = notification
        if (notification!!.has("is_read")) {
            if (!notificationObject!!.getBoolean("is_read")) {
                launchProgressDialog()
                val jsonObject = JsonObject()
                jsonObject.addProperty("is_read", true)
                mViewModel.readNotification(notificationObject!!.getString("id"), jsonObject)
            } else {
                redirectToDrawer()
            }
        } else {
            redirectToDrawer()
        }
    }

    /**
     * Builds the detail bundle from the "alert" object for type "alert" and from the nested "card"
     * object for every other type; when the location is null a toast is shown and nothing opens.
     */
    private fun redirectToDrawer() {

        if (notificationObject != null) {
            if (notificationObject!!.getString("type") == "alert") {
                val alert = notificationObject!!.getJSONObject("alert")
                if (!alert.isNull("location")) {
                    val locationArray = alert.getJSONObject("location").getJSONArray("coordinates")
                    val bundle = Bundle()
                    bundle.putString("id", alert.getString("id"))
                    bundle.putString("notification_id", notificationObject!!.getString("id"))
                    // The coordinates array is read in longitude-first order: index 1 is stored as
                    // latitude and index 0 as longitude.
                    bundle.putDouble("latitude", locationArray.getDouble(1))
                    bundle.putDouble("longitude", locationArray.getDouble(0))
                    bundle.putString("type", "alert")
                    mViewModel.onNotificationDetailCallBack(bundle)

                } else showToast(resources.getString(R.string.no_location_associated), this)


            } else {
                // For non-alert notifications the card data sits one level deeper, inside "card"
                // within "card".
                val card = notificationObject!!.getJSONObject("card").getJSONObject("card")
                if (!card.isNull("location")) {
                    val locationArray = card.getJSONObject("location").getJSONArray("coordinates")
                    val bundle = Bundle()
                    bundle.putString("id", card.getString("id"))
                    bundle.putString("notification_id", notificationObject!!.getString("id"))
                    bundle.putDouble("latitude", locationArray.getDouble(1))
                    bundle.putDouble("longitude", locationArray.getDouble(0))
                    bundle.putString("type", "card")
                    mViewModel.onNotificationDetailCallBack(bundle)
                } else showToast(resources.getString(R.string.no_location_associated), this)


            }
        }
    }

    /**
     * Sorts the page by "sent_at", then groups it by calendar day into a LinkedHashMap so the days
     * keep the sorted order; for example, three notifications sent on two days give two keys
     * holding 2 and 1 objects, which become 5 list items.
     */
    private fun groupDataIntoHashMap(notificationArray: JSONArray): Map<String, JSONArray?> {
        val sortedArray = sortJSONArray(notificationArray, "sent_at")
        val groupedHashMap: MutableMap<String, JSONArray?> = LinkedHashMap()
        for (i in 0 until sortedArray.length()) {
            // The UTC timestamp text is reformatted to a day label, so notifications sent on the
            // same day get the same key whatever their time.
            val hashMapKey = dateInString(sortedArray.getJSONObject(i).getString("sent_at"), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
            if (groupedHashMap.containsKey(hashMapKey)) {
                // The key is already in the HashMap; add the notification object
                // against the existing key.
                groupedHashMap[hashMapKey]?.put(sortedArray.getJSONObject(i))
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                val list = JSONArray()
                list.put(sortedArray.getJSONObject(i))
                groupedHashMap[hashMapKey!!] = list
            }
        }
        return groupedHashMap
    }

    /**
     * Returns the read and delete count with AppConst.NOTIFICATION_CODE as the result code before
     * closing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("counter", readMessageCounter)
        setResult(AppConst.NOTIFICATION_CODE, intent)
        finish()
    }

    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback: SwipeToDeleteCallback = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // The swiped position is stored before the request so that the delete observers
                // can act on it when the response arrives.
                positionNotification = viewHolder.adapterPosition
                launchProgressDialog()
                // The notification's numeric id is read from the adapter at the swiped position
                // and sent with the delete request.
                mViewModel.deleteNotification(notificationListAdapter.getItemFromList(viewHolder.adapterPosition).getInt("id"))
            }
        }
        val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchhelper.attachToRecyclerView(findViewById(R.id.recyclerViewNotification))
    }

    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }
}
