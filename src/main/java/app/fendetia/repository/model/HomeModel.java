/*
 * Describes the activity feed JSON for Gson: the top level holds two lists, and each item inherits
 * the common keys from FeedItem while Event and Incident add their own. Each field is bound to its
 * snake_case key through SerializedName and marked with Expose, which matters when the Gson
 * instance only reads exposed fields. Keys absent from the response leave the matching field null,
 * the lists included, so callers must check before iterating.
 */
package app.fendetia.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the activity feed: police events and incidents, each with its position as text.
 */
public class HomeModel {

    /**
     * Null rather than empty when the response has no events key; Gson builds each element as an
     * Event from the declared type.
     */
    @SerializedName("events")
    @Expose
    private List<Event> events;

    /**
     * Same rule as events: null when the key is absent, otherwise each element is built as an
     * Incident.
     */
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents;

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public List<Incident> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }

    /**
     * What an event and an incident of the feed both carry.
     */
    public abstract static class FeedItem {

        /**
         * These private fields are still filled, since Gson also reads fields declared in the
         * superclasses of Event and Incident.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("address")
        @Expose
        private String address;

        /**
         * Timestamps stay as the server's text; nothing here parses or validates them.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Latitude and longitude are text, not numbers, so a numeric JSON value is read in its
         * string form and no range check is made.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;

        @SerializedName("longitude")
        @Expose
        private String longitude;

        @SerializedName("published_at")
        @Expose
        private String publishedAt;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        @SerializedName("status")
        @Expose
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Adds the event-only keys; an object in the events list that lacks them keeps these fields
     * null.
     */
    public static class Event extends FeedItem {

        /**
         * Free text from the server; no fixed set of values is enforced here.
         */
        @SerializedName("event_type")
        @Expose
        private String eventType;

        @SerializedName("division")
        @Expose
        private String division;

        @SerializedName("event_uid")
        @Expose
        private String eventUid;

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getDivision() {
            return division;
        }

        public void setDivision(String division) {
            this.division = division;
        }

        public String getEventUid() {
            return eventUid;
        }

        public void setEventUid(String eventUid) {
            this.eventUid = eventUid;
        }
    }

    /**
     * Adds the incident-only keys: number, type and uid, each null when its key is missing.
     */
    public static class Incident extends FeedItem {

        @SerializedName("incident_number")
        @Expose
        private String incidentNumber;

        /**
         * Kept as the raw string; no check ties it to any known list of incident types.
         */
        @SerializedName("incident_type")
        @Expose
        private String incidentType;

        @SerializedName("incident_uid")
        @Expose
        private String incidentUid;

        public String getIncidentNumber() {
            return incidentNumber;
        }

        public void setIncidentNumber(String incidentNumber) {
            this.incidentNumber = incidentNumber;
        }

        public String getIncidentType() {
            return incidentType;
        }

        public void setIncidentType(String incidentType) {
            this.incidentType = incidentType;
        }

        public String getIncidentUid() {
            return incidentUid;
        }

        public void setIncidentUid(String incidentUid) {
            this.incidentUid = incidentUid;
        }
    }
}
