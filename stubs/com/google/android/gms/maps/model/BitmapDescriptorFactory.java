// Stand-in for Google Play services (a device service and map renderer, not rebuilt): makes
// marker icons from drawable resources, keeping the resource id. Only the members the project calls.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
