package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;

/**
 * Methods that touch the map require onMapReady to have run first.
 */
public class LocationHelper implements
    OnMapReadyCallback,
    ShopActionListener2 {

    static final AppLogger log = AppLogger.getLogger(LocationHelper.class);

    GoogleMap map;

    private Context context;

    private CameraEventListener cameraListener;

    private MapClickCallback clickListener;

    private ShopActionListener2 connectionListener;

    private ShopSelectionListener shopListener;

    private ShopLocationProvider locationClient;

    private ShopMarkerManager markers;

    /**
     * Minimum zoom used when centring; the camera change handler overwrites it with the current
     * zoom.
     */
    float zoomLevel = 12.0f;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationClient = new ShopLocationProvider();
    }

    private void setInteractionEnabled(boolean enabled) {
        map.getUiSettings().a(enabled);
    }

    /**
     * Never zooms out: keeps the camera zoom when it is closer, e.g. camera 14 and zoomLevel 12
     * gives 14.
     */
    private float establishZoomLevel2() {
        final float newZoomLevel = map.getCameraPosition().zoom > zoomLevel
            ? map.getCameraPosition().zoom : zoomLevel;
        log.log("establishZoomLevel() --> zoomLevel: " + newZoomLevel);
        return newZoomLevel;

    }

    public void connect2() {
        log.log("connect()");
        locationClient.connect();
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void buildGoogleApiClient2(Context context) {
        log.log("buildGoogleApiClient()");
        // Passes itself as the listener, so onConnected below runs when the client connects.
        locationClient.buildClient(context, this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        log.log("onMapReady()");
        this.map = map;
        // Markers are rebuilt for each map, so a shop listener set after this reaches them only
        // after reinit2.
        this.markers = new ShopMarkerManager(map, context);
        markers.setShopListener(shopListener);
    }

    public void setCameraListener(CameraEventListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setClickListener(MapClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setConnectionListener(ShopActionListener2 connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setShopListener(ShopSelectionListener shopListener) {
        this.shopListener = shopListener;
    }

    public void centerMapAtLocation2(LatLng latLng) {
        log.logFormat("centerMapAtLocation(latLng = %f, %f)", latLng.latitude, latLng.longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, establishZoomLevel2());
        map.b(cameraUpdate);
    }

    public void drawRouteOnMap2(Route route) {
        log.log("drawRouteOnMap()");
        route.drawOnMap(map);
    }

    public void centerMapOnRoute2(Route route, boolean showCurrentLocation) {
        log.log("centerMapOnRoute()");

        final LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();

        boundsBuilder.include(route.getBounds().getNortheast().toLatLng());
        boundsBuilder.include(route.getBounds().getSouthwest().toLatLng());

        // Frames both route corners with 40 px padding.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 40);

        map.b(cameraUpdate);
        // Replaces the camera listener installed by the marker manager; the handler clears it
        // after the first camera change.
        map.setOnCameraChangeListener(new CameraChangeHandler(this, showCurrentLocation));
    }

    public void disconnect2() {
        log.log("disconnect()");
        locationClient.disconnect();
    }

    public void centerMapOnLocationWithZoomChange2(LatLng location) {
        log.log("centerMapOnLocationWithZoomChange()");
        // Zooms in to at least 15.5 but keeps a closer zoom, e.g. 13 becomes 15.5 and 17 stays 17.
        float zoom = map.getCameraPosition().zoom < 15.5f
            ? 15.5f : map.getCameraPosition().zoom;

        map.b(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    public ShopMarkerManager getMarkers() {
        return markers;
    }

    public void drawPin2(LatLng latLng) {
        log.logFormat("drawPin(lat %f, lng = %f)", latLng.latitude, latLng.longitude);
        map.addMarker(new MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
            .position(latLng));
    }

    public void reinit2() {
        log.log("reinit()");
        map.b();
        // A fresh marker manager over the same map re-registers its listeners and the current shop
        // listener.
        markers = new ShopMarkerManager(map, context);
        markers.setShopListener(shopListener);
    }

    public void goToCurrentLocation2() {
        log.log("goToCurrentLocation()");
        final GoogleApiClient googleApiClient = locationClient.getApiClient();
        // Uses the last known fix only; with no fix the camera stays put and an error is logged.
        final Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            map.a(CameraUpdateFactory.newLatLngZoom(latLng, establishZoomLevel2()));
        } else {
            log.logError("Location was null...");
        }
    }

    public void disableMapInteraction2() {
        log.log("disableMapInteraction()");
        setInteractionEnabled(false);
    }

    public void enableMapInteraction2() {
        log.log("enableMapInteraction()");
        setInteractionEnabled(true);
    }

    public LatLng getLastLatLng() {
        return locationClient.getLastLatLng();
    }

    public float getZoomLevel() {
        return zoomLevel;
    }


    /**
     * Map listeners are subscribed only once the client connects. connectionListener must be set
     * before this, as it is called without a null check.
     */
    @Override
    public void onConnected() {
        log.log("onConnectionSuccessful()");
        map.a(true);
        // subscribe to on map events
        map.a(clickListener);
        map.a(cameraListener);
        // notify the listener about
        // the connection status
        connectionListener.onConnected();
    }
}
