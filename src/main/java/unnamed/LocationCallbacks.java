/*
 * Told whether location permission is missing or location services are off.
 */
package unnamed;

public interface LocationCallbacks {

    void onPermissionDenied();

    void onServicesDisabled();
}
