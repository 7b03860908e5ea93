/*
 * Loads session cookies into the shared WebView cookie manager and later removes them.
 * setSessionCookies turns on cookie acceptance, including third-party cookies for the given
 * WebView on Lollipop and later. It then stores each cookie string for the url and records that
 * cookies were set. clearCookies wipes the whole cookie store, but only after such a call, and
 * then resets the flag.
 */
package unnamed;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.List;

public class CookieSession {
    private static final AppLogger LOG = AppLogger.getLogger(CookieSession.class);

    private CookieManager cookieManager;
    /**
     * Set by setSessionCookies and reset by clearCookies, so repeated clears without new cookies
     * do nothing.
     */
    private boolean cookiesSet;

    public CookieSession() {
        cookieManager = CookieManager.getInstance();
    }

    public String getCookie(final String url) {
        return cookieManager.getCookie(url);
    }

    public void clearCookies() {
        if (cookiesSet) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookies(null);
            } else {
                cookieManager.removeAllCookie();
            }
            cookiesSet = false;
        }
    }

    public void setSessionCookies(final WebView webview, final String url, final List<String> cookies) {
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        // only the count is logged, the cookies hold the session id
        LOG.debug("loadSessionIdInCookies: %s", cookies.size());
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        cookiesSet = true;
    }
}
