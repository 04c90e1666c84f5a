/*
 * Sends notification-setting changes to the server and reports each outcome through LiveData. Both
 * calls subscribe on the io scheduler, observe on the main thread, and split the response by
 * status code into a success body, an error body or the shared unauthenticated flag, with thrown
 * failures going to errorResponse. Their Disposables share one CompositeDisposable that onDetach
 * clears.
 */
package app.fendetia.ui.notification_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class NotificationSettingViewModel(private var restInterface: RestInterface) : ViewModel() {

    /**
     * Holds both calls' subscriptions; clear cancels them but leaves it usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()
    val errorResponse = MutableLiveData<Throwable>()
    val notificationEnableSuccessResponse = MutableLiveData<ResponseBody>()
    val notificationEnableErrorResponse = MutableLiveData<ResponseBody>()
    val alertSuccessResponse = MutableLiveData<ResponseBody>()
    val alertErrorsResponse = MutableLiveData<ResponseBody>()
    /**
     * Set to true by either call when the code equals UN_AUTHENTICATED_CODE; that call's own error
     * field is not posted then.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()

    /**
     * Sends id and jsonObject through updateToken; the outcome lands in the notificationEnable
     * fields.
     */
    fun callNotificationEnableAPI(id: Int, jsonObject: JsonObject) {
        restInterface.updateToken(id, jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Any code other than the two constants posts errorBody, which is null for a
                    // 2xx code besides SUCCESS_CODE.
                    when {
                        response.code() == AppConst.SUCCESS_CODE -> notificationEnableSuccessResponse.postValue(
                            response.body()
                        )
                        response.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(
                            true
                        )
                        else -> notificationEnableErrorResponse.postValue(response.errorBody())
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
     * Forwards the preference payload unchanged; other codes go to alertErrorsResponse.
     */
    fun callAlertPreferencesAPI(jsonObject: JsonObject) {
        restInterface.alertPreferences(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    when {
                        response.code() == AppConst.SUCCESS_CODE -> alertSuccessResponse.postValue(
                            response.body()
                        )
                        response.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(
                            true
                        )
                        else -> alertErrorsResponse.postValue(response.errorBody())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Only thrown failures reach here; the response codes handled above never do.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    /**
     * Results of calls still running are dropped, so nothing is posted after this.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
