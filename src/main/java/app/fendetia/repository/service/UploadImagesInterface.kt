/*
 * PUTs a raw request body to an absolute URL given on each call, because @Url replaces the
 * client's base URL.
 */
package app.fendetia.repository.service

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadImagesInterface {
    @PUT
    fun uploadImageToServer(@Url url: String,@Body body: RequestBody): Single<Response<ResponseBody>>
}
