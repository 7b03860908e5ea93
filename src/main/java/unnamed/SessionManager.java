/*
 * Lazily created, process-wide holder of the current login. storeLoginResponse keeps the
 * response's messages as cookies and its status as the url, and clearSession drops both. A
 * non-null url is what counts as logged in. The stored state can be copied into a SessionData, and
 * the session id can be parsed out of the cookies.
 */
package unnamed;

import com.landeto.ecare.access.response.model.LoginPostResponse;

import java.util.List;

public class SessionManager {

    private static SessionManager instance;

    private List<String> cookies;
    private String url;

    private SessionManager() {
        // hide constructor
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void storeLoginResponse(LoginPostResponse response){
        cookies = response.getMessages();
        url = response.getStatus();
    }

    public void clearSession() {
        cookies = null;
        url = null;
    }

    public boolean isLoggedIn() {
        return url != null;
    }

    public SessionData toSessionData() {
        return new SessionData(cookies, url);
    }

    public String extractSessionId(){
        // Requires a stored login: with no cookie list the loop throws. The first cookie
        // mentioning JSESSIONID is parsed; if no cookie mentions it, the result is an empty
        // string.
        final List<String> currentCookies = cookies;
        final SessionIdExtractor extractor = new SessionIdExtractor();
        for (String cookie : currentCookies) {
            if (cookie.contains("JSESSIONID")) {
                return extractor.extractSessionId(cookie);
            }
        }
        return "";
    }
}
