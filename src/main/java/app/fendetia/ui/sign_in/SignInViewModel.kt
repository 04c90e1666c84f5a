/*
 * Keeps the sign-in screen's state in LiveData streams that the screen observes. UI handlers post
 * a value to the matching stream. The login and OTP calls run a RestInterface request on an IO
 * thread and map the reply's HTTP status to a stream on the main thread. Every subscription goes
 * into one CompositeDisposable, so onDetach can dispose of any request still running.
 */
package app.fendetia.ui.sign_in

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.model.LoginForm
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.util.Country

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class SignInViewModel(private val restInterface: RestInterface) : ViewModel() {

    /**
     * Holds the disposable of every login and OTP request. clear() disposes them but leaves the
     * container usable, so a call made after onDetach still registers.
     */
    private val compositeDisposable = CompositeDisposable()
    val errorResponse: MutableLiveData<Throwable>
    val loginForbiddenResponse: MutableLiveData<String>
    val unAuthenticatedResponse: MutableLiveData<String>

    // Signals a validation error or that the login form is valid
    val validationLiveData: MutableLiveData<String>
    val isLoginFormValid: MutableLiveData<Boolean>

    val updateCountry: MutableLiveData<Country>
    val launchPasswordActivity: MutableLiveData<Bundle>
    val launchCountryPicker: MutableLiveData<Boolean>
    val callLoginFabClick: MutableLiveData<Boolean>
    val onForgotPasswordClick: MutableLiveData<Bundle>
    val optChallengeSuccessResponse: MutableLiveData<String>
    val unAuthenticatedTokenResponse: MutableLiveData<String>

    /**
     * Each stream starts empty, so observers get nothing until a value is posted. postValue hands
     * the value to the main thread, and if several are posted before it runs, only the last is
     * delivered.
     */
    init {
        errorResponse = MutableLiveData()
        loginForbiddenResponse = MutableLiveData()
        unAuthenticatedResponse = MutableLiveData()
        validationLiveData = MutableLiveData()
        isLoginFormValid = MutableLiveData()
        updateCountry = MutableLiveData()
        launchPasswordActivity = MutableLiveData()
        launchCountryPicker = MutableLiveData()
        callLoginFabClick = MutableLiveData()
        onForgotPasswordClick = MutableLiveData()
        optChallengeSuccessResponse = MutableLiveData()
        unAuthenticatedTokenResponse = MutableLiveData()

    }

    /**
     * Only the email flag is checked. An invalid email posts the text "email" to
     * validationLiveData, and any other form posts true to isLoginFormValid.
     */
    fun onLoginButtonClicked(form: LoginForm) {
        when {
            !form.isEmailValid -> validationLiveData.postValue("email")
            else -> isLoginFormValid.postValue(true)
        }

    }

    fun callLoginAPI(jsonQuery: JsonObject) {

        // The request runs on the IO scheduler and its reply is observed on the main thread.
        restInterface.login(jsonQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<Response<ResponseBody>> {
                    override fun onSuccess(t: Response<ResponseBody>) {
                        // Only FORBIDDEN_CODE and UN_AUTHENTICATED_CODE are reported, and a reply
                        // with any other status posts to no stream.
                        when {

                            t.code() == AppConst.FORBIDDEN_CODE -> {
                                // Retrofit places a non-success payload in errorBody rather than
                                // body, so that is what is read as text.
                                loginForbiddenResponse.postValue(t.errorBody()!!.string())
                            }
                            t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                                unAuthenticatedResponse.postValue(t.errorBody()!!.string())
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // Network and parsing failures arrive here instead of onSuccess, and all of
                    // them share errorResponse.
                    override fun onError(e: Throwable) {
                        errorResponse.postValue(e)
                    }
                })

    }

    fun updateCountryData(country: Country) {
        updateCountry.postValue(country)
    }

    fun launchPasswordActivity(bundle: Bundle) {
        launchPasswordActivity.postValue(bundle)
    }

    fun launchCountryPicker() {
        launchCountryPicker.postValue(true)

    }

    fun onCallFabClick() {
        callLoginFabClick.postValue(true)
    }

    fun onForgotPasswordClick(bundle: Bundle) {
        onForgotPasswordClick.postValue(bundle)
    }

    /**
     * Uses the same threading and disposal as callLoginAPI. A SUCCESS_CODE reply posts its body
     * text, an UN_AUTHENTICATED_CODE reply posts its error body to unAuthenticatedTokenResponse,
     * and other statuses post nothing.
     */
    fun callSendOTP(jsonQuery: JsonObject) {
        restInterface.otpChallenge(jsonQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<Response<ResponseBody>> {
                    override fun onSuccess(t: Response<ResponseBody>) {
                        when {

                            t.code() == AppConst.SUCCESS_CODE -> {
                                optChallengeSuccessResponse.postValue(t.body()!!.string())
                            }
                            t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                                unAuthenticatedTokenResponse.postValue(t.errorBody()!!.string())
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

    /**
     * After this, pending requests no longer reach their callbacks or post to any stream.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
