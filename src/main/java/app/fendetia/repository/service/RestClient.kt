/*
 * Builds a Retrofit proxy for RestInterface whose requests pass through AuthorizationInterceptor,
 * with the base URL mapped through Backend.url.
 */
package app.fendetia.repository.service

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RestClient(context: Context, url: String) {
    private var httpClient = OkHttpClient()
    /**
     * Only this client is given to Retrofit, so every call made through apiService goes through
     * the interceptor.
     */
    private var okHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthorizationInterceptor())
        .build()
    private var retrofit: Retrofit

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(app.fendetia.util.Backend.url(url))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient).build()
    }

    /**
     * Each read creates a new proxy from the same Retrofit instance.
     */
    val apiService: RestInterface
        get() = retrofit.create(RestInterface::class.java)
}
