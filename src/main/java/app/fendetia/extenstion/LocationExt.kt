/*
 * Turns a latitude/longitude pair into geocoder Address results and flattens the first one into a
 * one-line "number street, city, state" string. It also checks location settings through the Play
 * services settings client and, if the check fails in a way that can be resolved, opens the system
 * dialog for it. getAddress builds on getLocationFromLatLong. Each geocoder lookup replaces the
 * single file-level Geocoder.
 */
package app.fendetia.extenstion

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import app.fendetia.util.AppConst
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.util.Locale

/**
 * Shared by every lookup and reassigned on each call to getLocationFromLatLong, so it only ever
 * holds the latest instance.
 */
private var geoCoder: Geocoder? = null

/**
 * Asks for at most one result. Any exception, including the one the !! raises on a null result,
 * becomes an empty list, so callers never see a geocoder failure.
 */
fun Context.getLocationFromLatLong(latitude: Double, longitude: Double): List<Address> {
    geoCoder = Geocoder(this, Locale.getDefault())
    if (geoCoder != null) {
        return try {
            geoCoder!!.getFromLocation(latitude, longitude, 1)!!
        } catch (e: Exception) {
            emptyList()
        }
    }
    return emptyList()
}

/**
 * Appends the non-empty parts in this order: subThoroughfare, thoroughfare, locality, adminArea.
 * For example "12", "Main St", "Springfield", "IL" gives "12 Main St, Springfield, IL". With no
 * adminArea the text ends in ", ". Returns "" when nothing is found, and on an exception returns
 * the untrimmed text built so far.
 */
fun Context.getAddress(latitude: Double, longitude: Double): String {
    val strAddress = StringBuilder("")
    try {
        val addresses = getLocationFromLatLong(latitude, longitude)
        if (addresses.isEmpty()) return ""
        val fetchAddress = addresses[0]
        if (!TextUtils.isEmpty(fetchAddress.subThoroughfare)) {
            strAddress.append(fetchAddress.subThoroughfare)
            strAddress.append(" ")
        }
        if (!TextUtils.isEmpty(fetchAddress.thoroughfare)) {
            strAddress.append(fetchAddress.thoroughfare)
            strAddress.append(", ")
        }
        if (!TextUtils.isEmpty(fetchAddress.locality)) {
            strAddress.append(fetchAddress.locality)  // city
            strAddress.append(", ")
        }
        if (!TextUtils.isEmpty(fetchAddress.adminArea)) {
            strAddress.append(fetchAddress.adminArea)  // state
        }
        // trim strips the space after the last ", " so that the comma becomes the final character
        // the check below looks for.
        var address = strAddress.trim().toString()
        // Drop a trailing comma left when the later parts are missing
        if (address.contains(",") && address.last() == ',') {
            address = address.removeLastChar()
        }
        return address
    } catch (e: Exception) {
        return strAddress.toString()
    }
}

/**
 * Wraps this LocationRequest in a settings request. setAlwaysShow(true) asks for the dialog to be
 * shown. Only failures are handled: a resolvable one starts the resolution with
 * AppConst.REQUEST_LOCATION, so the outcome reaches the activity's result callback under that
 * code. The context must be an Activity, or the cast throws inside the listener.
 */
fun LocationRequest.enableGPS(context: Context) {
    val locRequest = LocationSettingsRequest.Builder().addLocationRequest(this)
    locRequest.setAlwaysShow(true)
    val locationSettingsRequest = locRequest.build()
    val settingsClient = LocationServices.getSettingsClient(context)
    settingsClient.checkLocationSettings(locationSettingsRequest)
        .addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Show the dialog by calling startResolutionForResult()
                    exception.startResolutionForResult(context as Activity, AppConst.REQUEST_LOCATION)
                } catch (sendEx: IntentSender.SendIntentException) {

                }
            }
        }
}
