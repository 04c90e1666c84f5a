/*
 * Runs a forgot-password form: Rx subscriptions on the bound PIN, password and confirmation fields
 * wait one second after the last edit, then check each field, store error string resource ids and
 * set the enabled flag. The request-PIN action only builds a JSON body with the username and OTP
 * channel and hands it to observers through LiveData. The two network calls post a success body,
 * an error body or a throwable to separate LiveData. Call register before validation can run;
 * compositeDisposable holds both the field watchers and the in-flight requests.
 */
package app.fendetia.ui.forgot_password

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.R
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.util.Country
import app.fendetia.v3.utils.rx.RxUtils

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response

class ForgotPasswordViewModel(private val restInterface: RestInterface) : ViewModel() {
    /**
     * Holds the field watchers from register and the disposables of both network calls, so
     * clearing it cancels all of them at once.
     */
    private val compositeDisposable: CompositeDisposable
    val errorResponse: MutableLiveData<Throwable>
    val isPasswordFormValid: MutableLiveData<Boolean>
    val forgotPasswordSuccessResponse: MutableLiveData<ResponseBody>
    val forgotPasswordErrorResponse: MutableLiveData<ResponseBody>

    val newForgotPasswordSuccessResponse: MutableLiveData<ResponseBody>
    val newForgotPasswordErrorResponse: MutableLiveData<ResponseBody>
    val countryCallBack: MutableLiveData<Country> = MutableLiveData()
    val requestPinCallBack: MutableLiveData<JsonObject> = MutableLiveData()

    /**
     * Holds only the pending one-second validation timer; validate clears it before scheduling a
     * new one, so only the timer from the latest edit fires.
     */
    private var localDisposable = CompositeDisposable()
    private var mainScheduler: Scheduler

    val editTextPIN = ObservableField("")
    val password = ObservableField("")
    val confirmPwd = ObservableField("")

    /**
     * Each of these holds a string resource id for the field's current error, where 0 means no
     * error; the enabled check depends on that meaning.
     */
    val passwordError = ObservableInt(0)
    val confirmPwdError = ObservableInt(0)

    /**
     * True only after a finished validation pass found every field filled and error-free; each new
     * edit sets it back to false at once.
     */
    val enabled = ObservableBoolean()

    init {
        errorResponse = MutableLiveData()
        isPasswordFormValid = MutableLiveData()
        forgotPasswordSuccessResponse = MutableLiveData()
        forgotPasswordErrorResponse = MutableLiveData()
        newForgotPasswordSuccessResponse = MutableLiveData()
        newForgotPasswordErrorResponse = MutableLiveData()
        compositeDisposable = CompositeDisposable()
        mainScheduler = AndroidSchedulers.mainThread()
    }

    /**
     * Clearing both containers first keeps repeated calls from stacking duplicate watchers. The
     * password and confirmation watchers reset their own error to 0 before validating, so an old
     * message disappears while the user types. A PIN edit triggers validation without resetting
     * any error.
     */
    fun register(){
        compositeDisposable.clear()
        localDisposable.clear()

        compositeDisposable.add(
            RxUtils.toObservable(editTextPIN).observeOn(mainScheduler).subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    validate()
                }
            }))

        compositeDisposable.add(
            RxUtils.toObservable(password).observeOn(mainScheduler).subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    passwordError.set(0)
                    validate()
                }
            }))

        compositeDisposable.add(
            RxUtils.toObservable(confirmPwd).observeOn(mainScheduler).subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    confirmPwdError.set(0)
                    validate()
                }
            }))
    }

    /**
     * Works as a debounce: each call disables the form and replaces the previous timer. For
     * example, three keystrokes 200 ms apart produce a single check about one second after the
     * third.
     */
    private fun validate() {
        localDisposable.clear()
        enabled.set(false)
        localDisposable.add(
            Observable.timer(1, TimeUnit.SECONDS).observeOn(mainScheduler).subscribe(object : Consumer<Long?> {
                override fun accept(l: Long?) {
                    // An empty field skips its checks and keeps its current error, which its
                    // watcher already reset to 0. Rules are checked in order and the first failure
                    // wins: "abcdefgh" passes length (8 > 7) but fails the case rule, giving
                    // error_pwd_case.
                    if(!TextUtils.isEmpty(password.get())){
                        if (!isPasswordLengthValid(password.get().toString())) {
                            passwordError.set(R.string.error_pwd_min_char)
                        }
                        else if (!isPasswordCaseValid(password.get().toString())) {
                            passwordError.set(R.string.error_pwd_case)
                        }
                        else if (!isPasswordNumSymbValid(password.get().toString())) {
                            passwordError.set(R.string.error_pwd_number_symbol)
                        }
                        else{
                            passwordError.set(0)
                        }
                    }
                    if(!TextUtils.isEmpty(confirmPwd.get())){
                        if (!isPasswordLengthValid(confirmPwd.get().toString())) {
                            confirmPwdError.set(R.string.error_pwd_min_char)
                        }
                        else if (!isPasswordCaseValid(confirmPwd.get().toString())) {
                            confirmPwdError.set(R.string.error_pwd_case)
                        }
                        else if (!isPasswordNumSymbValid(confirmPwd.get().toString())) {
                            confirmPwdError.set(R.string.error_pwd_number_symbol)
                        }
                        else if (!checkPasswordMatch(password.get().toString(), confirmPwd.get().toString())) {
                            confirmPwdError.set(R.string.confirm_password_not_match)
                        }
                        else{
                            confirmPwdError.set(0)
                        }
                    }

                    // Emptiness here is tested on trimmed text, so fields holding only spaces keep
                    // the form disabled, although the rule checks above used the untrimmed values.
                    enabled.set(
                        !TextUtils.isEmpty(editTextPIN.get()?.trim())
                                && confirmPwdError.get() == 0
                                && passwordError.get() == 0
                                && !TextUtils.isEmpty(password.get()?.trim())
                                && !TextUtils.isEmpty(confirmPwd.get()?.trim())
                    )
                }
            }))
    }

    /**
     * Makes no server call; observers of requestPinCallBack receive the body. For SMS, only
     * spaces, parentheses and hyphens are stripped before the code is prepended: "+1" and "(555)
     * 123-4567" give "+15551234567".
     */
    fun onRequestPinClick(isEmail: Boolean, email: String, code: String, phoneNumber: String) {
        val jsonObject = JsonObject()
        if(isEmail) {
            jsonObject.addProperty("username", email)
            jsonObject.addProperty("otp_channel", "email")
        } else {
            jsonObject.addProperty("username", code+phoneNumber.replace(" ", "").replace("(", "").replace(")", "").replace("-", ""))
            jsonObject.addProperty("otp_channel", "sms")
        }
        requestPinCallBack.postValue(jsonObject)
    }

    fun onCountryCallBack(country: Country){
        countryCallBack.postValue(country)
    }

    /**
     * Posts only true, and only when the last validation pass enabled the form; it never posts
     * false. The result comes from the enabled flag rather than from the arguments.
     */
    fun checkFormValidation(newPassword: String, retypePassword: String) {
        if (enabled.get()) isPasswordFormValid.postValue(true)
    }

    private fun checkPasswordMatch(newPassword: String, retypePassword: String): Boolean {
        return newPassword == retypePassword
    }

    /**
     * Greater than 7 means at least 8 characters.
     */
    private fun isPasswordLengthValid(newPassword: String): Boolean {
        return newPassword.length > 7
    }

    private fun isPasswordCaseValid(newPassword: String): Boolean {
        // The two lookaheads require at least one lowercase and one uppercase ASCII letter,
        // anywhere in the string.
        val pattern = "^(?=.*[a-z])(?=.*[A-Z]).+$"
        return newPassword.matches(pattern.toRegex())
    }

    private fun isPasswordNumSymbValid(newPassword: String): Boolean {
        // Requires at least one digit or one of the listed symbols anywhere in the string.
        val pattern = "^(?=.*[@_!#$%^&*()<>?/|}{~:0-9]).+$"
        return newPassword.matches(pattern.toRegex())
    }

    /**
     * Only AppConst.SUCCESS_CODE counts as success. Any other HTTP status posts the error body,
     * and transport or parsing failures go to errorResponse. onSubscribe registers the request so
     * that onDetach cancels it.
     */
    fun callForgotPassword(jsonObject: JsonObject) {
        restInterface.forgotPassword(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<ResponseBody>> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(response: Response<ResponseBody>) {
                        if (response.code() == AppConst.SUCCESS_CODE) {
                            forgotPasswordSuccessResponse.postValue(response.body())
                        } else {
                            forgotPasswordErrorResponse.postValue(response.errorBody())
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorResponse.postValue(e)
                    }
                })
    }

    /**
     * Same flow as callForgotPassword but with its own success and error LiveData. Transport
     * failures share errorResponse, so an observer of that field cannot tell which call failed.
     */
    fun setNewForgotPasswordAPI(jsonObject: JsonObject) {
        restInterface.setForgotPassword(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.code() == AppConst.SUCCESS_CODE) {
                        newForgotPasswordSuccessResponse.postValue(response.body())
                    } else {
                        newForgotPasswordErrorResponse.postValue(response.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    /**
     * Cancels the field watchers and in-flight requests but leaves localDisposable alone, so a
     * validation timer that is already pending can still fire.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
