/*
 * Gson maps the detail response for a single card onto these classes: a status and a CardModel
 * whose panels each carry a CollectionModel of entries and a list of ActionModel items. It reuses
 * NearByCardsModel's BannerModel and LocationModel, and NotificationListModel's GeoFence, so
 * detail data shares those shapes with the list response. Every property is a nullable val that
 * starts as null, and Gson fills it by reflection, so missing keys stay null.
 */
package app.fendetia.repository.model.explore

import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.UserDetailModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearCardsDetailModel {

    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * Stays null when the response has no "card" key, so callers have to check it before reading
     * panels.
     */
    @Expose
    @SerializedName("card")
    var card: CardModel? = null

    class CardModel {

        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("about")
        val about: String? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("status")
        val status: String? = null

        @Expose
        @SerializedName("account")
        val account: AccountModel? = null

        /**
         * Kept in the order the JSON delivers it. Each panel has its own position, but nothing in
         * this class sorts by it.
         */
        @Expose
        @SerializedName("panels")
        val panels: List<PanelModel>? = null

        @Expose
        @SerializedName("banner")
        val banner: NearByCardsModel.BannerModel? = null

        @Expose
        @SerializedName("location")
        val location: NearByCardsModel.LocationModel? = null

        @Expose
        @SerializedName("geo_fence")
        val geoFence: NotificationListModel.GeoFence? = null

        @Expose
        @SerializedName("start_at")
        val startAt: String? = null

        @Expose
        @SerializedName("end_at")
        val endAt: String? = null

        @Expose
        @SerializedName("inserted_at")
        val insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null
    }

    class PanelModel {
        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("position")
        val position: Int? = null

        /**
         * A panel holds one collection, and the collection holds the entries.
         */
        @Expose
        @SerializedName("collection")
        val collection: CollectionModel? = null

        @Expose
        @SerializedName("inserted_at")
        val insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null

        @Expose
        @SerializedName("actions")
        val actions: List<ActionModel>? = null
    }

    class CollectionModel {
        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("description")
        val description: String? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("entries")
        val entries: List<EntryModel>? = null

        /**
         * Read from its own key rather than counted from entries, so it is not computed from the
         * list's size here.
         */
        @Expose
        @SerializedName("entries_count")
        val entriesCount: Int? = null

        @Expose
        @SerializedName("inserted_at")
        val insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null

        @Expose
        @SerializedName("icon")
        val icon: IconModel? = null
    }

    class EntryModel {
        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("position")
        val position: Int? = null

        @Expose
        @SerializedName("subtitle")
        val subtitle: String? = null

        /**
         * The processed body and the raw body are stored side by side, and nothing here derives
         * one from the other.
         */
        @Expose
        @SerializedName("body_processed")
        val bodyProcessed: String? = null

        @Expose
        @SerializedName("body_raw")
        val bodyRaw: String? = null

        @Expose
        @SerializedName("banner")
        val banner: NearByCardsModel.BannerModel? = null

        @Expose
        @SerializedName("inserted_at")
        val insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null

    }

    class IconModel {
        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("color")
        val color: String? = null

        @Expose
        @SerializedName("url")
        val url: String? = null
    }

    /**
     * Holds url, phone_number and email together, and nothing in this class chooses which of them
     * to use.
     */
    class ActionModel {

        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("position")
        val position: Int? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("type")
        val type: String? = null

        @Expose
        @SerializedName("url")
        val url: String? = null

        @Expose
        @SerializedName("phone_number")
        val phoneNumber: String? = null

        @Expose
        @SerializedName("email")
        val email: String? = null
    }

    /**
     * Has the same fields as NearByCardsModel.AccountModel but is a separate type, so the two
     * cannot be used in place of each other.
     */
    class AccountModel {
        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("profile_pic")
        val profilePic: UserDetailModel.ProfilePic? = null
    }
}
