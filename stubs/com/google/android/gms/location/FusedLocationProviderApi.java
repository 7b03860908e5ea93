// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the fused
// location provider. Only the members the project calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /** The device's last known location, or null when there is none. */
    Location getLastLocation(GoogleApiClient client);
}
