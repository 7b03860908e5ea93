/*
 * Forwards a route response as success only when its status is OK. Any other status, for example
 * ZERO_RESULTS, is sent as a ServerError carrying the status name.
 */
package unnamed;

import android.os.ResultReceiver;

import com.landeto.ecare.access.response.model.RouteResponse;
import com.landeto.ecare.access.response.model.ServerError;

public class RouteCallback extends ResultReceiverCallback<RouteResponse> {

    public RouteCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onResponse(RouteResponse response) {
        if (response.getStatus() == RouteStatus.OK) {
            sendSuccess(response);
        } else {
            sendError(new ServerError(response.getStatus().name()));
        }
    }
}
