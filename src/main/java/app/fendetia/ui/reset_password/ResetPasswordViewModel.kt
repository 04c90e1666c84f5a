/*
 * Holds the reset-password input state and sends the request. register() turns the three bound
 * text fields into Rx streams that copy each value into resetPasswordForm and schedule a delayed
 * validate(), which sets error string ids and the enabled flag. checkPasswordMatchValidation()
 * posts isPasswordFormValid only while enabled, and the activity answers by calling
 * resetPassword(), whose outcome is split by HTTP code over separate LiveData. compositeDisposable
 * owns the field and request subscriptions, localDisposable the pending validation timer, and
 * onDetach clears both.
 */
package app.fendetia.ui.reset_password

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fendetia.R
import app.fendetia.repository.model.ResetPasswordForm
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.v3.utils.rx.RxUtils
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.concurrent.TimeUnit

class ResetPasswordViewModel(private var restInterface: RestInterface) : ViewModel() {
    val errorResponse = MutableLiveData<Throwable>()
    val resetPasswordSuccessResponse = MutableLiveData<ResponseBody>()
    /**
     * Receives the errorBody for any response code other than success or unauthenticated.
     */
    val resetPasswordErrorResponse = MutableLiveData<ResponseBody>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most one validation timer at a time, since validate clears it before adding the
     * next.
     */
    private val localDisposable = CompositeDisposable()
    private val mainScheduler = AndroidSchedulers.mainThread()
    val isPasswordFormValid = MutableLiveData<Boolean>()
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val resetPasswordForm: ResetPasswordForm = ResetPasswordForm()

    val currentPwd = ObservableField("")
    val password = ObservableField("")
    val confirmPwd = ObservableField("")
    /**
     * A string resource id for the field's error, with 0 meaning no error; the enabled check
     * compares against 0.
     */
    val passwordError = ObservableInt(0)
    val confirmPwdError = ObservableInt(0)
    val enabled = ObservableBoolean()

    fun register() {
        // Clearing first lets register run again without stacking duplicate subscriptions; it also
        // disposes any request subscription added in resetPassword.
        compositeDisposable.clear()
        localDisposable.clear()
        compositeDisposable.add(RxUtils.toObservable(currentPwd)
            .observeOn(mainScheduler)
            .subscribe {
                resetPasswordForm.currentPassword = it
                validate()
            })
        compositeDisposable.add(RxUtils.toObservable(password)
            .observeOn(mainScheduler)
            .subscribe {
                resetPasswordForm.newPass = it
                // Drops the old error at once while typing; validate sets a new one after the
                // delay if still needed.
                passwordError.set(0)
                validate()
            })
        compositeDisposable.add(RxUtils.toObservable(confirmPwd)
            .observeOn(mainScheduler)
            .subscribe {
                resetPasswordForm.confirmPassword = it
                confirmPwdError.set(0)
                validate()
            })
    }

    private fun validate() {
        // Cancels the previous pending check so only the last edit in a one-second window is
        // validated: typing "abc" then "abcd" within half a second runs the checks once, for
        // "abcd". The button stays disabled until that check finishes.
        localDisposable.clear()
        enabled.set(false)
        localDisposable.add(Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(mainScheduler)
            .subscribe {
                //Validate new password field
                if (!TextUtils.isEmpty(password.get())) {
                    // Checks run in order and the first failure wins; an empty field is skipped
                    // and keeps the 0 set by its subscriber.
                    if (!resetPasswordForm.isNewPasswordLengthValid) {
                        passwordError.set(R.string.error_pwd_min_char)
                    } else if (!resetPasswordForm.isNewPasswordCaseValid) {
                        passwordError.set(R.string.error_pwd_case)
                    } else if (!resetPasswordForm.isNewPasswordNumSymbValid) {
                        passwordError.set(R.string.error_pwd_number_symbol)
                    } else {
                        passwordError.set(0)
                    }
                }
                //Validate confirm password field
                if (!TextUtils.isEmpty(confirmPwd.get())) {
                    if (!resetPasswordForm.isConfirmPasswordLengthValid) {
                        confirmPwdError.set(R.string.error_pwd_min_char)
                    } else if (!resetPasswordForm.isConfirmPasswordCaseValid) {
                        confirmPwdError.set(R.string.error_pwd_case)
                    } else if (!resetPasswordForm.isConfirmPasswordNumSymbValid) {
                        confirmPwdError.set(R.string.error_pwd_number_symbol)
                    } else if (!resetPasswordForm.isConfirmPasswordMatch) {
                        // Matching is checked last, so a mismatch is shown only once the confirm
                        // value passes the other rules.
                        confirmPwdError.set(R.string.confirm_password_not_match)
                    } else {
                        confirmPwdError.set(0)
                    }
                }
                // Enabled needs all three fields non-blank after trimming and both error ids at 0;
                // the current password has no rule besides being non-blank.
                enabled.set(
                    !TextUtils.isEmpty(currentPwd.get()?.trim())
                            && confirmPwdError.get() == 0
                            && passwordError.get() == 0
                            && !TextUtils.isEmpty(password.get()?.trim())
                            && !TextUtils.isEmpty(confirmPwd.get()?.trim())
                )

            })
    }

    fun checkPasswordMatchValidation(resetPasswordForm: ResetPasswordForm) {
        // Posting only while enabled means a click during the one-second wait after an edit does
        // nothing.
        if (enabled.get())
            isPasswordFormValid.postValue(true)
    }

    fun resetPassword(jsonObject: JsonObject) {
        restInterface.resetPassword(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // The code compared is the HTTP status; any code other than the two constants
                    // goes to the error stream with its errorBody.
                    when (response.code()) {
                        AppConst.SUCCESS_CODE -> {
                            resetPasswordSuccessResponse.postValue(response.body()!!)
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            resetPasswordErrorResponse.postValue(response.errorBody()!!)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to compositeDisposable lets onDetach cancel an
                    // in-flight request.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    // Errors that carry no HTTP response, such as network failures, arrive here
                    // rather than in onSuccess.
                    errorResponse.postValue(e)
                }
            })
    }

    fun onDetach() {
        compositeDisposable.clear()
        localDisposable.clear()
    }

}
