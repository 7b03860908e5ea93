/*
 * Covers the ways a login can fail or be turned aside: refused credentials, a forged CSRF token,
 * no network, an account that must register, and the enabled state of the login button. Each
 * refusal is checked by waiting for a toast. The test then confirms that the login screen is still
 * shown and that the server holds no signed-in user for its last session.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ecareserver.EcareServer;
import unnamed.EcareWebFragment;
import unnamed.LoginFragment;
import unnamed.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginFailureTest {

    private EcareServer server;

    @Before
    public void startServer() {
        server = EcareServer.start();
    }

    /**
     * Waits up to 10 s for any toast. The caller must reset ShadowToast between logins, or the
     * earlier toast would end the wait at once.
     */
    private String toastAfterLogin(MainActivity activity, String username, String password) {
        Host.logIn(activity, username, password);
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertTrue(Host.content(activity) instanceof LoginFragment);
        // A null user for the last session means the server signed nobody in.
        assertEquals(null, server.getSignedInUser(server.getLastSessionId()));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachRefusedLoginShowsItsOwnMessage() {
        MainActivity activity = Host.start();
        // Each account gets its own refusal from the server: a wrong password, a suspended user
        // and an unknown number. Each refusal maps to its own string.
        assertEquals(activity.getString(R.string.login_authentication_error),
                toastAfterLogin(activity, "03001234567", "wrong"));
        ShadowToast.reset();
        assertEquals(activity.getString(R.string.login_suspended_user_error),
                toastAfterLogin(activity, "03331234567", "blocked77"));
        ShadowToast.reset();
        assertEquals(activity.getString(R.string.login_msisdn_error),
                toastAfterLogin(activity, "03990000000", "secret123"));
    }

    @Test
    public void aForgedTokenIsAServiceFailure() {
        MainActivity activity = Host.start();
        // Replaces the stored CSRF token before logging in, so the request carries a token the
        // server never issued; the app reports this as a service error.
        SessionPrefs.getInstance().putString("session.token.csrf", "forged");
        assertEquals(activity.getString(R.string.login_service_error),
                toastAfterLogin(activity, "03001234567", "secret123"));
    }

    @Test
    public void offlineLoginShowsTheNoConnectionToast() {
        MainActivity activity = Host.start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login is refused offline, and the toast shown reuses the
        // login dialog's title string.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(activity.getString(R.string.login_dialog_title),
                toastAfterLogin(activity, "03001234567", "secret123"));
    }

    @Test
    public void mustRegisterAccountOpensTheRegisterPageOverTheLogin() {
        MainActivity activity = Host.start();
        // This account exists but must still register, so the login leads to the register
        // confirmation page in the web screen.
        Host.logIn(activity, "03451234567", "newuser88");
        assertTrue(Host.runUntil(() -> Host.content(activity) instanceof EcareWebFragment, 10000));
        Host.settle(200, 5000);
        assertEquals(server.getBaseUrl() + "/register/confirmation",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        // A single back stack entry shows the web screen was added over the login, so going back
        // returns to the login.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * The button is enabled only while both fields hold text, and clearing the username disables
     * it again.
     */
    @Test
    public void loginButtonWaitsForBothFields() {
        MainActivity activity = Host.start();
        ((EditText) activity.findViewById(R.id.login_username)).setText("03001234567");
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
        ((EditText) activity.findViewById(R.id.login_password)).setText("secret123");
        assertTrue(activity.findViewById(R.id.login_button).isEnabled());
        ((EditText) activity.findViewById(R.id.login_username)).setText("");
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
    }
}
