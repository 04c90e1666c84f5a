/*
 * Loads explore card details, paged collection entries and active alerts through RestInterface,
 * and turns a card's panel JSON into list entries for display. Each request runs on an IO thread
 * and delivers its result on the main thread. Every subscription goes into one shared
 * CompositeDisposable that onDetach clears. Each response is routed by HTTP code to a success
 * LiveData, to the shared unAuthenticationResponse flag, or to an error-body LiveData. Transport
 * failures go to errorResponse.
 */
package app.fendetia.ui.explore_cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.AlertListModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.model.explore.CustomNearbyExplore
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray

import retrofit2.Response

/**
 * The screen observes the LiveData fields below. All of them are set with postValue, so each
 * observer sees only the latest value.
 */
class ExploreCardsDetailViewModel(private var restInterface: RestInterface) : ViewModel() {
    /**
     * Holds every in-flight request so that onDetach can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Receives network or parsing failures from all four requests, not HTTP error codes.
     */
    val errorResponse = MutableLiveData<Throwable>()
    /**
     * Shared by getNearByCardsDetail, seeAllCollection and seeCollectionsByPage, so an observer
     * cannot tell from the value which request produced a body.
     */
    val nearDetailSuccessResponse = MutableLiveData<ResponseBody>()
    val nearDetailErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Posted only by makePanelJSONArray; each call replaces the whole list.
     */
    val updateCollectionList = MutableLiveData<List<CollectionsModel>>()
    /**
     * Set to true by any request that gets the unauthenticated code; this class never posts false.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()

    /**
     * Success and error results for activeAlertsList are kept apart from the card-detail outputs.
     */
    val successActiveAlertResponse = MutableLiveData<AlertListModel>()
    val errorActiveAlertResponse = MutableLiveData<ResponseBody>()


    /**
     * Fetches one card's details; the success body goes to nearDetailSuccessResponse.
     */
    fun getNearByCardsDetail(id: String) {
        restInterface.cardDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    // Registering here lets onDetach cancel the call before it completes.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    // Only the exact success code posts body(); any other code apart from
                    // unauthenticated posts errorBody() instead.
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> nearDetailSuccessResponse.postValue(t.body())
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> nearDetailErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }


    /**
     * Builds display entries in panel order. Panels of unknown type are skipped, and getString
     * throws if a panel has no "type".
     */
    fun makePanelJSONArray(sortJSONArray: JSONArray) {
        val collectionsModelList = ArrayList<CollectionsModel>()
        for (i in 0 until sortJSONArray.length()) {
            val j = sortJSONArray.getJSONObject(i)
            // A grid whose "actions" is missing or null produces no entry at all.
            if (j.getString("type") == "grid") {
                val collectionsModel = CollectionsModel()
                collectionsModel.title = j.getString("type")
                if (j.has("actions") && !j.isNull("actions")) {
                    collectionsModel.jsonArrayCollection=(j.getJSONArray("actions"))
                    collectionsModelList.add(collectionsModel)
                }
            } else if (j.getString("type") == "quick_action") {
                // A quick action following a grid is merged with it into a single "mix" entry
                val index = checkGridExist(collectionsModelList,"grid")
                // Example: panels [grid, quick_action] give one "mix" entry at the grid's index.
                // For [grid, quick_action, quick_action], the second quick action finds no "grid"
                // title, because the first is now "mix", so it is appended on its own. A
                // quick_action that comes before any grid is also appended on its own.
                if(index!=-1) {
                    val newJsonArray= JSONArray()
                    val gridJson =collectionsModelList[index].jsonArrayCollection
                    if (j.has("action") && !j.isNull("action")) {
                        val quickJson = j.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        // The mix array is nested: element 0 is the grid's whole actions array,
                        // and element 1 is the quick action object.
                        newJsonArray.put(gridJson)
                        newJsonArray.put(quickJson)
                        collectionsModel.title= "mix"
                        collectionsModel.jsonArrayCollection=(newJsonArray)
                        collectionsModelList[index]=collectionsModel
                    }
                }else{
                    // With no grid to merge into, the single action is wrapped in a one-element
                    // array under the title "quick_action".
                    if (j.has("action") && !j.isNull("action")) {
                        val quickJson = j.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(quickJson)
                        collectionsModel.title=(j.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        collectionsModelList.add(collectionsModel)
                    }
                }
            } else if (j.getString("type") == "collection") {
                // Each supported collection subtype is wrapped in a one-element array and titled
                // with its subtype. It is added only if "entries" is non-empty, and getJSONArray
                // throws if "entries" is absent. Subtypes not listed here are dropped.
                if (j.has("collection") && !j.isNull("collection")) {
                    val collectionObj = j.getJSONObject("collection")
                    if (collectionObj.getString("type") == "news") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    } else if (collectionObj.getString("type") == "rich_text") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    } else if (collectionObj.getString("type") == "person_directory") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    } else if (collectionObj.getString("type") == "contact_directory") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    } else if (collectionObj.getString("type") == "links") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    } else if (collectionObj.getString("type") == "map") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray=JSONArray()
                        jsonArray.put(collectionObj)
                        collectionsModel.title=(collectionObj.getString("type"))
                        collectionsModel.jsonArrayCollection=(jsonArray)
                        if (collectionObj.getJSONArray("entries").length() > 0) {
                            collectionsModelList.add(collectionsModel)
                        }
                    }
                }
            }
        }
        // postValue allows this method to be called from a background thread.
        updateCollectionList.postValue(collectionsModelList)
    }

    /**
     * Builds CustomNearbyExplore entries without merging. A grid gets the fixed label "Quick
     * Actions", a quick action becomes a "single" entry holding its object, and a collection of
     * any subtype keeps its own title and entries, even when they are empty.
     */
    fun makePanelJSONArray1(sortJSONArray: JSONArray) {
        val collectionsModelList = ArrayList<CustomNearbyExplore>()
        for (i in 0 until sortJSONArray.length()) {
            val j = sortJSONArray.getJSONObject(i)
            if (j.getString("type") == "grid") {
                if (j.has("actions") && !j.isNull("actions")) {
                    collectionsModelList.add(CustomNearbyExplore(j.getString("type"), "Quick Actions", j.getJSONArray("actions")))
                }
            } else if (j.getString("type") == "quick_action") {
                if (j.has("action") && !j.isNull("action")) {
                    collectionsModelList.add(CustomNearbyExplore("single", "", jsonObject = j.getJSONObject("action")))
                }
            } else if (j.getString("type") == "collection") {
                if (j.has("collection") && !j.isNull("collection")) {
                    val collectionObj = j.getJSONObject("collection")
                    collectionsModelList.add(CustomNearbyExplore(collectionObj.getString("type"), collectionObj.getString("title"), collectionObj.getJSONArray("entries")))
                }
            }
        }
    }

    /**
     * Linear scan that returns the index of the first entry whose title equals type, or -1 if
     * there is none.
     */
    private fun checkGridExist(list: List<CollectionsModel>, type:String):Int{
        for(index in list.withIndex()){
            if(index.value.title==type){
                return index.index
            }
        }
        return -1
    }

    /**
     * Requests a fixed first batch of 50 entries at offset 0, independent of PAGE_LIMIT.
     */
    fun seeAllCollection(cardID: String, collectionID: String) {
        restInterface.seeAllCollections(cardID, collectionID,50,0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> nearDetailSuccessResponse.postValue(t.body())
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> nearDetailErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun seeCollectionsByPage(cardID: String, collectionID: String,pageIndex:Int){
        // pageIndex is 1-based. Page 3 asks for 25 entries at offset (3-1)*25 = 50, and a
        // pageIndex of 0 would give an offset of -25.
        restInterface.seeAllCollections(cardID, collectionID,PAGE_LIMIT,(pageIndex-1)*PAGE_LIMIT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> nearDetailSuccessResponse.postValue(t.body())
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> nearDetailErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    /**
     * Fetches active alerts as a typed AlertListModel. It shares unAuthenticationResponse and
     * errorResponse with the card requests.
     */
    fun activeAlertsList(id: String) {
        restInterface.activeAlerts(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<AlertListModel>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<AlertListModel>) {
                    when (t.code()) {
                        AppConst.SUCCESS_CODE -> successActiveAlertResponse.postValue(t.body())
                        AppConst.UN_AUTHENTICATED_CODE -> unAuthenticationResponse.postValue(true)
                        else -> errorActiveAlertResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun onDetach() {
        // clear cancels pending requests so that their callbacks no longer post, yet it leaves the
        // container usable for requests started later.
        compositeDisposable.clear()
    }

}
