/*
 * Builds the chat card for an event alert. The constructor reads the latest update status, title,
 * description, start date and agency avatar straight from the alert. It also starts an
 * asynchronous reverse geocode whose address fills eventLocation later, on the UI scheduler. When
 * the alert has a code, that code also picks the text color, icon and static map image; otherwise
 * those keep their defaults.
 */
package app.fendetia.v3.modules.home.chatagency

import android.graphics.drawable.Drawable
import android.location.Location

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.R
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.v3.modules.base.ChatItemBaseViewModel
import app.fendetia.v3.utils.DateTimeUtils

class EventChatItemViewModel(
    var eventDetails: NotificationListModel.EventAlert,
    isDarkTheme: Boolean
) : ChatItemBaseViewModel() {

    /**
     * Stays white until an event code supplies its own color.
     */
    val txtColor: ObservableInt = ObservableInt(resourceLoader.getColor(R.color.white))

    val eventLocation: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    val title: ObservableField<String> = ObservableField("")
    val startDate: ObservableField<String> = ObservableField("")
    val iconUrl: ObservableField<String> = ObservableField("")
    val mapImageUrl: ObservableField<String> = ObservableField("")
    val eventIcon: ObservableField<Drawable> = ObservableField()
    val eventAlertStatus: ObservableField<String> = ObservableField("")

    init {
        val updates = eventDetails.updates
        // Only the newest update's status is shown; with no updates, the status stays empty.
        if (updates != null && updates.size > 0) {
            eventAlertStatus.set(updates.last().status)
        }
        val location = Location("")
        // Index 1 of the coordinates is read as latitude and index 0 as longitude. Both must be
        // present, or the non-null assertions throw.
        location.latitude = eventDetails.location?.coordinates?.get(1)!!
        location.longitude = eventDetails.location?.coordinates?.get(0)!!
        // The geocode subscription is tracked with the view model's other subscriptions in
        // compositeDisposable.
        compositeDisposable.add(
            services.locationService().reverseGeocode(location)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { address: String ->
                        eventLocation.set(address)
                    }
                )
        )
        title.set(eventDetails.type)
        description.set(eventDetails.description)
        // insertedAt is parsed with the ISO-style UTC pattern and rendered as day, short month and
        // year.
        startDate.set(
            DateTimeUtils.getLeftTime(
                eventDetails.insertedAt,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
        )
        iconUrl.set(eventDetails.agency?.profilePic?.url)
        eventDetails.code?.let { eventCode ->
            updateTxtColor(eventCode)
            eventIcon.set(resourceLoader.getDrawableForEventAlert(eventCode, false))
            mapImageUrl.set(getMapUrl(
                location.latitude,
                location.longitude,
                eventCode,
                isDarkTheme
            ))
        }
    }

    private fun getMapUrl(lat: Double, lon: Double, eventCode: String, isDarkTheme: Boolean): String {
        return services.mapService().loadUrlStaticMapLocation(
            lat,
            lon,
            resourceLoader.getDimension(R.dimen._100sdp),
            resourceLoader.getDimension(R.dimen._225sdp),
            eventCode,
            isDarkTheme
        )
    }

    private fun updateTxtColor(code: String) {
        txtColor.set(resourceLoader.getEventColorFence(code))
    }
}
