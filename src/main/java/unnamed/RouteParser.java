package unnamed;

import com.landeto.ecare.access.response.model.RouteResponse;

/**
 * Maps the whole body straight onto RouteResponse.
 */
public class RouteParser implements ResponseParser<RouteResponse> {

    @Override
    public RouteResponse parse(String json, JsonMapper gson) {
        return gson.fromJson(json, RouteResponse.class);
    }
}
