/*
 * Robolectric tests of how MainActivity's WebViewClient reacts to URLs from the EcareServer
 * started before each test. Because the shadow WebView loads nothing, each test calls the client's
 * callbacks directly with a URL. It then checks the result: the fragment shown, the back stack,
 * the session data, a started activity or a toast. Tests begin either from Host.start or
 * Host.startSignedIn.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ecareserver.EcareServer;
import unnamed.LoginFragment;
import unnamed.SessionManager;
import unnamed.ShopLocatorFragment;

@RunWith(RobolectricTestRunner.class)
public class WebScreenRulesTest {

    private EcareServer server;

    @Before
    public void startServer() {
        server = EcareServer.start();
    }

    private static WebView webView(MainActivity activity) {
        return (WebView) activity.findViewById(R.id.web_view);
    }

    /**
     * The client comes from the Robolectric shadow, which keeps whatever client the app set on the
     * web view.
     */
    private static WebViewClient client(MainActivity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    @Test
    public void loginRedirectFromTheRegisterPageGoesBackToTheLoginScreen() {
        MainActivity activity = Host.start();
        activity.findViewById(R.id.login_create_one).performClick();
        Host.settle(200, 5000);
        // The register page redirecting to /login is acted out here.
        client(activity).shouldOverrideUrlLoading(webView(activity), server.getBaseUrl() + "/login");
        Host.settle(200, 5000);
        assertTrue(Host.content(activity) instanceof LoginFragment);
        // An empty back stack means the register page is not left behind the login screen.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void shopLocatorPathOpensTheNativeShopLocator() {
        MainActivity activity = Host.startSignedIn();
        client(activity).shouldOverrideUrlLoading(webView(activity), server.getBaseUrl() + "/shopLocator");
        Host.settle(200, 5000);
        assertTrue(Host.content(activity) instanceof ShopLocatorFragment);
    }

    @Test
    public void storeDashboardCapturesTheWebSessionCookies() {
        MainActivity activity = Host.start();
        Host.tapDrawerItem(activity, "Offers");
        // The store cookie is set before the dashboard page starts, so the client can read it when
        // onPageStarted fires.
        CookieManager.getInstance().setCookie(server.getBaseUrl() + "/store", "JSESSIONID=STORE42");
        client(activity).onPageStarted(webView(activity), server.getBaseUrl() + "/store/dashboard", null);
        assertTrue(SessionManager.getInstance().isLoggedIn());
        // The stored session points back at /store and not at the dashboard URL that was started.
        assertEquals(server.getBaseUrl() + "/store", SessionManager.getInstance().toSessionData().getUrlToLoad());
        assertTrue(SessionManager.getInstance().toSessionData().getSessionCookies().contains("JSESSIONID=STORE42"));
    }

    @Test
    public void outsideLinksGoToTheBrowserAndFacebookLoginStays() {
        MainActivity activity = Host.startSignedIn();
        // Returning true means the app took the URL itself rather than letting the web view load
        // it; here it opens a browser intent.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), "https://example.org/page"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/page", browser.getDataString());

        // Returning false leaves this login page to the web view. getNextStartedActivity already
        // took the browser intent, so null here means no new activity was started.
        assertFalse(client(activity).shouldOverrideUrlLoading(webView(activity), "https://m.facebook.com/login.php"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRefusedDownloadShowsTheErrorToast() {
        // The storage permission is granted before start-up, so a missing permission can't be what
        // stops the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Host.start();
        Host.tapDrawerItem(activity, "Tax Certificate");
        client(activity).shouldInterceptRequest(webView(activity), server.getBaseUrl() + "/tax-certificate/download");
        // The toast may come only after later looper work, so the test polls for up to 10000.
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals(activity.getString(R.string.an_error_has_occurred), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlinePageLoadRestartsTheApp() {
        MainActivity activity = Host.start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.tapDrawerItem(activity, "Offers");
        // Offline, the activity finishes and starts a new MainActivity, which restarts the app.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
