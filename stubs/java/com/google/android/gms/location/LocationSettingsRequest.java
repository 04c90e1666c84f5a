// Stand-in for Play services location (com.google.android.gms.location.LocationSettingsRequest):
// the location requests whose device settings are to be checked. The stand-in's check only asks
// whether a location provider is on (see SettingsClient), so the request keeps nothing.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
