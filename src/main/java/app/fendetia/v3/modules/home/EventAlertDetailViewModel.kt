/*
 * Fills a map bottom sheet with the details of an event alert whose marker was tapped, and draws
 * the alert's geofence when the sheet is half expanded. loadMarkerInfo sets the sheet ratios and
 * passes the marker's alert to loadCardDetailsWithLatLng. That method resets every bound field,
 * copies the alert's data into observable fields and update rows, shows the sheet and emits the
 * alert to subscribers. currentEventAlert links this loading step to the later polygon drawing in
 * onStateChange.
 */
package app.fendetia.v3.modules.home

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.BR
import app.fendetia.R
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.modules.home.eventalerts.UpdateEventAlertItemViewModel
import app.fendetia.v3.utils.DateTimeUtils
import app.fendetia.v3.utils.rx.ObservableAtlastList

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.json.JSONObject

class EventAlertDetailViewModel : BottomSheetViewModel() {
    override fun initialized() {
    }

    val milesAway = ObservableField<String>()
    val txtColor = ObservableInt(R.color.white)
    val description = ObservableField<String>()
    val title = ObservableField<String>()
    val time = ObservableField<String>()
    val eventAlertStatus = ObservableField("")
    /**
     * Update rows for the current alert; this view model owns them and cleans each one up before
     * the list is cleared or discarded.
     */
    val updates = ObservableAtlastList<NavViewModel>()
    /**
     * Kept so buildPolygon, which runs later on a sheet state change, knows which alert's geofence
     * to draw.
     */
    private var currentEventAlert: NotificationListModel.EventAlert? = null
    /**
     * A PublishSubject only delivers to observers already subscribed when an alert is loaded;
     * earlier alerts are not replayed.
     */
    private val updateEventAlertSubject: PublishSubject<NotificationListModel.EventAlert> =
        PublishSubject.create<NotificationListModel.EventAlert>()

    init {
        txtColor.set(resourceLoader.getColor(R.color.white))
    }

    override fun allMarkers(): List<Marker> {
        return emptyList()
    }

    override fun onMarkerClicked(marker: Marker): Boolean {
        // Only markers titled "Event Alerts" are claimed as handled here.
        return "Event Alerts" == marker.title
    }

    /**
     * Cleans up each update row before clearing the list, then puts every bound field back to its
     * empty or white default so nothing from the previous alert remains.
     */
    private fun reset() {
        for (update in updates) {
            update.cleanup()
        }
        updates.clear()
        eventAlertStatus.set("")
        milesAway.set("")
        txtColor.set(resourceLoader.getColor(R.color.white))
        description.set("")
        title.set("")
        time.set("")
        profileUrl.set("")
        userNameTxt.set("")
    }

    override fun updateMarkerState(marker: Marker?, selected: Boolean) {
        // The tag check keeps markers that carry other model types from being restyled here.
        if (marker != null && marker.tag is NotificationListModel.EventAlert) {
            val model = marker.tag as NotificationListModel.EventAlert
            marker.setIcon(
                resourceLoader.iconDescriptor(
                    resourceLoader.getDrawableForEventAlert(
                        model.code,
                        selected
                    )
                )
            )


        }
    }

    override fun loadMarkerInfo(marker: Marker) {
        if (marker.tag is NotificationListModel.EventAlert) {
            val model = marker.tag as NotificationListModel.EventAlert
            // allowReply must be set; reply-enabled alerts get a second ratio of 0.35 instead of
            // 0.30.
            if (model.allowReply!!) {
                updateExpandCollapseRatio(.6f, .35f)
            } else {
                updateExpandCollapseRatio(.6f, .30f)
            }
            loadCardDetails(marker, model)
        }
    }

    override fun onStateChange(bottomSheet: View, state: Int) {
        // The geofence is drawn only on entering the half-expanded state, before the base class
        // handles the change.
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            //show polygonModel
            buildPolygon()
        }
        super.onStateChange(bottomSheet, state)
    }

    private fun buildPolygon() {
        if (currentEventAlert?.geoFence != null) {
            try {
                val gson = Gson()
                // The geofence is serialized with Gson and re-parsed as a JSONObject to read its
                // "coordinates" array and "type". Any exception is swallowed, so the map is left
                // without a polygon.
                val json = gson.toJson(currentEventAlert!!.geoFence)
                val jsonObj = JSONObject(json)
                val coordinates = jsonObj.getJSONArray("coordinates")
                services.mapService().drawPolygon(
                    googleMap,
                    coordinates,
                    jsonObj.optString("type"),
                    currentEventAlert!!.code, true
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun loadCardDetails(marker: Marker, model: NotificationListModel.EventAlert) {
        loadCardDetailsWithLatLng(marker.position, model)
    }

    fun loadCardDetailsWithLatLng(latlng: LatLng, model: NotificationListModel.EventAlert?) {
        // Resetting first keeps rows and text from a previously shown alert from mixing with this
        // one.
        reset()
        currentEventAlert = model
        model?.let { obejct ->
            milesAway.set(obejct.address)
            updateTxtColor(obejct)
            title.set(obejct.type)
            description.set(obejct.description)
            time.set(
                DateTimeUtils.getLeftTime(
                    obejct.insertedAt,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd MMM, yyyy"
                )
            )

        }
        if (model?.agency != null) {
            userNameTxt.set(model.agency!!.title)
            if (model.agency!!.profilePic != null) {
                // profileUrl changes only when a picture exists; otherwise it keeps the empty
                // value set by reset.
                profileUrl.set(model.agency!!.profilePic!!.url)
            }
        }
        if (model?.updates != null) {
            var i = 0;
            for (updateMode in model.updates!!) {
                // Each row receives its index and the total count. After the loop,
                // eventAlertStatus holds the last update's status, so statuses [a, b] leave it at
                // b.
                updates.add(UpdateEventAlertItemViewModel(updateMode, i, model.updates!!.size))
                eventAlertStatus.set(updateMode.status)
                i++
            }
        }
        show()
        // model must be non-null here. Subscribers of subscribeUpdateEventAlert receive it after
        // the sheet is shown.
        updateEventAlertSubject.onNext(model!!)
    }

    fun close() {
        hide()
    }

    private fun updateTxtColor(model: NotificationListModel.EventAlert?) {
        model?.let { result ->
            result.code?.let {
                txtColor.set(resourceLoader.getEventColorFence(it))
            }
        }
    }

    override fun cleanup() {
        for (update in updates) {
            update.cleanup()
        }
        super.cleanup()
    }

    fun subscribeUpdateEventAlert(): Observable<NotificationListModel.EventAlert> {
        return updateEventAlertSubject
    }

    /**
     * Every row is bound to item_update_event_alert through the viewmodel variable.
     */
    val onItemBind = OnItemBind<NavViewModel> { itemBinding, position, item ->
        itemBinding.set(BR.viewmodel, R.layout.item_update_event_alert)
    }

    val profileUrl = ObservableField("")
    val userNameTxt = ObservableField("")
}
