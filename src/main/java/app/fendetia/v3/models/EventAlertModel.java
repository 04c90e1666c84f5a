/*
 * Gson fills the two exposed fields from the response's "status" and "event" keys, and the getters
 * return them unchanged; either stays null when its key is absent.
 */
package app.fendetia.v3.models;

import app.fendetia.repository.model.NotificationListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Detail response of one event alert of an agency.
 */
public class EventAlertModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("event")
    @Expose
    private NotificationListModel.EventAlert event;

    public String getStatus() {
        return status;
    }

    public NotificationListModel.EventAlert getEvent() {
        return event;
    }
}
