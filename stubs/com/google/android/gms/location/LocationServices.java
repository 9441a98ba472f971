// Stand-in for Google Play services' fused location: it hands on to Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServices {
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static class FusedLocationProviderApi {

        private static LocationManager manager(GoogleApiClient client) {
            return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** The newest last known fix of the enabled providers, or null. */
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = manager(client);
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
            }
            return last;
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            LocationManager manager = manager(client);
            android.location.LocationListener updates = listener::onLocationChanged;
            for (String provider : manager.getProviders(true)) {
                // Each enabled LocationManager provider gets the fastest interval as its minimum
                // time and no distance filter, whereas Play services fuses providers itself by
                // priority.
                manager.requestLocationUpdates(provider, request.fastestInterval, 0, updates, Looper.getMainLooper());
            }
            client.onDisconnect.add(() -> manager.removeUpdates(updates));
        }
    }
}
