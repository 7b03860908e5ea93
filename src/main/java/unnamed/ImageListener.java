package unnamed;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of an image request made through the image loader.
 */
public interface ImageListener {

    void onResponse(ImageContainer container, boolean isImmediate);

    void onError(VolleyError error);
}
