/*
 * Drives the password step and the later account calls of sign-up. register() subscribes to the
 * two bound password fields, and each edit copies the text into passwordForm, resets that field's
 * error and restarts a one-second timer in validate(). When the timer fires, validate() sets error
 * resource ids and the enabled flag that checkPasswordMatchValidation reads. Three REST calls
 * (sign-up, user details, device subscribe) run on the IO scheduler and post results by status
 * code to separate LiveData fields. Field subscriptions and requests share compositeDisposable,
 * while the pending timer sits alone in localDisposable so it can be restarted without touching
 * the rest.
 */
package app.fendetia.ui.sign_up

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.R
import app.fendetia.repository.model.PasswordForm
import app.fendetia.repository.model.SignUpModel
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.v3.utils.rx.RxUtils

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response

class RegistrationViewModel(private val restInterface: RestInterface) : ViewModel() {

    /**
     * Member Variable
     */

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most one pending validation timer, because validate() clears it before adding a new
     * one.
     */
    private val localDisposable = CompositeDisposable()
    private val mainScheduler = AndroidSchedulers.mainThread()
    val errorResponse = MutableLiveData<Throwable>()
    val signUpSuccessResponse = MutableLiveData<SignUpModel>()
    /**
     * Receives the unread error body; reading it is left to the observer.
     */
    val signUpErrorResponse = MutableLiveData<ResponseBody>()
    val userDetailResponse = MutableLiveData<UserDetailModel>()
    val userDetailErrorResponse = MutableLiveData<ResponseBody>()
    val userSubscribeResponse = MutableLiveData<String>()
    val userSubscribeErrorResponse = MutableLiveData<String>()

    /**
    Password validation variable
     */
    val isPasswordFormValid = MutableLiveData<Boolean>()

    val password = ObservableField("")
    val confirmPwd = ObservableField("")
    /**
     * Each error field holds a string resource id, with 0 meaning no error; validate() writes them
     * and the field consumers reset them to 0.
     */
    val passwordError = ObservableInt(0)
    val confirmPwdError = ObservableInt(0)

    /**
     * Becomes true only after a debounced validation finds no errors and both fields are
     * non-blank, and it is forced false while a timer is pending.
     */
    val enabled = ObservableBoolean()
    val passwordForm = PasswordForm()


    /**
     * Password validation
     */
    fun register() {

        // Clearing first means a repeat call to register() does not stack duplicate field
        // subscriptions; it also disposes any in-flight API request held in the same composite.
        compositeDisposable.clear()
        localDisposable.clear()

        // New password field
        compositeDisposable.add(RxUtils.toObservable(password)
            .observeOn(mainScheduler)
            .subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    passwordForm.newPass = s

                    // Each edit hides the old error at once, and the new one appears only when the
                    // timer fires.
                    passwordError.set(0)
                    validate()
                }
            })
        )

        // Confirm password field
        compositeDisposable.add(RxUtils.toObservable(confirmPwd)
            .observeOn(mainScheduler)
            .subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    passwordForm.confirmPassword = s

                    confirmPwdError.set(0)
                    validate()
                }
            })
        )

    }

    private fun validate() {
        // Restarting the timer on every edit debounces validation: typing "a", "ab" and "abc"
        // within one second runs the checks once, a second after the last keystroke, and enabled
        // stays false until then.
        localDisposable.clear()
        enabled.set(false)
        localDisposable.add(Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(mainScheduler)
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {

                    // An empty password is skipped and keeps error 0 from its consumer, so an
                    // untouched field shows no error; otherwise the when picks the first failing
                    // rule in the order length, case, then number or symbol.
                    if (!TextUtils.isEmpty(password.get())) {
                        when {
                            !passwordForm.isNewPasswordLengthValid -> {
                                passwordError.set(R.string.error_pwd_min_char)
                            }
                            !passwordForm.isNewPasswordCaseValid -> {
                                passwordError.set(R.string.error_pwd_case)
                            }

                            !passwordForm.isNewPasswordNumSymbValid -> {
                                passwordError.set(R.string.error_pwd_number_symbol)
                            }

                            else -> {
                                passwordError.set(0)
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(confirmPwd.get())) {
                        when {
                            !passwordForm.isConfirmPasswordLengthValid -> {
                                confirmPwdError.set(R.string.error_pwd_min_char)
                            }
                            !passwordForm.isConfirmPasswordCaseValid -> {
                                confirmPwdError.set(R.string.error_pwd_case)
                            }
                            !passwordForm.isConfirmPasswordNumSymbValid -> {
                                confirmPwdError.set(R.string.error_pwd_number_symbol)
                            }
                            // Matching is checked last, so a confirmation that is too short
                            // reports the length error even if it also differs from the password.
                            !passwordForm.isConfirmPasswordMatch -> {
                                confirmPwdError.set(R.string.confirm_password_not_match)
                            }

                            else -> {
                                confirmPwdError.set(0)
                            }
                        }
                    }

                    // Errors alone are not enough, because empty fields keep error 0, so both
                    // fields must also be non-blank after trimming; a password of only spaces
                    // passes the empty check above but still leaves enabled false.
                    enabled.set(
                        confirmPwdError.get() == 0
                                && passwordError.get() == 0
                                && !TextUtils.isEmpty(password.get()?.trim())
                                && !TextUtils.isEmpty(confirmPwd.get()?.trim())
                    )
                }
            })
        )
    }


    fun checkPasswordMatchValidation() {
        // Reads the last debounced result; while a timer is pending enabled is false, so nothing
        // is posted and no failure is signalled either.
        if (enabled.get()) {
            isPasswordFormValid.postValue(true)
        }
    }

    /*
    * SignUp api calling
    * */
    fun callSignUpAPI(jsonObject: JsonObject) {
        restInterface.signUpAPI(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<SignUpModel>> {
                override fun onSuccess(responseBody: Response<SignUpModel>) {
                    // Created and success codes both count as success; body() may still be null
                    // and is posted as it is.
                    if (responseBody.code() == AppConst.CREATED_SUCCESS_CODE || responseBody.code() == AppConst.SUCCESS_CODE) {
                        signUpSuccessResponse.postValue(responseBody.body())
                    } else {
                        // Any other code posts the raw error body, which can be null.
                        signUpErrorResponse.postValue(responseBody.errorBody())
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

    fun callUserDetailAPI() {
        restInterface.userDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<UserDetailModel>> {
                override fun onSuccess(responseBody: Response<UserDetailModel>) {
                    if (responseBody.code() == AppConst.SUCCESS_CODE) {
                        userDetailResponse.postValue(responseBody.body())
                    } else {
                        userDetailErrorResponse.postValue(responseBody.errorBody())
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
   * userSubscribe api calling
   * */
    fun callUserSubscribeAPI(jsonObject: JsonObject) {
        restInterface.subscribeDevice(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(responseBody: Response<ResponseBody>) {
                    if (responseBody.code() == AppConst.SUCCESS_CODE) {
                        userSubscribeResponse.postValue(responseBody.body()!!.string())
                    } else if (responseBody.code() == AppConst.VALIDATION_ERROR_CODE) {
                        userSubscribeErrorResponse.postValue(responseBody.errorBody()!!.string())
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
        // Clears field subscriptions and pending requests but not localDisposable, so an already
        // scheduled validation timer can still fire; field tracking resumes only after register()
        // is called again.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        // dispose() rather than clear() marks both composites finished, so anything added to them
        // later is disposed immediately.
        compositeDisposable.dispose()
        localDisposable.dispose()
        super.onCleared()
    }

}
