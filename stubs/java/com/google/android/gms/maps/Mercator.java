// Part of the Google Maps stand-in: Web-Mercator projection. The world is 256 * 2^zoom pixels wide
// at density 1 (256 dp tiles), x growing east from longitude -180 and y south from latitude ~85.05.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class Mercator {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private Mercator() {
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * Math.pow(2.0, zoom) * density;
    }

    static double x(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    static double y(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    static LatLng latLng(double x, double y, double world) {
        double lng = x / world * 360.0 - 180.0;
        double n = Math.PI * (1 - 2 * y / world);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
