package unnamed;

import com.landeto.ecare.access.response.model.LoginGetResponse;

import java.util.List;

/**
 * Login page fetch that stores the session cookies before parsing the body.
 */
public class LoginGetRequest extends ParcelableRequest<LoginGetResponse> {

    public LoginGetRequest(HttpMethod method, String url, ResponseParser<LoginGetResponse> parser,
            FileCallback<LoginGetResponse> listener, ErrorCallback errorListener) {
        super(method, url, "", parser, listener, errorListener);
    }

    @Override
    protected RequestResult<LoginGetResponse> parseNetworkResponse(RawResponse response) {
        // Cookies are saved even if parsing then fails. A null list removes nothing, because it is
        // stored as null.
        List<String> sessionCookies = new CookieExtractor().extractCookies(response.allHeaders);
        SessionPrefs.getInstance().putStringList("login.init.cookies", sessionCookies);
        return super.parseNetworkResponse(response);
    }
}
