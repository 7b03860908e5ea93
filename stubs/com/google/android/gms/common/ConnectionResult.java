// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the outcome
// of a failed connection. The stand-in's client always connects, so none is ever made; the type
// exists for GoogleApiClient.OnConnectionFailedListener.
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
