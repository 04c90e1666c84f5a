/*
 * Deletes the account through the REST interface and relays the outcome to observers through
 * LiveData. The request runs on the IO scheduler and results arrive on the main thread, where the
 * status code picks which LiveData fires. Its subscription sits in a shared disposable container
 * that onDetach clears.
 */
package app.fendetia.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.util.Country

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class AccountViewModel(private var restInterface: RestInterface) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val deleteSuccessResponse = MutableLiveData<ResponseBody>()

    val errorAccountDeleteResponse = MutableLiveData<String>()

    val errorResponse = MutableLiveData<Throwable>()

    val countryCallBack = MutableLiveData<Pair<Country, String>>()

    val unAuthenticationResponse = MutableLiveData<Boolean>()

    /**
     * Posts the country and phone number as one pair, so observers get both in a single update.
     */
    fun onCountryCallBack(country: Country, phoneNumber: String) {
        countryCallBack.postValue(Pair(country, phoneNumber))
    }

    fun deleteAccount() {
        restInterface.deleteAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    // Any status other than success or unauthenticated posts a fixed "error"
                    // string; on success the posted body may be null.
                    when {
                        t.code() == AppConst.SUCCESS_CODE -> deleteSuccessResponse.postValue(t.body())
                        t.code() == AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> errorAccountDeleteResponse.postValue("error")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Only failures that produce no Response arrive here, such as a network error.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun onDetach() {
        // clear disposes active subscriptions but leaves the container usable, so deleteAccount
        // still works afterward.
        compositeDisposable.clear()
    }

}
