/*
 * Adapts Google API client connection events to a ConnectionListener. A successful connection is
 * logged and forwarded to the listener when one was given. Suspension and failure are only logged
 * and never reach the listener.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

public class ApiConnectionCallbacks implements
    ConnectionCallbacks,
    OnConnectionFailedListener {

    private static final AppLogger log = AppLogger.getLogger(ApiConnectionCallbacks.class);

    private ConnectionListener listener;

    public ApiConnectionCallbacks(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionSuspended(int i) {
        log.error("onConnectionSuspended()");
    }

    @Override
    public void onConnected(Bundle bundle) {
        log.debug("onConnected()");
        // A null listener is allowed; the connection is then only logged.
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        log.error("onConnectionFailed()");
    }
}
