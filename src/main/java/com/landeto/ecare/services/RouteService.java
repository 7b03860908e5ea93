/*
 * Requests route directions between two map points for a travel mode, and RouteParser turns the
 * answer into a RouteResponse for the screen's receiver.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.access.response.model.RouteResponse;

import unnamed.HttpMethod;
import unnamed.ParcelableRequest;
import unnamed.RouteCallback;
import unnamed.RouteParser;
import unnamed.RouteUrlBuilder;
import unnamed.TravelMode;

/**
 * Asks for the routes of the "route.type" travel mode from the "source" to the "destination"
 * location.
 */
public class RouteService extends ApiService<RouteResponse, RouteCallback> {

    public RouteService() {
        super("RouteService");
    }

    @Override
    protected RouteCallback createCallback(ResultReceiver receiver) {
        return new RouteCallback(receiver);
    }

    @Override
    protected Request<RouteResponse> createRequest(Intent intent, RouteCallback callback) {
        // The extra must hold a TravelMode, or the cast throws ClassCastException. A missing extra
        // passes the cast as null.
        TravelMode travelMode = (TravelMode) intent.getSerializableExtra("route.type");
        LatLng source = intent.getParcelableExtra("source");
        LatLng destination = intent.getParcelableExtra("destination");
        // The URL comes from RouteUrlBuilder with the context, not from serverUrl, so this request
        // does not go to the e-care base URL and carries no session cookie.
        String url = new RouteUrlBuilder().buildRouteUrl(this, source, destination, travelMode);
        return new ParcelableRequest<>(HttpMethod.GET, url, new RouteParser(), callback, callback);
    }
}
