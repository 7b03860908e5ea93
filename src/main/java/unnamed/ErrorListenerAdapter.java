/*
 * Forwards each Volley failure to the loader's onGetImageError, together with the fixed key given
 * at construction.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListenerAdapter  implements Response.ErrorListener {

    /**
     * Both fields are set once in the constructor and passed unchanged on every error.
     */
    final ImageLoader loader;
    final String key;

    ErrorListenerAdapter(ImageLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.onGetImageError(key, error);
    }
}
