package app.fendetia.v3.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the conversation calls: one conversation, or a page of them.
 */
public class ConversationResponse {

    @SerializedName("conversation")
    @Expose
    private ConversationModel conversation;

    @SerializedName("conversations")
    @Expose
    private List<ConversationModel> conversationList;

    public ConversationModel getConversation() {
        return conversation;
    }

    public List<ConversationModel> getConversationList() {
        return conversationList;
    }
}
