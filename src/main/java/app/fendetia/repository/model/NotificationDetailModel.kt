/*
 * Gson response for one notification with its status, reusing NotificationListModel.Notification;
 * both properties are publicly settable.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationDetailModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("notification")
    @Expose
    var notification: NotificationListModel.Notification? = null

}
