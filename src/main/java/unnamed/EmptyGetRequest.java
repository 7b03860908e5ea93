package unnamed;

import android.os.Parcelable;

/**
 * Fire-and-forget GET with no callbacks. Any response becomes a parse error.
 */
public class EmptyGetRequest extends ParcelableRequest<Parcelable> {

    public EmptyGetRequest(String url) {
        super(HttpMethod.GET, url, null, null, null, null);
    }

    @Override
    protected RequestResult<Parcelable> parseNetworkResponse(RawResponse response) {
        return RequestResult.error(new ResponseParseError());
    }
}
