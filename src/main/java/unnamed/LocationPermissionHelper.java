/*
 * Checks location permission and whether any location provider is on, then routes to the current
 * location or to a callback. showCurrentLocation moves the map only when both hold. With
 * permission but no provider it reports services disabled; without permission it reports denial
 * whatever the provider state. Below Android M the permission counts as granted, so
 * requestPermission only logs and hasPermission returns true.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.Fragment;

public class LocationPermissionHelper {

    private static final AppLogger log = AppLogger.getLogger(LocationPermissionHelper.class);

    public void showCurrentLocation(Context context, LocationHelper locationHelper, LocationCallbacks locationCallbacks) {
        log.debug("showCurrentLocationWhenLocationServicesEnabled()");

        boolean locationServicesEnabled = isLocationEnabled(context);
        boolean locationPermissionIsGranted = hasPermission(context);

        if (locationServicesEnabled && locationPermissionIsGranted) {
            locationHelper.goToCurrentLocation();
        } else if (locationPermissionIsGranted) { // permission granted but location services disabled
            locationCallbacks.onServicesDisabled();
        } else {
            locationCallbacks.onPermissionDenied();
        }
    }

    public void requestPermission(Fragment fragment, int requestCode) {
        log.debug("requestLocationPermission()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            log.debug("requestPermissions: android.permission.ACCESS_FINE_LOCATION");
            fragment.requestPermissions(
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        } else {
            log.debug("Permission already granted...");
        }
    }

    public boolean isLocationEnabled(Context context) {
        log.debug("areLocationServicesEnabled()");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider suffices; both off means disabled.
        return gpsEnabled || networkEnabled;
    }

    public boolean hasPermission(Context context) {
        log.debug("isLocationPermissionGranted()");
        // Reads as (M or later and granted) or below M, since && binds tighter than ||.
        return
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
