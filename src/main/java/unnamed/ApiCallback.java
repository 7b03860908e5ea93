package unnamed;

import android.os.Parcelable;

import com.landeto.ecare.access.response.model.LandetoError;

/**
 * Provides means for signalling communication issues or success.
 */
public abstract class ApiCallback<T extends Parcelable, E extends LandetoError> {

    /**
     * The logger is named after the concrete subclass, so each callback logs under its own type.
     */
    protected final AppLogger LOG = AppLogger.getLogger(getClass());

    /**
     * Triggered when data is received with no communication errors.
     */
    public abstract void onSuccess(T data);

    /**
     * Triggered when an error is received.
     */
    public abstract void onError(E error);

    /**
     * Subclasses handle missing connectivity here, and callers go through reportNoInternet so the
     * event is logged first.
     */
    protected abstract void onNoInternet();

    /**
     * Signals that there's no internet connection.
     */
    public final void reportNoInternet() {
        LOG.debug("noInternetConnection()");
        onNoInternet();
    }

}
