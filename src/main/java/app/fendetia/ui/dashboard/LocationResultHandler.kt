/*
 * Handles a one-shot location result for the maps activity. On success it hides the progress
 * dialog and stores the coordinates both on the activity and in shared preferences. It then opens
 * the notification list with the coordinates as extras, expecting a result under
 * NOTIFICATION_CODE. On error it only hides the dialog.
 */
package app.fendetia.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.fendetia.extenstion.setCurrentLatitude
import app.fendetia.extenstion.setCurrentLongitude
import app.fendetia.ui.notification_list.NotificationListActivity
import app.fendetia.util.AppConst
import com.birjuvachhani.locus.LocusResult

class LocationResultHandler(private val observer: LocationObserver) : (LocusResult) -> Unit {
    override fun invoke(result: LocusResult) {
        result.location?.let { location ->
            observer.activity.dismissProgressDialog()
            observer.activity.currentLatitude = location.latitude
            observer.activity.currentLongitude = location.longitude

            val bundle = Bundle().also {
                it.putDouble("latitude", observer.activity.currentLatitude)
                it.putDouble("longitude", observer.activity.currentLongitude)
            }
            // Preferences keep the coordinates as floats, so a latitude such as 51.5074123 keeps
            // only about seven significant digits.
            observer.activity.sharedPreferences?.setCurrentLatitude(
                observer.activity.currentLatitude.toFloat()
            )
            observer.activity.sharedPreferences?.setCurrentLongitude(
                observer.activity.currentLongitude.toFloat()
            )
            (observer.activity as Activity).startActivityForResult(
                Intent(
                    observer.activity.applicationContext,
                    NotificationListActivity::class.java
                )
                    .putExtras(bundle),
                AppConst.NOTIFICATION_CODE
            )
        }
        // Location and error are checked separately; if neither is set, nothing happens and the
        // progress dialog stays open.
        result.error?.let {
            observer.activity.dismissProgressDialog()
        }
    }
}
