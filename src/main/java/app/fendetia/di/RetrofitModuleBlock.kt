package app.fendetia.di

import app.fendetia.repository.service.AuthorizationInterceptor
import app.fendetia.util.Backend

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

//named retrofit module: the base URLs are those of the v3 NetworkModule for the same interfaces
internal val retrofitModule: Module = module {
    single(named("Atlas")) { buildRetrofit(Backend.url("https://api.example/api/v1/app/"), true) }
    single(named("activity")) { buildRetrofit(Backend.url("https://activity-api.example/"), true) }
    single(named("google")) { buildRetrofit(Backend.url("https://maps.googleapis.com/maps/api/"), true) }
    // Uploads use absolute presigned URLs and go out without the Authorization header.
    single(named("file")) { buildRetrofit("https://s3.amazonaws.com/", false) }
}

/**
 * With authorized set, every request passes through AuthorizationInterceptor, as in RestClient.
 * The base URL must end with "/".
 */
private fun buildRetrofit(baseUrl: String, authorized: Boolean): Retrofit {
    val client = OkHttpClient.Builder()
    if (authorized) client.addInterceptor(AuthorizationInterceptor())
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client.build()).build()
}
