/*
 * Turns one event alert into observable fields for a data-bound card and opens its detail screen
 * on request. The init block copies the address, type, description, icon, a static map URL, the
 * formatted time, the agency name and picture, and the latest update status into fields.
 * openDetails later reads the stored eventAlertData again to fill the intent extras.
 */
package app.fendetia.v3.modules.home.explore

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.fendetia.R
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.navigation.Route
import app.fendetia.v3.utils.DateTimeUtils

class EventAlertItemViewModel(
    eventAlert: NotificationListModel.EventAlert? = null,
    isDarkTheme: Boolean
) : NavViewModel() {


    /**
     * Starts white and is replaced by the alert's fence colour only when the alert has a code.
     */
    val txtColor = ObservableInt(resourceLoader.getColor(R.color.white))
    val description = ObservableField<String>()
    val title = ObservableField<String>()
    val time = ObservableField<String>()
    val address = ObservableField<String>()
    val profileUrl = ObservableField("")
    val userNameTxt = ObservableField<String>("")
    val eventAlertStatus = ObservableField<String>("")
    val mapImageUrl = ObservableField<String>("")
    val alertIcon = ObservableField<Drawable>()


    private var eventAlertData: NotificationListModel.EventAlert? = null


    init {
        eventAlertData = eventAlert
        // Must run after eventAlertData is assigned, because updateTxtColor reads that field and
        // not the constructor argument.
        updateTxtColor()
        eventAlert?.let {
            eventAlertData = eventAlert
            address.set(eventAlert.address)
            title.set(eventAlert.type)
            description.set(eventAlert.description)
            alertIcon.set(resourceLoader.getDrawableForEventAlert(it.code, false))
            // Coordinates are read as [longitude, latitude], so index 1 is passed as latitude and
            // index 0 as longitude, matching the extras in openDetails.
            mapImageUrl.set(
                getMapUrl(
                    eventAlert.location?.coordinates!![1],
                    eventAlert.location?.coordinates!![0],
                    isDarkTheme

                )
            )

        }
        // Runs outside the null check, so a null alert reaches the non-null assertion here and
        // init throws.
        time.set(
            DateTimeUtils.getLeftTime(
                eventAlertData!!.insertedAt,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
        )

        eventAlert?.agency?.let {
            userNameTxt.set(it.title)
            profileUrl.set(it.profilePic!!.url)
        }

        eventAlert?.let {
            // Only the last entry of updates sets the status; a null or empty list leaves it as
            // the initial empty string.
            if (it.updates!=null && it.updates!!.size>0){
                eventAlertStatus.set(it.updates!!.last().status)
            }
        }

    }

    private fun updateTxtColor() {
        eventAlertData?.let {
            it.code?.let {
                txtColor.set(resourceLoader.getEventColorFence(it))
            }
        }
    }

    fun openDetails() {

        start(object : Route {
            override fun with(context: Context): Intent {
                return Intent(context, NotificationDetailActivity::class.java).apply {
                    val bundle = Bundle()
                    // The agency id goes under "id" and the alert id under "notification_id"; a
                    // null agency or location throws when the route builds the intent.
                    bundle.putString("id", eventAlertData!!.agency!!.id)
                    bundle.putString("notification_id", eventAlertData!!.id)
                    bundle.putBoolean("isAgency", true)
                    bundle.putString("type", "event")
                    bundle.putDouble("latitude", eventAlertData!!.location!!.coordinates!![1])
                    bundle.putDouble("longitude", eventAlertData!!.location!!.coordinates!![0])
                    putExtras(bundle)

                }
            }
        })
    }

    private fun getMapUrl(lat: Double, lon: Double, isDarkTheme: Boolean): String {
        // Requests a static map image sized from two dimension resources, passing the theme flag
        // through.
        return services.mapService()
            .loadUrlStaticMapLocation(
                lat,
                lon,
                resourceLoader.getDimension(R.dimen._100sdp),
                resourceLoader.getDimension(R.dimen._225sdp),
                null,
                isDarkTheme

            )
    }


}
