// Stand-in for Play services location (com.google.android.gms.location.LocationSettingsStatusCodes):
// status codes of a settings check (SUCCESS and RESOLUTION_REQUIRED come from CommonStatusCodes).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
