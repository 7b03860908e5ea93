/*
 * Maps the JSON body directly onto RouteResponse with the supplied Gson.
 */
package unnamed;

import com.landeto.ecare.access.response.model.RouteResponse;
import com.google.gson.Gson;

public class RouteParser implements ResponseParser<RouteResponse> {

    @Override
    public RouteResponse parse(String json, Gson gson) {
        return gson.fromJson(json, RouteResponse.class);
    }
}
