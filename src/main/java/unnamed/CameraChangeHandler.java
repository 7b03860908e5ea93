/*
 * Handles the first camera change after a route is framed. It records the resulting zoom on the
 * LocationHelper and removes itself as camera listener, so it fires once. It then optionally moves
 * to the current location.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.model.CameraPosition;

class CameraChangeHandler implements OnCameraChangeListener {

    final boolean recenter;

    final LocationHelper controller;

    CameraChangeHandler(LocationHelper controller, boolean showCurrentLocation) {
        this.controller = controller;
        this.recenter = showCurrentLocation;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        controller.zoomLevel = controller.map.getCameraPosition().zoom;
        LocationHelper.log.debug("onCameraChange: %f", controller.zoomLevel);
        controller.map.setOnCameraChangeListener(null);
        if (recenter) {
            // The stored zoom equals the camera zoom here, so the route's zoom is kept.
            controller.goToCurrentLocation();
        }
    }
}
