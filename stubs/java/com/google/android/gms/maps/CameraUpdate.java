// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a camera change, applied by
// GoogleMap.moveCamera/animateCamera to the current camera and map size.
package com.google.android.gms.maps;

import android.graphics.Rect;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        /** The new camera, given the current one, the map size and padding in pixels, and the density. */
        CameraPosition apply(CameraPosition current, int width, int height, Rect padding, float density);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, int width, int height, Rect padding, float density) {
        return change.apply(current, width, height, padding, density);
    }
}
