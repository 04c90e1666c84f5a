// Part of the Google Maps stand-in (no such type in the real library): what markers and polygons
// tell the GoogleMap that owns them.
package com.google.android.gms.maps.model;

public interface MapObjectHost {
    /** Something drawn changed. */
    void invalidate();

    void remove(Marker marker);

    void remove(Polygon polygon);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);
}
