/*
 * Drives a Google map showing shops and routes and ties it to a location API client. The host
 * builds the client with buildGoogleApiClient, hands this object to the map as its ready callback,
 * then calls connect. onMapReady stores the map and creates the shop marker manager. onConnected
 * turns on the my-location layer, attaches the stored click and camera listeners and notifies the
 * connection listener. Methods that touch map need onMapReady to have run first. zoomLevel is
 * shared with CameraChangeHandler, which records the zoom reached after a route is framed.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;

public class LocationHelper implements
    OnMapReadyCallback,
    ConnectionListener {

    /**
     * Package-visible so CameraChangeHandler logs through it.
     */
    static final AppLogger log = AppLogger.getLogger(LocationHelper.class);

    /**
     * Null until onMapReady; CameraChangeHandler reads it directly.
     */
    GoogleMap map;

    private Context context;

    private OnCameraChangeListener cameraListener;

    private OnMapClickListener clickListener;

    private ConnectionListener connectionListener;

    private ShopSelectionListener shopListener;

    private ShopLocationProvider locationClient;

    private ShopMarkerManager markers;

    /**
     * Lower bound for the centering zoom, starting at 12; setZoom and CameraChangeHandler
     * overwrite it.
     */
    float zoomLevel = 12.0f;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationClient = new ShopLocationProvider();
    }

    private void setInteractionEnabled(boolean enabled) {
        map.getUiSettings().setAllGesturesEnabled(enabled);
    }

    /**
     * Never zooms out: returns the larger of the camera zoom and zoomLevel. For example, camera 14
     * with zoomLevel 12 gives 14, and camera 10 gives 12.
     */
    private float establishZoomLevel() {
        final float newZoomLevel = map.getCameraPosition().zoom > zoomLevel
            ? map.getCameraPosition().zoom : zoomLevel;
        log.debug("establishZoomLevel() --> zoomLevel: " + newZoomLevel);
        return newZoomLevel;

    }

    public void connect() {
        log.debug("connect()");
        locationClient.connect();
    }

    public void setZoom(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /**
     * Must run before connect, which does nothing without a client. This helper becomes the
     * client's listener, so onConnected below runs on success.
     */
    public void buildGoogleApiClient(Context context) {
        log.debug("buildGoogleApiClient()");
        locationClient.buildClient(context, this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        log.debug("onMapReady()");
        this.map = map;
        // Markers are rebuilt for each map, so a shop listener set after this reaches them only
        // after reinit.
        this.markers = new ShopMarkerManager(map, context);
        markers.setShopListener(shopListener);
    }

    /**
     * Listeners set here are only stored; onConnected attaches the click and camera listeners to
     * the map.
     */
    public void setCameraListener(OnCameraChangeListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setClickListener(OnMapClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Needed before the client connects, since onConnected calls it without a null check.
     */
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setShopListener(ShopSelectionListener shopListener) {
        this.shopListener = shopListener;
    }

    public void centerMapAtLocation(LatLng latLng) {
        log.debug("centerMapAtLocation(latLng = %f, %f)", latLng.latitude, latLng.longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, establishZoomLevel());
        map.animateCamera(cameraUpdate);
    }

    public void drawRouteOnMap(Route route) {
        log.debug("drawRouteOnMap()");
        route.drawOnMap(map);
    }

    public void centerMapOnRoute(Route route, boolean showCurrentLocation) {
        log.debug("centerMapOnRoute()");

        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // Only the route's two corners are included, so the bounds match the route's box.
        boundsBuilder.include(route.getBounds().getNorthEast().toLatLng());
        boundsBuilder.include(route.getBounds().getSouthWest().toLatLng());

        // 40 is the padding in pixels kept around the bounds.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 40);

        map.animateCamera(cameraUpdate);
        // The one-shot handler clears the camera listener after its first event, so the listener
        // from setCameraListener is not put back.
        map.setOnCameraChangeListener(new CameraChangeHandler(this, showCurrentLocation));
    }

    public void disconnect() {
        log.debug("disconnect()");
        locationClient.disconnect();
    }

    public void centerMapOnLocationWithZoomChange(LatLng location) {
        log.debug("centerMapOnLocationWithZoomChange()");
        // Zooms to at least 15.5 but keeps a closer zoom, e.g. 13 becomes 15.5 and 17 stays 17.
        float zoom = map.getCameraPosition().zoom < 15.5f
            ? 15.5f : map.getCameraPosition().zoom;

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    public ShopMarkerManager getMarkers() {
        return markers;
    }

    public void drawPin(LatLng latLng) {
        log.debug("drawPin(lat %f, lng = %f)", latLng.latitude, latLng.longitude);
        // Added straight to the map, not to the cluster manager, so reinit's clear removes it.
        map.addMarker(new MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
            .position(latLng));
    }

    public void reinit() {
        log.debug("reinit()");
        // clear removes all markers, shop markers included. A fresh manager is therefore made with
        // the same shop listener and starts with no shops.
        map.clear();
        markers = new ShopMarkerManager(map, context);
        markers.setShopListener(shopListener);
    }

    public void goToCurrentLocation() {
        log.debug("goToCurrentLocation()");
        final GoogleApiClient googleApiClient = locationClient.getApiClient();
        // Uses the last known fix only, with no new request. moveCamera jumps without animation,
        // and a null fix is only logged.
        final Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, establishZoomLevel()));
        } else {
            log.error("Location was null...");
        }
    }

    public void disableMapInteraction() {
        log.debug("disableMapInteraction()");
        setInteractionEnabled(false);
    }

    public void enableMapInteraction() {
        log.debug("enableMapInteraction()");
        setInteractionEnabled(true);
    }

    /**
     * Null when no last location is known.
     */
    public LatLng getLastLocation() {
        return locationClient.getLastLatLng();
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Turns the map's my-location layer on, e.g. once the location permission is granted.
     */
    public void enableMyLocation() {
        log.debug("enableMyLocation()");
        map.setMyLocationEnabled(true);
    }


    @Override
    public void onConnected() {
        // map must already be set, so onMapReady has to come before the client connects.
        log.debug("onConnectionSuccessful()");
        enableMyLocation();
        // subscribe to on map events
        map.setOnMapClickListener(clickListener);
        map.setOnCameraChangeListener(cameraListener);
        // notify the listener about
        // the connection status
        connectionListener.onConnected();
    }
}
