// Stand-in for Google Play services (a device service and map renderer, not rebuilt): a marker
// the map keeps in memory (nothing is drawn).
// Hook for a run: getIcon() gives the icon the marker shows now (see BitmapDescriptor.getResourceId()).
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in hook for a run: the icon this marker shows now. */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
