/*
 * Asks Play services whether the device's location settings meet a high-accuracy request, reports
 * the outcome as a boolean on locationService.serviceEnabledSubject, then closes itself. onCreate
 * builds and connects a GoogleApiClient and checks the settings. Success reports true, a
 * resolvable status launches the system settings dialog under request code 20001, and other
 * statuses report false. onActivityResult turns the dialog's answer into true for RESULT_OK and
 * false otherwise. Zero-duration transitions on open and on finish keep the activity from visibly
 * animating.
 */
package app.fendetia.v3.modules.base;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.services.LocationService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import javax.inject.Inject;

public class PermissionActivity extends Activity {


    @Inject
    LocationService locationService;

    private GoogleApiClient googleApiClient;

    /**
     * Injection runs in the constructor, so locationService is set before onCreate reaches the
     * settings callback.
     */
    public PermissionActivity() {
        FendeTiaApp.getDiComponent().injects(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        requestEnableLocation();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Releases the client connected in requestEnableLocation.
        googleApiClient.disconnect();
        super.onDestroy();
    }

    private void requestEnableLocation() {

        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        googleApiClient.connect();
        // Asks for updates every 10000 ms, and no faster than every 5000 ms, at high accuracy;
        // these values are what the settings check is tested against.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied
                    locationService.serviceEnabledSubject.onNext(true);
                    finish();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult(),  and check the result
                        status.startResolutionForResult(PermissionActivity.this, 20001);

                    } catch (IntentSender.SendIntentException e) {

                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    locationService.serviceEnabledSubject.onNext(false);
                    finish();
                    break;
                default:
                    locationService.serviceEnabledSubject.onNext(false);
                    finish();
                    break;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 20001:
                // Any result other than RESULT_OK, including the user cancelling, reports false.
                locationService.serviceEnabledSubject.onNext(resultCode == RESULT_OK);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
