/*
 * Follows a signed-in session through logout. The drawer's Logout entry loads the server's logout
 * page, and Host.browse makes that request and hands its redirect to the web view's client. The
 * test then checks that the server ended the session, the login screen is back, the session
 * manager reports logged out and the account cookie is gone. Finishing the activity afterwards
 * clears stored preferences and starts LogoutService.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.landeto.ecare.presentation.activity.MainActivity;
import com.landeto.ecare.services.LogoutService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import ecareserver.EcareServer;
import unnamed.EcareWebFragment;
import unnamed.LoginFragment;
import unnamed.SessionManager;
import unnamed.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionAndLeavingClearsTheStoredKeys() throws IOException {
        EcareServer server = EcareServer.start();
        MainActivity activity = Host.start();
        // Read before login, since this is the session that logout must end.
        String session = server.getLastSessionId();
        Host.logIn(activity, "03001234567", "secret123");
        Host.runUntil(() -> Host.content(activity) instanceof EcareWebFragment, 10000);
        String home = server.getBaseUrl() + "/my-account";

        Host.tapDrawerItem(activity, "Logout");
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        assertEquals(server.getBaseUrl() + "/logout", shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView fetches nothing, so Host.browse requests the page and reports its
        // redirect as a WebView would.
        Host.browse(webView, shadowOf(webView).getLastLoadedUrl());
        Host.settle(200, 5000);

        assertTrue(server.isEnded(session));
        assertTrue(Host.content(activity) instanceof LoginFragment);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertNull(CookieManager.getInstance().getCookie(home));

        // Written after logout, so that its removal shows finishing the activity is what clears
        // the preferences.
        SessionPrefs.getInstance().putString("filter.tag", "LAHORE");
        activity.finish();
        assertNull(SessionPrefs.getInstance().getString("filter.tag"));
        assertEquals(LogoutService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
    }
}
