/*
 * Gson maps a JSON response onto these nested classes: a status, the agency list read from the
 * "accounts" key, a CardsModel that splits EventModel items into event, incident, info and place
 * lists, and alerts and event alerts typed by NotificationListModel. Every field is nullable and
 * starts as null, so a missing key leaves null and does not stop the parse. EventModel,
 * BannerModel and LocationModel are also used by the other models in this package. The outer
 * isEmpty relies on CardsModel.isEmpty to decide whether the response holds anything to show.
 */
package app.fendetia.repository.model.explore

import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.UserDetailModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearByCardsModel {

    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * The Kotlin name differs from the JSON key "accounts".
     */
    @Expose
    @SerializedName("accounts")
    var agencies: List<AgencyModel>? = null

    @Expose
    @SerializedName("cards")
    var cards: CardsModel? = null

    @Expose
    @SerializedName("alerts")
    var alerts: List<NotificationListModel.Alert>? = null

    @Expose
    @SerializedName("events")
    var eventAlerts: List<NotificationListModel.EventAlert>? = null

    /**
     * Groups the cards by kind, and every kind uses the same EventModel shape.
     */
    class CardsModel {
        @Expose
        @SerializedName("event")
        var event: List<EventModel>? = null

        @Expose
        @SerializedName("incident")
        var incident: List<EventModel>? = null

        @Expose
        @SerializedName("info")
        var info: List<EventModel>? = null

        @Expose
        @SerializedName("place")
        var place: List<EventModel>? = null

        /**
         * Returns true only when all four lists are null or empty. For example, event = null,
         * incident = [], info = [] and place = [one item] gives false at the place check.
         */
        fun isEmpty(): Boolean {
            if (!event.isNullOrEmpty()) {
                return false
            }
            if (!incident.isNullOrEmpty()) {
                return false
            }
            if (!info.isNullOrEmpty()) {
                return false
            }
            if (!place.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    class EventModel {
        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("type")
        var type: String? = null

        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("about")
        var about: String? = null

        @Expose
        @SerializedName("status")
        var status: String? = null

        @SerializedName("allow_replies")
        var allowReply: Boolean? = null

        /**
         * Declared val but still filled, because Gson writes fields through reflection rather than
         * through setters.
         */
        @Expose
        @SerializedName("banner")
        val banner: BannerModel? = null

        @Expose
        @SerializedName("inserted_at")
        var insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        var updatedAt: String? = null

        @Expose
        @SerializedName("location")
        var location: LocationModel? = null

        @Expose
        @SerializedName("geo_fence")
        var geoFence: NotificationListModel.GeoFence? = null

        @Expose
        @SerializedName("start_at")
        var startAt: String? = null

        @Expose
        @SerializedName("end_at")
        var endAt: String? = null

        @Expose
        @SerializedName("account")
        val account: AccountModel? = null

        @Expose
        @SerializedName("author")
        val author: AuthorModel? = null

        var loadMore: Boolean = false

    }

    class AccountModel {
        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("profile_pic")
        val profilePic: UserDetailModel.ProfilePic? = null
    }

    class AuthorModel {
        @Expose
        @SerializedName("first_name")
        val firstName: String? = null

        @Expose
        @SerializedName("last_name")
        val lastName: String? = null

        @Expose
        @SerializedName("profile_pic")
        val profilePic: UserDetailModel.ProfilePic? = null
    }

    class BannerModel {
        @Expose
        @SerializedName("url")
        var url: String? = null

        @Expose
        @SerializedName("type")
        var type: String? = null
    }

    class LocationModel {
        @Expose
        @SerializedName("type")
        var type: String? = null

        /**
         * Kept as a raw list of Doubles, and nothing here checks its length or the order of its
         * values.
         */
        @Expose
        @SerializedName("coordinates")
        var coordinates: List<Double>? = null
    }


    /**
     * Declared open so that other classes can extend it.
     */
    open class AgencyModel {
        @Expose
        @SerializedName("id")
        val id: String? = null

        @Expose
        @SerializedName("uuid")
        var uuid: String? = null

        @Expose
        @SerializedName("title")
        val title: String? = null

        @Expose
        @SerializedName("short_title")
        val shortTitle: String? = null

        @Expose
        @SerializedName("url")
        val url: String? = null

        @Expose
        @SerializedName("employees")
        val employees: Int? = null

        @Expose
        @SerializedName("population")
        val population: Int? = null

        @Expose
        @SerializedName("description")
        val description: String? = null

        /**
         * Typed Any?, so Gson fills it with whatever JSON type arrives, such as a String, a Double
         * or a map.
         */
        @Expose
        @SerializedName("domain")
        val domain: Any? = null

        @Expose
        @SerializedName("subdomain")
        val subdomain: Any? = null

        @Expose
        @SerializedName("address1")
        val address1: String? = null

        @Expose
        @SerializedName("address2")
        val address2: Any? = null

        @Expose
        @SerializedName("city")
        val city: String? = null

        @Expose
        @SerializedName("zip")
        val zip: String? = null

        @Expose
        @SerializedName("state")
        val state: String? = null

        @Expose
        @SerializedName("country")
        val country: String? = null

        @Expose
        @SerializedName("phone_number")
        val phoneNumber: String? = null

        @Expose
        @SerializedName("twitter")
        val twitter: String? = null

        @Expose
        @SerializedName("email")
        val email: String? = null

        @Expose
        @SerializedName("locale")
        val locale: String? = null

        @Expose
        @SerializedName("location")
        val location: LocationModel? = null

        @Expose
        @SerializedName("conversations_enabled")
        val conversationEnabled: Boolean? = null

        @Expose
        @SerializedName("conversations_away_message")
        val conversationAwayMessage: String? = null

        @Expose
        @SerializedName("conversations_status")
        val conversationStatus: String? = null

        @Expose
        @SerializedName("conversations_profile_bio")
        val profileBio: String? = null

        @Expose
        @SerializedName("profile_pic")
        val profilePic: UserDetailModel.ProfilePic? = null

        @Expose
        @SerializedName("inserted_at")
        val insertedAt: String? = null

        @Expose
        @SerializedName("updated_at")
        val updatedAt: String? = null

        @Expose
        @SerializedName("team_agent")
        val teamAgent: TeamAgent? = null

        @Expose
        @SerializedName("follow_type")
        var followType: String? = null

        /**
         * Treats a missing or null conversations_enabled as disabled.
         */
        fun isConversationEnabled(): Boolean {
            return conversationEnabled ?: false
        }

        /**
         * Returns the url field, or an empty string when it is null, so callers never receive
         * null.
         */
        fun getProfilePicUrl(): String {
            return url.orEmpty()
        }

        // Short numbers with a "+1" prefix are shown without the prefix
        val customPhoneNumber: String get() {
            // Both conditions must hold. "+1 911" (length 6) becomes "911" after the prefix is
            // removed and the string is trimmed, while "+12025550100" (length 12) is returned
            // unchanged, and null becomes "".
            if (phoneNumber != null && phoneNumber!!.startsWith("+1") && phoneNumber!!.length < 7) {
                return phoneNumber!!.removePrefix("+1").trim()
            }
            return phoneNumber.orEmpty()
        }
    }

    /**
     * Has no fields, so a team_agent object parses into an empty instance, and the field stays
     * null only when the key is missing or null.
     */
    class TeamAgent

    /**
     * Returns true when the agency list is empty and cards is either null or empty by
     * CardsModel.isEmpty. agencies must be non-null before this is called, because the !! throws a
     * NullPointerException otherwise. For example, agencies = [] with cards holding one place item
     * gives false.
     */
    fun isEmpty(): Boolean {
        if (agencies!!.isEmpty() && (cards == null || cards?.isEmpty() == true)) {
            return true
        }
        return false
    }

    val phoneNumber: String
        get() = ""
}
