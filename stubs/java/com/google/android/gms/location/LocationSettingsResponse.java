// Stand-in for Play services location (com.google.android.gms.location.LocationSettingsResponse):
// a successful settings check, with which location providers can be used.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsResponse(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }
}
