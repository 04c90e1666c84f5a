// Stand-in for Play services location (com.google.android.gms.location.FusedLocationProviderClient):
// hands on to Android's LocationManager: the last location is the newest one its GPS, network and
// passive providers know, and updates come from its GPS and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    /** The listener registered for each callback, across clients (as Play services keys them). */
    private static final Map<LocationCallback, LocationListener> LISTENERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest known location, or null; fails with SecurityException without the permission. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (!manager.getAllProviders().contains(provider)) continue;
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Delivers each new location to the callback on the looper (this thread's, or the main one). */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        try {
            boolean any = false;
            for (String provider : providersFor(request.getPriority())) {
                if (!manager.getAllProviders().contains(provider)) continue;
                manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                        listener, looper);
                any = true;
            }
            if (any) LISTENERS.put(callback, listener);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static String[] providersFor(int priority) {
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            default:
                return new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        }
    }
}
