// Stand-in for Google Maps (com.google.android.gms.maps.Projection): screen pixels <-> LatLng for
// the camera and map size when it was taken (Web-Mercator), and the region on screen.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final int width;
    private final int height;
    private final double world;
    /** World pixel at the map's top-left corner. */
    private final double originX;
    private final double originY;

    /**
     * The projection here uses only the camera's target and zoom. It ignores tilt and bearing,
     * which the real Projection also accounts for.
     */
    Projection(CameraPosition camera, int width, int height, Rect padding, float density) {
        this.width = width;
        this.height = height;
        this.world = Mercator.worldSize(camera.zoom, density);
        double centerX = padding.left + (width - padding.left - padding.right) / 2.0;
        double centerY = padding.top + (height - padding.top - padding.bottom) / 2.0;
        originX = Mercator.x(camera.target.longitude, world) - centerX;
        originY = Mercator.y(camera.target.latitude, world) - centerY;
    }

    public Point toScreenLocation(LatLng location) {
        double x = Mercator.x(location.longitude, world) - originX;
        // The nearest copy of the world, horizontally.
        while (x < -world / 2 + width / 2.0) x += world;
        while (x > world / 2 + width / 2.0) x -= world;
        double y = Mercator.y(location.latitude, world) - originY;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double y = Math.max(0, Math.min(world, originY + point.y));
        return Mercator.latLng(originX + point.x, y, world);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLngBounds bounds;
        if (width >= world) {
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, -180), new LatLng(farLeft.latitude, 179.999999));
        } else {
            bounds = new LatLngBounds(new LatLng(nearLeft.latitude, farLeft.longitude),
                    new LatLng(farRight.latitude, farRight.longitude));
        }
        // Only the box is returned here; the real VisibleRegion also carries the nearLeft,
        // nearRight, farLeft and farRight corner points.
        return new VisibleRegion(bounds);
    }
}
