/*
 * Receives location updates for a LocationAwareFragment and hands the first fix received while the
 * fragment is locating to its route navigation; provider and status changes are ignored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

class LocationChangeListener implements LocationListener {
    final LocationAwareFragment fragment;

    LocationChangeListener(LocationAwareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        fragment.log.debug("onLocationChanged()");

        // Guarded by locating, so only one fix navigates; the flag is cleared and updates are
        // removed right after.
        if (fragment.locating) {
            // Converts the fix to a Maps LatLng for the route screen.
            fragment.goToShopRoutesFragment(new LatLng(location.getLatitude(), location.getLongitude()), fragment.shop);
            fragment.locating = false;
            fragment.stopLocationUpdates();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        //nothing to do
    }

    @Override
    public void onProviderEnabled(String provider) {
        //nothing to do
    }

    @Override
    public void onProviderDisabled(String provider) {
        //nothing to do
    }
}
