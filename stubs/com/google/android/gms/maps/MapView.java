// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the map
// view. No tiles are drawn; it holds a GoogleMap that keeps markers, polylines and the camera in
// memory. Like the real view it holds a RelativeLayout of controls: a view of id 1 and, beside it,
// the my-location button of id 2 (RelativeLayout.LayoutParams, top right), shown while the
// my-location layer is on; a click moves the camera to the device location.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {

    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout controls = new RelativeLayout(context);
        View compass = new View(context);
        compass.setId(1);
        controls.addView(compass, new RelativeLayout.LayoutParams(0, 0));
        ImageView myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setVisibility(GONE);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        controls.addView(myLocationButton, buttonParams);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(this, myLocationButton);
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LatLng target = new LatLng(savedInstanceState.getDouble("MapView.latitude"),
                savedInstanceState.getDouble("MapView.longitude"));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat("MapView.zoom")));
        }
    }

    /** Hands the map to the callback on the main looper, as the real view does once ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Any thread may call this here; the real getMapAsync throws IllegalStateException off the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onResume() {
        // Nothing is rendered, so there is no renderer to resume.
    }

    public void onPause() {
        // Nothing is rendered, so there is no renderer to pause.
    }

    public void onDestroy() {
        // Nothing is rendered, so there is no renderer to release.
    }

    public void onLowMemory() {
        // Nothing is rendered, so there are no tiles to free.
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble("MapView.latitude", camera.target.latitude);
        outState.putDouble("MapView.longitude", camera.target.longitude);
        outState.putFloat("MapView.zoom", camera.zoom);
    }
}
