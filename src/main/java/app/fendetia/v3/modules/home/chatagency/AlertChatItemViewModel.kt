/*
 * Builds one chat-list row for an alert. The constructor looks up a readable address for the
 * alert's coordinates in the background and formats the insertion date. When a severity is
 * present, it also derives the text colour, icon, title and a themed static map image URL.
 */
package app.fendetia.v3.modules.home.chatagency

import android.graphics.drawable.Drawable
import android.location.Location

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.R
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.v3.modules.base.ChatItemBaseViewModel
import app.fendetia.v3.utils.AppUtils
import app.fendetia.v3.utils.DateTimeUtils

import io.reactivex.functions.Consumer

class AlertChatItemViewModel(alertDetails: NotificationListModel.Alert, isDarkTheme: Boolean) :
    ChatItemBaseViewModel() {

    var alertDetails: NotificationListModel.Alert?
    val txtColor = ObservableInt(resourceLoader.getColor(R.color.white))
    val alertLocation = ObservableField("")
    val description = ObservableField("")
    val title = ObservableField("")
    val startDate = ObservableField("")
    val iconUrl = ObservableField("")
    val mapImageUrl = ObservableField("")
    val alertIcon = ObservableField<Drawable>()

    init {
        this.alertDetails = alertDetails
        val loc = Location("").apply {
            // Coordinates are stored longitude first, so index 1 is latitude and index 0 is
            // longitude; both must be present.
            latitude = alertDetails.location?.coordinates?.get(1)!!
            longitude = alertDetails.location?.coordinates?.get(0)!!
        }
        // Geocoding runs on networkScheduler and the address is set on uiScheduler. The
        // subscription is held in compositeDisposable.
        compositeDisposable.add(services.locationService().reverseGeocode(loc)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe(Consumer {
                alertLocation.set(it)
            }))

        description.set(alertDetails.title)
        startDate.set(
            DateTimeUtils.getLeftTime(
                alertDetails.insertedAt,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
        )
        iconUrl.set(alertDetails.owner?.profilePic?.url)

        // Without a severity, the title, icon and map URL stay empty and the colour stays white.
        alertDetails.severity?.let { severity ->
            updateTxtColor(severity)
            alertIcon.set(resourceLoader.getAlertDrawable(severity, false))
            // For example, severity "severe" becomes "severe " followed by the alert string, then
            // passed to AppUtils.capitalize.
            title.set(AppUtils.capitalize(severity + " " + getString(R.string.alert)))
            mapImageUrl.set(getMapUrl(loc.latitude, loc.longitude, severity, isDarkTheme))
        }
    }

    /**
     * The map image is sized by the two dimension resources and styled for the dark or light
     * theme.
     */
    private fun getMapUrl(lat: Double, lon: Double, severity: String, isDarkTheme: Boolean) =
        services.mapService()
            .loadUrlStaticMapLocation(
                lat,
                lon,
                resourceLoader.getDimension(R.dimen._100sdp),
                resourceLoader.getDimension(R.dimen._225sdp),
                severity,
                isDarkTheme
            )


    private fun updateTxtColor(severity: String) {
        // Only these four lowercase values change the colour; any other severity keeps the white
        // default.
        when (severity) {
            "extreme" -> txtColor.set(resourceLoader.getColor(R.color.colorExtreme))
            "severe" -> txtColor.set(resourceLoader.getColor(R.color.colorSevere))
            "moderate" -> txtColor.set(resourceLoader.getColor(R.color.colorModerate))
            "minor" -> txtColor.set(resourceLoader.getColor(R.color.colorMinor))
        }
    }
}
