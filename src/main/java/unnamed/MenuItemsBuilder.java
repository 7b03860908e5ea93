/*
 * Adds the app's fixed navigation entries to a menu response. Titles and urls are read from string
 * resources through the application instance. Two of the three entries depend on the session
 * manager's login state at the moment addMenuItems runs, so the menu must be rebuilt after logging
 * in or out to show the right entries.
 */
package unnamed;

import android.content.Context;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.MenuItemsResponse;
import com.landeto.ecare.model.MenuItem;
import com.landeto.ecare.presentation.LandetoApplication;

public class MenuItemsBuilder {

    public MenuItemsBuilder() {
    }

    private MenuItem buildHomeItem() {
        final SessionManager sessionManager = SessionManager.getInstance();
        // Defaults to the login title and switches to home when a session url is stored. The url
        // is the same store home url in both cases.
        String menuTitle = LandetoApplication.getInstance().getString(R.string.login);

        if (sessionManager.isLoggedIn()) {
            menuTitle = LandetoApplication.getInstance().getString(R.string.home);
        }

        final String url = LandetoApplication.getInstance().getString(R.string.telco_store_home_url);
        return new MenuItem(menuTitle, url);
    }

    private MenuItem buildSettingsItem() {
        return new MenuItem(
                LandetoApplication.getInstance().getString(R.string.settings_settings),
                LandetoApplication.getInstance().getString(R.string.settings_url));
    }

    private MenuItem buildLogoutItem() {
        final Context context = LandetoApplication.getInstance();

        final MenuItem logoutItem;

        if (SessionManager.getInstance().isLoggedIn()) {
            final String menuTitle = LandetoApplication.getInstance().getString(R.string.logout);
            // The logout url is the production base url with the logout path appended.
            final String logoutUrl =
                    context.getString(R.string.base_url_prod) + context.getString(R.string.logout_url);

            logoutItem = new MenuItem(menuTitle, logoutUrl);
        } else {
            // A null item tells addMenuItems to leave logout out.
            logoutItem = null;
        }

        return logoutItem;
    }

    // adds the home, settings and, when logged in, logout items
    public void addMenuItems(MenuItemsResponse parent) {
        // will always insert items in this order
        parent.getItems().add(0, buildHomeItem());
        // Appended after whatever items the response already had. For existing items [A, B] while
        // logged in, the list ends up [home, A, B, settings, logout].
        parent.getItems().add(buildSettingsItem());

        final MenuItem logout = buildLogoutItem();
        if (logout != null) {
            parent.getItems().add(logout);
        }
    }
}
