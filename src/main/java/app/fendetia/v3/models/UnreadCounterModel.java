package app.fendetia.v3.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unread counters of the GET me response.
 */
public class UnreadCounterModel {

    @SerializedName("unread_notifications_count")
    @Expose
    private Integer unreadNotificationsCount;

    @SerializedName("unread_conversations_count")
    @Expose
    private Integer unreadConversationsCount;

    public Integer getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public Integer getUnreadConversationsCount() {
        return unreadConversationsCount;
    }
}
