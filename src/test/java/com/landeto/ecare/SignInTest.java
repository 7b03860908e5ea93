/*
 * Robolectric tests that sign in through MainActivity against an EcareServer, which is started
 * afresh before each test. The first test logs in, waits for the web screen, checks the loaded
 * page, the session cookie and the signed-in user on the server, then recreates the activity to
 * check that the screen and the logged-in state survive. The second test follows the "create one"
 * and "forgot password" links to their pages. It then feeds the web client the password-recovered
 * URL and expects the login screen with its dialog.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ecareserver.EcareServer;
import unnamed.EcareWebFragment;
import unnamed.ErrorDialogFragment;
import unnamed.LoginFragment;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Reassigned by startServer before every test, so no test sees another test's server.
     */
    private EcareServer server;

    @Before
    public void startServer() {
        server = EcareServer.start();
    }

    @Test
    public void activeAccountReachesTheWebScreenWithItsSessionWhichARotationKeeps() {
        ActivityController<MainActivity> controller = Host.startController();
        MainActivity activity = controller.get();
        // The session is read right after start-up and before logging in, so the later checks
        // expect sign-in to keep this same session id.
        String session = server.getLastSessionId();
        assertEquals("en", server.getLanguage(session));

        // The password holds &, =, % and +, characters that carry meaning in URL form encoding.
        Host.logIn(activity, "03121234567", "rock&roll=100%+");

        String home = server.getBaseUrl() + "/my-account";
        // The web screen may appear only after later looper work, so the test polls for up to
        // 10000 and fails if runUntil returns false.
        assertTrue(Host.runUntil(() -> Host.content(activity) instanceof EcareWebFragment, 10000));
        Host.settle(200, 5000);
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        assertEquals(home, shadowOf(webView).getLastLoadedUrl());
        // Checks that the web view's cookie for the account page carries the server session, so
        // the page loads signed in.
        assertTrue(CookieManager.getInstance().getCookie(home).contains("JSESSIONID=" + session));
        assertEquals("03121234567", server.getSignedInUser(session));

        // Recreating the controller's activity stands in for a rotation.
        controller.recreate();
        Host.settle(200, 5000);
        assertTrue(Host.content(controller.get()) instanceof EcareWebFragment);
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void createOneAndForgotPasswordOpenTheirPagesAndTheRecoveryReturnShowsItsDialog() {
        MainActivity activity = Host.start();
        activity.findViewById(R.id.login_create_one).performClick();
        Host.settle(200, 5000);
        assertEquals(server.getBaseUrl() + "/register", loadedUrl(activity));
        activity.onBackPressed();
        Host.settle(200, 5000);

        activity.findViewById(R.id.login_forgot_password).performClick();
        Host.settle(200, 5000);
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        assertEquals(server.getBaseUrl() + "/forgot-password", shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView does not navigate, so the test calls the app's client directly to act
        // out the page redirecting.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                server.getBaseUrl() + "/login/passwordRecovered");
        Host.settle(200, 5000);

        assertTrue(Host.content(activity) instanceof LoginFragment);
        // The dialog fragment is looked up by the tag ErrorDialogFragment's simple class name.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ErrorDialogFragment.class.getSimpleName())).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.login_forgot_password_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static String loadedUrl(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
