/*
 * Checks connectivity through ConnectivityManager. A network counts as usable only when an active
 * network exists and reports both connected and available, and the result is logged before it is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static final AppLogger LOG = AppLogger.getLogger(NetworkUtils.class);

    public boolean isNetworkAvailable(Context context) {
        LOG.debug("isNetworkAvailable()");
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, so the check short-circuits to false.
        boolean isAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected() &&
                activeNetworkInfo.isAvailable();
        LOG.debug("Network state: %s", isAvailable ? "available" : "network NOT available!");
        return isAvailable;
    }
}
