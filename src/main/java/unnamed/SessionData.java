/*
 * Serializable carrier for a login session: the list of session cookie strings and the url to open
 * afterwards. It is filled either directly or from a login response, and toString prints both,
 * writing null when no cookie list is set.
 */
package unnamed;

import com.landeto.ecare.access.response.model.LoginPostResponse;

import java.io.Serializable;
import java.util.List;

public class SessionData implements Serializable {
    private List<String> sessionCookies;
    private String urlToLoad;

    public SessionData() {}

    /**
     * Takes the cookies from the response's messages and the url from its status field.
     */
    public SessionData(LoginPostResponse loginResponse) {
        sessionCookies = loginResponse.getMessages();
        urlToLoad = loginResponse.getStatus();
    }

    public SessionData(List<String> sessionCookies, String urlToLoad) {
        this.sessionCookies = sessionCookies;
        this.urlToLoad = urlToLoad;
    }

    public String getUrlToLoad() {
        return urlToLoad;
    }

    public void setUrlToLoad(String urlToLoad) {
        this.urlToLoad = urlToLoad;
    }

    public List<String> getSessionCookies() {
        return sessionCookies;
    }

    @Override
    public String toString() {
        String result = "urlToLoad: " + urlToLoad + "\n";
        result += "sessionCookies: ";
        if (sessionCookies != null) {
            result += sessionCookies.toString();
        } else {
            result += "null";
        }
        return result;
    }
}
