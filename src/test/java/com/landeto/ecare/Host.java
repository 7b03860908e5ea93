package com.landeto.ecare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.EditText;

import com.landeto.ecare.presentation.activity.MainActivity;

import unnamed.EcareWebFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Plays the host's part that Robolectric leaves out: it runs each service the app starts (an
 * IntentService is only recorded there) and idles the main looper, where Volley and the result
 * receivers deliver.
 */
public final class Host {

    private Host() {
    }

    /**
     * Runs services and the main looper until the condition holds; false when the time is up.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The condition is checked before the clock, so a condition already met returns true even
        // with no time left.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            step();
        }
        return true;
    }

    /**
     * Runs services and the main looper until nothing has happened for quietMillis.
     */
    public static void settle(long quietMillis, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        long quietSince = System.currentTimeMillis();
        // The quiet window restarts whenever a step did work; at the deadline it returns without
        // saying whether things settled.
        while (System.currentTimeMillis() - quietSince < quietMillis && System.currentTimeMillis() < deadline) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** One round: true when a service ran or the main looper had work. */
    private static boolean step() {
        boolean busy = runStartedServices();
        // Pending work is checked before idling, otherwise the round would always look quiet.
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            busy = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The pause gives background threads such as Volley's network threads time to post
            // their results to the main looper.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        return busy;
    }

    @SuppressWarnings("unchecked")
    public static boolean runStartedServices() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        boolean ran = false;
        Intent intent;
        // Services started while one is handled join the queue and run in the same call.
        while ((intent = application.getNextStartedService()) != null) {
            try {
                Class<? extends IntentService> service =
                        (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildIntentService(service, intent).create().handleIntent().destroy();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ran = true;
        }
        return ran;
    }

    /**
     * The app as a user starts it, once its session init and language have been answered.
     */
    public static MainActivity start() {
        return startController().get();
    }

    /** The same, in an activity that a test can recreate. */
    public static ActivityController<MainActivity> startController() {
        // Singletons are cleared before the activity is built, so no state from an earlier test
        // leaks in.
        resetProcess();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300, 10000);
        return controller;
    }

    /**
     * Types the credentials and taps the login button.
     */
    public static void logIn(MainActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.login_username)).setText(username);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    /**
     * Opens the drawer as a swipe or the burger would, and taps the top item with that name.
     */
    public static void tapDrawerItem(MainActivity activity, String name) {
        // false opens the drawer without animating it, so the list can be tapped at once.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        settle(200, 10000);
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.drawer_list);
        for (int i = 0; i < activity.drawerAdapter.getGroupCount(); i++) {
            // The first group with this name is tapped; child items cannot be reached this way.
            if (activity.drawerAdapter.getMenuItem(i).getName().equals(name)) {
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), i);
                settle(200, 10000);
                return;
            }
        }
        throw new AssertionError("no drawer item " + name);
    }

    /**
     * Plays the WebView's part for one page: requests it with the web screen's cookies and reports
     * a redirect to the page's client, as a WebView does.
     */
    public static void browse(WebView webView, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a 3xx status and its Location reach the client, e.g. 302
        // / 100 == 3.
        connection.setInstanceFollowRedirects(false);
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        int status = connection.getResponseCode();
        String location = connection.getHeaderField("Location");
        // The body is never read; only the status and the redirect target count.
        connection.disconnect();
        if (status / 100 == 3 && location != null) {
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
        }
    }

    /**
     * Answers the activity's last permission request through the result path the system's dialog
     * takes, so that the activity takes a later request too.
     */
    public static void answerPermissionRequest(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        try {
            Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class,
                    int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            // Goes through dispatchActivityResult with the permission-request prefix, as the
            // system's dialog result does, so the activity clears its pending request.
            dispatch.invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer,
                    "test");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app on the e-care web screen of a signed-in account.
     */
    public static MainActivity startSignedIn() {
        MainActivity activity = start();
        logIn(activity, "03001234567", "secret123");
        if (!runUntil(() -> content(activity) instanceof EcareWebFragment, 10000)) {
            throw new AssertionError("the sign-in did not reach the web screen");
        }
        settle(200, 5000);
        return activity;
    }

    public static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * The app keeps process-wide singletons; a new test starts a new process, as a phone would.
     */
    public static void resetProcess() {
        for (String name : new String[] {"unnamed.SessionPrefs", "unnamed.SessionManager", "unnamed.ShopCache"}) {
            try {
                // Each listed class must keep a static field named instance, or this throws
                // IllegalStateException.
                Field instance = Class.forName(name).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
