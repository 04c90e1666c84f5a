/*
 * Declares the Retrofit endpoints the app calls, grouped by region: sign-in and sign-up, alerts,
 * explore cards, devices, notifications, preferences, profile, followed accounts, places,
 * conversations and media URLs. The paths are relative, so RestClient or RestClientFile supplies
 * the base URL and Retrofit builds the proxy from this interface. Most methods return
 * Single<Response<T>>, which emits a Response for any HTTP status, so callers check isSuccessful,
 * and only I/O or conversion failures reach onError. The suspend methods return the Response
 * directly and must run in a coroutine.
 */
package app.fendetia.repository.service

import app.fendetia.repository.model.AlertListModel
import app.fendetia.repository.model.AlertModel
import app.fendetia.repository.model.AlertsModel
import app.fendetia.repository.model.EditUserModel
import app.fendetia.repository.model.PlacesModel
import app.fendetia.repository.model.SignUpModel
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.model.explore.SeeMoreCardsModel
import app.fendetia.v3.models.AgencyPlacesEntityModel
import app.fendetia.v3.models.ConversationMessageResponse
import app.fendetia.v3.models.ConversationResponse
import app.fendetia.v3.models.EventAlertModel
import app.fendetia.v3.models.FollowResponse
import app.fendetia.v3.models.UnreadCounterModel
import app.fendetia.v3.models.UploadMediaResponse
import app.fendetia.v3.modules.conversation.JwtToken
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestInterface {
    //region Login Api
    @POST("oauth2/token")
    fun login(@Body body: JsonObject): Single<Response<ResponseBody>>

    /**
     * JsonObject bodies are written out by the Gson converter as given, so the field names are
     * whatever the caller puts in them.
     */
    @POST("otp/challenge")
    fun otpChallenge(@Body body: JsonObject): Single<Response<ResponseBody>>

    @POST("signup/otp/challenge")
    fun requestPIN(@Body body: JsonObject): Single<Response<ResponseBody>>

    @POST("signup/otp/challenge/verify")
    fun verifySignUpToken(@Body body: JsonObject): Single<Response<ResponseBody>>

    /**
     * In this group only signUpAPI parses its body into a model, and the others hand back the raw
     * ResponseBody for the caller to read.
     */
    @POST("users/create")
    fun signUpAPI(@Body body: JsonObject): Single<Response<SignUpModel>>

    @POST("login/restore_password")
    fun forgotPassword(@Body body: JsonObject): Single<Response<ResponseBody>>

    @POST("reset_password")
    fun resetPassword(@Body body: JsonObject): Single<Response<ResponseBody>>

    @POST("login/restore_password/complete")
    fun setForgotPassword(@Body body: JsonObject): Single<Response<ResponseBody>>

    //endregion

    //region Alert API
    @GET("explore/accounts/{id}/alerts")
    fun activeAlerts(@Path("id") id: String): Single<Response<AlertListModel>>

    @GET("alerts/{id}")
    fun alertsDetail(@Path("id") id: String): Single<Response<AlertModel>>

    /**
     * Both path values are required, and Retrofit URL-encodes each one before inserting it.
     */
    @GET("explore/accounts/{account_id}/events/{event_id}")
    fun eventAlertsDetail(@Path("account_id") account_id: String, @Path("event_id") event_id: String): Single<Response<EventAlertModel>>

    //endregion

    //region Explore APIs
    @GET("explore")
    fun fetchNearCardsData(@Query("bbox") bbox: String): Single<Response<NearByCardsModel>>

    /**
     * Shares NearByCardsModel with the explore and single-account calls, so all three responses
     * fill the same model type.
     */
    @GET("explore/accounts/followed")
    fun fetchFollowedAgencies(): Single<Response<NearByCardsModel>>

    @GET("explore/accounts/{id}")
    fun agencyDetail(@Path("id") id: String): Single<Response<NearByCardsModel>>

    /**
     * bbox is sent as one preformatted string, and Retrofit neither builds nor checks it.
     */
    @GET("alerts")
    fun fetchAlertData(@Query("bbox") bbox: String): Single<Response<AlertsModel>>

    @GET("cards")
    fun seeMoreNearByCard(@Query("type") type: String,
                          @Query("bbox") bbox: String,
                          @Query("limit") limit: Int,
                          @Query("offset") offset:Int): Single<Response<SeeMoreCardsModel>>

    /**
     * The account id goes in the path, while type, limit and offset are sent as query values.
     */
    @GET("explore/accounts/{id}/cards")
    fun seeMoreNearByCardAgency(@Path("id") id: String,
                                @Query("type") type: String,
                                @Query("limit") limit: Int,
                                @Query("offset") offset:Int): Single<Response<SeeMoreCardsModel>>

    @GET("cards/{id}")
    fun cardDetails(@Path("id") id: String): Single<Response<ResponseBody>>

    /**
     * Two overloads share this path, and this one sends no paging query at all.
     */
    @GET("cards/{id}/collections/{collection_id}/entries")
    fun seeAllCollections(@Path("id") id: String,
                  @Path("collection_id") collection_id: String): Single<Response<ResponseBody>>

    /**
     * Same endpoint with limit and offset added to the query string.
     */
    @GET("cards/{id}/collections/{collection_id}/entries")
    fun seeAllCollections(@Path("id") id: String,
                                    @Path("collection_id") collection_id: String,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int): Single<Response<ResponseBody>>

    //endregion

    //region Push Notification APIs
    @PATCH("devices/{id}")
    fun updateToken(@Path("id") id: Int, @Body body: JsonObject): Single<Response<ResponseBody>>

    /**
     * updateUserLocation and updateLocation hit the same endpoint; this one returns a Single, and
     * the next one suspends.
     */
    @POST("devices/{device_id}/location")
    fun updateUserLocation(@Path("device_id") device_id: Int, @Body body: JsonObject): Single<Response<ResponseBody>>

    /**
     * As a suspend call, HTTP errors stay inside the returned Response, while network failures are
     * thrown as exceptions.
     */
    @POST("devices/{device_id}/location")
    suspend fun updateLocation(@Path("device_id") device_id: Int, @Body body: JsonObject): retrofit2.Response<ResponseBody>

    /**
     * Device ids are Int here, as in updateToken and the location calls.
     */
    @DELETE("devices/{id}")
    fun deleteDeviceID(@Path("id") id: Int): Single<Response<ResponseBody>>

    @POST("devices/subscribe")
    fun subscribeDevice(@Body body: JsonObject): Single<Response<ResponseBody>>
    //endregion

    //region Notification List APIs
    @GET("notifications")
    fun notificationList(@Query("offset") offset: Int,
                         @Query("limit") limit: Int): Single<Response<ResponseBody>>

    /**
     * Notification ids are Strings here but Int for deleteNotification, so callers convert between
     * the two.
     */
    @GET("notifications/{id}")
    fun notificationDetail(@Path("id") id: String): Single<Response<ResponseBody>>

    @PATCH("notifications/{notification_id}")
    fun readNotification(@Path("notification_id") notification_id: String, @Body jsonObject: JsonObject): Single<Response<ResponseBody>>

    @DELETE("notifications/{id}")
    fun deleteNotification(@Path("id") id: Int): Single<Response<ResponseBody>>
    //endregion

    //region Settings API
    @PATCH("preferences/notifications")
    fun alertPreferences(@Body body: JsonObject): Single<Response<ResponseBody>>
    //endregion

    //region User Profile Related APIs
    @GET("me")
    fun userDetails(): Single<Response<UserDetailModel>>

    /**
     * Same me endpoint as userDetails, as a suspend call for use from a coroutine.
     */
    @GET("me")
    suspend fun userDetailsBackground(): retrofit2.Response<UserDetailModel>

    @PATCH("me")
    fun editProfile(@Body body: JsonObject): Single<Response<EditUserModel>>

    @PATCH("me/email")
    fun updateEmail(@Body body: JsonObject): Single<Response<ResponseBody>>

    @PATCH("me/phone_number")
    fun updatePhoneNumber(@Body body: JsonObject): Single<Response<ResponseBody>>

    @DELETE("me")
    fun deleteAccount(): Single<Response<ResponseBody>>

    /**
     * The me endpoint is also parsed into AgencyPlacesEntityModel and UnreadCounterModel, and by
     * default Gson fills only the fields each model declares and skips the rest.
     */
    @GET("me")
    fun fetchFollowedAgenciesPlaces(): Single<Response<AgencyPlacesEntityModel>>

    @GET("me")
    fun fetchCounters(): Single<Response<UnreadCounterModel>>
    //endregion

    //region Search Agency API
    @POST("explore/accounts/search")
    fun searchAgencies(@Body body: JsonObject): Single<Response<AgencyPlacesEntityModel>>

    @POST("explore/accounts/{id}/follow")
    fun changeAgencyPreference(@Path("id") id: String, @Body body: JsonObject): Single<Response<FollowResponse>>
    //endregion

    //region Favorites Places API
    @GET("places")
    fun fetchFavoritesPlaces(): Single<Response<List<PlacesModel>>>

    /**
     * Place ids are Strings throughout this group.
     */
    @GET("places/{id}")
    fun fetchPlaceDetail(@Path("id") id: String) : Single<Response<PlacesModel>>

    @POST("places")
    fun addNewFavoritesPlace(@Body body: JsonObject): Single<Response<PlacesModel>>

    @PATCH("places/{id}")
    fun editFavoritesPlaces(@Path("id") id: String, @Body body: JsonObject): Single<Response<PlacesModel>>

    @DELETE("places/{id}")
    fun deletePlace(@Path("id") id: String) : Single<Response<ResponseBody>>
    //endregion

    //region Conversation API
    @GET("conversations/{conversation_id}")
    fun getConversation(@Path("conversation_id") conversation_id: String): Single<Response<ConversationResponse>>

    @POST("conversations/create")
    fun createConversation(@Body body: JsonObject): Single<Response<ConversationResponse>>

    /**
     * latest and oldest default to null, and Retrofit leaves out a null query value, so a call
     * with only limit 30 sends just ?limit=30.
     */
    @GET("conversations/{conversation_id}/messages")
    fun getConversationMessages(@Path("conversation_id") conversation_id: String,
                                @Query("limit") limit: Int,
                                @Query("latest") latest_ts: Long? = null,
                                @Query("oldest") oldest_ts: Long? = null
    ): Single<Response<ConversationMessageResponse>>

    /**
     * Pages by limit and offset and returns the same ConversationResponse type as the
     * single-conversation calls.
     */
    @GET("conversations")
    fun getConversationList(@Query("limit") limit: Int,
                            @Query("offset") offset: Int
    ): Single<Response<ConversationResponse>>

    @PATCH("conversations/{conversation_id}/rating")
    fun updateConversationRating(@Path("conversation_id") conversation_id: String,
                                 @Body jsonObject: JsonObject): Single<Response<ConversationResponse>>

    /**
     * The conversation id goes in the path, and the message fields go in the JSON body; the reply
     * is parsed into ConversationMessageResponse.
     */
    @POST("conversations/{conversation_id}/send_message")
    fun sendMessage(@Path("conversation_id") conversation_id: String,
                    @Body body: JsonObject
    ): Single<Response<ConversationMessageResponse>>

    /**
     * Sent with no parameters or body, and the reply is parsed into JwtToken.
     */
    @POST("websocket/auth")
    fun getJwtToken(): Single<Response<JwtToken>>

    @POST("conversations/{conversation_id}/seen")
    fun updateConversationLastSeen(@Path("conversation_id") conversation_id: String,
                    @Body body: JsonObject
    ): Single<Response<ResponseBody>>
    //endregion

    @POST("media/presigned_url")
    fun getPresignedURL(@Body body: JsonObject): Single<Response<UploadMediaResponse>>
}
