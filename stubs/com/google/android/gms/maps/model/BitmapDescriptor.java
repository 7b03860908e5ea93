// Stand-in for Google Play services (a device service and map renderer, not rebuilt): a marker
// icon. Nothing is drawn; it keeps the drawable resource id it was made from.
// Hook for a run: getResourceId() tells which drawable a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in hook for a run: the drawable resource id of this icon. */
    public int getResourceId() {
        return resourceId;
    }
}
