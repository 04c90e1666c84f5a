/*
 * Plain holder pairing a geofence JSON object with a map marker's title and LatLng position. Every
 * field is read and replaced through getters and setters, with no checks.
 */
package app.fendetia.v3.models;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public class MarkerGeoFence {
    private JSONObject geoFenceObject = new JSONObject();
    private String title;
    private LatLng markerLatLng;

    public MarkerGeoFence(JSONObject geoFenceObject, String title, LatLng markerLatLng) {
        // This replaces the empty JSONObject from the field initializer, so a null argument leaves
        // the field null.
        this.geoFenceObject = geoFenceObject;
        this.title = title;
        this.markerLatLng = markerLatLng;
    }

    public JSONObject getGeoFenceObject() {
        return geoFenceObject;
    }

    public void setGeoFenceObject(JSONObject geoFenceObject) {
        this.geoFenceObject = geoFenceObject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getMarkerLatLng() {
        return markerLatLng;
    }

    public void setMarkerLatLng(LatLng markerLatLng) {
        this.markerLatLng = markerLatLng;
    }
}
