/*
 * Turns the login POST outcome into receiver messages. Successful responses are forwarded.
 * Redirect errors (301 or 302) are decoded from their location header. Any other status, or a
 * missing network response, becomes a generic login service error.
 */
package unnamed;

import android.os.ResultReceiver;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginError;
import com.landeto.ecare.access.response.model.LoginPostResponse;

import java.net.HttpURLConnection;
import java.util.List;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class LoginPostCallback extends ResultReceiverCallback<LoginPostResponse> {

    public LoginPostCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onResponse(LoginPostResponse response) {
        LOG.debug("onResponse()");
        sendSuccess(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LOG.debug("onErrorResponse()");
        if (error != null && error.networkResponse != null) {
            NetworkResponse response = error.networkResponse;
            LOG.debug("statusCode: " + response.statusCode);
            switch (response.statusCode) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                    String redirectPath = response.headers.get("location");
                    LOG.debug("response.headers: " + response.headers.keySet());
                    List<String> sessionCookies = new CookieExtractor().extractCookies(response.allHeaders);
                    LOG.warn("sessionCookie count: %d", sessionCookies != null ? sessionCookies.size() : 0);
                    // The first LoginErrorCode, in declaration order, whose path occurs anywhere
                    // in the location wins. Example: a location ending in
                    // /login/error/suspendedUser gives SUSPENDED_USER_ERROR, which is sent as a
                    // LoginError with that message and the full path.
                    LoginErrorCode loginError = LoginErrorCode.fromResponse(redirectPath);
                    if (loginError != null) {
                        sendError(new LoginError(loginError.messageRes, redirectPath));
                        LOG.debug("error: " + loginError.name());
                    } else {
                        // A location matching no known error path counts as a successful login,
                        // carrying that path and the extracted cookies.
                        sendSuccess(new LoginPostResponse(redirectPath, sessionCookies));
                    }
                    break;
                default:
                    sendError(new LoginError(R.string.login_service_error));
                    break;
            }
        } else {
            sendError(new LoginError(R.string.login_service_error));
        }
    }
}
