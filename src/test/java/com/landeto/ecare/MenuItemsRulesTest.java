/*
 * Checks how MenuItemsBuilder places native entries around the server's menu. Signed out, Login
 * goes first and Settings last; signed in, Home goes first and Settings and Logout follow. It also
 * checks that a failed menu request still delivers the native entries through the result receiver.
 * Before each test the process singletons are cleared, so no session state from an earlier test
 * leaks in.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.volley.VolleyError;
import com.landeto.ecare.access.response.model.LoginPostResponse;
import com.landeto.ecare.access.response.model.MenuItemsResponse;
import com.landeto.ecare.model.MenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MenuItemsBuilder;
import unnamed.MenuItemsCallback;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class MenuItemsRulesTest {

    @Before
    public void newProcess() {
        Host.resetProcess();
    }

    private static List<String> names(List<MenuItem> items) {
        List<String> names = new ArrayList<>();
        for (MenuItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private static MenuItemsResponse withServerItem() {
        List<MenuItem> items = new ArrayList<>();
        // A single server entry shows where the native entries land around it.
        items.add(new MenuItem("Offers", "http://localhost:18080/offers"));
        return new MenuItemsResponse(items);
    }

    @Test
    public void builderAddsLoginAndSettingsAroundTheServerItemsWhenSignedOut() {
        MenuItemsResponse response = withServerItem();
        new MenuItemsBuilder().addMenuItems(response);
        assertEquals(List.of("Login", "Offers", "Settings"), names(response.getItems()));
        // Index 2 is Settings, flagged as the settings entry.
        assertTrue(response.getItems().get(2).isSettingsUrl());
    }

    @Test
    public void builderAddsHomeAndLogoutWhenSignedIn() {
        // Storing a login response is enough to make the builder see a signed-in session.
        SessionManager.getInstance().storeLoginResponse(new LoginPostResponse(
                "http://localhost:18080/my-account", Collections.singletonList("JSESSIONID=abc")));
        MenuItemsResponse response = withServerItem();
        new MenuItemsBuilder().addMenuItems(response);
        assertEquals(List.of("Home", "Offers", "Settings", "Logout"), names(response.getItems()));
        assertTrue(response.getItems().get(0).isHome());
        // Logout points at /logout on the same host and port.
        assertEquals("http://localhost:18080/logout", response.getItems().get(3).getUrl());
    }

    @Test
    public void aFailedMenuRequestStillGivesTheNativeItems() {
        List<Bundle> results = new ArrayList<>();
        // With a null handler, send calls onReceiveResult directly on the calling thread, so
        // results is filled before the next lines read it.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Only result code 0 is kept; the callback sends the native menu under that code
                // even on an error.
                if (resultCode == 0) {
                    results.add(resultData);
                }
            }
        };
        new MenuItemsCallback(receiver).onErrorResponse(new VolleyError("server down"));
        // The menu response travels in the bundle under the key result.
        MenuItemsResponse response = results.get(0).getParcelable("result");
        assertEquals(List.of("Login", "Settings"), names(response.getItems()));
    }
}
