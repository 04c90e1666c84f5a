// Stand-in for Google Maps (com.google.android.gms.maps.model.BitmapDescriptor): a marker image, as
// the bitmap it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap given to fromBitmap. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
