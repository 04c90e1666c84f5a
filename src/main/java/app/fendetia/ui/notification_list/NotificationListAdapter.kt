/*
 * Binds a mixed list of date headers, notification rows and a trailing loading row into a
 * RecyclerView. Each ListItem's type chooses the view holder in onCreateViewHolder and the bind
 * path in onBindViewHolder. Notification rows read a JSONObject that holds either an alert (under
 * "alert") or a card (under "card", then "card"), and fill the title and its colour, a static map,
 * the agency, a distance or address, the date, the status and an unread marker from it. The
 * adapter holds the caller's ArrayList and changes it in place through its helper methods, each of
 * which sends the matching notify call so the RecyclerView stays in step.
 */
package app.fendetia.ui.notification_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.databinding.AdapterNotificationBinding
import app.fendetia.databinding.AdapterNotificationHeaderBinding
import app.fendetia.databinding.ItemLoadMoreBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getAddress
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.loadImageWithoutPlaceholder
import app.fendetia.extenstion.loadUrlStaticMapNotification
import app.fendetia.extenstion.loadUrlWithLocationStaticMapNotification
import app.fendetia.repository.model.DateItem
import app.fendetia.repository.model.GeneralItem
import app.fendetia.repository.model.ListItem
import app.fendetia.util.LoadingViewHolder

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng

import org.json.JSONObject

/**
 * The list is stored as the caller's own ArrayList, so any change the caller makes to it directly
 * must be followed by a notify call. The viewer's latitude and longitude are fixed at construction
 * and are read only when isLocationEnabled is true. The click callback defaults to a lambda that
 * does nothing.
 */
class NotificationListAdapter(
    context: Context,
    private val isLocationEnabled: Boolean,
    private val latitude: Double,
    private val longitude: Double,
    private val notificationList: ArrayList<ListItem>,
    private val onNotificationClick: (JSONObject, position: Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Runs once for each adapter that is built, before any row is created.
        MapsInitializer.initialize(context)
    }

    // The viewType comes from getItemViewType, so it is always the type of some list item. Each of
    // the three known types inflates its own binding without attaching it to the parent, because
    // RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == ListItem.TYPE_DATE -> {
                val header = DataBindingUtil.inflate<AdapterNotificationHeaderBinding>(
                    inflater,
                    R.layout.adapter_notification_header,
                    parent,
                    false
                )
                HeaderViewHolder(header)
            }
            viewType == ListItem.TYPE_GENERAL -> {
                val itemBinding = DataBindingUtil.inflate<AdapterNotificationBinding>(
                    inflater,
                    R.layout.adapter_notification,
                    parent,
                    false
                )
                ItemViewHolder(itemBinding)
            }
            viewType == ListItem.TYPE_LOADER -> {
                val loadMoreBinding = DataBindingUtil.inflate<ItemLoadMoreBinding>(
                    inflater,
                    R.layout.item_load_more,
                    parent,
                    false
                )
                LoadingViewHolder(loadMoreBinding)
            }
            else -> {
                // Any type other than date, general or loader ends here with an exception, so a
                // ListItem carrying another type value stops row creation.
                throw NullPointerException()
            }
        }
    }

    // Switches on the holder's view type rather than re-reading the item, then casts the list
    // entry to the model class that type implies. The date and general branches throw if that
    // entry's date or notification is null.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ListItem.TYPE_GENERAL -> {
                val generalItem = notificationList[position] as GeneralItem
                (holder as ItemViewHolder).bind(generalItem.notification!!)
            }
            ListItem.TYPE_DATE -> {
                val dateItem = notificationList[position] as DateItem
                (holder as HeaderViewHolder).bind(dateItem.date!!)
            }
            ListItem.TYPE_LOADER -> {
                val loadingViewHolder = holder as LoadingViewHolder
                // The loading row has no data to bind; it only sets its progress bar to
                // indeterminate.
                loadingViewHolder.progressBar.isIndeterminate = true
            }
        }
    }

    // The stored type is what drives both holder creation and binding, so it must be one of the
    // three ListItem constants.
    override fun getItemViewType(position: Int): Int {
        return notificationList[position].type
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    inner class HeaderViewHolder(private val binding: AdapterNotificationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            binding.textViewDate.text = data
        }
    }

    // Each bind sets or clears every view it touches in both branches, such as the logo, agency
    // name, miles text and unread marker, so a recycled holder does not keep values from an
    // earlier row.
    inner class ItemViewHolder(val binding: AdapterNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: JSONObject) {
            binding.cardViewNotification.click {
                // adapterPosition is read when the click happens, not at bind time, so the
                // callback gets the row's current index even after inserts or removals above it.
                onNotificationClick(data, adapterPosition)
            }
            // The "type" field picks the branch: "alert" uses the nested "alert" object, and any
            // other value expects a "card" object that contains another "card".
            if (data.getString("type") == "alert") {
                val jsonObjectAlert = data.getJSONObject("alert")
                when (jsonObjectAlert.getString("severity")) {
                    "extreme" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorExtreme))
                    "severe" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorSevere))
                    "moderate" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorModerate))
                    "minor" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorMinor))
                }
                // Queued with post so that the measured width and height are read after the view
                // is laid out, and not while binding, when they may still be zero.
                binding.map.post {
                    val mapHeight = binding.map.measuredHeight
                    val mapWidth = binding.map.measuredWidth
                    // load map image, falling back to the location-based URL when the first one exceeds 8192 characters
                    val staticMapUrl = binding.root.context.loadUrlStaticMapNotification(jsonObjectAlert, mapHeight, mapWidth)
                    if (staticMapUrl.length > 8192) {
                        val newStaticMapUrl = binding.root.context.loadUrlWithLocationStaticMapNotification(jsonObjectAlert, mapHeight, mapWidth)
                        newStaticMapUrl.loadImageWithoutPlaceholder(binding.root.context, binding.map)
                    } else {
                        staticMapUrl.loadImageWithoutPlaceholder(binding.root.context, binding.map)
                    }
                }

                // show or hide unread indicator
                if (data.has("is_read")) {
                    // The unread marker shows only when "is_read" is present and false; if the key
                    // is missing, the row is treated as read and the marker is hidden.
                    if (data.getBoolean("is_read").not()) {
                        binding.linearLayoutUnReadNotification.beVisible()
                    } else {
                        binding.linearLayoutUnReadNotification.beGone()
                    }
                } else {
                    binding.linearLayoutUnReadNotification.beGone()
                }

                val alertSeverity = jsonObjectAlert.getString("severity")
                // For a severity of "severe", the text passed to capitalize is "severe Alert".
                binding.textViewTitle.text = (alertSeverity + " " + "Alert").capitalize()

                val alertTitle = jsonObjectAlert.getString("title")
                binding.textViewDetail.text = alertTitle

                // show agency details
                if (jsonObjectAlert.isNull("account").not()) {
                    val accountData = jsonObjectAlert.getJSONObject("account")
                    if (accountData.isNull("profile_pic").not()) {
                        val logoUrl = accountData.getJSONObject("profile_pic").getString("url")
                        logoUrl.loadImageFromServer(binding.root.context, binding.imageViewAgencyLogo)
                    } else binding.imageViewAgencyLogo.setImageDrawable(null)
                    val agencyName = accountData.getString("title")
                    binding.textViewAgencyName.text = agencyName
                } else {
                    binding.imageViewAgencyLogo.setImageDrawable(null)
                    binding.textViewAgencyName.text = ""
                }

                // show miles or address
                if (jsonObjectAlert.isNull("location").not()) {
                    val coordinates = jsonObjectAlert.getJSONObject("location").getJSONArray("coordinates")
                    // The coordinates array is read in GeoJSON order, longitude first: for
                    // [-122.4, 37.7], LatLng gets latitude 37.7 and longitude -122.4.
                    val latLng = LatLng(coordinates.getDouble(1), coordinates.getDouble(0))
                    if (isLocationEnabled) {
                        // With location enabled, the text shows the result of calculateMiles from
                        // the stored viewer position. Otherwise it shows the address that
                        // getAddress returns for the alert's own point.
                        binding.textViewMiles.text = binding.root.context.calculateMiles(latitude, longitude, latLng)
                    } else {
                        binding.textViewMiles.text = binding.root.context.getAddress(latLng.latitude, latLng.longitude)
                    }
                    binding.textViewMiles.beVisible()
                } else binding.textViewMiles.beInVisible()

                // show date
                val date = jsonObjectAlert.getString("inserted_at")
                // inserted_at must match the first pattern, with a literal T and Z, and the second
                // pattern is passed as the display format.
                binding.textViewDate.text = date.getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")

                // show status
                val alertStatus = jsonObjectAlert.getString("status")
                // Only "expired" and "archived" produce status text. Any other status sets an
                // empty string, but the view is still made visible below.
                when (alertStatus) {
                    "expired" -> binding.textViewStatus.text = alertStatus.capitalize()
                    "archived" -> binding.textViewStatus.text = binding.root.context.resources.getString(R.string.cancelled)
                    else -> binding.textViewStatus.text = ""
                }

                binding.textViewStatus.beVisible()

            } else {
                // Cards never show a status, so the view that the alert branch may have made
                // visible is hidden again.
                binding.textViewStatus.beGone()
                val jsonObjectCard = data.getJSONObject("card").getJSONObject("card")

                // show agency details
                if (jsonObjectCard.isNull("account").not()) {
                    val accountData = jsonObjectCard.getJSONObject("account")
                    if (accountData.isNull("profile_pic").not()) {
                        val logoUrl = accountData.getJSONObject("profile_pic").getString("url")
                        logoUrl.loadImageFromServer(binding.root.context, binding.imageViewAgencyLogo)
                    } else binding.imageViewAgencyLogo.setImageDrawable(null)
                    val agencyName = accountData.getString("title")
                    binding.textViewAgencyName.text = agencyName
                } else {
                    binding.imageViewAgencyLogo.setImageDrawable(null)
                    binding.textViewAgencyName.text = ""
                }

                // The card type sets the title colour here and, further down, also becomes the
                // title text through capitalize.
                when (jsonObjectCard.getString("type")) {
                    "incident" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorIncident))
                    "event" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorEvent))
                    "place" -> binding.textViewTitle.setTextColor(binding.root.context.getColorCompat(R.color.colorPlace))
                }

                binding.map.post {
                    val mapHeight = binding.map.measuredHeight
                    val mapWidth = binding.map.measuredWidth
                    // load map image, falling back to the location-based URL when the first one exceeds 8192 characters
                    val staticMapUrl = binding.root.context.loadUrlStaticMapNotification(jsonObjectCard, mapHeight, mapWidth)
                    if (staticMapUrl.length > 8192) {
                        val newStaticMapUrl = binding.root.context.loadUrlWithLocationStaticMapNotification(jsonObjectCard, mapHeight, mapWidth)
                        newStaticMapUrl.loadImageWithoutPlaceholder(binding.root.context, binding.map)
                    } else {
                        staticMapUrl.loadImageWithoutPlaceholder(binding.root.context, binding.map)
                    }
                }

                // show description
                val propertyDetail = jsonObjectCard.getString("title")
                binding.textViewDetail.text = propertyDetail

                // show type
                val propertyType = jsonObjectCard.getString("type")
                binding.textViewTitle.text = propertyType.capitalize()

                // show miles or address
                if (jsonObjectCard.isNull("location").not()) {
                    val coordinates = jsonObjectCard.getJSONObject("location").getJSONArray("coordinates")
                    val latLng = LatLng(coordinates.getDouble(1), coordinates.getDouble(0))
                    if (isLocationEnabled) {
                        binding.textViewMiles.text = binding.root.context.calculateMiles(latitude, longitude, latLng)
                    } else {
                        binding.textViewMiles.text = binding.root.context.getAddress(latLng.latitude, latLng.longitude)
                    }
                    binding.textViewMiles.beVisible()
                } else binding.textViewMiles.beInVisible()

                // show date
                val date = jsonObjectCard.getString("inserted_at")
                binding.textViewDate.text = date.getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")

                // show or hide unread indicator
                if (data.has("is_read")) {
                    if (data.getBoolean("is_read").not()) {
                        binding.linearLayoutUnReadNotification.beVisible()
                    } else {
                        binding.linearLayoutUnReadNotification.beGone()
                    }
                } else {
                    binding.linearLayoutUnReadNotification.beGone()
                }
            }
        }
    }

    // Replaces the JSON held by the GeneralItem at this position and asks the RecyclerView to
    // rebind that one row. The position must hold a GeneralItem, or the cast throws.
    fun updateNotification(notification: JSONObject, position: Int) {
        val generalItem = notificationList[position] as GeneralItem
        generalItem.apply {
            this.notification = notification
        }
        notifyItemChanged(position)
    }

    fun addLoadingView() {
        // Appends a bare ListItem whose type is the loader type. Since it is added at the end,
        // size - 1 is its index.
        notificationList.add(ListItem().apply { type = ListItem.TYPE_LOADER })
        notifyItemInserted(notificationList.size - 1)
    }

    // Expects the loading row added by addLoadingView to still be last. After removal, size equals
    // its old index: with 10 items, index 9 is removed, size becomes 9, and item 9 is reported as
    // removed.
    fun removeLoadingView() {
        notificationList.removeAt(notificationList.size - 1)
        notifyItemRemoved(notificationList.size)
    }

    // Removes the entry and tells the RecyclerView about that same index, so later rows shift up
    // by one.
    fun removeItemFromList(position: Int) {
        notificationList.removeAt(position)
        notifyItemRemoved(position)
    }

    // Returns the notification JSON of a general row. It throws if the position holds a header or
    // the loader, or if the notification is null.
    fun getItemFromList(position: Int): JSONObject {
        val generalItem = notificationList[position] as GeneralItem
        return generalItem.notification!!
    }
}
