/*
 * Builds a one-entry header map whose Cookie header carries the login tokens' session id in the
 * form JSESSIONID=<id>.
 */
package unnamed;

import com.landeto.ecare.model.login.LoginTokens;

import java.util.HashMap;
import java.util.Map;

public class CookieHeaderBuilder {

    public Map<String, String> buildCookieHeader(LoginTokens tokens) {
        final String cookie = "JSESSIONID=" + tokens.getJSessionId();

        final Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", cookie);

        return headers;
    }
}
