/*
 * Starts or stops LocationTrackingService in response to system broadcasts. Each delivery first
 * re-reads whether the GPS and network providers are enabled. A provider-change broadcast starts
 * the service when both providers are on and it is not already running, or stops it when either
 * one is off. A boot broadcast can only start the service, and only when both providers are on.
 * Both start paths also require a stored access token that is not an empty string.
 */
package app.fendetia.repository.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.getAccessToken
import app.fendetia.extenstion.isLocationServiceRunning
import org.koin.core.KoinComponent
import org.koin.core.inject

class GpsLocationReceiver : BroadcastReceiver(), KoinComponent {

    val sharedPreferences: SharedPreferences by inject<SharedPreferences>()

    /**
     * Set at the start of every onReceive before it is read, together with networkEnabled.
     */
    private var gpsEnabled = false

    private var networkEnabled = false

    override fun onReceive(context: Context, intent: Intent) {

        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        val action = intent.action.toString()
        val condition = Regex("android.location.PROVIDERS_CHANGED").matches(action)
        when (condition) {
            true -> {
                if (gpsEnabled && networkEnabled) {
                    if (!context.isLocationServiceRunning(LocationTrackingService::class.java)) {
                        if (sharedPreferences.getAccessToken() != "") {
                            actionOnService(context, "START", true)
                        }
                    }
                } else {
                    if (context.isLocationServiceRunning(LocationTrackingService::class.java)) {
                        actionOnService(context, "STOP")
                    }
                }
            }
            false -> {
               // Any action other than boot completion falls through without starting or stopping
               // anything.
               if(Intent.ACTION_BOOT_COMPLETED == intent.action.toString() && !context.isLocationServiceRunning(
                        LocationTrackingService::class.java
                    )){
                   if (sharedPreferences.getAccessToken() != "" && gpsEnabled && networkEnabled) {
                           actionOnService(context, "START")
                   }
               }

            }
        }

    }
}
