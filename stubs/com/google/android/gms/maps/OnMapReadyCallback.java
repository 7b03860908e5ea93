// Stand-in for Google Play services (a device service and map renderer, not rebuilt): called with
// the map once MapView.getMapAsync has it ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
