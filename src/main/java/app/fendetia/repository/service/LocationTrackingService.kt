/*
 * Runs a foreground service that, after a START action, checks every three seconds that the device
 * is online and GPS is enabled, and stops itself when either check fails. The first check that
 * passes subscribes to Locus location updates for the life of the service. Each fix is saved to
 * shared preferences and, when an access token is present, passed to writeActualLocation. That
 * method sends the fix through updateLocation if it is the first one or lies at least 30 metres
 * from the last sent point, which is kept as a "lat,lng" string in preferences. A preference flag
 * blocks further sends until the background request finishes.
 */
package app.fendetia.repository.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.extenstion.getAccessToken
import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.getLastServiceLocation
import app.fendetia.extenstion.isLocationAPICall
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.setCurrentLatitude
import app.fendetia.extenstion.setCurrentLongitude
import app.fendetia.extenstion.setLastServiceLocation
import app.fendetia.extenstion.setLocationAPICall
import app.fendetia.util.ConnectivityStatus

import com.birjuvachhani.locus.Locus
import com.birjuvachhani.locus.LocusResult
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

class LocationTrackingService:LifecycleService() {
    val sharedPreferences: SharedPreferences by inject()
    private var mNotificationManager: NotificationManager? = null
    var builder: NotificationCompat.Builder? = null
    var locationManager: LocationManager? = null
    private val mHandler: Handler = Handler()
    private var runnable: Runnable? = null
    /**
     * Once set, this stays true for the service instance, so later polls only refresh the
     * notification and do not register a second observer.
     */
    private var isTracking = false


    override fun onCreate() {
        super.onCreate()
        this.locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Locus is configured here, before startLocationTracking requests updates, so background
        // updates apply from the first request.
        Locus.configure {
            enableBackgroundUpdates = true
            forceBackgroundUpdates = true
        }

        // The channel must exist before startForeground on API 26 and above; on older versions the
        // service is not put in the foreground here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            channel.setSound(null, null)
            mNotificationManager?.createNotificationChannel(channel)
            startForeground(NOTIFICATION_ID, getNotification())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                if (action != "") {
                    if (action != "null") {
                        // Only START and STOP do anything; a null intent or any other action falls
                        // through. START_NOT_STICKY means the system does not recreate the service
                        // after killing it.
                        when (action) {
                            "START" ->{
                                // The runnable reschedules itself only when both checks pass, so
                                // polling ends on the first failure. For example, START runs the
                                // first check after 3 s and then every 3 s after that.
                                val r: Runnable = object : Runnable {
                                    override fun run() {
                                        if (locationManager != null) {
                                            if (ConnectivityStatus.isConnected(applicationContext)) {
                                                if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                    stopServices()
                                                } else {
                                                    startLocationTracking()
                                                    mHandler.postDelayed(this, (1000 * 3).toLong())
                                                }
                                            } else {
                                                stopServices()
                                            }
                                        }
                                    }
                                }
                                // Kept so stopServices can remove the pending callback.
                                runnable = r
                                mHandler.postDelayed(r, (1000 * 3).toLong())
                            }
                            "STOP" -> {
                                stopServices()
                            }
                        }
                    }
                }
            }
        }
        return Service.START_NOT_STICKY
    }

    /**
     * Removes the pending poll, drops the foreground state and its notification, then stops the
     * service.
     */
    fun stopServices() {
        if (runnable != null) mHandler.removeCallbacks(runnable!!)
        stopForeground(true)
        stopSelf()
    }

     fun startLocationTracking() {
        if (!isTracking) {
        isTracking = true
        // The service is the LifecycleOwner, so the observer is removed when the service is
        // destroyed.
        Locus.startLocationUpdates(this).observe(this, object :Observer<LocusResult>{
            override fun onChanged(result: LocusResult) {
                val location = result?.location
                if(location != null){
                    sharedPreferences.setCurrentLatitude(location.latitude.toFloat())
                    sharedPreferences.setCurrentLongitude(location.longitude.toFloat())
                    // The coordinates are stored even without a token; only the upload depends on
                    // it.
                    if (sharedPreferences.getAccessToken() != "") {
                        writeActualLocation(location!!)
                    }
                }

            }
        })
        }
        // Re-posting under the same ID replaces the notification, and getNotification stamps it
        // with the current time.
        if (isLocationServiceRunning(this,LocationTrackingService::class.java))
            mNotificationManager?.notify(NOTIFICATION_ID, getNotification())
    }


    /**
     * Rebuilt on each call so the setWhen time reflects the latest refresh.
     */
    private fun getNotification(): Notification {
        val text = resources.getString(R.string.notification_sub_title)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentText(text)
            .setContentTitle(resources.getString(R.string.notification_title))
            .setOngoing(true)
            .setAutoCancel(false)
            .setPriority(Notification.PRIORITY_MIN)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setTicker(text)
            .setWhen(System.currentTimeMillis())

        return builder.build()
    }

    /**
     * Binding is not supported; the super call still lets LifecycleService dispatch its lifecycle
     * event.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    companion object {
        private const val CHANNEL_ID = "MyCMPD_25565885"
        private const val NOTIFICATION_ID = 1
    }


    private fun writeActualLocation(location: Location) {

        // An empty stored location marks the first send. Fixes with an exact 0.0 latitude or
        // longitude are skipped, and the point is stored before the request so later fixes are
        // measured from it.
        if(getLastServiceLocation(sharedPreferences) == ""){
            if(location.latitude != 0.0 && location.longitude !=0.0){
                val currentLatLng = LatLng(location.latitude, location.longitude)
                setLastServiceLocation(sharedPreferences,"${location.latitude},${location.longitude}")
                updateLocation(currentLatLng)
            }
        }else{
            val currentLatLng = LatLng(location.latitude, location.longitude)
            // A true flag means a request is in flight, and the fix is dropped.
            if (!sharedPreferences.isLocationAPICall) {
                // The stored string splits back into two parts, for example "12.5,77.25" gives
                // latitude 12.5 and longitude 77.25.
                val coordinates = getLastServiceLocation(sharedPreferences).split(",")
                val previousLatLng = LatLng(coordinates[0].toDouble(),coordinates[1].toDouble())
                val distance = getDistanceBetween(previousLatLng, currentLatLng).toInt()
                // The distance is truncated to whole metres, so 29.9 m becomes 29 and is skipped,
                // while 30.4 m becomes 30 and is sent. A device id of -1 also blocks the send.
                if (distance != 0 && distance >= 30) {
                    if(getDevice_id(sharedPreferences) != -1) {
                        // The flag is set before the call so fixes that arrive while the request
                        // runs are ignored.
                        setLocationAPICall(sharedPreferences,true)
                        updateLocation(currentLatLng)
                    }
                }
            }
        }
    }

    /**
     * distanceTo returns metres as a Float. A null end gives 0.0, which never reaches the 30 m
     * threshold.
     */
    private fun getDistanceBetween(from: LatLng?, to: LatLng?): Double {
        if (from == null || to == null) return 0.0

        val locationFrom = Location("start")
        locationFrom.latitude = from.latitude
        locationFrom.longitude = from.longitude

        val locationTo = Location("end")
        locationTo.latitude = to.latitude
        locationTo.longitude = to.longitude
        return locationFrom.distanceTo(locationTo).toDouble()
    }

    private fun updateLocation(location: LatLng) {
        // GeoJSON puts longitude first, so the body is
        // {"location":{"type":"Point","coordinates":[lng,lat]}}.
        val coordArray = JsonArray().apply {
            add(location.longitude)
            add(location.latitude)
        }

        val circleObject = JsonObject().apply {
            addProperty("type", "Point")
            add("coordinates", coordArray)
        }

        val jsonObject = JsonObject().apply {
            add("location", circleObject)
        }

        val service = RestClient(applicationContext, "https://tracking.example/api/v1/app/").apiService

        // GlobalScope is not tied to the service, so a request can finish after the service has
        // stopped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val id = getDevice_id(sharedPreferences)
                service.updateLocation(id, jsonObject)
                // On success, the sent point becomes the new reference for the 30 m check and the
                // flag is cleared.
                withContext(Dispatchers.Main) {
                    setLastServiceLocation(sharedPreferences,"${location.latitude},${location.longitude}")
                    setLocationAPICall(sharedPreferences,false)
                }
            } catch (e: Exception) {
                // On failure only the flag is cleared, so the next fix is still measured from the
                // older stored point.
                setLocationAPICall(sharedPreferences,false)
            }
        }

    }
}
