// Stand-in for Google Maps (com.google.android.gms.maps.model.CameraPosition): where the camera
// looks (target) and its zoom (the stand-in map neither tilts nor turns).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        this.target = target;
        this.zoom = zoom;
    }
}
