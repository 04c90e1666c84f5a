/*
 * Gson response holding a status and one alert under "alert"; only deserialization populates these
 * private-set fields.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertModel {

    @SerializedName("status")
    @Expose
    var status: String? = null
        private set

    @SerializedName("alert")
    @Expose
    var alert: NotificationListModel.Alert? = null
        private set

}
