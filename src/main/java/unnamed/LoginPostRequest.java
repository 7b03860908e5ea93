/*
 * Form-encoded login POST carrying caller-supplied headers and body. It has no parser, so
 * ParcelableRequest's parse step returns null for a 2xx body.
 */
package unnamed;

import com.landeto.ecare.access.response.model.LoginPostResponse;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;

public class LoginPostRequest extends ParcelableRequest<LoginPostResponse> {

    private Map<String, String> headers;
    private String body;

    public LoginPostRequest(String url, Map<String, String> headers, String body,
            Response.Listener<LoginPostResponse> listener, Response.ErrorListener errorListener) {
        super(HttpMethod.POST, url, body, null, listener, errorListener);
        this.body = body;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The stored headers are copied into a new map on each call, so changes to the returned
        // map do not reach the stored one.
        Map<String, String> headers = new HashMap<>();
        headers.putAll(this.headers);

        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes();
    }
}
