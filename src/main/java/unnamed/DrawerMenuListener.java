/*
 * Turns drawer menu selections into navigation in MainActivity. Each selection first closes the
 * drawer at the start edge. A top-level item then goes to the shop locator, settings or home
 * screen according to its type, and any other item, or any subitem, opens its URL in the eCare
 * fragment.
 */
package unnamed;

import android.view.Gravity;

import com.landeto.ecare.model.MenuItem;
import com.landeto.ecare.model.MenuSubItem;
import com.landeto.ecare.presentation.activity.MainActivity;

public class DrawerMenuListener implements MenuClickListener {
    final MainActivity activity;

    private DrawerMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    public DrawerMenuListener(MainActivity activity, ConstructorMarker marker) {
        this(activity);
    }

    @Override
    public void onMenuItemSelected(final MenuItem menuItem) {
        activity.logger.debug("onMenuItemClick(menuItem.name = %s)", menuItem.getName());

        activity.drawerLayout.closeDrawer(Gravity.START);


        if (menuItem.isShopLocator()) {
            MainActivity.showShopLocatorFragment(activity);
        } else if (menuItem.isSettingsUrl()) {
            MainActivity.showSettings(activity);
        } else if (menuItem.isHome() || menuItem.isLogin()) {
            MainActivity.showHome(activity);
        } else {
            showECare(menuItem.getUrl());
        }
    }

    @Override
    public void onMenuSubItemSelected(final MenuSubItem menuSubItem) {
        activity.logger.debug("onMenuSubItemClick(menuSubItem.name = %s)", menuSubItem.getName());

        activity.drawerLayout.closeDrawer(Gravity.START);
        showECare(menuSubItem.getUrl());
    }

    private void showECare(String url) {
        SessionManager sessionManager = SessionManager.getInstance();

        // A logged-in user's session data travels with the URL; otherwise a fresh SessionData
        // carries only the URL.
        SessionData sessionData = sessionManager.isLoggedIn() ? sessionManager.toSessionData() : new SessionData();

        sessionData.setUrlToLoad(url);

        MainActivity.showECareFragment(activity, sessionData);
    }
}
