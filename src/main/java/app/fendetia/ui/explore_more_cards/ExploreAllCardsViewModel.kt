/*
 * Fetches further pages of cards through RestInterface, either by bounding box or by agency id,
 * and publishes each outcome to LiveData that the screen observes. Both loaders post to the same
 * result streams, so an observer cannot tell which request produced a value. Each request runs on
 * the io scheduler, is delivered on the main thread, and is registered in one CompositeDisposable
 * that onDetach and onCleared clear, so requests still in flight deliver nothing afterwards. A
 * reply with SUCCESS_CODE posts its body, UN_AUTHENTICATED_CODE raises the unauthenticated flag,
 * any other HTTP code posts the error body, and a thrown error goes to errorResponse.
 */
package app.fendetia.ui.explore_more_cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.explore.SeeMoreCardsModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class ExploreAllCardsViewModel(private var restInterface: RestInterface) : ViewModel() {

    /**
     * Holds the subscription of every request started here; clear disposes them all but, unlike
     * dispose, leaves the container usable so later requests can still be added.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled by both loaders on SUCCESS_CODE; Retrofit can return a null body for an empty reply,
     * so the posted value may be null.
     */
    val seeMoreNearCardsSuccessResponse=MutableLiveData<SeeMoreCardsModel>()
    val seeMoreNearCardsErrorResponse=MutableLiveData<ResponseBody>()
    val errorResponse = MutableLiveData<Throwable>()
    val unAuthenticationResponse=MutableLiveData<Boolean>()

    fun seeMoreNewCardsList(type:String,bbox:String,limit:Int,offset:Int){
        // loads more nearby cards inside the given bounding box
        restInterface.seeMoreNearByCard(type,bbox, limit,offset).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<Response<SeeMoreCardsModel>> {
                override fun onSuccess(t: Response<SeeMoreCardsModel>) {
                    when {
                        t.code()== AppConst.SUCCESS_CODE -> seeMoreNearCardsSuccessResponse.postValue(t.body())
                        t.code()== AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else ->seeMoreNearCardsErrorResponse.postValue(t.errorBody())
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
    fun seeMoreAgencyCardsList(type:String,id:String,limit:Int,offset:Int){
        // loads more cards of the given agency
        restInterface.seeMoreNearByCardAgency(id,type, limit,offset).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                SingleObserver<Response<SeeMoreCardsModel>> {
                override fun onSuccess(t: Response<SeeMoreCardsModel>) {
                    when {
                        t.code()== AppConst.SUCCESS_CODE -> seeMoreNearCardsSuccessResponse.postValue(t.body())
                        t.code()== AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else ->seeMoreNearCardsErrorResponse.postValue(t.errorBody())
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
     * Lets the view cancel pending requests before the ViewModel itself is cleared; either loader
     * can still be called afterwards.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
