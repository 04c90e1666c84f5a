/*
 * Handles Firebase Cloud Messaging events: incoming messages that carry data, and token refreshes.
 * For each data message, the isAppInBackGround flag read from the Koin-provided SharedPreferences
 * picks the path. If it is set, sendNotification posts a tray notification whose tap opens
 * NotificationDetailActivity with ids and coordinates taken from the payload. If it is not set, a
 * message with a notification part and no conversation_id opens PushActivity at once. A non-empty
 * new token goes to sendRegistrationToServer, which PATCHes it to the devices endpoint only when a
 * device id is stored.
 */
package app.fendetia.repository.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import app.fendetia.R
import app.fendetia.extenstion.getDeviceName
import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.isAppInBackGround
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.push.PushActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved from Koin on first access rather than at construction, and the same instance serves
     * both the background check and the device id lookup.
     */
    val sharedPreferences by lazy { getKoin().get<SharedPreferences>() }

    /**
     * Messages with an empty data map are ignored, even when they have a notification part.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Background path: show a notification that the user can tap later.
            if (sharedPreferences.isAppInBackGround) {
                sendNotification(remoteMessage)
            } else {
                // Foreground path: only a message that has a notification part and no
                // conversation_id key starts PushActivity, and every other foreground message is
                // dropped here.
                if(remoteMessage.data["conversation_id"] == null && remoteMessage.notification != null){
                    val intent = Intent(applicationContext, PushActivity::class.java)
                    // NEW_TASK is required because the activity is started from the application
                    // context, outside any activity task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // RemoteMessage is Parcelable, so the whole message travels as the
                    // notification extra.
                    intent.putExtra("notification",remoteMessage)
                    applicationContext.startActivity(intent)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        if(token.length > 0){
            sendRegistrationToServer(token)
        }
    }

    /**
     * Sends the new FCM token to the server for the stored device.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        // Both permission flags are always sent as true, and os_version is the numeric SDK level
        // (for example 33), not the release name.
        val jsonObject = JsonObject()
        jsonObject.addProperty("device_type", getDeviceName())
        jsonObject.addProperty("os_type", "android")
        jsonObject.addProperty("os_version", Build.VERSION.SDK_INT)
        jsonObject.addProperty("device_token", token)
        jsonObject.addProperty("location_permission_granted", true)
        jsonObject.addProperty("notifications_permission_granted", true)
        // A value of -1 from getDevice_id means no device is registered, and then nothing is sent;
        // otherwise the id becomes the path segment of the PATCH.
        if(getDevice_id(sharedPreferences) != -1){
            // A new RestClient is built for each call. The request runs on the io scheduler and is
            // observed on the main thread, and because every observer callback is empty, the
            // outcome has no effect on this service.
            RestClient(applicationContext,"https://api.example/api/v1/app/").apiService.updateToken(getDevice_id(sharedPreferences),jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<ResponseBody>> {
                    override fun onSuccess(value: Response<ResponseBody>) {
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onError(e: Throwable) {
                    }
                })
        }
    }
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message received.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            val intent = Intent(this, NotificationDetailActivity::class.java)
            if(remoteMessage.data.containsKey("notification_id")){
                // The value is read with !! because containsKey has just confirmed the key, and it
                // is stored as a String extra.
                intent.putExtra("notification_id",remoteMessage.data["notification_id"]!!.toString())
            }
            if(remoteMessage.data.containsKey("type")){
                val latitude:Double
                val longitude:Double
                // Starts empty, so a payload with no alert or card JSON skips the coordinate step
                // below.
                var jsonarray = JSONArray()
                // The types alert and alert_update read the alert JSON, and any other type reads
                // card. Either JSON must hold id and location.coordinates, or org.json throws
                // JSONException.
                if(remoteMessage.data["type"]=="alert" || remoteMessage.data["type"]=="alert_update"){
                    if(remoteMessage.data["alert"] !=null){
                        val json = JSONObject(remoteMessage.data["alert"]!!)
                        intent.putExtra("id",json.getString("id").toString())
                        jsonarray = json.getJSONObject("location").getJSONArray("coordinates")
                    }
                }
                else{
                    if(remoteMessage.data["card"] !=null){
                        val json = JSONObject(remoteMessage.data["card"]!!)
                        intent.putExtra("id",json.getString("id"))
                        jsonarray = json.getJSONObject("location").getJSONArray("coordinates")
                    }
                }
                // Index 1 is read as latitude and index 0 as longitude, so [13.4, 52.5] gives
                // latitude 52.5 and longitude 13.4; an array with fewer than two items adds no
                // location extras.
                if(jsonarray.length() > 1){
                    // Going through toString lets both JSON numbers and numeric strings parse,
                    // while a non-numeric value throws NumberFormatException.
                    latitude = jsonarray.get(1).toString().toDouble()
                    longitude = jsonarray.get(0).toString().toDouble()
                    intent.putExtra("latitude",latitude)
                    intent.putExtra("longitude",longitude)
                }
            }
            intent.putExtra("push_notification",true)
            // If NotificationDetailActivity is already in the task, the activities above it are
            // closed instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets this PendingIntent fire only once; FLAG_UPDATE_CURRENT gives it this
            // push's extras, since the entry it belongs to replaces the last one.
            val pendingIntent = PendingIntent.getActivity(this, 0,intent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            // On Android 8 and later, a channel with this id must already exist, or the system
            // does not show the notification.
            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["body"])
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Because the id is fixed, each new push replaces the one still shown instead of
            // adding another entry.
            notificationManager.notify(255625, notificationBuilder.build())
        }
    }
}
