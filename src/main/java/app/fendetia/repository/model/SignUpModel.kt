package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of users/create: a status with the created user.
 */
class SignUpModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("user")
    @Expose
    var user: UserDetailModel.User? = null

}
