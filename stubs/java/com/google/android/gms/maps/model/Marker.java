// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker on a GoogleMap,
// made by GoogleMap.addMarker; changes redraw the map.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class Marker {
    private final String id;
    private final MapObjectHost host;
    /**
     * Fixed once made here, unlike Google Maps, whose Marker moves with setPosition; the anchor
     * fields below are fixed too, where the real class has setAnchor.
     */
    private final LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private String title;
    private float zIndex;
    private boolean visible = true;
    private Object tag;
    private boolean removed;

    public Marker(String id, MarkerOptions options, MapObjectHost host) {
        if (options.getPosition() == null)
            throw new IllegalArgumentException("no position: MarkerOptions.position() must be set");
        this.id = id;
        this.host = host;
        position = options.getPosition();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The icon (null: the default marker). */
    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
        host.invalidate();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        host.invalidate();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        host.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) host.hideInfoWindow(this);
        host.invalidate();
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        host.remove(this);
    }

    public void showInfoWindow() {
        if (!removed) host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
