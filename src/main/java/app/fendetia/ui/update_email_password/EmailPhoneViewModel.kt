/*
 * Drives the screens that change a user's email address or phone number. It validates form input,
 * builds JSON payloads for the confirm and OTP-verify steps, and sends them through RestInterface.
 * Every outcome is reported only by posting to the public MutableLiveData fields, which the view
 * observes. The update and verify pairs call the same two endpoints and differ only in how they
 * read the response and which LiveData they post to. Each request registers its Disposable in
 * compositeDisposable, so onDetach has to be called when the view goes away to cancel requests
 * still in flight.
 */
package app.fendetia.ui.update_email_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.UpdateForm
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.util.Country

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * restInterface is injected by the caller, and every network method here reads it.
 */
class EmailPhoneViewModel(private var restInterface: RestInterface) : ViewModel() {

    /**
     * Shared result codes. checkPasswordValidation posts 0 for an empty password and 1 otherwise.
     * onUpdateForm posts 1 for an empty email form, 2 for a malformed email and 3 for an empty
     * phone form. So 1 means different things depending on which method ran last.
     */
    val validationLiveData = MutableLiveData<Int>()
    val isFormValid = MutableLiveData<Boolean>()
    /**
     * Holds the subscription of every request started here; onDetach clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    val errorResponse = MutableLiveData<Throwable>()
    val updateSuccessResponse = MutableLiveData<ResponseBody>()
    val updateErrorResponse = MutableLiveData<String>()
    val countryCallBack = MutableLiveData<Country>()
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val verifySuccessResponse = MutableLiveData<ResponseBody>()
    val verifyErrorResponse = MutableLiveData<String>()
    /**
     * The first element is the payload built by onVerifyButtonClick and the second is the type
     * string it was given.
     */
    val verifyButtonCallBack = MutableLiveData<Pair<JsonObject, String>>()
    val countryPickerCallBack = MutableLiveData<Boolean>()
    val buttonConfirmCallBack = MutableLiveData<Pair<JsonObject, String>>()

    /**
     * Only a zero-length string counts as empty: "" posts 0, while "   " or "abc" posts 1.
     */
    fun checkPasswordValidation(password: String) {
        if (!isPasswordEmpty(password))
            validationLiveData.postValue(1)
        else
            validationLiveData.postValue(0)
    }

    private fun isPasswordEmpty(password: String): Boolean {
        return password.isEmpty()
    }

    /**
     * Only the exact string "email" selects the email keys. Any other type, such as "phone" or
     * "Email", sends the email argument under "phone_number". The password is included either way.
     */
    fun onConfirmClick(type: String, email: String, password : String ) {
        val payload = JsonObject()
        if (type == "email") {
            payload.addProperty("email", email)
            payload.addProperty("password",password)
        } else {
            payload.addProperty("phone_number", email)
            payload.addProperty("password",password)
        }
        // Posting the payload with its type lets the observer choose between the email and phone
        // request without rebuilding the JSON.
        buttonConfirmCallBack.postValue(Pair(payload, type))
    }

    fun onCountryPickerCallBack() {
        countryPickerCallBack.postValue(true)
    }

    fun onCountryCallBack(country: Country) {
        countryCallBack.postValue(country)
    }

    /**
     * Same branching as onConfirmClick, but the payload carries the OTP token and the entered pin
     * instead of a password.
     */
    fun onVerifyButtonClick(type: String, value: String, token: String, pin: String) {
        val payload = JsonObject()

        if (type == "email") {
            payload.addProperty("email", value)
            payload.addProperty("otp_token", token)
            payload.addProperty("otp", pin)
        } else {
            payload.addProperty("phone_number", value)
            payload.addProperty("otp_token", token)
            payload.addProperty("otp", pin)
        }
        verifyButtonCallBack.postValue(Pair(payload, type))
    }

    /**
     * The branches are tested top to bottom, so an empty email form posts 1 even though it would
     * also fail the format check. Phone forms get only the emptiness check: a filled phone form
     * with isEmail=false goes straight to isFormValid=true.
     */
    fun onUpdateForm(form: UpdateForm, isEmail: Boolean) {
        when {
            isEmail && form.isFieldEmpty() -> validationLiveData.postValue(1)

            isEmail && !form.isEmailAddressValid() -> validationLiveData.postValue(2)

            !isEmail && form.isFieldEmpty() -> validationLiveData.postValue(3)

            else -> isFormValid.postValue(true)
        }
    }

    /**
     * The request runs on the IO scheduler and delivers on the main thread. Transport failures go
     * to errorResponse; HTTP responses are sorted by status code inside onSuccess.
     */
    fun otpUpdateEmail(jsonObject: JsonObject) {
        restInterface.updateEmail(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    when {
                        t.code() == AppConst.SUCCESS_CODE -> {
                            updateSuccessResponse.postValue(t.body()!!)
                        }
                        t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        // A validation error is told apart by its body. A "reason" of
                        // "email_taken" is reported as a taken address, and a body without
                        // "reason" is reported as a wrong current password.
                        t.code() == AppConst.VALIDATION_ERROR_CODE -> {
                            val error = JSONObject(t.errorBody()!!.string())
                            if (error.has("reason")) {
                                if (error.getString("reason") == "email_taken")
                                    updateErrorResponse.postValue("Email address already taken")
                            } else {
                                updateErrorResponse.postValue("Current password not valid")
                            }
                        }
                        else -> {
                            // A non-JSON error body is turned into an empty object, so
                            // has("reason") is false and the generic "Something went wrong!"
                            // message is posted.
                            val error = try {
                                JSONObject(t.errorBody()!!.string())
                            } catch (e: JSONException) {
                                JSONObject()
                            }
                            if (error.has("reason")) {
                                if (error.getString("reason") == "email_taken")
                                    updateErrorResponse.postValue("Email address already taken")
                            }else{
                                updateErrorResponse.postValue("Something went wrong!")
                            }
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Registering the Disposable before any result arrives is what lets onDetach
                    // cancel a request that is still pending.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })

    }

    /**
     * Mirrors otpUpdateEmail for the phone endpoint. Here every "reason" value posts a message:
     * "phone_number_taken" gets the taken-number text, and any other reason gets a password or
     * generic message depending on the status code.
     */
    fun otpUpdatePhone(jsonObject: JsonObject) {
        restInterface.updatePhoneNumber(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    when {
                        t.code() == AppConst.SUCCESS_CODE -> {
                            updateSuccessResponse.postValue(t.body()!!)
                        }
                        t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        t.code() == AppConst.VALIDATION_ERROR_CODE -> {
                            val error = JSONObject(t.errorBody()!!.string())
                            if (error.has("reason")) {
                                if (error.getString("reason") == "phone_number_taken")
                                    updateErrorResponse.postValue("Phone Number already taken")
                                else
                                    updateErrorResponse.postValue("Invalid current password!")
                            }else{
                                updateErrorResponse.postValue("Current password not valid")
                            }
                        }
                        else -> {
                            // Same fallback as the email path: an unparseable body yields an empty
                            // object and the generic message.
                            val error = try {
                                JSONObject(t.errorBody()!!.string())
                            } catch (e: JSONException) {
                                JSONObject()
                            }
                            if (error.has("reason")) {
                                if (error.getString("reason") == "phone_number_taken")
                                    updateErrorResponse.postValue("Phone Number already taken")
                                else
                                    updateErrorResponse.postValue("Something went wrong!")
                            }else{
                                updateErrorResponse.postValue("Something went wrong!")
                            }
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
     * Calls the same updateEmail endpoint as otpUpdateEmail, but with the OTP payload. Results go
     * to the verify* LiveData, and the error body is never read. Every validation-error status is
     * shown as an invalid OTP.
     */
    fun verifyEmail(jsonObject: JsonObject){

        restInterface.updateEmail(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>>{
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // A 2xx-style SUCCESS_CODE posts the body; an unauthenticated status posts true so
                // the view can react to a lost session.
                override fun onSuccess(t: Response<ResponseBody>) {
                    when {
                        t.code() == AppConst.SUCCESS_CODE -> {
                            verifySuccessResponse.postValue(t.body()!!)
                        }
                        t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        t.code() == AppConst.VALIDATION_ERROR_CODE -> {
                            verifyErrorResponse.postValue("Please enter valid otp")
                        }
                        else -> {
                            verifyErrorResponse.postValue("Something went wrong!")
                        }
                    }
                }

            })
    }

    /**
     * The phone counterpart of verifyEmail, with identical status-code mapping.
     */
    fun verifyPhone(jsonObject: JsonObject){
        restInterface.updatePhoneNumber(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>>{
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    when {
                        t.code() == AppConst.SUCCESS_CODE -> {
                            verifySuccessResponse.postValue(t.body()!!)
                        }
                        t.code() == AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        t.code() == AppConst.VALIDATION_ERROR_CODE -> {
                            verifyErrorResponse.postValue("Please enter valid otp")
                        }
                        else -> {
                            verifyErrorResponse.postValue("Something went wrong!")
                        }
                    }
                }

            })
    }

    /**
     * clear() disposes every tracked request but leaves the container usable, so new requests can
     * still be started after onDetach.
     */
    fun onDetach() = compositeDisposable.clear()
}
