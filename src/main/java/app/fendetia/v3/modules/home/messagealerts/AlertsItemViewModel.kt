/*
 * Turns one notification JSON object into bindable display fields for a single alert or card row.
 * The fields start with fixed placeholder values. They keep those values until updateNotification
 * parses the stored JSON. Parsing splits on the "type" key: "alert" notifications read from the
 * "alert" object, and every other type reads from a nested "card" object. Both branches do the
 * same work: they set a severity or type color, build a static map URL, fill in the account and
 * text, compute distance or geocode the place, and format the date.
 */
package app.fendetia.v3.modules.home.messagealerts

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.fendetia.R
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.getLeftTime
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.utils.AppUtils

import com.google.android.gms.maps.model.LatLng

import org.json.JSONArray
import org.json.JSONObject

class AlertsItemViewModel(
    val notifications: JSONObject? = null,
    private val isLocationEnabled : Boolean,
    private val latitude : Double,
    private val longitude : Double,
    private val isDarkTheme : Boolean
):NavViewModel() {
    /**
     * Starts as a resource id, but init replaces it with a color value resolved through
     * resourceLoader.
     */
    val txtColor  = ObservableInt(android.R.color.white)
    val milesAway = ObservableField("")
    val alertDetails = ObservableField("")
    val title = ObservableField("")
    val startDate = ObservableField("")
    val agencyName = ObservableField("")
    val iconUrl = ObservableField("")
    val alertStatus = ObservableField("")
    val mapImageUrl = ObservableField("")
    val isRead = ObservableBoolean(true)
    val isAlert = ObservableBoolean(true)

    /**
     * These placeholders stay visible until updateNotification runs.
     */
    init {
        milesAway.set("5 miles away")
        alertDetails.set("Alert Details")
        title.set("minor")
        startDate.set("15th Jan, 2021")
        agencyName.set("CMPD")
        alertStatus.set("Expired")
        txtColor.set(resourceLoader.getColor(R.color.colorMinor))
    }

    private fun fillData(notification: JSONObject){
        // getString throws a JSONException when "type" is missing, and any value other than
        // "alert" goes to the card branch.
        if(notification.getString("type") == "alert"){
            val alert = notification.getJSONObject("alert")
            val severity: String? = alert.getString("severity")
            // An unlisted severity leaves txtColor at its earlier value, which is the minor color
            // set in init.
            when(severity){
                "extreme" -> txtColor.set(resourceLoader.getColor(R.color.colorExtreme))
                "severe" -> txtColor.set(resourceLoader.getColor(R.color.colorSevere))
                "moderate" -> txtColor.set(resourceLoader.getColor(R.color.colorModerate))
                "minor" -> txtColor.set(resourceLoader.getColor(R.color.colorMinor))
            }

            // The first request passes false for the flag, and the two dimensions come from
            // resources on each call.
            var url = services.mapService().loadUrlStaticMapNotification(alert,resourceLoader.getDimension(R.dimen._110sdp),resourceLoader.getDimension(R.dimen._240sdp),false,isDarkTheme)

            // Request the URL again with the flag set when it exceeds 8192 characters
            if(url.length>8192){
                url = services.mapService().loadUrlStaticMapNotification(alert,resourceLoader.getDimension(R.dimen._110sdp),resourceLoader.getDimension(R.dimen._240sdp),true,isDarkTheme)
            }
            mapImageUrl.set(url)
            // A missing "is_read" key keeps the current value, which is true by default.
            if(notification.has("is_read")){
                isRead.set(notification.getBoolean("is_read"))
            }
            title.set(("${alert.getString("severity")} " + "Alert").capitalize())
            alertDetails.set(alert.getString("title"))

            // isNull is true both for a missing key and for a JSON null, so either case keeps the
            // placeholder agency and icon.
            if(!alert.isNull("account")){
                val account = alert.getJSONObject("account")
                if(!account.isNull("profile_pic")){
                    iconUrl.set(account.getJSONObject("profile_pic").getString("url"))
                }
                agencyName.set(account.getString("title"))
            }
            if(!alert.isNull("location")){
                // Coordinates are stored as [longitude, latitude]
                val coordinate: JSONArray? = alert.getJSONObject("location").getJSONArray("coordinates")
                // Index 1 becomes the latitude and index 0 the longitude, so [-80.84, 35.22] gives
                // LatLng(35.22, -80.84).
                val latLng = coordinate?.getDouble(1)?.let { coordinate.getDouble(0).let { it1 ->
                    LatLng(it,
                        it1
                    )
                } }
                // With location enabled, milesAway shows the distance from the constructor
                // coordinates; otherwise it shows the reverse-geocoded text of the alert's
                // position.
                if(isLocationEnabled){
                    latLng?.let { milesAway.set(AppUtils.calculateMiles(latitude,longitude, it)) }
                }else{
                    val destLocation : Location = Location("")
                    destLocation.latitude = latLng!!.latitude
                    destLocation.longitude  = latLng.longitude
                    // The geocode runs on networkScheduler and delivers on uiScheduler, so the
                    // bound field is set on the UI side; the subscription is kept in
                    // compositeDisposable.
                    compositeDisposable.add(services.locationService().reverseGeocode(destLocation).subscribeOn(networkScheduler).observeOn(uiScheduler)
                        .subscribe {
                            milesAway.set(it)
                        })
                }
            }
            // The stored timestamp is parsed with the first pattern (for example
            // "2021-01-15T10:00:00Z") and formatted with the second pattern.
            startDate.set(alert.getString("inserted_at").getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'","dd MMM, yyyy"))
            // Only "expired" and "archived" keep isAlert true, each with its own status text; any
            // other status clears isAlert.
            when(alert.getString("status")){
                "expired" -> alertStatus.set(alert.getString("status").capitalize())
                "archived" -> alertStatus.set(getString(R.string.cancelled))
                else ->isAlert.set(false)
            }
        }else{
            // Card notifications always clear isAlert, so a true isAlert only marks an expired or
            // archived alert.
            isAlert.set(false)
            // The card data is nested one level deeper, under card.card.
            val card = notification.getJSONObject("card").getJSONObject("card")
            if(!card.isNull("account")){
                val account = card.getJSONObject("account")
                if(!account.isNull("profile_pic")){
                    iconUrl.set(account.getJSONObject("profile_pic").getString("url"))
                }
                agencyName.set(account.getString("title"))
            }

            // An unlisted card type keeps the previous color, which is the minor color from init.
            when(card.getString("type")){
                "event" -> txtColor.set(resourceLoader.getColor(R.color.colorEvent))
                "incident" -> txtColor.set(resourceLoader.getColor(R.color.colorIncident))
                "place" -> txtColor.set(resourceLoader.getColor(R.color.colorPlace))
            }

            var url = services.mapService().loadUrlStaticMapNotification(card,resourceLoader.getDimension(R.dimen._110sdp),resourceLoader.getDimension(R.dimen._240sdp),false,isDarkTheme)

            // Request the URL again with the flag set when it exceeds 8192 characters
            if(url.length>8192){
                url = services.mapService().loadUrlStaticMapNotification(card,resourceLoader.getDimension(R.dimen._110sdp),resourceLoader.getDimension(R.dimen._240sdp),true,isDarkTheme)
            }
            mapImageUrl.set(url)
            alertDetails.set(card.getString("title"))
            // For cards, the title is the card type itself rather than a severity plus "Alert".
            title.set(card.getString("type").capitalize())
            if(!card.isNull("location")){
                // Coordinates are stored as [longitude, latitude]
                val coordinate: JSONArray? = card.getJSONObject("location").getJSONArray("coordinates")
                val latLng = coordinate?.getDouble(1)?.let { coordinate.getDouble(0).let { it1 ->
                    LatLng(it,
                        it1
                    )
                } }
                if(isLocationEnabled){
                    latLng?.let { milesAway.set(AppUtils.calculateMiles(latitude,longitude, it)) }
                }else{
                    val destLocation : Location = Location("")
                    destLocation.latitude = latLng!!.latitude
                    destLocation.longitude  = latLng.longitude
                    compositeDisposable.add(services.locationService().reverseGeocode(destLocation).subscribeOn(networkScheduler).observeOn(uiScheduler)
                        .subscribe {
                            milesAway.set(it)
                        })
                }
            }
            startDate.set(card.getString("inserted_at").getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'","dd MMM, yyyy"))
            // Here is_read is read last, but no other field depends on it, so its position is
            // harmless.
            if(notification.has("is_read")){
                isRead.set(notification.getBoolean("is_read"))
            }
        }
    }

    /**
     * This must be called after construction to replace the placeholders, and it throws when
     * notifications is null.
     */
    fun updateNotification(){
        fillData(notifications!!)
    }
}
