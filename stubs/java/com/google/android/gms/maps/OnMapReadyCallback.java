// Stand-in for Google Maps (com.google.android.gms.maps.OnMapReadyCallback): receives the map from
// getMapAsync, on the main thread.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
