// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdateFactory): camera changes: to a
// point, a point and zoom, or the zoom and centre that fit a box in the map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h, p, d) -> new CameraPosition(latLng, c.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h, p, d) -> new CameraPosition(latLng, Mercator.clampZoom(zoom)));
    }

    /** Fits the box, with this padding on each side, into the map (inside the map's own padding). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h, p, d) -> fit(bounds,
                w - p.left - p.right - 2 * padding, h - p.top - p.bottom - 2 * padding, d));
    }

    /** Fits the box, with this padding on each side, into a map of the given size. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h, p, d) -> fit(bounds, width - 2 * padding, height - 2 * padding, d));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density) {
        double world = Mercator.worldSize(0, density);
        double west = Mercator.x(bounds.southwest.longitude, world);
        double east = Mercator.x(bounds.northeast.longitude, world);
        if (east < west) east += world;
        double north = Mercator.y(bounds.northeast.latitude, world);
        double south = Mercator.y(bounds.southwest.latitude, world);
        double dx = east - west;
        double dy = south - north;
        float zoom;
        if (width <= 0 || height <= 0) {
            zoom = Mercator.MIN_ZOOM;
        } else if (dx <= 0 && dy <= 0) {
            zoom = Mercator.MAX_ZOOM;
        } else {
            double scale = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
            zoom = Mercator.clampZoom((float) (Math.log(scale) / Math.log(2)));
        }
        LatLng center = Mercator.latLng((west + east) / 2, (north + south) / 2, world);
        return new CameraPosition(center, zoom);
    }
}
