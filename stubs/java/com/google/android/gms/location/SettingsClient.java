// Stand-in for Play services location (com.google.android.gms.location.SettingsClient): checks that
// the device can give locations: it succeeds when the GPS or network provider of Android's
// LocationManager is enabled, and otherwise fails with a ResolvableApiException whose resolution
// opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = check(context);
        if (status.isSuccess()) return Tasks.forResult(new LocationSettingsResponse());
        return Tasks.forException(new ResolvableApiException(status));
    }

    /** SUCCESS when a provider is on; else RESOLUTION_REQUIRED, resolved by the location settings screen. */
    static Status check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && (enabled(manager, LocationManager.GPS_PROVIDER)
                || enabled(manager, LocationManager.NETWORK_PROVIDER))) {
            return new Status(LocationSettingsStatusCodes.SUCCESS);
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", settings);
    }

    private static boolean enabled(LocationManager manager, String provider) {
        try {
            return manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
