package unnamed;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Builds the AppComponent: a started Volley request queue over the given HTTP stack.
 */
public class AppComponentFactory {

    public static AppComponent create(Context context, HurlStack stack) {
        // newRequestQueue also starts the queue, so requests run as soon as they are added.
        return new AppComponent(Volley.newRequestQueue(context, stack));
    }
}
