/*
 * Turns taps on the settings screen into LiveData signals and runs the device-deletion request.
 * Each click method posts true to its own LiveData for the view to observe. deleteDeviceID runs
 * the call on the IO scheduler and delivers the result on the main thread. Its outcome goes to
 * exactly one LiveData, chosen by the HTTP status. Each subscription is kept in a shared
 * CompositeDisposable that onDetach empties.
 */
package app.fendetia.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class SettingsViewModel(private var restInterface: RestInterface) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val errorResponse = MutableLiveData<Throwable>()
    val deviceDeleteResponse = MutableLiveData<ResponseBody>()
    /**
     * Receives the error body for any status other than the success and unauthenticated codes.
     */
    val deviceDeleteErrorResponse = MutableLiveData<ResponseBody>()
    val accountCallBack = MutableLiveData<Boolean>()
    val notificationCallBack = MutableLiveData<Boolean>()
    val favoritesPlaceCallBack = MutableLiveData<Boolean>()
    val helpCallBack = MutableLiveData<Boolean>()
    val legalCallBack = MutableLiveData<Boolean>()
    val unAuthenticationResponse = MutableLiveData<Boolean>()

    fun onAccountClick() {
        accountCallBack.postValue(true)
    }

    fun onNotificationClick() {
        notificationCallBack.postValue(true)
    }

    fun onFavoritesPlaceClick() {
        favoritesPlaceCallBack.postValue(true)
    }

    fun onHelpClick() {
        helpCallBack.postValue(true)
    }

    fun onLegalClick() {
        legalCallBack.postValue(true)
    }

    fun deleteDeviceID(deviceID: Int) {
        restInterface
            .deleteDeviceID(deviceID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    // Because the call returns a Retrofit Response, error statuses arrive here
                    // rather than in onError. The code picks the target: the success code posts
                    // the body, the unauthenticated code posts a flag, and any other code posts
                    // errorBody.
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            deviceDeleteResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE ->{
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            deviceDeleteErrorResponse.postValue(t.errorBody())
                        }
                    }
                }

                // Reached only when no HTTP response was produced, such as a network or conversion
                // failure.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun onDetach() {
        // clear disposes the pending calls but keeps the container usable, so later deleteDeviceID
        // calls can still register.
        compositeDisposable.clear()
    }
}
