package app.fendetia.v3.models;

import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * One chat conversation with an agency, as the conversations API and the chat socket send it.
 */
public class ConversationModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("account")
    @Expose
    private Account account;

    @SerializedName("is_open")
    @Expose
    private Boolean isOpen;

    @SerializedName("user_identity_hidden")
    @Expose
    private Boolean userIdentityHidden;

    /**
     * Lower-case rating name ("positive", "negative"), or null when not rated.
     */
    @SerializedName("user_rating")
    @Expose
    private String userRating;

    @SerializedName("unread_count")
    @Expose
    private Integer unreadCount;

    @SerializedName("last_message")
    @Expose
    private MessageModel lastMessage;

    @SerializedName("last_message_summary")
    @Expose
    private String lastMessageSummary;

    public String getId() {
        return id;
    }

    public Account getAccount() {
        return account;
    }

    public Boolean isOpen() {
        return isOpen;
    }

    public Boolean isUserIdentityHidden() {
        return userIdentityHidden;
    }

    /**
     * The rating as the rating sheet's enum; an absent or unknown value is NONE.
     */
    public ConversationRatingBottomSheetViewModel.ConversationRating getConversationRating() {
        if (userRating == null) {
            return ConversationRatingBottomSheetViewModel.ConversationRating.NONE;
        }
        try {
            return ConversationRatingBottomSheetViewModel.ConversationRating.valueOf(userRating.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return ConversationRatingBottomSheetViewModel.ConversationRating.NONE;
        }
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public MessageModel getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageSummary() {
        return lastMessageSummary;
    }

    /**
     * One chat message; sender "user" marks the app user's own messages. A message carries a body,
     * a location or attachments.
     */
    public static class MessageModel {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("body")
        @Expose
        private String body;

        @SerializedName("sender")
        @Expose
        private String sender;

        @SerializedName("inserted_at")
        @Expose
        private String insertedAt;

        @SerializedName("location")
        @Expose
        private NearByCardsModel.LocationModel location;

        @SerializedName("attachments")
        @Expose
        private List<NotificationListModel.Attachment> attachments;

        public String getId() {
            return id;
        }

        public String getBody() {
            return body;
        }

        public String getSender() {
            return sender;
        }

        public String getInsertedAt() {
            return insertedAt;
        }

        public NearByCardsModel.LocationModel getLocation() {
            return location;
        }

        public List<NotificationListModel.Attachment> getAttachments() {
            return attachments;
        }
    }

    /**
     * The agency on the other side of the conversation: the explore agency with the time its
     * team was last active.
     */
    public static class Account extends NearByCardsModel.AgencyModel {

        @SerializedName("last_active_at")
        @Expose
        private String lastActiveAt;

        public String getLastActiveAt() {
            return lastActiveAt;
        }
    }
}
