/*
 * Receiver callback for the login GET. A parsed response goes out as success, while any Volley
 * error, whatever its status or message, is reported as a LoginError carrying the generic login
 * service error text.
 */
package unnamed;

import android.os.ResultReceiver;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginError;
import com.landeto.ecare.access.response.model.LoginGetResponse;
import com.android.volley.VolleyError;

public class LoginGetCallback extends ResultReceiverCallback<LoginGetResponse> {


    public LoginGetCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onErrorResponse(VolleyError exception) {
        sendError(new LoginError(R.string.login_service_error));
    }

    @Override
    public void onResponse(LoginGetResponse response) {
        LOG.debug("onResponse()");
        sendSuccess(response);
    }
}
