// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the map of a
// MapView. Nothing is drawn: markers, polylines, the camera and the listeners are kept in memory.
// Camera moves take effect at once; the camera change listener hears of them on the main looper,
// as with the real map. The my-location layer reads the device location through
// LocationServices.FusedLocationApi.
//
// Hooks for a run acting as the user (not in the real API):
//   getMarkers(), getPolylines()   what the map holds now;
//   performMarkerClick(marker)     taps a marker through the marker click listener;
//   performMapClick(latLng)        taps the map through the map click listener.
// The my-location button is MapView's child view of id 2 (performClick() taps it).
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 2f;

    private final MapView view;
    private final View myLocationButton;
    private final GoogleApiClient locationClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(MapView view, View myLocationButton) {
        this.view = view;
        this.myLocationButton = myLocationButton;
        this.locationClient = new GoogleApiClient.Builder(view.getContext())
            .addApi(LocationServices.API)
            .build();
        myLocationButton.setOnClickListener(v -> moveToMyLocation());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        final CameraPosition position = update.bounds != null
            ? fitBounds(update.bounds, update.padding)
            : CameraPosition.fromLatLngZoom(update.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom)));
        cameraPosition = position;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
            }
        });
    }

    /** No animation is drawn: the camera ends where moveCamera would put it. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes all markers and polylines; listeners and camera stay. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Needs no location permission here, unlike the real map, which throws SecurityException
        // without one.
        myLocationEnabled = enabled;
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Stand-in hook for a run: the markers on the map now, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in hook for a run: the polylines on the map now, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Stand-in hook for a run: taps the marker. As on the real map, a click the listener does not
     * consume centres the camera on the marker. Returns whether the listener consumed it.
     */
    public boolean performMarkerClick(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
        }
        return consumed;
    }

    /** Stand-in hook for a run: taps the map at the point. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /** The my-location button: centres on the device location, keeping the zoom; stays put without one. */
    private void moveToMyLocation() {
        Location location = LocationServices.FusedLocationApi.getLastLocation(locationClient);
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, cameraPosition.zoom));
        }
    }

    /**
     * Largest zoom at which the bounds fit the view less padding (Web Mercator, 256 dp tiles),
     * centred on the bounds. Before the view is laid out the screen size is used.
     */
    private CameraPosition fitBounds(LatLngBounds bounds, int padding) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Before layout this falls back to the screen size; the real map throws
        // IllegalStateException for a bounds move then.
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (north - south) / (2 * Math.PI);
        double zoomX = log2((width - 2 * padding) / metrics.density / 256 / lngFraction);
        double zoomY = log2((height - 2 * padding) / metrics.density / 256 / latFraction);
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((north + south) / 2))),
            (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        return CameraPosition.fromLatLngZoom(center, zoom);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
