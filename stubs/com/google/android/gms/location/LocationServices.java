// Stand-in for Google Play services (a device service and map renderer, not rebuilt): location
// services. FusedLocationApi.getLastLocation gives the device's last known location from Android's
// LocationManager (GPS first, then network), null when neither has one; a Robolectric run sets it
// through the LocationManager's shadow.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    /**
     * Answers without a connected client, unlike Play services, which throws.
     */
    public static final FusedLocationProviderApi FusedLocationApi = client -> {
        LocationManager locationManager =
            (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    };

    private LocationServices() {
    }
}
