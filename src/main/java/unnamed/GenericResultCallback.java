/*
 * Forwards a parsed response to the receiver as success and treats HTTP 301 and 302 errors as
 * success with a null result. Every other failure gets the base class's ServerError handling.
 */
package unnamed;

import android.os.Parcelable;
import android.os.ResultReceiver;

import java.net.HttpURLConnection;
import com.android.volley.VolleyError;

public class GenericResultCallback extends ResultReceiverCallback<Parcelable> {

    public GenericResultCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onResponse(Parcelable response) {
        LOG.debug("onResponse()");
        sendSuccess(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error, or one with no network response, has no status to inspect and goes
        // straight to the base handling.
        if (error != null && error.networkResponse != null) {
            switch (error.networkResponse.statusCode) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                    sendSuccess(null);
                    break;
                default:
                    super.onErrorResponse(error);
                    break;
            }
        } else {
            super.onErrorResponse(error);
        }
    }
}
