package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The app-wide parts that screens and services share: the request queue every server call goes
 * through.
 */
public class AppComponent {

    private final RequestQueue requestQueue;

    AppComponent(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public <T> Request<T> addRequest(Request<T> request) {
        // Volley hands back the same request it was given.
        return requestQueue.add(request);
    }
}
