package app.fendetia.repository.service

import app.fendetia.repository.model.SearchNewPlaceModel
import app.fendetia.repository.model.SearchPlaceDetailModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Places web service, relative to the maps/api/ base URL. The API key travels as the key
 * query parameter.
 */
interface GooglePlaceRestInterface {

    /**
     * Place Autocomplete: predictions for the typed text.
     */
    @GET("place/autocomplete/json")
    fun searchPlacesFromGoogle(
        @Query("input") input: String,
        @Query("key") key: String
    ): Single<Response<SearchNewPlaceModel>>

    /**
     * Place Details of one place id, limited to the given comma-separated fields.
     */
    @GET("place/details/json")
    fun searchPlacesDetail(
        @Query("placeid") placeId: String,
        @Query("fields") fields: String,
        @Query("key") key: String
    ): Single<Response<SearchPlaceDetailModel>>
}
