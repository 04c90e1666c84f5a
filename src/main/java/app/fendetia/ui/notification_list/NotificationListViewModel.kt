/*
 * Runs the notification-list network calls off the main thread and reports each outcome through
 * LiveData fields that a screen observes. callNotificationAPI, readNotification and
 * deleteNotification each subscribe on the io scheduler and observe on the main thread. Each
 * routes the response by status code to its own success or error field, or to the shared
 * unauthenticated flag, while thrown failures go to errorResponse. All subscriptions sit in one
 * CompositeDisposable that onDetach clears, and groupDataIntoHashMap separately turns a list into
 * day-keyed groups.
 */
package app.fendetia.ui.notification_list

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.extenstion.dateInString
import app.fendetia.repository.model.NotificationListModel.Notification
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.LinkedHashMap
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Response

class NotificationListViewModel(private var restInterface: RestInterface) : ViewModel() {

    /**
     * Tracks each in-flight call so onDetach can cancel them together; after clear it still
     * accepts new calls.
     */
    private val compositeDisposable = CompositeDisposable()
    val errorResponse = MutableLiveData<Throwable>()
    val notificationSuccessResponse = MutableLiveData<ResponseBody>()
    val notificationErrorResponse = MutableLiveData<ResponseBody>()
    val readNotificationSuccessResponse = MutableLiveData<ResponseBody>()
    val readNotificationErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Shared by all three calls: a response whose code equals UN_AUTHENTICATED_CODE posts true
     * here instead of to that call's own error field.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val deleteNotificationSuccessResponse = MutableLiveData<ResponseBody>()
    val deleteNotificationErrorResponse = MutableLiveData<ResponseBody>()
    val notificationDetailCallBack= MutableLiveData<Bundle>()

    /**
     * Filled by groupDataIntoHashMap; the insertion-ordered map keeps day groups in the order each
     * day is first met.
     */
    val notificationData = MutableLiveData<LinkedHashMap<String, MutableList<Notification>>>()

    fun onNotificationDetailCallBack(bundle: Bundle) {
        notificationDetailCallBack.postValue(bundle)
    }

    fun callNotificationAPI(offset: Int, limit: Int) {
        restInterface.notificationList(offset, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // SUCCESS_CODE posts the body, UN_AUTHENTICATED_CODE raises the shared flag,
                    // and any other code posts errorBody, which Retrofit leaves null for a 2xx
                    // code, so a 2xx other than SUCCESS_CODE posts null.
                    when {
                        response.code() == AppConst.SUCCESS_CODE -> notificationSuccessResponse.postValue(
                            response.body()
                        )
                        response.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(
                            true
                        )
                        else -> notificationErrorResponse.postValue(response.errorBody())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Reached only for thrown failures, not HTTP error codes, which arrive in
                // onSuccess.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    /**
     * Sorts the caller's list in place, newest first, then groups it by day; throws ParseException
     * on a sentAt that does not fit the pattern, and NullPointerException if a notification, its
     * sentAt, its alert, the alert's sentAt or the converted day is null.
     */
    @Throws(ParseException::class)
    fun groupDataIntoHashMap(notificationArray: MutableList<Notification>) {
        // Arranging Array according to Date Time
        Collections.sort(notificationArray, object : Comparator<Notification?> {
            // One formatter serves every comparison of this sort; 'Z' is a quoted literal, so
            // times parse in the device's default zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            override fun compare(lhs: Notification?, rhs: Notification?): Int {
                // Comparing rhs to lhs reverses natural order, so a later sentAt sorts first.
                return simpleDateFormat.parse(rhs!!.sentAt!!)!!.compareTo(
                    simpleDateFormat.parse(
                        lhs!!.sentAt!!
                    )
                )
            }
        })

        val map: LinkedHashMap<String, MutableList<Notification>> =
            LinkedHashMap<String, MutableList<Notification>>()
        for (notification in notificationArray) {
            // The key comes from alert.sentAt, not the sentAt used for sorting, passed to
            // dateInString with the same input pattern and a day, short-month, year output
            // pattern.
            val date = (notification.alert?.sentAt!!.dateInString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            ))
            // Example: three sorted items whose first two share a day give two keys, holding two
            // items and one, each list in sorted order.
            if (map.containsKey(date)) {
                map[date!!]!!.add(notification)
            } else {
                val notificationList: MutableList<Notification> = ArrayList()
                notificationList.add(notification)
                map[date!!] = notificationList
            }
        }

        // If posted twice before the main thread runs, observers may see only the last map.
        notificationData.postValue(map)
    }

    fun readNotification(notificationID: String, jsonObject: JsonObject) {
        restInterface.readNotification(notificationID, jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    when {
                        response.code() == AppConst.SUCCESS_CODE -> readNotificationSuccessResponse.postValue(
                            response.body()
                        )
                        response.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(
                            true
                        )
                        else -> readNotificationErrorResponse.postValue(response.errorBody())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    fun deleteNotification(id: Int) {
        restInterface.deleteNotification(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    when {
                        response.code() == AppConst.SUCCESS_CODE -> deleteNotificationSuccessResponse.postValue(
                            response.body()
                        )
                        response.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(
                            true
                        )
                        else -> deleteNotificationErrorResponse.postValue(response.errorBody())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    /**
     * Results of calls still running are dropped instead of posted.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
