// Stand-in for Google Maps (com.google.android.gms.maps.model.BitmapDescriptor): a marker image as
// it was given: a bitmap, a drawable resource, or the default pin in a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapDescriptor {
    @Nullable
    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(@Nullable Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The bitmap given to fromBitmap, or null. */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable given to fromResource, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The hue of a default marker (NaN unless it is one). */
    public float getHue() {
        return hue;
    }

    public boolean isDefaultMarker() {
        return bitmap == null && resourceId == 0;
    }
}
