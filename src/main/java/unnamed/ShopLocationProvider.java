/*
 * Owns the Google API client used for fused location. buildClient creates it with LocationServices
 * and a callback adapter that forwards successful connections to the given listener. connect and
 * disconnect do nothing until the client exists.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class ShopLocationProvider {

    private GoogleApiClient apiClient;

    public void connect() {
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    public void buildClient(Context context, ConnectionListener listener) {
        ApiConnectionCallbacks apiCallbacks = new ApiConnectionCallbacks(listener);
        apiClient = new GoogleApiClient.Builder(context)
            .addConnectionCallbacks(apiCallbacks)
            .addOnConnectionFailedListener(apiCallbacks)
            .addApi(LocationServices.API)
            .build();
    }

    public void disconnect() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    public LatLng getLastLatLng() {
        // Uses the last known location only, with no new fix; call after the client has connected.
        // Returns null when no location is known.
        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }
}
