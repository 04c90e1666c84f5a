/*
 * Describes the nested Gson shape of a notification that wraps a card. The top level holds the
 * notification and a status. The notification holds metadata and a CardDataModel, which in turn
 * wraps a CardViewModel and its own status. The card reuses nested types from
 * NearCardsDetailModel, NearByCardsModel and NotificationListModel for its account, author,
 * banner, location and geofence. Every property has a private setter, so values come only from
 * Gson's reflective deserialization, and any key absent from the JSON leaves its property null.
 */
package app.fendetia.repository.model

import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.model.explore.NearCardsDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationCardModel {
    @SerializedName("notification")
    @Expose
    var notification: NotificationDataModel? = null
        private set

    @SerializedName("status")
    @Expose
    var status: String? = null
        private set

    /**
     * Notification metadata; the timestamps stay raw strings and no parsing is done here.
     */
    class NotificationDataModel {
        @SerializedName("card")
        @Expose
        var card: CardDataModel? = null
            private set

        @SerializedName("id")
        @Expose
        var id: String? = null
            private set

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null
            private set

        /**
         * A boxed Boolean, so a missing is_read key stays null rather than reading as false.
         */
        @SerializedName("is_read")
        @Expose
        var isRead: Boolean? = null
            private set

        @SerializedName("sent_at")
        @Expose
        var sentAt: String? = null
            private set

        @SerializedName("type")
        @Expose
        var type: String? = null
            private set

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null
            private set
    }

    /**
     * Middle layer matching the JSON nesting, so the displayed card is reached through
     * notification.card.card.
     */
    class CardDataModel {
        @SerializedName("card")
        @Expose
        var card: CardViewModel? = null
            private set

        @SerializedName("status")
        @Expose
        var status: String? = null
            private set
    }

    /**
     * Card content; about, address and hoursOfOperation are plain strings, while location and
     * geo_fence use structured types from other models.
     */
    class CardViewModel {
        @SerializedName("about")
        @Expose
        var about: String? = null
            private set

        @SerializedName("account")
        @Expose
        var account: NearCardsDetailModel.AccountModel? = null
            private set

        @SerializedName("address")
        @Expose
        var address: String? = null
            private set

        @SerializedName("author")
        @Expose
        var author: NearByCardsModel.AuthorModel? = null
            private set

        @SerializedName("banner")
        @Expose
        var banner: NearByCardsModel.BannerModel? = null
            private set

        @SerializedName("geo_fence")
        @Expose
        var geoFence: NotificationListModel.GeoFence? = null
            private set

        @SerializedName("hours_of_operation")
        @Expose
        var hoursOfOperation: String? = null
            private set

        @SerializedName("id")
        @Expose
        var id: String? = null
            private set

        @SerializedName("inserted_at")
        @Expose
        var insertedAt: String? = null
            private set

        @SerializedName("location")
        @Expose
        var location: NearByCardsModel.LocationModel? = null
            private set

        @SerializedName("status")
        @Expose
        var status: String? = null
            private set

        @SerializedName("title")
        @Expose
        var title: String? = null
            private set

        @SerializedName("type")
        @Expose
        var type: String? = null
            private set

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null
            private set
    }

}
