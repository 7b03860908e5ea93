/*
 * GET for menu items with an empty body. getHeaders returns the very map given to the constructor,
 * and the supplied parser turns the JSON reply into a MenuItemsResponse.
 */
package unnamed;

import com.landeto.ecare.access.response.model.MenuItemsResponse;

import java.util.Map;
import com.android.volley.Response;

public class MenuItemsRequest extends ParcelableRequest<MenuItemsResponse> {

    private Map<String, String> headers;

    public MenuItemsRequest(Map<String, String> headers, String url, ResponseParser<MenuItemsResponse> parser,
            Response.Listener<MenuItemsResponse> listener, Response.ErrorListener errorListener) {
        super(HttpMethod.GET, url, parser, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
