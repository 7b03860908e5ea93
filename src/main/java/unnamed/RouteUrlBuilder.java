/*
 * Fills the route URL template resource with, in order, origin latitude and longitude, destination
 * latitude and longitude, travel mode and the server key. The template's placeholders must follow
 * that order.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;

public class RouteUrlBuilder {

    public String buildRouteUrl(Context context, LatLng fromLatLng, LatLng toLatLng,
            TravelMode travelMode) {
        String apiKey = context.getString(R.string.maps_server_key);
        String url = context.getString(R.string.routes_url);
        return String.format(url, fromLatLng.latitude, fromLatLng.longitude, toLatLng.latitude,
                toLatLng.longitude, travelMode.getMode(), apiKey);
    }
}
