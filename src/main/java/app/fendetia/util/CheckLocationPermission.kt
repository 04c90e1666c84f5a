/*
 * Decides whether location updates can start and, if they can't, asks the user for the missing
 * location permissions. The callback runs only when fine location is granted and either background
 * location is also granted or the device is below Android Q. Every other path sends a permission
 * request with AppConst.REQUEST_LOCATION and returns without calling the callback, so the
 * activity's permission-result handler has to resume the flow.
 */
package app.fendetia.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

object CheckLocationPermission {
    fun locationPermission(
        context: AppCompatActivity,
        handleLocationUpdates: (Boolean) -> Unit = { },
    ) {
        // Fine location gates everything, and background access is checked only once fine location
        // is held.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            var backgroundPermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                backgroundPermission =
                    ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            }
            when {
                backgroundPermission -> {
                    handleLocationUpdates(true)
                }
                // Fine location is granted but background is missing on Q or later, so only the
                // background permission is requested.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        AppConst.REQUEST_LOCATION
                    )
                }
                else -> {
                    // Below Q there is no separate background permission, so fine location alone
                    // is enough.
                    handleLocationUpdates(true)
                }
            }
        } else {
            // Neither permission is held: on Q or later both are requested together in one dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    AppConst.REQUEST_LOCATION
                )
            else
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    AppConst.REQUEST_LOCATION
                )
        }
    }
}
