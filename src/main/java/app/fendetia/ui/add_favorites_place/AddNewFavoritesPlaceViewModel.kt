/*
 * Backs the add-favorite-place screen. makeAddressJsonAddress turns a geocoded Address and the
 * user's alert toggles into a JSON body, published on makeAddressJSON in the shape
 * addNewFavoritePlace sends. callAlertPreferencesAPI posts a separate preferences body. Both
 * network calls subscribe on the IO scheduler and observe on the main thread. Results are split by
 * HTTP status into separate LiveData fields, and transport failures go to the shared
 * errorResponse. Every subscription is kept in compositeDisposable so that onDetach can drop
 * pending results.
 */
package app.fendetia.ui.add_favorites_place

import android.location.Address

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

class AddNewFavoritesPlaceViewModel(private var restInterface: RestInterface) : ViewModel() {


    /**
     * Holds the subscriptions from both API calls. clear() disposes them but leaves the container
     * usable, so calls made after onDetach are still tracked.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Shared by both API calls and set to true whenever either one gets
     * AppConst.UN_AUTHENTICATED_CODE.
     */
    val unAuthenticationResponse = MutableLiveData<Boolean>()
    val errorResponse = MutableLiveData<Throwable>()
    val alertSuccessResponse = MutableLiveData<ResponseBody>()
    val alertErrorsResponse = MutableLiveData<ResponseBody>()
    val makeAddressJSON = MutableLiveData<JsonObject>()
    val addFavoritePlaceSuccessResponse = MutableLiveData<PlacesModel>()
    val errorFavoritePlaceResponse = MutableLiveData<String>()
    val saveAddNewAddressCallBack = MutableLiveData<Boolean>()


    fun onSaveAddNewAddressClick() {
        // postValue works from any thread. If it is called twice before the main thread runs,
        // observers see only the last value.
        saveAddNewAddressCallBack.postValue(true)
    }

    // Builds the request body for a new favorite place and posts it to makeAddressJSON
    fun makeAddressJsonAddress(address: Address, addressText: String, title: String, isExtreme: Boolean, isMinor: Boolean, isModerate: Boolean, isSevere: Boolean, isIncident: Boolean, isEvent: Boolean, isPlace: Boolean) {
        // Coordinates follow GeoJSON order, longitude first. For example, latitude 40.4 and
        // longitude -3.7 become [-3.7, 40.4]. Swapping the two adds would swap the axes.
        val array = JsonArray()
        array.add(address.longitude)
        array.add(address.latitude)

        val valObject = JsonObject().apply {
            addProperty("type", "Point")
            add("coordinates", array)
        }
        // Address getters such as locality or postalCode can be null. Gson's addProperty stores a
        // null String as JsonNull, so the key is still present.
        val addressObj = JsonObject().apply {
            addProperty("line1", addressText)
            addProperty("city", address.locality)
            addProperty("country", address.countryName)
            addProperty("postal_code", address.postalCode)
            addProperty("state", address.adminArea)
        }
        val preferencesObj = JsonObject().apply {
            addProperty("extreme", isExtreme)
            addProperty("minor", isMinor)
            addProperty("moderate", isModerate)
            addProperty("severe", isSevere)
            addProperty("incidents", isIncident)
            addProperty("events", isEvent)
            addProperty("places", isPlace)
        }
        val obj = JsonObject().apply {
            addProperty("name", title)
            add("location", valObject)
            add("address", addressObj)
            add("notification_preferences", preferencesObj)
        }
        makeAddressJSON.postValue(obj)
    }

    fun addNewFavoritePlace(jsonObject: JsonObject) {
        restInterface.addNewFavoritesPlace(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<PlacesModel>> {
                override fun onSuccess(t: Response<PlacesModel>) {
                    // Only the exact AppConst.SUCCESS_CODE counts as success. Any other status,
                    // including other 2xx codes, falls through to the branches below.
                    if (t.code() == AppConst.SUCCESS_CODE) {
                        addFavoritePlaceSuccessResponse.postValue(t.body())
                    } else if (t.code() == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else if (t.code() == AppConst.VALIDATION_ERROR_CODE) {
                        // A validation-error status becomes a fixed duplicate-address message.
                        // Every other status posts an empty string, so observers can't tell those
                        // statuses apart.
                        errorFavoritePlaceResponse.postValue("Address already exists")
                    } else {
                        errorFavoritePlaceResponse.postValue("")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    // Retrofit delivers non-success HTTP statuses through onSuccess when the type
                    // is Response. Only failures such as network or parsing exceptions reach this
                    // method.
                    errorResponse.postValue(e)
                }
            })
    }

    fun callAlertPreferencesAPI(jsonObject: JsonObject) {
        restInterface.alertPreferences(jsonObject).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ResponseBody>> {
                override fun onSuccess(t: Response<ResponseBody>) {
                    val code = t.code()
                    if (code == AppConst.SUCCESS_CODE) {
                        alertSuccessResponse.postValue(t.body())
                    } else if (code == AppConst.UN_AUTHENTICATED_CODE) {
                        unAuthenticationResponse.postValue(true)
                    } else {
                        // Unlike addNewFavoritePlace, this forwards the raw errorBody for any
                        // unmatched status. A ResponseBody is a one-shot stream, so it can be read
                        // only once.
                        alertErrorsResponse.postValue(t.errorBody())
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

    fun onDetach() {
        // clear() rather than dispose(), so the ViewModel can subscribe again afterwards.
        compositeDisposable.clear()
    }


}
