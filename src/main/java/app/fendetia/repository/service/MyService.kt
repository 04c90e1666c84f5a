/*
 * Runs a foreground service that tracks the device's location and reports it to a server once it
 * has moved far enough. onCreate connects a GoogleApiClient, posts the ongoing notification and
 * prepares the location callback. onStartCommand either tears everything down on a "STOP" action
 * or creates the fused location client. When the API client connects, a high-accuracy request is
 * built and the callback is subscribed. Each fix is saved to SharedPreferences and, if an access
 * token exists, compared with the last reported position; a far enough move is uploaded as a
 * GeoJSON point on a background coroutine, with the isLocationAPICall flag blocking a second
 * distance-based upload while one is pending.
 */
package app.fendetia.repository.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import app.fendetia.R
import app.fendetia.extenstion.getAccessToken
import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.getLastServiceLocation
import app.fendetia.extenstion.isLocationAPICall
import app.fendetia.extenstion.setCurrentLatitude
import app.fendetia.extenstion.setCurrentLongitude
import app.fendetia.extenstion.setLastServiceLocation
import app.fendetia.extenstion.setLocationAPICall

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

class MyService : Service(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    lateinit var mGoogleApiClient: GoogleApiClient
    private var counter = 0

    lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Injected lazily through Koin; all state shared with the rest of the app (token, device id,
     * last reported position, in-flight flag) is read and written through extension accessors on
     * it.
     */
    val sharedPreferences: SharedPreferences by inject()

    companion object {
        val TAG = MyService::class.java.simpleName
        // Preferred update interval of 5000 ms.
        private const val LOCATION_REQUEST_INTERVAL = (1000 * 5).toLong()
        // Fastest accepted interval: 1000 * 60 / 24 = 2500 ms.
        private const val FAST_LOCATION_REQUEST_INTERVAL = (1000 * 60 / 24).toLong()
        // Minimum movement in meters between delivered fixes.
        private const val LOCATION_REQUEST_DISPLACEMENT = 2f
    }

    override fun onCreate() {
        super.onCreate()

        buildGoogleApiClient()
        showNotificationAndStartForegroundService()

        // Every location in a batch overwrites the stored coordinates, so the last one wins;
        // uploads are considered only when the stored access token is non-empty.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                for (location in locationResult.locations) {
                    sharedPreferences.setCurrentLatitude(location.latitude.toFloat())
                    sharedPreferences.setCurrentLongitude(location.longitude.toFloat())
                    if (sharedPreferences.getAccessToken() != "")
                        writeActualLocation(location)
                }
            }
        }
    }

    /**
     * An intent with no action does nothing. Any non-"STOP" action must arrive before the API
     * client connects, or the isInitialized guard in requestLocationUpdate skips subscribing.
     * START_NOT_STICKY means the system will not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        intent.action?.let { action ->
            if (action == "STOP")
                stopService()
            else
                mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        }

        return START_NOT_STICKY
    }

    /**
     * Creating google api client object
     */
    @Synchronized
    private fun buildGoogleApiClient() {
        // connect() is asynchronous; the result arrives through onConnected or onConnectionFailed,
        // and only onConnected starts location tracking.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).build()

        if (this::mGoogleApiClient.isInitialized)
            mGoogleApiClient.connect()
    }

    /**
     * Creating location request object
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest.create()

        if (this::mLocationRequest.isInitialized) {
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationRequest.interval = LOCATION_REQUEST_INTERVAL
            mLocationRequest.fastestInterval = FAST_LOCATION_REQUEST_INTERVAL
            mLocationRequest.smallestDisplacement = LOCATION_REQUEST_DISPLACEMENT

            requestLocationUpdate()
        }
    }

    private fun requestLocationUpdate() {
        // Without either fine or coarse location permission it returns silently; nothing retries
        // later, so no updates arrive for this service instance.
        if ((ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            && (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }

        if (this::mFusedLocationProviderClient.isInitialized)
            mFusedLocationProviderClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )
    }

    private fun showNotificationAndStartForegroundService() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O a channel must exist before the notification is posted; it is created
        // once, silent and without a badge, and reused on later starts. On older versions
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "MyCMPD"
            val importance = NotificationManager.IMPORTANCE_LOW
            var notificationChannel = notificationManager.getNotificationChannel(channelId)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(channelId, channelId, importance)
                notificationChannel.setShowBadge(false)
                notificationChannel.setSound(null, null)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(resources.getString(R.string.notification_title))
                .setContentText(resources.getString(R.string.notification_sub_title))

            // Both branches use the same notification id, so a restart replaces the existing
            // notification.
            startForeground(202, builder.build())
        } else {
            val builder = NotificationCompat.Builder(this, "MyCMPD")
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(resources.getString(R.string.notification_title))
                .setContentText(resources.getString(R.string.notification_sub_title))

            startForeground(202, builder.build())
        }
    }

    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "GoogleApi Client Connected")
        createLocationRequest()
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, "GoogleApi Client Suspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d(TAG, "GoogleApi Client Failed")
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopService()
    }

    /**
     * Updates are removed first so the callback cannot start new uploads, then the API client is
     * disconnected, the notification removed (true) and the service stopped.
     */
    private fun stopService() {
        // remove fused location updates
        if (this::mFusedLocationProviderClient.isInitialized)
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)

        //Disconnect GoogleApiClient
        if (this::mGoogleApiClient.isInitialized) {
            if (mGoogleApiClient.isConnected)
                mGoogleApiClient.disconnect()
        }

        // Removes notification from status bar.
        stopForeground(true)

        // Stopping the service
        stopSelf()
    }

    /**
     * With no stored position, the first fix whose latitude and longitude are both nonzero is
     * stored immediately and uploaded. After that, only fixes at least 30 m from the last reported
     * point are uploaded, and only when no upload is pending and the device id is not -1.
     */
    private fun writeActualLocation(location: Location) {
        if (sharedPreferences.getLastServiceLocation() == "") {
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                val lng = LatLng(location.latitude, location.longitude)
                sharedPreferences.setLastServiceLocation(
                    "" + location.latitude + "," + "" + location.longitude
                )
                updateLocation(lng)
            }
        } else {
            val lng = LatLng(location.latitude, location.longitude)
            if (!sharedPreferences.isLocationAPICall) {
                // The stored value is "lat,lng", so index 0 is latitude and index 1 is longitude;
                // e.g. "12.5,40.1" gives LatLng(12.5, 40.1).
                val liveOldLocation = sharedPreferences.getLastServiceLocation().split(",")
                val distance =
                    getDistanceBetween(
                        LatLng(
                            liveOldLocation[0].toDouble(),
                            liveOldLocation[1].toDouble()
                        ), lng
                    )
                // A distance of 0.0 also comes back from getDistanceBetween for null input and is
                // treated as no movement. toInt() truncates, so 29.9 m becomes 29 and is skipped,
                // while 30.4 m becomes 30 and is uploaded.
                if (distance != 0.0)
                    if (distance.toInt() >= 30) {
                        // The request itself is sent only when the stored device id is not -1.
                        if (sharedPreferences.getDevice_id() != -1) {
                            // Set before the upload starts, so fixes arriving while it is in
                            // flight are ignored until updateLocation clears the flag.
                            sharedPreferences.setLocationAPICall(true)
                            updateLocation(lng)
                        }
                    }
            }
        }
    }

    /**
     * Returns the straight-line distance in meters from Location.distanceTo, widened from Float,
     * or 0.0 if either point is null.
     */
    private fun getDistanceBetween(startLatLng: LatLng?, endLatLng: LatLng?): Double {

        if (startLatLng != null && endLatLng != null) {
            val startLocation = Location("start").apply {
                latitude = startLatLng.latitude
                longitude = startLatLng.longitude
            }
            val endLocation = Location("end").apply {
                latitude = endLatLng.latitude
                longitude = endLatLng.longitude
            }
            return (startLocation.distanceTo(endLocation)).toDouble()
        }
        return 0.0
    }

    private fun updateLocation(latLng: LatLng) {
        // GeoJSON order is longitude first, giving
        // {"location":{"type":"Point","coordinates":[lng,lat]}}.
        val coordinatesArray = JsonArray().apply {
            add(latLng.longitude)
            add(latLng.latitude)
        }

        val location = JsonObject().apply {
            addProperty("type", "Point")
            add("coordinates", coordinatesArray)
        }

        val finalJsonObject = JsonObject().apply {
            add("location", location)
        }

        // A new RestClient is built for every upload.
        val apiService = RestClient(applicationContext, "https://service.example/api/v1/app/").apiService

        // The coroutine runs on GlobalScope, so it can outlive the service. On success the new
        // position becomes the reference for later distance checks and the flag is cleared on the
        // main thread. On failure only the flag is cleared, so the next fix is measured against
        // the old point and can trigger another attempt.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                apiService.updateLocation(sharedPreferences.getDevice_id(), finalJsonObject)
                withContext(Dispatchers.Main) {
                    sharedPreferences.setLastServiceLocation("" + latLng.latitude + "," + "" + latLng.longitude)
                    sharedPreferences.setLocationAPICall(false)
                }
            } catch (e: Exception) {
                sharedPreferences.setLocationAPICall(false)
            }
        }
    }
}
