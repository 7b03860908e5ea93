// Stand-in for Google Play services (a device service and map renderer, not rebuilt): an item the
// maps utility's ClusterManager places on the map. Only the members the project calls.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();
}
