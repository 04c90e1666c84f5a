/*
 * Adds headers to every outgoing OkHttp request before passing it down the chain. The access token
 * is read from Koin-injected SharedPreferences on each call, so a token saved or cleared later
 * applies from the next request on.
 */
package app.fendetia.repository.service

import android.content.SharedPreferences
import app.fendetia.extenstion.getAccessToken
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

class AuthorizationInterceptor : Interceptor, KoinComponent {

    val sharedPreferences: SharedPreferences by inject<SharedPreferences>()
    override fun intercept(chain: Interceptor.Chain): Response {

        val token = sharedPreferences.getAccessToken()

        val builder = chain.request().newBuilder()

        builder.header("Accept", "application/json");
        setAuthHeader(builder, token)

        return chain.proceed(builder.build())
    }

    /**
     * This adds the access token to the header as a Bearer token
     */
    private fun setAuthHeader(builder: Request.Builder, token: String?) {
        // A null token lets the request go out with only the Accept header added.
        if (token != null)
            builder.header("Authorization", String.format("Bearer %s", token))
    }

}
