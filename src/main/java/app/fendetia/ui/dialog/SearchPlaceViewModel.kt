/*
 * Runs two place searches through the injected REST interface and hands the results to LiveData
 * for the UI. Each request runs on the IO scheduler and is observed on the main thread. Its
 * Disposable goes into one shared CompositeDisposable that onDetach clears. Both searches report
 * failures through the single errorResponse, so an observer cannot tell which request failed.
 * postValue is used throughout, so values posted in quick succession may reach observers as only
 * the last one.
 */
package app.fendetia.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.SearchNewPlaceModel
import app.fendetia.repository.model.SearchPlaceDetailModel
import app.fendetia.repository.service.GooglePlaceRestInterface
import app.fendetia.util.AppConst

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class SearchPlaceViewModel(private var restInterface: GooglePlaceRestInterface) : ViewModel() {

    val searchPlaceSuccessResponse = MutableLiveData<SearchNewPlaceModel>()
    val searchPlaceDetailSuccessResponse = MutableLiveData<SearchPlaceDetailModel>()
    val errorResponse = MutableLiveData<Throwable>()

    /**
     * Holds the subscriptions of both search methods so that onDetach can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    fun searchPlaceAPI(query: String,api:String) {
        restInterface.searchPlacesFromGoogle(query,api)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<SearchNewPlaceModel>> {
                override fun onSuccess(t: Response<SearchNewPlaceModel>) {
                    // Only a response whose code equals AppConst.SUCCESS_CODE is posted. Any other
                    // HTTP code is reported through errorResponse.
                    if (AppConst.SUCCESS_CODE == t.code()) {
                        searchPlaceSuccessResponse.postValue(t.body())
                    } else {
                        // The status code and reason phrase go into the message; for example, code
                        // 404 with message "Not Found" becomes "HTTP 404 Not Found".
                        errorResponse.postValue(Exception("HTTP ${t.code()} ${t.message()}"))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // The Disposable is added when the subscription starts, before any result
                    // arrives, so clearing the container can cancel a request that is still
                    // running.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    // Network and conversion failures arrive here, while an HTTP error status
                    // still reaches onSuccess.
                    errorResponse.postValue(e)
                }

            })

    }

    /**
     * Works like searchPlaceAPI; id, fileds and api are passed to searchPlacesDetail unchanged.
     */
    fun searchPlaceDetailAPI(id: String, fileds: String,api:String) {
        restInterface.searchPlacesDetail(id,fileds,api)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<SearchPlaceDetailModel>> {
                override fun onSuccess(t: Response<SearchPlaceDetailModel>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        searchPlaceDetailSuccessResponse.postValue(t.body())
                    } else {
                        errorResponse.postValue(Exception("HTTP ${t.code()} ${t.message()}"))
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
     * clear() disposes the current subscriptions but keeps the container open, so later searches
     * still register; nothing in this class calls it itself.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
