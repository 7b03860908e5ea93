/*
 * Checks that the drawer lists the server's menu in order, and that each kind of entry opens its
 * screen. The entries covered are an expandable group with a child page, a web link, settings, the
 * shop locator and login. A fresh EcareServer runs before each test, and Host performs the taps
 * and runs the looper and services.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ecareserver.EcareServer;
import unnamed.EcareWebFragment;
import unnamed.LoginFragment;
import unnamed.SettingsFragment;
import unnamed.ShopLocatorFragment;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    /**
     * Kept so that loaded URLs can be compared against the server's base address.
     */
    private EcareServer server;

    @Before
    public void startServer() {
        server = EcareServer.start();
    }

    /**
     * Reads each group's name from the drawer adapter in index order; child entries are not
     * included.
     */
    static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.drawerAdapter.getGroupCount(); i++) {
            names.add(activity.drawerAdapter.getMenuItem(i).getName());
        }
        return names;
    }

    @Test
    public void drawerShowsTheServerMenuAndEachKindOfItemOpensItsScreen() {
        MainActivity activity = Host.start();
        // The server's entries sit between the native Login, which comes first, and Settings,
        // which comes last.
        assertEquals(List.of("Login", "My Account", "My Number", "Offers", "Tax Certificate", "Shop Locator",
                "Help", "Settings"), names(activity));

        // Tapping a group that has children expands it in place; index 2 is My Number in the list
        // above.
        Host.tapDrawerItem(activity, "My Number");
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.drawer_list);
        assertTrue(list.isGroupExpanded(2));

        // Clicks child 1 of group 2, first converted to the flat position the list view works
        // with.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 1)), 1);
        Host.settle(200, 10000);
        // The drawer slides shut frame by frame, as the screen's drawing would run it.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Sixty frames of 16 ms each give the slide about one second to finish before the
            // drawer state is read.
            activity.drawerLayout.computeScroll();
        }
        // The child's page loads in the shared web view at its path on the server.
        assertEquals(server.getBaseUrl() + "/my-number/rechargeHistory",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opening the child page also closes the drawer.
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        Host.tapDrawerItem(activity, "Offers");
        // A plain web entry replaces the content with the web fragment and loads that entry's URL.
        assertTrue(Host.content(activity) instanceof EcareWebFragment);
        assertEquals(server.getBaseUrl() + "/offers",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        Host.tapDrawerItem(activity, "Settings");
        assertTrue(Host.content(activity) instanceof SettingsFragment);

        Host.tapDrawerItem(activity, "Shop Locator");
        assertTrue(Host.content(activity) instanceof ShopLocatorFragment);

        Host.tapDrawerItem(activity, "Login");
        assertTrue(Host.content(activity) instanceof LoginFragment);
    }
}
