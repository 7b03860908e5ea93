// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the maps
// utility's DefaultClusterRenderer. Each item becomes one marker: onBeforeClusterItemRendered(item,
// options), then map.addMarker(options); getMarker(item) and getClusterItem(marker) look them up.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private final GoogleMap map;
    private final Map<T, Marker> markers = new HashMap<>();
    private final Map<Marker, T> items = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** Places the marker at the item; subclasses call this first and then style the marker. */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.position(item.getPosition());
    }

    /** Called by ClusterManager.cluster(): adds a marker for each item that has none yet. */
    public void onClustersChanged(Collection<T> clusterItems) {
        for (T item : clusterItems) {
            // Markers are only ever added: unlike the real renderer, an item no longer passed
            // keeps its marker.
            if (!markers.containsKey(item)) {
                MarkerOptions markerOptions = new MarkerOptions();
                onBeforeClusterItemRendered(item, markerOptions);
                Marker marker = map.addMarker(markerOptions);
                markers.put(item, marker);
                items.put(marker, item);
            }
        }
    }

    public Marker getMarker(T item) {
        return markers.get(item);
    }

    public T getClusterItem(Marker marker) {
        return items.get(marker);
    }
}
