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
        var id: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("is_read")
        @Expose
        var isRead: Boolean? = null

        @SerializedName("sent_at")
        @Expose
        var sentAt: String? = null

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        @SerializedName("alert")
        @Expose
        var alert: Alert? = null
    }

    /**
     * An alert an agency sent for an area; severity is extreme, severe, moderate or minor.
     */
    class Alert {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("severity")
        @Expose
        var severity: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("instructions")
        @Expose
        var instructions: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("code")
        @Expose
        var code: String? = null

        @SerializedName("allow_replies")
        @Expose
        var allowReply: Boolean? = null

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        @SerializedName("sent_at")
        @Expose
        var sentAt: String? = null

        @SerializedName("location")
        @Expose
        var location: NearByCardsModel.LocationModel? = null

        @SerializedName("geo_fence")
        @Expose
        var geoFence: GeoFence? = null

        @SerializedName("owner")
        @Expose
        var owner: NearByCardsModel.AgencyModel? = null

        @SerializedName("attachments")
        @Expose
        var attachments: List<Attachment>? = null

        @SerializedName("updates")
        @Expose
        var updates: List<Update>? = null
    }

    /**
     * A live event of an agency (traffic, fire ...); code picks its icon.
     */
    class EventAlert {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("code")
        @Expose
        var code: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("allow_replies")
        @Expose
        var allowReply: Boolean? = null

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        @SerializedName("location")
        @Expose
        var location: NearByCardsModel.LocationModel? = null

        @SerializedName("geo_fence")
        @Expose
        var geoFence: GeoFence? = null

        @SerializedName("agency")
        @Expose
        var agency: NearByCardsModel.AgencyModel? = null

        @SerializedName("updates")
        @Expose
        var updates: List<EventUpdate>? = null
    }

    /**
     * A follow-up message on an alert.
     */
    class Update {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("body")
        @Expose
        var body: String? = null

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null

        @SerializedName("attachments")
        @Expose
        var attachments: List<Attachment>? = null
    }

    /**
     * A follow-up on an event alert; the last one gives the event's current status.
     */
    class EventUpdate {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null
    }

    /**
     * Wrapper of one attached file.
     */
    class Attachment {
        @SerializedName("attachment")
        @Expose
        var attachment: AttachmentList? = null
    }

    /**
     * An attached file: its mime type tells images and videos from other files.
     */
    class AttachmentList {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("thumbnail")
        @Expose
        var thumbnail: Thumbnail? = null

        /**
         * Length in seconds of audio and video files.
         */
        @SerializedName("duration")
        @Expose
        var duration: Double? = null
    }

    /**
     * Preview image of a video attachment.
     */
    class Thumbnail {
        @SerializedName("url")
        @Expose
        var url: String? = null
    }

    /**
     * GeoJSON Polygon or MultiPolygon; coordinates keep whatever nesting the JSON has.
     */
    class GeoFence {
        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("coordinates")
        @Expose
        var coordinates: Any? = null
    }
}
