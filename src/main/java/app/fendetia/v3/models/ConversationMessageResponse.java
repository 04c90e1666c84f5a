/*
 * Gson fills each field from its SerializedName key. Expose keeps the fields when Gson excludes
 * unexposed ones. A key absent from the JSON leaves its field null.
 */
package app.fendetia.v3.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the messages calls: a page of messages with its paging state, or the one message sent.
 */
public class ConversationMessageResponse {

    @SerializedName("messages")
    @Expose
    private List<ConversationModel.MessageModel> conversationMessageList;

    /**
     * Boxed, so null when absent, and unboxing it would throw.
     */
    @SerializedName("has_more")
    @Expose
    private Boolean hasMore;

    /**
     * Boxed, so null when absent, and unboxing it would throw.
     */
    @SerializedName("next_ts")
    @Expose
    private Long nextTimeStamp;

    @SerializedName("message")
    @Expose
    private ConversationModel.MessageModel conversationMessage;

    public List<ConversationModel.MessageModel> getConversationMessageList() {
        return conversationMessageList;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public Long getNextTimeStamp() {
        return nextTimeStamp;
    }

    public ConversationModel.MessageModel getConversationMessage() {
        return conversationMessage;
    }
}
