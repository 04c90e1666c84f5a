/*
 * Gson response with a status and the list under "alerts"; private setters leave filling to Gson's
 * reflection.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertListModel {

    @SerializedName("status")
    @Expose
    var status: String? = null
        private set

    @SerializedName("alerts")
    @Expose
    var alert: List<NotificationListModel.Alert>? = null
        private set

}
