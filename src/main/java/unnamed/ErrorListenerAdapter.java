package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Routes a request error to the image loader, tagged with the image key.
 */
class ErrorListenerAdapter  implements Response.ErrorListener {

    final ImageLoader callback;
    final String key;

    ErrorListenerAdapter(ImageLoader callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onGetImageError(key, error);
    }
}
