package app.fendetia.repository.model

import app.fendetia.repository.model.explore.NearByCardsModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of the notifications response and of the alert shapes shared by the explore, alert
 * and notification responses. Every field is nullable and stays null when its key is absent.
 */
class NotificationListModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("notifications")
    @Expose
    var notifications: List<Notification>? = null

    /**
     * One entry of the notifications list; alert is set for alert notifications.
     */
    class Notification {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("is_read")
        @Expose
        val isRead: Boolean? = null

        @SerializedName("sent_at")
        @Expose
        val sentAt: String? = null

        @SerializedName("inserted_at")
        @Expose
        val insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        val updatedAt: String? = null

        @SerializedName("alert")
        @Expose
        val alert: Alert? = null
    }

    /**
     * An alert an agency sent for an area; severity is extreme, severe, moderate or minor.
     */
    class Alert {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("title")
        @Expose
        val title: String? = null

        @SerializedName("severity")
        @Expose
        val severity: String? = null

        @SerializedName("description")
        @Expose
        val description: String? = null

        @SerializedName("instructions")
        @Expose
        val instructions: String? = null

        @SerializedName("status")
        @Expose
        val status: String? = null

        @SerializedName("code")
        @Expose
        val code: String? = null

        @SerializedName("allow_replies")
        @Expose
        val allowReply: Boolean? = null

        @SerializedName("inserted_at")
        @Expose
        val insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        val updatedAt: String? = null

        @SerializedName("sent_at")
        @Expose
        val sentAt: String? = null

        @SerializedName("location")
        @Expose
        val location: NearByCardsModel.LocationModel? = null

        @SerializedName("geo_fence")
        @Expose
        val geoFence: GeoFence? = null

        @SerializedName("owner")
        @Expose
        val owner: NearByCardsModel.AgencyModel? = null

        @SerializedName("attachments")
        @Expose
        val attachments: List<Attachment>? = null

        @SerializedName("updates")
        @Expose
        val updates: List<Update>? = null
    }

    /**
     * A live event of an agency (traffic, fire ...); code picks its icon.
     */
    class EventAlert {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("title")
        @Expose
        val title: String? = null

        @SerializedName("description")
        @Expose
        val description: String? = null

        @SerializedName("address")
        @Expose
        val address: String? = null

        @SerializedName("code")
        @Expose
        val code: String? = null

        @SerializedName("status")
        @Expose
        val status: String? = null

        @SerializedName("allow_replies")
        @Expose
        val allowReply: Boolean? = null

        @SerializedName("inserted_at")
        @Expose
        val insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        val updatedAt: String? = null

        @SerializedName("location")
        @Expose
        val location: NearByCardsModel.LocationModel? = null

        @SerializedName("geo_fence")
        @Expose
        val geoFence: GeoFence? = null

        @SerializedName("agency")
        @Expose
        val agency: NearByCardsModel.AgencyModel? = null

        @SerializedName("updates")
        @Expose
        val updates: List<EventUpdate>? = null
    }

    /**
     * A follow-up message on an alert.
     */
    class Update {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("body")
        @Expose
        val body: String? = null

        @SerializedName("inserted_at")
        @Expose
        val insertedAt: String? = null

        @SerializedName("attachments")
        @Expose
        val attachments: List<Attachment>? = null
    }

    /**
     * A follow-up on an event alert; the last one gives the event's current status.
     */
    class EventUpdate {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("description")
        @Expose
        val description: String? = null

        @SerializedName("status")
        @Expose
        val status: String? = null

        @SerializedName("inserted_at")
        @Expose
        val insertedAt: String? = null
    }

    /**
     * Wrapper of one attached file.
     */
    class Attachment {
        @SerializedName("attachment")
        @Expose
        val attachment: AttachmentList? = null
    }

    /**
     * An attached file: its mime type tells images and videos from other files.
     */
    class AttachmentList {
        @SerializedName("name")
        @Expose
        val name: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("url")
        @Expose
        val url: String? = null

        @SerializedName("thumbnail")
        @Expose
        val thumbnail: Thumbnail? = null

        /**
         * Length in seconds of audio and video files.
         */
        @SerializedName("duration")
        @Expose
        val duration: Double? = null
    }

    /**
     * Preview image of a video attachment.
     */
    class Thumbnail {
        @SerializedName("url")
        @Expose
        val url: String? = null
    }

    /**
     * GeoJSON Polygon or MultiPolygon; coordinates keep whatever nesting the JSON has.
     */
    class GeoFence {
        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("coordinates")
        @Expose
        val coordinates: Any? = null
    }
}
