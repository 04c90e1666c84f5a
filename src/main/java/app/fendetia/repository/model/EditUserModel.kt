/*
 * Gson response pairing a status string with the user object returned under the "user" key.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditUserModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("user")
    @Expose
    var user: UserDetailModel.User? = null

}
