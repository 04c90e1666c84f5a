// Stand-in for Google Maps (com.google.android.gms.maps.model.BitmapDescriptorFactory): makes
// BitmapDescriptors that keep the bitmap they were made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(image);
    }
}
