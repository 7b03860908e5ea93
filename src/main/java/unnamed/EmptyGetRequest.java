/*
 * GET request sent with no body, parser or listeners, whose parse step reports every network
 * response as a ParseError, whatever its status or content.
 */
package unnamed;

import android.os.Parcelable;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

public class EmptyGetRequest extends ParcelableRequest<Parcelable> {

    public EmptyGetRequest(String url) {
        super(HttpMethod.GET, url, null, null, null, null);
    }

    @Override
    protected Response<Parcelable> parseNetworkResponse(NetworkResponse response) {
        return Response.error(new ParseError());
    }
}
