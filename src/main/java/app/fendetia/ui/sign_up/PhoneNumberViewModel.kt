/*
 * Holds the state for the phone-number sign-up steps. Validation checks and fragment callbacks
 * become LiveData posts, and two REST calls (requesting a PIN and verifying it) run on the IO
 * scheduler and report back on the main thread. Each outcome is routed by HTTP status code to its
 * own LiveData, so a fragment learns what happened from which field fires rather than by
 * inspecting one shared result. Every request's Disposable goes into one CompositeDisposable,
 * which onDetach clears.
 */
package app.fendetia.ui.sign_up

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.PhoneNumberForm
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

import retrofit2.HttpException
import retrofit2.Response

class PhoneNumberViewModel(private val restInterface: RestInterface) : ViewModel() {

    /**
     * Member Variable
     */

    private val compositeDisposable = CompositeDisposable()
    val errorResponse = MutableLiveData<Throwable>()
    val requestPINResponse = MutableLiveData<String>()
    val identificationTokenResponse = MutableLiveData<String>()
    val invalidOTPResponse = MutableLiveData<String>()
    val numberNotFoundResponse = MutableLiveData<String>()
    /**
     * All three validation methods share this field, and a posted code names a different missing
     * field depending on which method posted it: "1" is an empty first name from onSignUpForm but
     * an empty email from onCheckEmailValidation. The observer must know which check it ran.
     */
    val validationLiveData = MutableLiveData<String>()
    /**
     * The three validation methods share this field too; true is the only value ever posted, so
     * observers react to the post itself.
     */
    val isPhoneFormValid = MutableLiveData<Boolean>()
    val verifyPinCallBack = MutableLiveData<JsonObject>()
    val countryCallBack = MutableLiveData<Country>()
    val countryPickerCallBack = MutableLiveData<Boolean>()

    /*
    * Fragment call back
    * */
    fun onVerifyPinCallBack(jsonObject: JsonObject) {
        verifyPinCallBack.postValue(jsonObject)
    }

    fun onCountryCallBack(country: Country) {
        countryCallBack.postValue(country)
    }

    fun onCountryPickerCallBack() {
        // Posts a constant true, so the value carries no data and each emission acts only as a
        // signal.
        countryPickerCallBack.postValue(true)
    }

    /*
    * Validations
    * */
    fun onRequestToPin(form: PhoneNumberForm) {
        // An empty phone posts to validationLiveData and never sets isPhoneFormValid; a non-empty
        // phone gets no format check here.
        if (form.isPhoneEmpty) {
            validationLiveData.postValue("")
        } else {
            isPhoneFormValid.postValue(true)
        }

    }

    fun onSignUpForm(form: PhoneNumberForm) {
        // Checks run in order, so an empty first name hides an empty last name; each call reports
        // only the first failing field.
        if (form.isFirstNameEmpty) {
            validationLiveData.postValue("1")
        } else if (form.isLastEmpty) {
            validationLiveData.postValue("2")
        } else {
            isPhoneFormValid.postValue(true)
        }
    }

    fun onCheckEmailValidation(form: PhoneNumberForm) {
        if (form.isEmailEmpty) {
            validationLiveData.postValue("1")
        } else if (!form.isEmailValid) {
            validationLiveData.postValue("2")
        } else {
            isPhoneFormValid.postValue(true)
        }
    }

    /*
    * RequestPIN api calling
    * */
    fun callRequestPINAPI(jsonObject: JsonObject) {
        // The call runs on the IO scheduler and the observer runs on the main thread; postValue
        // still defers delivery to a later main-loop pass.
        restInterface.requestPIN(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<ResponseBody>> {
                    override fun onSuccess(responseBody: Response<ResponseBody>) {
                        // The success and unauthenticated codes both post the raw body text to
                        // requestPINResponse (the error body for the latter), so its observer must
                        // parse the text to tell them apart. Any other code goes to errorResponse.
                        if (responseBody.code() == AppConst.SUCCESS_CODE) {
                            requestPINResponse.postValue(responseBody.body()!!.string())
                        } else if (responseBody.code() == AppConst.UN_AUTHENTICATED_CODE) {
                            requestPINResponse.postValue(responseBody.errorBody()!!.string())
                        } else if (responseBody.code() == AppConst.NOT_FOUND_CODE) {
                            // Not-found and bad-request codes both go to numberNotFoundResponse
                            // with different fixed messages, so the observer can show the text
                            // directly.
                            numberNotFoundResponse.postValue("Phone number not valid.")
                        } else if (responseBody.code() == AppConst.BAD_REQUEST_CODE) {
                            numberNotFoundResponse.postValue("Phone number already taken.")
                        } else {
                            errorResponse.postValue(HttpException(responseBody))
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onError(error: Throwable) {
                        // Failures raised by the call itself land here, separate from HTTP error
                        // codes, which arrive through onSuccess.
                        errorResponse.postValue(error)
                    }
                })
    }

    fun callVerifyPIN(jsonObject: JsonObject) {
        restInterface.verifySignUpToken(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<ResponseBody>> {
                    override fun onSuccess(responseBody: Response<ResponseBody>) {
                        if (responseBody.code() == AppConst.SUCCESS_CODE) {
                            // string() reads the whole body in one pass; the text is posted
                            // unparsed for the observer to decode.
                            identificationTokenResponse.postValue(responseBody.body()!!.string())
                        } else if (responseBody.code() == AppConst.UN_AUTHENTICATED_CODE) {
                            // Only the unauthenticated code is reported as a bad OTP. Any other
                            // non-success code goes to errorResponse.
                            invalidOTPResponse.postValue("Please enter valid OTP.")
                        } else {
                            errorResponse.postValue(HttpException(responseBody))
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onError(error: Throwable) {
                        errorResponse.postValue(error)
                    }
                })
    }

    /*
    * Disposed
    * */
    fun onDetach() {
        // clear() disposes every pending request so its result is never posted, and unlike
        // dispose() it leaves the composite usable for later calls.
        compositeDisposable.clear()
    }

}
