/*
 * Token response; the JSON field ws_jwt maps to token for the socket URL.
 */
package app.fendetia.v3.modules.conversation

import com.google.gson.annotations.SerializedName

data class JwtToken(
    val status: String,
    @SerializedName("ws_jwt") val token: String)
