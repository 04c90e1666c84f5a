/*
 * Caches the signed-in user's profile as one Room row that Gson also fills from the server reply.
 * Room turns each complex field into a column through the nested converter pairs, each of which
 * maps a value to JSON text and back with a fresh Gson instance, while the preferences object is
 * flattened into columns. The add-place screen reads the row, changes the place list and writes
 * the whole row back.
 */
package app.fendetia.repository.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * The "me" response, stored as the single row of table user_detail. Lists and the user object are
 * kept as JSON text columns through the converters below; the notification preferences are
 * embedded as notification_pref_user* columns.
 */
@Entity(tableName = "user_detail")
@TypeConverters(
    UserDetailModel.UserDevicesConverters::class,
    UserDetailModel.NotificationConverters::class,
    UserDetailModel.PlacesModelConverters::class,
    UserDetailModel.UserModelConverters::class
)
open class UserDetailModel {

    /**
     * Row id only; 0 lets Room pick the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @SerializedName("devices")
    @Expose
    var devices: List<Device> = ArrayList()

    @SerializedName("notifications")
    @Expose
    var notifications: List<NotificationListModel.Notification>? = null

    @SerializedName("places")
    @Expose
    var placeModel: MutableList<PlacesModel>? = null

    @SerializedName("user")
    @Expose
    var user: User? = null

    /**
     * Boxed so that a reply without the count stays null instead of 0.
     */
    @SerializedName("unread_notifications_count")
    @Expose
    var unreadNotificationsCount: Int? = null

    @SerializedName("unread_conversations_count")
    @Expose
    var unreadConversationsCount: Int? = null

    /**
     * Room prepends the prefix with no separator, so the extreme flag lands in column
     * notification_pref_userextreme; when all of these columns are null on read, the field itself
     * comes back null.
     */
    @Embedded(prefix = "notification_pref_user")
    @SerializedName("notification_preferences")
    @Expose
    var notificationPreferences: NotificationPreferences? = null

    /**
     * The account part of the user, which is the user object itself.
     */
    val accountInfoModel: User?
        get() = user

    /**
     * Gson assigns these read-only fields by reflection when parsing either the server JSON or the
     * stored user column.
     */
    class User {
        @SerializedName("uuid")
        @Expose
        val uuid: String? = null

        @SerializedName("email")
        @Expose
        val email: String? = null

        @SerializedName("first_name")
        @Expose
        val firstName: String? = null

        @SerializedName("last_name")
        @Expose
        val lastName: String? = null

        @SerializedName("phone_number")
        @Expose
        val phoneNumber: String? = null

        @SerializedName("profile_pic")
        @Expose
        val profilePic: ProfilePic? = null
    }

    class ProfilePic {
        @SerializedName("url")
        @Expose
        val url: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null
    }

    class Device {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("device_token")
        @Expose
        var deviceToken: String? = null

        @SerializedName("notifications_permission_granted")
        @Expose
        var notificationsPermissionGranted: Boolean? = null
    }

    /**
     * The user's alert levels; same fields as a place's NotificationPreferencesModel.
     */
    class NotificationPreferences : NotificationPreferencesModel()

    class UserDevicesConverters {
        @TypeConverter
        fun stringToDevices(value: String?): List<Device> {
            // A null column gives an empty list rather than null, matching the non-null devices
            // field.
            if (value == null) {
                return ArrayList()
            }
            // The anonymous TypeToken subclass keeps the List<Device> element type, which a plain
            // class literal would lose to erasure.
            return Gson().fromJson(value, object : TypeToken<List<Device>>() {}.type)
        }

        @TypeConverter
        fun devicesToString(devices: List<Device>?): String? {
            return devices?.let { Gson().toJson(it) }
        }
    }

    class NotificationConverters {
        @TypeConverter
        fun stringToNotification(value: String?): List<NotificationListModel.Notification>? {
            // Unlike devices, a null column yields a null list, so notifications can be absent
            // after a reload.
            if (value == null) {
                return null
            }
            return Gson().fromJson(value, object : TypeToken<List<NotificationListModel.Notification>>() {}.type)
        }

        @TypeConverter
        fun notificationToString(notifications: List<NotificationListModel.Notification>?): String? {
            return notifications?.let { Gson().toJson(it) }
        }
    }

    class PlacesModelConverters {
        @TypeConverter
        fun stringToPlaces(value: String?): MutableList<PlacesModel>? {
            if (value == null) {
                return null
            }
            // Parsing into ArrayList gives a mutable list, which lets callers insert into
            // placeModel, as the add-place screen does at index 0.
            return Gson().fromJson(value, object : TypeToken<ArrayList<PlacesModel>>() {}.type)
        }

        @TypeConverter
        fun placesToString(places: List<PlacesModel>?): String? {
            return places?.let { Gson().toJson(it) }
        }
    }

    class UserModelConverters {
        @TypeConverter
        fun stringToUser(value: String?): User? {
            if (value == null) {
                return null
            }
            return Gson().fromJson(value, User::class.java)
        }

        @TypeConverter
        fun devicesToUser(user: User?): String? {
            // A null user is stored as a null column, and stringToUser maps it back to null.
            return user?.let { Gson().toJson(it) }
        }
    }

}
