package app.fendetia.v3.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;

import app.fendetia.R;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.services.Services;

import javax.inject.Inject;

/**
 * The v3 twin of repository.service.GpsLocationReceiver, with its rules, driving the v3 tracker
 * through LocationService: when the location providers change, tracking starts if both GPS and
 * network are on and an access token is stored, and stops if either is off; after boot it starts
 * under the same conditions.
 */
public class GpsLocationReceiver extends BroadcastReceiver {

    @Inject
    Services services;

    @Override
    public void onReceive(Context context, Intent intent) {
        FendeTiaApp.getDiComponent().injects(this);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean providersEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // The preferences file of AppModule.providesSharedPreferences.
        String accessToken = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("access_token", "");
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            if (!providersEnabled) {
                services.locationService().stopBackgroundTracking();
            } else if (!TextUtils.isEmpty(accessToken)) {
                services.locationService().startBackgroundTracking();
            }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (providersEnabled && !TextUtils.isEmpty(accessToken)) {
                services.locationService().startBackgroundTracking();
            }
        }
    }
}
