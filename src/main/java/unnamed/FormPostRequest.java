/*
 * POST that sends a caller-supplied string as a form-encoded body and returns the caller's map
 * unchanged as its request headers. The given parser turns the reply into a result through
 * ParcelableRequest.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Map;
import com.android.volley.Response;

public class FormPostRequest extends ParcelableRequest<Parcelable> {

    private Map<String, String> params;
    private String body;

    public FormPostRequest(String url, Map<String, String> params, String body, ResponseParser<Parcelable> parser,
            Response.Listener<Parcelable> listener, Response.ErrorListener errorListener) {
        // The empty body passed up is never sent, because getBody returns the stored body instead.
        super(HttpMethod.POST, url, "", parser, listener, errorListener);
        this.params = params;
        this.body = body;
    }

    @Override
    public Map<String, String> getHeaders() {
        return params;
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
