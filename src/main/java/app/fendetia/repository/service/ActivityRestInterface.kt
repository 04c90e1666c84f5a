/*
 * Declares the Retrofit endpoint that fetches the home data as a single RxJava response.
 */
package app.fendetia.repository.service

import app.fendetia.repository.model.HomeModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface ActivityRestInterface {
    @GET("activity/all")
    fun getIncidentAlertsData(): Single<Response<HomeModel>>
}
