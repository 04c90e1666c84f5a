/*
 * Holds the dashboard screen's state as LiveData fields that the UI observes: button clicks are
 * relayed as posted values, and network calls through two REST interfaces post their outcome to
 * success, error, unauthenticated or throwable fields. Each Retrofit call subscribes on the IO
 * scheduler, is observed on the main thread, and splits its Response by status code. Three
 * CompositeDisposables group the alert, near-card and card-detail subscriptions so that onDetach,
 * onNearDetach and onStopExploreDetail can each cancel one group without touching the others. Two
 * transforms, makeEventMarkerList and makePanelJSONArray, reshape server data into lists for the
 * map markers and the explore panel and post the result.
 */
package app.fendetia.ui.dashboard

import android.content.Context
import android.location.LocationManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.extenstion.enableGPS
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.AlertsModel
import app.fendetia.repository.model.FavoritePlaceModel
import app.fendetia.repository.model.HomeModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.service.ActivityRestInterface
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst
import app.fendetia.v3.utils.AppUtils

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Both REST interfaces come in through the constructor, so whatever creates this ViewModel must
 * supply them; restInterfaceActivity serves only the incident call, restInterface all the others.
 */
class HomeViewModel(
    private val restInterfaceActivity: ActivityRestInterface,
    private val restInterface: RestInterface,
) : ViewModel() {

    /**
     * Holds the alert subscription from getNotificationData; emptied by onDetach.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds card-detail subscriptions from exploreCardsDetail; emptied by onStopExploreDetail.
     */
    private val compositeDisposableDetail = CompositeDisposable()
    /**
     * Holds near-card subscriptions from fetchNearCardsData; emptied by onNearDetach.
     */
    private val compositeExploreDisposable = CompositeDisposable()
    /**
     * Receives the Throwable from every call's onError, so an observer cannot tell from this field
     * alone which request failed.
     */
    val errorResponse = MutableLiveData<Throwable>()

    // Get Incident Data
    val activitySuccessResponse = MutableLiveData<HomeModel>()
    /**
     * Carries the error body already read as text, unlike the other error fields, which carry the
     * unread ResponseBody.
     */
    val activityErrorResponse = MutableLiveData<String>()
    /**
     * Set to true by isGPSEnable together with getLastLocation, and only when the GPS provider is
     * on.
     */
    val callAllActivityAPI = MutableLiveData<Boolean>()
    val getLastLocation = MutableLiveData<Boolean>()

    // ALERTS API VARIABLE
    val alertDataSuccessResponse = MutableLiveData<AlertsModel>()
    /**
     * Observers get the unread ResponseBody; an OkHttp body can be read only once, so only one
     * consumer can call string() on it.
     */
    val alertDataErrorResponse = MutableLiveData<ResponseBody>()

    /**
     * Shared by all four network calls: any of them answering with AppConst.UN_AUTHENTICATED_CODE
     * posts true here.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val userIconClick = MutableLiveData<Boolean>()
    val aroundMeClick = MutableLiveData<Boolean>()
    /**
     * Carries the drawer type passed to onNotificationClick, not a flag.
     */
    val notificationIconClick = MutableLiveData<Int>()
    val navigationIconClick = MutableLiveData<Boolean>()
    val launchNotificationList = MutableLiveData<Boolean>()
    val updateCurrentLocation = MutableLiveData<Boolean>()
    val downloadFileFromServer = MutableLiveData<Boolean>()

    // NEAR CARDS API VARIABLE
    val nearByCardSuccessResponse = MutableLiveData<NearByCardsModel>()
    val nearByCardErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Filled by makeEventMarkerList with all events first, then all incidents.
     */
    val makeEventMarkerList = MutableLiveData<List<ActivityDataModel>>()

    // EXPLORE CARD DETAILS
    val exploreDetailSuccessResponse = MutableLiveData<ResponseBody>()
    val exploreDetailErrorResponse = MutableLiveData<ResponseBody>()
    /**
     * Filled by makePanelJSONArray in server order, except that a quick action can be folded into
     * an earlier grid's slot.
     */
    val updateCollectionList = MutableLiveData<List<CollectionsModel>>()

    // The map position last saved by saveFavoritePlace
    val savedFavoritePlace = MutableLiveData<FavoritePlaceModel>()


    // Get Incident API
    fun getCMPDIncidentData() {
        // onSubscribe below does not keep the Disposable, so none of the clear methods cancels
        // this request.
        restInterfaceActivity.getIncidentAlertsData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<HomeModel>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: Response<HomeModel>) {
                    // Branches on the exact status code: SUCCESS_CODE posts the body,
                    // UN_AUTHENTICATED_CODE raises the shared flag, and every other code posts the
                    // error body read as text.
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        activitySuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        // onSuccess runs on the main thread because of observeOn, so the error
                        // body is read there.
                        activityErrorResponse.postValue(t.errorBody()!!.string())
                    }
                }

                // Reached only when there is no HTTP response to inspect, such as a network
                // failure or a body that fails to convert; HTTP error codes arrive in onSuccess
                // because the stream emits the whole Response.
                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    // User Click
    fun onUserIconClick() {
        // postValue may be called from any thread; if two posts land before the main thread runs,
        // observers see only the last value.
        userIconClick.postValue(true)
    }

    // Around Me Click
    fun onAroundMeClick() {
        aroundMeClick.postValue(true)
    }

    // Notification Click
    fun onNotificationClick(drawerType: Int) {
        notificationIconClick.postValue(drawerType)
    }

    // NavigationIcon click
    fun onNavigationClick() {
        navigationIconClick.postValue(true)
    }

    // Button Notification click
    fun launchNotificationList() {
        launchNotificationList.postValue(true)
    }

    fun updateCurrentLocation() {
        updateCurrentLocation.postValue(true)
    }

    fun downloadFileFromServer() {
        downloadFileFromServer.postValue(true)
    }

    //check if GPS is on or off
    fun isGPSEnable(
        locationManager: LocationManager,
        locationRequest: LocationRequest,
        context: Context
    ) {
        // With GPS on, both flags are posted so the UI can load activity and the last location;
        // with GPS off, enableGPS is asked to turn it on and neither flag is posted here.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callAllActivityAPI.postValue(true)
            getLastLocation.postValue(true)
        } else {
            locationRequest.enableGPS(context)
        }
    }


    /**
     * Fetch Near Cards Data
     */
    fun fetchNearCardsData(bbox: String) {
        // bbox is sent as given; callExploreCardAPI builds one with boxAround when its caller has
        // none.
        restInterface.fetchNearCardsData(bbox)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<NearByCardsModel>> {
                override fun onSubscribe(d: Disposable) {
                    // Keeping the Disposable lets onNearDetach cancel the request before a result
                    // is posted.
                    compositeExploreDisposable.add(d);
                }

                override fun onSuccess(t: Response<NearByCardsModel>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        nearByCardSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        nearByCardErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    /**
     * Near cards for bbox as given, or, when bbox is empty, for the box around latLng.
     */
    fun callExploreCardAPI(bbox: String, latLng: LatLng) {
        // Example: an empty bbox with latLng (35.0, -80.0) requests the box from (34.99, -80.01)
        // to (35.01, -79.99), in the string form AppUtils.buildBoundaryBox produces.
        fetchNearCardsData(if (bbox.isNotEmpty()) bbox else boxAround(latLng))
    }

    /**
     * Alerts for the box around latLng, posted to alertDataSuccessResponse.
     */
    fun getNotificationData(latLng: LatLng) {
        // The box always comes from latLng; unlike callExploreCardAPI, a caller cannot pass a
        // ready box.
        restInterface.fetchAlertData(boxAround(latLng))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<AlertsModel>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that onDetach can dispose the call while it is still in flight.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: Response<AlertsModel>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        alertDataSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        alertDataErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    /**
     * Keeps the given map position (camera target and zoom) in savedFavoritePlace.
     */
    fun saveFavoritePlace(favoritePlace: FavoritePlaceModel) {
        // Because postValue defers to the main thread, reading savedFavoritePlace.value right
        // after this call can still return the previous place.
        savedFavoritePlace.postValue(favoritePlace)
    }

    /**
     * The explore box (the format of AppUtils.buildBoundaryBox) 0.01 degrees each way around
     * latLng: about what the map shows at the zoom 16 the dashboard centres on the user.
     */
    private fun boxAround(latLng: LatLng): String = AppUtils.buildBoundaryBox(
        LatLngBounds(
            LatLng(latLng.latitude - 0.01, latLng.longitude - 0.01),
            LatLng(latLng.latitude + 0.01, latLng.longitude + 0.01)
        )
    )

    /**
     * Get the list of Incident and Event list and we added all list in One array List
     */
    fun makeEventMarkerList(
        eventList: List<HomeModel.Event>?,
        incidentList: List<HomeModel.Incident>?
    ) {
        // Each event and each incident becomes one ActivityDataModel, so the map can treat both
        // kinds the same; fields that belong only to the other kind are set to empty strings.
        val markerList: ArrayList<ActivityDataModel> = ArrayList<ActivityDataModel>()
        // A null or empty list adds nothing; if both are null or empty, an empty list is still
        // posted and replaces any earlier markers.
        if (eventList != null) {
            if (!eventList.isNullOrEmpty()) {
                for (listEvt in eventList) {
                    val activityModel: ActivityDataModel = ActivityDataModel()
                    activityModel.setId(listEvt.getId())
                    activityModel.setAddress(listEvt.getAddress())
                    activityModel.setEventType(listEvt.getEventType())
                    activityModel.setCreatedAt(listEvt.getCreatedAt())
                    activityModel.setDivision(listEvt.getDivision())
                    activityModel.setDescription(listEvt.getDescription())
                    activityModel.setEventUid(listEvt.getEventUid())
                    // Incident-only fields (incident number, type and uid) are blanked for events.
                    activityModel.setIncidentNumber("")
                    activityModel.setIncidentType("")
                    activityModel.setLatitude(listEvt.getLatitude())
                    activityModel.setLongitude(listEvt.getLongitude())
                    activityModel.setPublishedAt(listEvt.getPublishedAt())
                    activityModel.setUpdatedAt(listEvt.getUpdatedAt())
                    activityModel.setStatus(listEvt.getStatus())
                    activityModel.setIncidentUid("")
                    markerList.add(activityModel)
                }
            }
        }
        if (incidentList != null) {
                if (!incidentList.isNullOrEmpty()) {
                    for (listInd in incidentList) {
                        val activityModel: ActivityDataModel = ActivityDataModel()
                        activityModel.setId(listInd.getId())
                        activityModel.setAddress(listInd.getAddress())
                        // Event-only fields (event type, division and event uid) are blanked for
                        // incidents.
                        activityModel.setEventType("")
                        activityModel.setCreatedAt(listInd.getCreatedAt())
                        activityModel.setDivision("")
                        activityModel.setDescription(listInd.getDescription())
                        activityModel.setEventUid("")
                        activityModel.setIncidentNumber(listInd.getIncidentNumber())
                        activityModel.setIncidentType(listInd.getIncidentType())
                        activityModel.setLatitude(listInd.getLatitude())
                        activityModel.setLongitude(listInd.getLongitude())
                        activityModel.setPublishedAt(listInd.getPublishedAt())
                        activityModel.setUpdatedAt(listInd.getUpdatedAt())
                        activityModel.setStatus(listInd.getStatus())
                        activityModel.setIncidentUid(listInd.getIncidentUid())
                        markerList.add(activityModel)
                    }
                }
            }
            // Posted once, after both loops: 2 events and 3 incidents give 5 models, with the
            // events at indexes 0 and 1.
            makeEventMarkerList.postValue(markerList)


    }

    // Card Details
    fun exploreCardsDetail(id: String) {
        // The body is passed on unparsed, so the observer decides how to decode it.
        restInterface.cardDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {
                    // Lets onStopExploreDetail cancel a detail request that is still in flight.
                    compositeDisposableDetail.add(d);
                }

                override fun onSuccess(t: Response<ResponseBody>) {
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        exploreDetailSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        exploreDetailErrorResponse.postValue(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    errorResponse.postValue(e)
                }

            })
    }

    /**
     * Make Collection List
     */
    @Throws(JSONException::class)
    fun makePanelJSONArray(sortJSONArray: JSONArray) {
        // Walks the array once, in order, and turns each entry into at most one CollectionsModel
        // titled by its kind; entries of any other type, or without their payload, add nothing.
        val collectionsModelArrayList: ArrayList<CollectionsModel> = ArrayList()
        var collectionsModel: CollectionsModel
        for (i in 0 until sortJSONArray.length()) {
            val jsonObject: JSONObject = sortJSONArray.getJSONObject(i)
            // getString throws JSONException when an entry has no type, which ends the whole
            // method before anything is posted.
            if (jsonObject.getString("type") == "grid") {
                collectionsModel = CollectionsModel()
                collectionsModel.setTitle(jsonObject.getString("type"))
                // A grid without actions is skipped, so a later quick action will not find it and
                // becomes an entry of its own.
                if (jsonObject.has("actions") && !jsonObject.isNull("actions")) {
                    collectionsModel.setJsonArrayCollection(jsonObject.getJSONArray("actions"))
                    collectionsModelArrayList.add(collectionsModel)
                }
            } else if (jsonObject.getString("type") == "quick_action") {

                // Finds the first model titled grid added so far, so only a grid earlier in the
                // array can absorb a quick action.
                val position: Int = checkGridExist(collectionsModelArrayList, "grid")
                if (position != -1) {
                    // The merged array holds two elements: the grid's whole actions array at index
                    // 0 and the quick action object at index 1; for example, a grid followed by a
                    // quick action yields one model titled mix, not two.
                    val mixJSONArray = JSONArray()
                    val actionJSONArray: JSONArray =
                        collectionsModelArrayList.get(position).getJsonArrayCollection()
                    // A quick action without an action object leaves the grid unchanged.
                    if (jsonObject.has("action") && !jsonObject.isNull("action")) {
                        val actionJSONObject: JSONObject = jsonObject.getJSONObject("action")

                        val collectionsModel1 = CollectionsModel()
                        mixJSONArray.put(actionJSONArray)
                        mixJSONArray.put(actionJSONObject)
                        collectionsModel1.setTitle("mix")
                        collectionsModel1.setJsonArrayCollection(mixJSONArray)
                        // The slot is now titled mix, so a second quick action no longer finds a
                        // grid and is added on its own.
                        collectionsModelArrayList.set(position, collectionsModel1)
                    }

                } else {
                    // With no earlier grid, the quick action becomes a one-element model titled
                    // quick_action.
                    if (jsonObject.has("action") && !jsonObject.isNull("action")) {
                        val actionJSONObject: JSONObject = jsonObject.getJSONObject("action")
                        val collectionsModel1 = CollectionsModel()
                        val actionJSONObjectArray = JSONArray()
                        actionJSONObjectArray.put(actionJSONObject)
                        collectionsModel1.setTitle(jsonObject.getString("type"))
                        collectionsModel1.setJsonArrayCollection(
                            actionJSONObjectArray
                        )
                        collectionsModelArrayList.add(collectionsModel1)
                    }
                }

            } else {
                // A collection is kept only when its inner type is one of the six below and its
                // entries array is not empty; each branch wraps the collection object in a
                // one-element array and uses the inner type as the title.
                if (jsonObject.getString("type") == "collection") {
                    if (jsonObject.has("collection") && !jsonObject.isNull(
                            "collection"
                        )
                    ) {
                        val collectionJSONObject: JSONObject = jsonObject.getJSONObject(
                            "collection"
                        )
                        if (collectionJSONObject.getString("type") == "news") {
                            collectionsModel = CollectionsModel()
                            val entryJSONArray = JSONArray()
                            entryJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                entryJSONArray
                            )
                            // getJSONArray throws when entries is missing, which ends the whole
                            // parse and skips the final post.
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        } else if (collectionJSONObject.getString("type") == "rich_text") {
                            collectionsModel = CollectionsModel()
                            val richJSONArray = JSONArray()
                            richJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                richJSONArray
                            )
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        } else if (collectionJSONObject.getString("type") == "person_directory") {
                            collectionsModel = CollectionsModel()
                            val personJSONArray = JSONArray()
                            personJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                personJSONArray
                            )
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        } else if (collectionJSONObject.getString("type")
                                .equals("contact_directory")
                        ) {
                            collectionsModel = CollectionsModel()
                            val contactJSONArray = JSONArray()
                            contactJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                contactJSONArray
                            )
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        } else if (collectionJSONObject.getString("type").equals("links")) {
                            collectionsModel = CollectionsModel()
                            val contactJSONArray = JSONArray()
                            contactJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                contactJSONArray
                            )
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        } else if (collectionJSONObject.getString("type").equals("map")) {
                            collectionsModel = CollectionsModel()
                            val contactJSONArray = JSONArray()
                            contactJSONArray.put(collectionJSONObject)
                            collectionsModel.setTitle(collectionJSONObject.getString("type"))
                            collectionsModel.setJsonArrayCollection(
                                contactJSONArray
                            )
                            if (collectionJSONObject
                                    .getJSONArray("entries").length() > 0
                            ) {
                                collectionsModelArrayList.add(collectionsModel)
                            }
                        }
                    }
                }
            }
        }
        // Posted even when empty, which clears the panel list for observers.
        updateCollectionList.postValue(collectionsModelArrayList)

    }

    /**
     * Linear search by title that returns the index of the first match, or -1; its only caller
     * passes grid.
     */
    private fun checkGridExist(
        collectionsModelArrayList: ArrayList<CollectionsModel>,
        key: String
    ): Int {
        for (i in collectionsModelArrayList.indices) {
            if (collectionsModelArrayList.get(i).getTitle() == key) {
                return i
            }
        }
        return -1
    }

    // Clear pending subscriptions
    fun onDetach() {
        // clear() disposes the held subscriptions but leaves the container usable, so
        // getNotificationData still works after onDetach.
        compositeDisposable.clear()
    }

    fun onNearDetach() {
        // Cancels only near-card requests; alert and card-detail requests keep running.
        compositeExploreDisposable.clear()
    }

    fun onStopExploreDetail() {
        // Cancels only card-detail requests; the container stays usable for later calls.
        compositeDisposableDetail.clear()
    }
}
