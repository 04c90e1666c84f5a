/*
 * Loads an agency's detail cards through RestInterface and reports the outcome through LiveData
 * fields for the screen to observe. agencyDetail runs the request on the IO scheduler, delivers it
 * on the main thread and routes the HTTP status to one result field. Subscriptions are collected
 * so that onDetach can cancel requests still in flight.
 */
package app.fendetia.ui.agency

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

class AgencyDetailViewModel(private var restInterface: RestInterface) :
    ViewModel() {

    //region Private members
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    //endregion

    //region Public members
    val errorResponse = MutableLiveData<Throwable>()
    val agencyDetailSuccessResponse = MutableLiveData<NearByCardsModel>()
    val agencyDetailErrorResponse = MutableLiveData<ResponseBody>()
    val unAuthenticationResponse = MutableLiveData<Boolean>()


    fun agencyDetail(id: String) {
        restInterface.agencyDetail(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<NearByCardsModel>> {
                // Every HTTP response arrives here, including non-2xx ones. Only exceptions such
                // as I/O failures reach onError.
                override fun onSuccess(t: Response<NearByCardsModel>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> {
                            // The body can be null and is posted as it is.
                            agencyDetailSuccessResponse.postValue(t.body())
                        }
                        AppConst.UN_AUTHENTICATED_CODE -> {
                            unAuthenticationResponse.postValue(true)
                        }
                        else -> {
                            agencyDetailErrorResponse.postValue(t.errorBody())
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Without this, a request still in flight would keep posting after onDetach.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun onDetach() {
        // clear() disposes the pending requests but keeps the container usable, so agencyDetail
        // can be called again.
        compositeDisposable.clear()
    }
}
