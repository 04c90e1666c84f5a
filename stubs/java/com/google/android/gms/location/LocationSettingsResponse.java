// Stand-in for Play services location (com.google.android.gms.location.LocationSettingsResponse):
// a successful settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
