// Stand-in for Locus (com.birjuvachhani.locus.Locus): current location and location updates from
// Android's LocationManager (GPS and network providers), for callers holding the location
// permission; without it, results carry a SecurityException.
package com.birjuvachhani.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

object Locus {

    /**
     * Neither flag is read anywhere in this stub, so enabling or forcing background updates
     * changes nothing here, whereas the real library acts on them for updates while the app is in
     * the background.
     */
    class Configuration {
        var enableBackgroundUpdates: Boolean = false
        var forceBackgroundUpdates: Boolean = false
    }

    /** Time between updates, in milliseconds. */
    private const val INTERVAL = 1000L

    private val config = Configuration()
    private var updates: LocationLiveData? = null

    fun configure(block: Configuration.() -> Unit) {
        config.block()
    }

    /** Delivers one location (the last known one if any, else the next fix) on the main thread. */
    fun getCurrentLocation(context: Context, block: (LocusResult) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without the permission this stub reports a SecurityException at once, unlike the real
        // Locus, which asks the user for the location permission itself before reporting a result.
        if (!hasPermission(context)) {
            main.post { block(LocusResult(error = SecurityException("Location permission is not granted"))) }
            return
        }
        try {
            val last = lastKnown(manager)
            if (last != null) {
                main.post { block(LocusResult(location = last)) }
                return
            }
            val providers = enabledProviders(manager)
            // With GPS and network both off this stub just reports an error, while the real
            // library first prompts the user to turn location settings on.
            if (providers.isEmpty()) {
                main.post { block(LocusResult(error = IllegalStateException("Location is disabled"))) }
                return
            }
            val listener = object : LocationListener {
                var done = false
                override fun onLocationChanged(location: Location) {
                    if (done) return
                    done = true
                    manager.removeUpdates(this)
                    block(LocusResult(location = location))
                }
            }
            providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            main.post { block(LocusResult(error = e)) }
        }
    }

    /** Location updates while the returned LiveData has active observers. */
    fun startLocationUpdates(context: Context): LiveData<LocusResult> {
        val app = context.applicationContext
        // One stream per application (a new Application, as in each Robolectric test, gets its own).
        return updates?.takeIf { it.context === app } ?: LocationLiveData(app).also { updates = it }
    }

    internal fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    internal fun enabledProviders(manager: LocationManager): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter {
            try {
                manager.isProviderEnabled(it)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

    @Throws(SecurityException::class)
    internal fun lastKnown(manager: LocationManager): Location? =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .mapNotNull {
                try {
                    manager.getLastKnownLocation(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            .maxByOrNull { it.time }

    private class LocationLiveData(val context: Context) : LiveData<LocusResult>(), LocationListener {
        private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        private var registered = false

        override fun onActive() {
            if (!hasPermission(context)) {
                value = LocusResult(error = SecurityException("Location permission is not granted"))
                return
            }
            try {
                lastKnown(manager)?.let { value = LocusResult(location = it) }
                enabledProviders(manager).forEach {
                    manager.requestLocationUpdates(it, INTERVAL, 0f, this, Looper.getMainLooper())
                    registered = true
                }
            } catch (e: SecurityException) {
                value = LocusResult(error = e)
            }
        }

        override fun onInactive() {
            if (registered) manager.removeUpdates(this)
            registered = false
        }

        override fun onLocationChanged(location: Location) {
            postValue(LocusResult(location = location))
        }
    }
}
