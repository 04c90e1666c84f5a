/*
 * Loads notification, alert, event-alert and explore-card details, and marks notifications as
 * read, through RestInterface. Each outcome is pushed into its own LiveData for the screen to
 * observe. Every request follows one path: the call runs on the io scheduler, the result arrives
 * on the main thread, and the SingleObserver sorts it by HTTP status into a success value, the
 * shared unauthenticated flag or an endpoint-specific error. Transport failures from any request
 * land in the single errorResponse. makePanelJSONArray separately turns a panel JSON array into
 * the list of CollectionsModel sections posted to updateCollectionList.
 */
package app.fendetia.ui.notification_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.AlertModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.v3.models.EventAlertModel

import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray

import retrofit2.Response

/**
 * The rest interface is supplied by whoever constructs this; NotificationDetailViewModelProvider
 * obtains instances through Koin.
 */
class NotificationDetailViewModel(private var restInterface: RestInterface) :
    ViewModel() {
    /**
     * Holds each request's Disposable from onSubscribe, so one clear in onDetach cancels every
     * request still pending.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Receives the Throwable from onError of all five requests, so an observer cannot tell from it
     * which call failed.
     */
    val errorResponse = MutableLiveData<Throwable>()

    val notificationSuccessResponse = MutableLiveData<ResponseBody>()
    val notificationErrorResponse = MutableLiveData<String>()

    val alertSuccessResponse = MutableLiveData<AlertModel>()
    val alertErrorResponse = MutableLiveData<String>()


    val eventAlertSuccessResponse = MutableLiveData<EventAlertModel>()
    val eventAlertErrorResponse = MutableLiveData<String>()

    val exploreDetailSuccessResponse = MutableLiveData<ResponseBody>()
    val exploreDetailErrorResponse = MutableLiveData<ResponseBody>()

    /**
     * Shared by every request: it is posted true whenever a status equals
     * AppConst.UN_AUTHENTICATED_CODE, in place of that request's own error LiveData.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val readNotificationSuccessResponse = MutableLiveData<ResponseBody>()
    val readNotificationErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Output of makePanelJSONArray, posted once per call with the whole rebuilt list, which may be
     * empty.
     */
    val updateCollectionList = MutableLiveData<List<CollectionsModel>>()

    fun callNotificationDetail(id: String) {
        restInterface.notificationDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    // Only a status equal to AppConst.SUCCESS_CODE posts body(). body() is
                    // nullable, so observers may receive null. Any other code that is not the
                    // unauthenticated one counts as an error.
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        notificationSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        // The error body is read fully into a String on the main thread, which
                        // consumes its stream, so observers get plain text.
                        notificationErrorResponse.postValue(t.errorBody()!!.string())
                    }
                }

                // Registering here, before any result arrives, lets onDetach cancel the call while
                // it is still in flight.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // Network or conversion failures skip the status checks and go to the shared
                // errorResponse.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }
            })
    }

    fun callAlertDetail(id: String) {
        restInterface.alertsDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<AlertModel>> {
                override fun onSuccess(t: Response<AlertModel>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        alertSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        alertErrorResponse.postValue(t.errorBody()!!.string())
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
     * Same status handling as callAlertDetail, but the request is keyed by both the agency id and
     * the event id.
     */
    fun callEventAlertDetail(agencyId: String, eventId: String) {
        restInterface.eventAlertsDetail(agencyId, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<EventAlertModel>> {
                override fun onSuccess(t: Response<EventAlertModel>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        eventAlertSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        eventAlertErrorResponse.postValue(t.errorBody()!!.string())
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

    fun readNotification(notificationID: String, jsonObject: JsonObject) {
        restInterface.readNotification(notificationID, jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        readNotificationSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        // Unlike the detail calls, the raw error ResponseBody is posted unread, so
                        // the observer has to read it; exploreCardsDetail does the same.
                        readNotificationErrorResponse.postValue(t.errorBody())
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
     * Fetches a card's detail as a raw ResponseBody and leaves parsing to the observer.
     */
    fun exploreCardsDetail(id: String) {
        restInterface.cardDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        exploreDetailSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        exploreDetailErrorResponse.postValue(t.errorBody())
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
     * Walks the panel array in order and builds one CollectionsModel per usable entry. Order
     * matters, because a quick_action can only merge into a grid that is already in the list.
     * Example: [{type: grid, actions: [a, b]}, {type: quick_action, action: q}] first adds a grid
     * section holding [a, b]. It then replaces that section with a mix section holding [[a, b],
     * q]. If the quick_action came first, it would be added as its own quick_action section.
     * Entries of any other type are skipped.
     */
    fun makePanelJSONArray(sortJSONArray: JSONArray) {
        val collectionsList = mutableListOf<CollectionsModel>()
        for (i in 0 until sortJSONArray.length()) {
            // getJSONObject and getString throw JSONException for a non-object element or a
            // missing type key, which ends the walk without posting any list.
            val jsonObject = sortJSONArray.getJSONObject(i)
            if (jsonObject.getString("type") == "grid") {
                val collectionsModel = CollectionsModel()
                collectionsModel.title = jsonObject.getString("type")
                // A grid with missing or null actions is dropped, so a later quick_action finds no
                // grid to merge into.
                if (jsonObject.has("actions") && !jsonObject.isNull("actions")) {
                    collectionsModel.jsonArrayCollection = jsonObject.getJSONArray("actions")
                    collectionsList.add(collectionsModel)
                }
            } else if (jsonObject.getString("type") == "quick_action") {
                // Looks for a section titled grid. After one merge that section is titled mix, so
                // a second quick_action is not merged and becomes its own section.
                val checkView = checkGridExist(collectionsList, "grid")
                if (checkView != -1) {
                    val jsonArray = JSONArray()
                    val gridJSonObject = collectionsList[checkView].jsonArrayCollection
                    if (jsonObject.has("action") && !jsonObject.isNull("action")) {
                        val obj = jsonObject.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        // The grid's whole actions array becomes the first element, followed by
                        // the single action object, so a mix section holds two differently shaped
                        // elements.
                        jsonArray.put(gridJSonObject)
                        jsonArray.put(obj)
                        collectionsModel.title = "mix"
                        collectionsModel.jsonArrayCollection = jsonArray
                        // Replacing at the same index keeps the merged section where the grid was.
                        collectionsList[checkView] = collectionsModel
                    }
                } else {
                    // With no grid yet, the action is wrapped in a one-element array titled
                    // quick_action; a missing or null action adds nothing.
                    if (jsonObject.has("action") && !jsonObject.isNull("action")) {
                        val obj = jsonObject.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)

                        collectionsModel.title = jsonObject.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        collectionsList.add(collectionsModel)
                    }
                }
            } else if (jsonObject.getString("type") == "collection") {
                // Each supported collection type is wrapped as a one-element array titled with
                // that type; unknown types and missing collection objects are skipped.
                if (jsonObject.has("collection") && !jsonObject.isNull("collection")) {
                    val obj = jsonObject.getJSONObject("collection")
                    if (obj.getString("type") == "news") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        // Sections whose entries array is empty are left out; a missing entries
                        // key throws JSONException instead.
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    } else if (obj.getString("type") == "rich_text") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    } else if (obj.getString("type") == "person_directory") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    } else if (obj.getString("type") == "contact_directory") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    } else if (obj.getString("type") == "links") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    } else if (obj.getString("type") == "map") {
                        val collectionsModel = CollectionsModel()
                        val jsonArray = JSONArray()
                        jsonArray.put(obj)
                        collectionsModel.title = obj.getString("type")
                        collectionsModel.jsonArrayCollection = jsonArray
                        if (obj.getJSONArray("entries").length() > 0) {
                            collectionsList.add(collectionsModel)
                        }
                    }
                }
            }


        }
        // postValue hands the list to the main thread; if it is called again before dispatch, only
        // the latest list reaches observers.
        updateCollectionList.postValue(collectionsList)
    }

    /**
     * Linear scan that returns the first index whose title equals key, or -1 when none matches.
     * makePanelJSONArray treats -1 as "no grid yet".
     */
    private fun checkGridExist(collectionsList: List<CollectionsModel>, key: String): Int {
        for ((index, value) in collectionsList.withIndex()) {
            if (value.title == key) {
                return index
            }
        }
        return -1
    }

    /**
     * clear, unlike dispose, leaves the container usable, so requests started afterwards are still
     * tracked.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
