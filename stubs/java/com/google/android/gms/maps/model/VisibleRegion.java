// Stand-in for Google Maps (com.google.android.gms.maps.model.VisibleRegion): the corners of the
// part of the map on screen and the box holding them.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisibleRegion)) return false;
        VisibleRegion other = (VisibleRegion) o;
        return nearLeft.equals(other.nearLeft) && nearRight.equals(other.nearRight) && farLeft.equals(other.farLeft)
                && farRight.equals(other.farRight) && latLngBounds.equals(other.latLngBounds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public String toString() {
        return "VisibleRegion{" + latLngBounds + "}";
    }
}
