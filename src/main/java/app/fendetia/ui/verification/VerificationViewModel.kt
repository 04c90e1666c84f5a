/*
 * Runs four REST calls through RxJava on the io scheduler and reports each outcome through its own
 * LiveData fields, and also relays verify-button clicks to observers. Every subscription's
 * Disposable goes into one shared CompositeDisposable, which onDetach clears, so the owner must
 * call onDetach to cancel outstanding requests. Each success is split by HTTP status: SUCCESS_CODE
 * posts the body, and UN_AUTHENTICATED_CODE posts either a fixed message or a true flag. For the
 * user detail and subscribe calls, any other status posts the raw error body. Failures that reach
 * onError all go to the shared errorResponse.
 */
package app.fendetia.ui.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.UserDetailModel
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

class VerificationViewModel(private var restInterface: RestInterface) : ViewModel() {
    /**
     * Holds the subscriptions from every call method so they can be dropped together; clear()
     * disposes them but keeps the container usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    val emailOTPResponse = MutableLiveData<String>()
    val emailOTPUnAuthenticatedResponse = MutableLiveData<String>()
    val otpVerificationResponse = MutableLiveData<String>()
    val otpUnAuthenticatedResponse = MutableLiveData<String>()
    val userDetailSuccessResponse = MutableLiveData<UserDetailModel>()
    val userDetailErrorResponse = MutableLiveData<ResponseBody>()
    val userSubscribeResponse = MutableLiveData<String>()
    val userErrorSubscribeResponse = MutableLiveData<ResponseBody>()
    /**
     * Shared by all four calls, so a Throwable posted here carries no sign of which request
     * failed.
     */
    val errorResponse = MutableLiveData<Throwable>()
    val onVerifyButtonClick = MutableLiveData<JsonObject>()
    /**
     * Set to true by the user detail and subscribe calls on UN_AUTHENTICATED_CODE, while the
     * resend and verify calls report that status through their own string fields.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()


    /**
     * Makes no request; it only forwards the JSON, leaving the observer to decide which call
     * method follows.
     */
    fun onVerifyButtonClick(jsonObject: JsonObject) {
        onVerifyButtonClick.postValue(jsonObject)
    }

    /**
     * Sends the payload to otpChallenge; a status other than SUCCESS_CODE or UN_AUTHENTICATED_CODE
     * matches neither branch below, so nothing is posted for it.
     */
    fun callResendCodeAPI(jsonObject: JsonObject) {
        restInterface.otpChallenge(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        // string() reads and consumes the ResponseBody stream, so the body cannot
                        // be read a second time afterwards.
                        emailOTPResponse.postValue(t.body()!!.string())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        emailOTPUnAuthenticatedResponse.postValue("Token is expired, Please re-login")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Registering here lets onDetach cancel the request before its callbacks post
                    // anything.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun callVerificationOTPAPI(jsonObject: JsonObject) {
        // OTP verification goes through the login endpoint, where UN_AUTHENTICATED_CODE means the
        // code was rejected rather than that the session expired.
        restInterface.login(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        otpVerificationResponse.postValue(t.body()!!.string())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        otpUnAuthenticatedResponse.postValue("Please enter valid OTP.")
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

    fun callUserDetailAPI() {
        restInterface.userDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<UserDetailModel>> {
                override fun onSuccess(t: Response<UserDetailModel>) {
                    // Unlike the two calls above, this one has an else branch, so every status
                    // reaches some LiveData.
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            userDetailSuccessResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> {
                            // The error body is posted unread, leaving observers to parse it.
                            userDetailErrorResponse.postValue(t.errorBody())
                        }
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

    fun callUserSubscribeAPI(jsonObject: JsonObject) {
        restInterface.subscribeDevice(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            userSubscribeResponse.postValue(t.body()!!.string())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> {
                            userErrorSubscribeResponse.postValue(t.errorBody())
                        }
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

    fun onDetach() {
        // Disposing stops pending callbacks, so no LiveData is updated after the screen detaches.
        compositeDisposable.clear()
    }
}
