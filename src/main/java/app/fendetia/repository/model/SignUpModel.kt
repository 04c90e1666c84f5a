package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of users/create: a status, the new account's access token and the created user.
 */
class SignUpModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("user")
    @Expose
    var user: UserDetailModel.User? = null

}
