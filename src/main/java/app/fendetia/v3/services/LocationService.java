package app.fendetia.v3.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.fendetia.extenstion.CommonExtKt;
import app.fendetia.extenstion.LocationExtKt;
import app.fendetia.repository.service.LocationTrackingService;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.modules.base.PermissionActivity;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The device location for the v3 screens: permission state and prompt, the location settings
 * prompt, the last and the current fix, geocoding both ways, and the background tracker. Geocoding
 * blocks, so those streams run on the network scheduler.
 */
public class LocationService {

    /**
     * PermissionActivity publishes here whether the user turned location services on.
     */
    public final PublishSubject<Boolean> serviceEnabledSubject = PublishSubject.create();

    @Inject
    @ForNetwork
    Scheduler networkScheduler;
    @Inject
    Context appContext;
    @Inject
    SharedPref sharedPref;

    /**
     * The newest fix that currentLocation delivered, kept for lastLocation.
     */
    private Location lastFix;

    public LocationService() {
        // Fills the @Inject fields before any method reads them.
        FendeTiaApp.getDiComponent().injects(this);
    }

    /**
     * True when fine or coarse location is granted.
     */
    public boolean permissionsEnabled() {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits a single grant flag and completes; a denial is emitted as false. The settings button
     * lets the user grant from system settings after a denial.
     */
    public Observable<Boolean> requestPermissions() {
        return Observable.create(emitter -> TedRx2Permission.with(appContext)
                .setGotoSettingButton(true)
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request()
                .subscribe(tedPermissionResult -> {
                    emitter.onNext(tedPermissionResult.isGranted());
                    emitter.onComplete();
                }, emitter::onError));
    }

    /**
     * True when the device's location setting is on.
     */
    public boolean locationServicesEnabled() {
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * Opens PermissionActivity, which asks to turn location services on, and emits its answer
     * once. The subscription to serviceEnabledSubject is made before the activity starts, so the
     * answer cannot be missed.
     */
    public Observable<Boolean> enableLocationServices() {
        return Observable.create(emitter -> {
            Disposable answer = serviceEnabledSubject.take(1).subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
            emitter.setDisposable(answer);
            Intent intent = new Intent(appContext, PermissionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        });
    }

    /**
     * The newest fix known without waiting: the last one currentLocation delivered or the newest
     * last-known location of any enabled provider. Null without permission or without any fix.
     */
    @SuppressLint("MissingPermission")
    public Location lastLocation() {
        if (!permissionsEnabled())
            return null;
        Location best = lastFix;
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
        }
        return best;
    }

    /**
     * Emits one fix and completes: the fused provider's last location when it has one, otherwise
     * the first update of a high-accuracy request. Without permission it emits the SecurityException.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> currentLocation() {
        return Observable.create(emitter -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(appContext);
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Location location = locationResult == null ? null : locationResult.getLastLocation();
                    if (location != null) {
                        client.removeLocationUpdates(this);
                        keepFix(location);
                        emitter.onNext(location);
                        emitter.onComplete();
                    }
                }
            };
            emitter.setCancellable(() -> client.removeLocationUpdates(callback));
            client.getLastLocation().addOnCompleteListener(task -> {
                if (emitter.isDisposed())
                    return;
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location != null) {
                    keepFix(location);
                    emitter.onNext(location);
                    emitter.onComplete();
                    return;
                }
                try {
                    LocationRequest request = LocationRequest.create();
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    request.setInterval(1000);
                    request.setFastestInterval(1000);
                    client.requestLocationUpdates(request, callback, Looper.getMainLooper());
                } catch (SecurityException e) {
                    emitter.onError(e);
                }
            });
        });
    }

    /**
     * Keeps the fix for lastLocation and stores it as the current position, under the same keys
     * LocationTrackingService writes, so the ui screens see it too.
     */
    private void keepFix(Location location) {
        lastFix = location;
        sharedPref.save("current_latitude", (float) location.getLatitude());
        sharedPref.save("current_longitude", (float) location.getLongitude());
    }

    /**
     * The first address the Geocoder finds at the location, or an IOException when it finds none.
     */
    public Observable<Address> getAddressFromLocation(Location location) {
        return Observable.fromCallable(() -> {
            List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty())
                throw new IOException("No address found at " + location.getLatitude() + "," + location.getLongitude());
            return addresses.get(0);
        }).subscribeOn(networkScheduler);
    }

    /**
     * The point the Geocoder finds for the text, or an IOException when it finds none.
     */
    public Observable<Location> geocode(String query) {
        return Observable.fromCallable(() -> {
            List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocationName(query, 1);
            if (addresses == null || addresses.isEmpty())
                throw new IOException("No location found for " + query);
            Location location = new Location("");
            location.setLatitude(addresses.get(0).getLatitude());
            location.setLongitude(addresses.get(0).getLongitude());
            return location;
        }).subscribeOn(networkScheduler);
    }

    /**
     * The readable address of the location, as the ui screens write it ("12 Main St, Springfield,
     * Illinois"); "" when none is found.
     */
    public Observable<String> reverseGeocode(Location location) {
        return Observable.fromCallable(() -> LocationExtKt.getAddress(appContext, location.getLatitude(), location.getLongitude()))
                .subscribeOn(networkScheduler);
    }

    /**
     * Starts LocationBackgroundService, which posts the device location while it moves. Nothing
     * starts without location permission, nor while the ui tracker LocationTrackingService runs:
     * the two are the same job and share their stored state, so only one of them tracks.
     */
    public void startBackgroundTracking() {
        if (!permissionsEnabled() || CommonExtKt.isLocationServiceRunning(appContext, LocationTrackingService.class))
            return;
        Intent intent = new Intent(appContext, LocationBackgroundService.class);
        intent.setAction(LocationBackgroundService.ACTION_START);
        ContextCompat.startForegroundService(appContext, intent);
    }

    public void stopBackgroundTracking() {
        appContext.stopService(new Intent(appContext, LocationBackgroundService.class));
    }
}
