/*
 * Holds one feed item flattened into a single marker record, every value kept as the text the
 * setters receive. Callers fill it field by field. getLoc then builds the [longitude, latitude]
 * pair, and getBitmapFromDrawable resolves an icon from string-array resources and hands the
 * Drawable to AppUtils for conversion. Nothing is checked or parsed on the way in, so a missing
 * value stays null until one of these two methods reads it.
 */
package app.fendetia.repository.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fendetia.R;
import app.fendetia.v3.utils.AppUtils;

/**
 * One police event or incident as a map marker. Events leave the incident fields empty and
 * incidents the event fields, which is how the two are told apart.
 */
public class ActivityDataModel {

    private String id;

    private String address;

    private String eventType;

    private String createdAt;

    private String division;

    private String description;

    private String eventUid;

    private String incidentNumber;

    private String incidentType;

    /**
     * Stored unparsed; getLoc only tests that it is non-empty, so any text, numeric or not,
     * reaches the returned list as is.
     */
    private String latitude;

    private String longitude;

    private String publishedAt;

    private String updatedAt;

    private String status;

    private String incidentUid;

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

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventUid() {
        return eventUid;
    }

    public void setEventUid(String eventUid) {
        this.eventUid = eventUid;
    }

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

    public String getIncidentUid() {
        return incidentUid;
    }

    public void setIncidentUid(String incidentUid) {
        this.incidentUid = incidentUid;
    }

    /**
     * Position as GeoJSON order, [longitude, latitude]; empty when either value is missing.
     */
    public List<String> getLoc() {
        List<String> loc = new ArrayList<>();
        // Both halves are required: latitude "45.5" with a null longitude yields an empty list,
        // never a one-element one, so callers can test isEmpty alone.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            loc.add(longitude);
            loc.add(latitude);
        }
        return loc;
    }

    /**
     * The unselected marker icon: the incident type's image, else traffic or police activity by
     * event type.
     */
    public Bitmap getBitmapFromDrawable(Context context) {
        Drawable drawable;
        if (!TextUtils.isEmpty(incidentType)) {
            // The incident_type names and incident_type_image entries are read as parallel arrays,
            // so both resources must list the types in the same order.
            String[] incidentTypes = context.getResources().getStringArray(R.array.incident_type);
            TypedArray images = context.getResources().obtainTypedArray(R.array.incident_type_image);
            // Exact, case-sensitive match: if the type is the third name, index is 2 and the third
            // image is used, while an unknown type gives -1.
            int index = Arrays.asList(incidentTypes).indexOf(incidentType);
            // -1 marks no icon, either from an unknown type or from an image entry that is not a
            // resource reference; both fall back to the police activity marker below.
            int resId = index >= 0 ? images.getResourceId(index, -1) : -1;
            drawable = ContextCompat.getDrawable(context, resId != -1 ? resId : R.drawable.ic_map_marker_police_activity);
            // Returned to the pool once resId has been read; the array must not be touched after
            // this call.
            images.recycle();
        } else {
            // Only the exact string "TRAFFIC" selects the traffic marker; a null, empty or
            // differently cased event type shows police activity.
            drawable = ContextCompat.getDrawable(context, "TRAFFIC".equals(eventType) ? R.drawable.ic_map_marker_traffic : R.drawable.ic_map_marker_police_activity);
        }
        return AppUtils.drawableToBitmap(drawable);
    }
}
