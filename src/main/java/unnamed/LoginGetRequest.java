/*
 * Login GET request that saves the session cookies from the response headers under
 * "login.init.cookies" in SessionPrefs, then runs the normal JSON parse.
 */
package unnamed;

import com.landeto.ecare.access.response.model.LoginGetResponse;

import java.util.List;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public class LoginGetRequest extends ParcelableRequest<LoginGetResponse> {

    public LoginGetRequest(HttpMethod method, String url, ResponseParser<LoginGetResponse> parser,
            Response.Listener<LoginGetResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, "", parser, listener, errorListener);
    }

    @Override
    protected Response<LoginGetResponse> parseNetworkResponse(NetworkResponse response) {
        List<String> sessionCookies = new CookieExtractor().extractCookies(response.allHeaders);
        // Stored as a set, so duplicate cookies collapse and their order is lost; this happens
        // even when the parse that follows fails.
        SessionPrefs.getInstance().putStringList("login.init.cookies", sessionCookies);
        return super.parseNetworkResponse(response);
    }
}
