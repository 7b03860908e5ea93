/*
 * Base for request callbacks that relay outcomes to a ResultReceiver as result codes with a
 * Bundle. Creating a callback immediately sends code 2. A success sends code 0 and an error sends
 * code 1, each with its payload under "result" and each followed by code 3.
 * sendNoInternetConnection sends code 4, then code 3. Subclasses implement onResponse and may
 * replace the default error mapping.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LandetoError;
import com.landeto.ecare.access.response.model.ServerError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class ResultReceiverCallback<T extends Parcelable> implements Response.ErrorListener,
        Response.Listener<T> {

    AppLogger LOG = AppLogger.getLogger(ResultReceiverCallback.class);
    ResultReceiver receiver;

    ResultReceiverCallback(ResultReceiver receiver) {
        // The receiver is assigned before sendStarted, which sends through it.
        this.receiver = receiver;
        sendStarted();
    }

    private void sendFinished() {
        LOG.debug("sendFinished()");
        Bundle bundle = new Bundle();
        receiver.send(3, bundle);
    }

    private void sendStarted() {
        LOG.debug("sendStarted()");
        Bundle bundle = new Bundle();
        receiver.send(2, bundle);
    }

    public void sendNoInternetConnection() {
        LOG.debug("sendNoInternetConnection()");
        Bundle bundle = new Bundle();
        receiver.send(4, bundle);
        sendFinished();
    }

    @Override
    public abstract void onResponse(T response);

    @Override
    public void onErrorResponse(VolleyError error) {
        // Example: a VolleyError with message "timeout" becomes ServerError("timeout"). A null
        // error, or one without a message, gets the generic server_error string.
        if (error != null && error.getMessage() != null) {
            LOG.warn("onErrorResponse(errorMessage = %s)", error.getMessage());
            sendError(new ServerError(error.getMessage()));
        } else {
            LOG.error("onErrorResponse(error = %s)", error);
            sendError(new ServerError(R.string.server_error));
        }
    }

    void sendError(LandetoError error) {
        LOG.debug("sendError(serverError)");
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", error);
        receiver.send(1, bundle);
        sendFinished();
    }

    void sendSuccess(T response) {
        LOG.debug("sendSuccess()");
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", response);
        receiver.send(0, bundle);
        sendFinished();
    }
}
