// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the map
// camera's target and zoom. Only the members the project calls.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;

    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
