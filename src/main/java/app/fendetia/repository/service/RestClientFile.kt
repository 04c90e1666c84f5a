/*
 * Builds a Retrofit proxy for RestInterface on the URL exactly as given. Unlike RestClient, it
 * adds no interceptor and uses default OkHttp settings.
 */
package app.fendetia.repository.service

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RestClientFile(url: String) {
    private var retrofit: Retrofit

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    /**
     * Each read creates a new proxy.
     */
    val apiService: RestInterface
        get() = retrofit.create(RestInterface::class.java)
}
