/*
 * Backs the favorite places list by loading, editing and deleting saved places and sending alert
 * preferences through RestInterface, and by relaying UI events (item click, delete button press,
 * built place JSON) to observers through LiveData. Every request subscribes on io, is observed on
 * the main thread, and registers its Disposable in one CompositeDisposable that onDetach clears.
 * Each reply is sorted by HTTP code: SUCCESS_CODE goes to that method's own stream,
 * UN_AUTHENTICATED_CODE to unAuthenticationResponse, other codes to an error stream, and thrown
 * errors to errorResponse.
 */
package app.fendetia.ui.favorites_places_list

import android.location.Address
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.PlacesModel
import app.fendetia.repository.service.RestInterface
import app.fendetia.util.AppConst

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class   FetchFavoritesPlaceViewModel( private var restInterface: RestInterface) : ViewModel(){

    val fetchFavoritesPlaceResponse = MutableLiveData<List<PlacesModel>>()
    val editFavoritesPlaceResponse = MutableLiveData<PlacesModel>()
    /**
     * Shared by fetch, edit and delete for any code other than success or unauthenticated; it only
     * ever carries the fixed text "error", so neither the failing call nor the server message can
     * be read from it.
     */
    val errorFavoritePlaceResponse = MutableLiveData<String>()
    val deleteFavoritePlaceResponse = MutableLiveData<String>()
    val errorResponse = MutableLiveData<Throwable>()
    private val compositeDisposable = CompositeDisposable()
    val favoritesClick   : MutableLiveData<Bundle> = MutableLiveData()
    val makeFavoritesPlaceJson   : MutableLiveData<JsonObject> = MutableLiveData()
    val deleteButtonCallBack   : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by all four requests; set to true whenever any of them gets UN_AUTHENTICATED_CODE.
     */
    val unAuthenticationResponse   : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These two streams hold raw OkHttp bodies, which can be read only once, so only one observer
     * should consume each value.
     */
    val alertSuccessResponse   : MutableLiveData<ResponseBody> = MutableLiveData()
    val alertErrorsResponse   : MutableLiveData<ResponseBody> = MutableLiveData()


    /**
     * Always posts true, so it signals a press rather than carrying a state.
     */
    fun onDeleteButtonClick() {
        deleteButtonCallBack.postValue(true)
    }
//builds the favorite place JSON with location, address and notification preferences
    fun makeAddressFavoritesPlace(
        address: Address, title: String, isExtreme: Boolean, isMinor: Boolean,
        isModerate: Boolean, isSevere: Boolean, isIncident: Boolean, isEvent: Boolean,isPlace:Boolean
    ) {
        // GeoJSON Point order is longitude first, then latitude; for latitude 48.85 and longitude
        // 2.35 the array becomes [2.35, 48.85].
        val locationArray = JsonArray()
        locationArray.add(address.longitude)
        locationArray.add(address.latitude)
        val placesJson = JsonObject().apply {
            addProperty("name", title)
            val locationJson = JsonObject()
            locationJson.addProperty("type", "Point")
            locationJson.add("coordinates", locationArray)
            add("location", locationJson)
            val addressJson = JsonObject().apply {
                // Only the first address line is sent; Gson stores a null field such as a missing
                // postal code as JSON null rather than leaving the key out.
                addProperty("line1", address.getAddressLine(0))
                addProperty("city", address.locality)
                addProperty("country", address.countryName)
                addProperty("postal_code", address.postalCode)
                addProperty("state", address.adminArea)
            }

            add("address", addressJson)
            // Each flag maps to one key, with isIncident, isEvent and isPlace sent under the
            // plural keys incidents, events and places.
            val notificationPreferences = JsonObject().apply {
                addProperty("extreme", isExtreme)
                addProperty("minor", isMinor)
                addProperty("moderate", isModerate)
                addProperty("severe", isSevere)
                addProperty("incidents", isIncident)
                addProperty("events", isEvent)
                addProperty("places", isPlace)
            }

            add("notification_preferences", notificationPreferences)


        }

        // The JSON is only published to observers; this method sends nothing to the server.
        makeFavoritesPlaceJson.postValue(placesJson)

    }
    //passes the selected favorite place on to observers
    fun onFavoritesClick(bundle: Bundle) {
        favoritesClick.postValue(bundle)
    }
    //fetches all favorite places of the user
    fun fetchFavoritePlace() {

        restInterface.fetchFavoritesPlaces()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<List<PlacesModel>>>{
                override fun onSuccess(t: Response<List<PlacesModel>>) {
                    when{
                        // A success reply with an empty body posts null here.
                        t.code() == AppConst.SUCCESS_CODE ->fetchFavoritesPlaceResponse.postValue(t.body())
                        t.code() == AppConst.UN_AUTHENTICATED_CODE ->unAuthenticationResponse.postValue(true)

                        else -> errorFavoritePlaceResponse.postValue("error")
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
//deletes a favorite place
    fun deletePlace(id:String) {
        restInterface.deletePlace(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>>{
                override fun onSuccess(t: Response<ResponseBody>) {
                    when {
                        // string() reads the whole body and closes it, so the server's text
                        // reaches observers instead of the stream.
                        t.code() == AppConst.SUCCESS_CODE-> deleteFavoritePlaceResponse.postValue(t.body()!!.string())
                        t.code() == AppConst.UN_AUTHENTICATED_CODE ->unAuthenticationResponse.postValue(true)

                        else ->errorFavoritePlaceResponse.postValue("error")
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
    //sends the user's alert preferences
    fun callAlertPreferencesAPI(jsonObject: JsonObject) {
        restInterface.alertPreferences(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>>{
                override fun onSuccess(t: Response<ResponseBody>) {
                    when{
                        // Unlike delete, this posts the body unread, leaving it to the observer to
                        // consume.
                        t.code() == AppConst.SUCCESS_CODE ->alertSuccessResponse.postValue(t.body())
                        t.code() == AppConst.UN_AUTHENTICATED_CODE ->unAuthenticationResponse.postValue(true)
                        else -> alertErrorsResponse.postValue(t.errorBody())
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
//edits an existing favorite place
    fun editFavoritePlace(id:String,jsonObject: JsonObject) {
        restInterface.editFavoritesPlaces(id,jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<PlacesModel>>{
                override fun onSuccess(t: Response<PlacesModel>) {
                    when{
                        // Posts the place as returned by the server after the edit, not the JSON
                        // that was sent.
                        t.code() == AppConst.SUCCESS_CODE ->editFavoritesPlaceResponse.postValue(t.body())
                        t.code() == AppConst.UN_AUTHENTICATED_CODE ->unAuthenticationResponse.postValue(true)
                        else -> errorFavoritePlaceResponse.postValue("error")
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
     * Cancels every pending request; since clear keeps the container usable, any method here can
     * be called again afterwards.
     */
    fun onDetach() {
        compositeDisposable.clear()
    }
}
