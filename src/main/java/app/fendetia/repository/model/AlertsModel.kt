/*
 * Gson response with a status and an "alerts" list; unlike AlertListModel, both setters are public
 * here.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertsModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("alerts")
    @Expose
    var alerts: List<NotificationListModel.Alert>? = null

}
