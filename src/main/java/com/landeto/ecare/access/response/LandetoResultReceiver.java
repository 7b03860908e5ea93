package com.landeto.ecare.access.response;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.landeto.ecare.access.response.model.LandetoError;

import unnamed.ApiCallback;
import unnamed.AppLogger;

/**
 * {@link ResultReceiver} for the Landeto app.
 *
 * @param <R> Callback Response type.
 * @param <E> Callback error type.
 * @param <T> {@link ApiCallback} type.
 */
public class LandetoResultReceiver<R extends Parcelable, E extends LandetoError, T extends ApiCallback<R, E>>
        extends ResultReceiver {
    private AppLogger logger = AppLogger.getLogger(LandetoResultReceiver.class);
    private T callback;

    /**
     * Create a new LandetoResultReceiver to receive results.
     *
     * @param callback Callback interface.
     */
    public LandetoResultReceiver(T callback) {
        // The handler binds to the creating thread's looper, so the receiver must be built on a
        // looper thread and callbacks then run on that thread.
        super(new Handler());
        this.callback = callback;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // Only codes 0, 1 and 4 reach the callback; any other code is dropped silently. The
        // payload for 0 and 1 is read from the "result" key.
        switch (resultCode) {
        // Request successful.
        case 0:
            logger.debug("onReceiveResult: resultCode: %s", "REQUEST_SUCCESSFUL");
            @SuppressWarnings("unchecked")
            R response = resultData.getParcelable("result");
            // A null callback is allowed; the result is then logged and discarded.
            if (callback != null) {
                callback.onSuccess(response);
            }
            break;
        // Request error.
        case 1:
            logger.debug("onReceiveResult: resultCode: %s", "REQUEST_ERROR");
            @SuppressWarnings("unchecked")
            E landetoError = resultData.getParcelable("result");
            if (callback != null) {
                callback.onError(landetoError);
            }
            break;
        // No internet connection.
        case 4:
            logger.debug("onReceiveResult: resultCode: %s", "NO_INTERNET_CONNECTION");
            if (callback != null) {
                callback.reportNoInternet();
            }
            break;
        default:
            break;
        }
    }
}
