/*
 * Exercises the shop locator screen. Seven shops appear as map pins, and tapping a pin shows its
 * details and can start a call. The search list filters as typed and returns a tapped shop to the
 * map, the filters dialog narrows both map and list and labels them, and the selected shop
 * survives recreation. The static helpers open the locator and its search, fetch the GoogleMap,
 * and look up pins, shops and texts; RouteTest and RouteRulesTest reuse them.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.landeto.ecare.model.shop.Shop;
import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ecareserver.EcareServer;
import unnamed.ShopCache;
import unnamed.ShopListFragment;
import unnamed.ShopLocatorFragment;

@RunWith(RobolectricTestRunner.class)
public class ShopLocatorTest {

    @Before
    public void startServer() {
        EcareServer.start();
    }

    /** The app on its shop locator, its shops loaded. */
    static MainActivity openShopLocator() {
        return openShopLocatorController().get();
    }

    /** The same, in an activity that a test can recreate. */
    static ActivityController<MainActivity> openShopLocatorController() {
        // Starts the app, taps the drawer's Shop Locator item, then settles so the shops are
        // loaded and pinned.
        ActivityController<MainActivity> controller = Host.startController();
        Host.tapDrawerItem(controller.get(), "Shop Locator");
        Host.settle(300, 10000);
        return controller;
    }

    /** Opens the shop list from the locator's search item; its search field. */
    static SearchView openSearch(MainActivity activity) {
        ((Toolbar) activity.findViewById(R.id.shop_locator_toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        Host.settle(200, 5000);
        // The field comes from the search item on the list's own toolbar, not from the locator
        // item that was triggered.
        MenuItem search = ((Toolbar) activity.findViewById(R.id.shop_list_toolbar)).getMenu().findItem(R.id.search);
        return (SearchView) search.getActionView();
    }

    static GoogleMap map(MainActivity activity) {
        // getMapAsync hands the map over in a callback, so it is caught in a reference and waited
        // for; if it hasn't arrived when the wait ends, null is returned.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) activity.findViewById(R.id.shop_locator_map)).getMapAsync(map::set);
        Host.runUntil(() -> map.get() != null, 5000);
        return map.get();
    }

    static Marker marker(GoogleMap map, String shopName) {
        // Pins are matched by their title, the shop name; a missing pin fails the test with that
        // name.
        for (Marker marker : map.getMarkers()) {
            if (shopName.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no pin for " + shopName);
    }

    static Shop shop(String name) {
        // Finds the shop in ShopCache by exact name and fails the test if none matches.
        for (Shop shop : ShopCache.getInstance().getAllShops()) {
            if (shop.getName().equals(name)) {
                return shop;
            }
        }
        throw new AssertionError("no shop " + name);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view isn't a TextView, and NullPointerException if root
        // has no view with that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shopsArePinsAndATappedPinShowsItsDetailsAndCalls() {
        // CALL_PHONE is granted so the call button can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity activity = openShopLocator();
        GoogleMap map = map(activity);
        assertEquals(7, map.getMarkers().size());

        Marker saddar = marker(map, "Landeto Franchise Saddar");
        map.performMarkerClick(saddar);
        Host.settle(200, 5000);
        View details = activity.findViewById(R.id.shop_locator_details_view);
        assertEquals(View.VISIBLE, details.getVisibility());
        // The tapped pin switches to the selected drawable.
        assertEquals(R.drawable.pin_selected, saddar.getIcon().getResourceId());
        Shop shop = shop("Landeto Franchise Saddar");
        assertEquals("Landeto Franchise Saddar", text(details, R.id.details_shop_name));
        // The expected status label comes from the shop itself, so the check holds at any time of
        // day.
        assertEquals(activity.getString(shop.getOpenStatus().getLabelRes()), text(details, R.id.details_shop_status));
        assertEquals("Shop 14, Zainab Market, Saddar", text(details, R.id.details_address));
        assertEquals("Franchise", text(details, R.id.details_shop_type));
        // Days and hours are schedule lines, each ending in a newline, in the form ScheduleSummary
        // builds.
        assertEquals("Mon - Sun\n", text(details, R.id.details_days_label));
        assertEquals("11:00 - 22:00\n", text(details, R.id.details_hours));

        details.findViewById(R.id.details_call_button).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel: 021-35220005", call.getDataString());

        // A tap on the map away from the pin hides the details and restores the plain pin.
        map.performMapClick(new LatLng(30, 70));
        Host.settle(200, 5000);
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(R.drawable.pin, saddar.getIcon().getResourceId());
    }

    static ListView shopList(MainActivity activity) {
        return (ListView) activity.findViewById(R.id.shop_list);
    }

    @Test
    public void shopListSearchesAsTypedAndATappedShopShowsOnTheMap() {
        MainActivity activity = openShopLocator();
        SearchView search = openSearch(activity);
        assertTrue(Host.content(activity) instanceof ShopListFragment);
        // With no filter applied, the list's top view is hidden and all seven shops are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.shop_list_top_view).getVisibility());
        assertEquals(7, shopList(activity).getAdapter().getCount());

        // Each setQuery refilters at once: "franchise" keeps four shops, then upper-case "ZAINAB"
        // keeps only the Saddar shop, whose name lacks it but whose address has it, so matching
        // ignores case and covers addresses.
        search.setQuery("franchise", false);
        assertEquals(4, shopList(activity).getAdapter().getCount());
        search.setQuery("ZAINAB", false);
        assertEquals(1, shopList(activity).getAdapter().getCount());

        // Tapping the single row returns to the map with that shop selected.
        shopList(activity).getAdapter().getView(0, null, shopList(activity)).performClick();
        Host.settle(200, 5000);
        assertTrue(Host.content(activity) instanceof ShopLocatorFragment);
        View details = activity.findViewById(R.id.shop_locator_details_view);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Landeto Franchise Saddar", text(details, R.id.details_shop_name));
        assertEquals(R.drawable.pin_selected, marker(map(activity), "Landeto Franchise Saddar").getIcon().getResourceId());
    }

    @Test
    public void filtersNarrowTheMapAndTheListAndShowTheirTag() {
        MainActivity activity = openShopLocator();
        // Opens the filters dialog.
        activity.findViewById(R.id.bottom_filters).performClick();
        Host.settle(200, 5000);
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.filters_group)).getChildAt(1)).setChecked(true);
        // The group's second radio button is checked above; the city spinner lists "Show all"
        // first, then the cities.
        Spinner cities = (Spinner) activity.findViewById(R.id.filter_spinner);
        assertEquals(List.of("Show all", "ISLAMABAD", "KARACHI", "LAHORE"), List.of(cities.getItemAtPosition(0),
                cities.getItemAtPosition(1), cities.getItemAtPosition(2), cities.getItemAtPosition(3)));
        // Position 3 picks LAHORE, and OK applies both choices.
        cities.setSelection(3);
        activity.findViewById(R.id.filters_oki).performClick();
        Host.settle(300, 5000);

        assertTrue(Host.content(activity) instanceof ShopLocatorFragment);
        GoogleMap map = map(activity);
        // Only one shop matches both the chosen type and Lahore.
        assertEquals(1, map.getMarkers().size());
        assertEquals("Landeto Business Center Gulberg", map.getMarkers().get(0).getTitle());
        // The toolbar subtitle names the city and the type.
        assertEquals("LAHORE / Business centers",
                ((Toolbar) activity.findViewById(R.id.shop_locator_toolbar)).getSubtitle().toString());

        activity.findViewById(R.id.bottom_shop_list).performClick();
        Host.settle(200, 5000);
        // The list applies the same filter and shows the same tag.
        assertEquals(1, shopList(activity).getAdapter().getCount());
        assertEquals("LAHORE / Business centers", text(activity.getWindow().getDecorView(), R.id.shop_list_all_shops));
    }

    @Test
    public void theSelectedShopSurvivesRecreation() {
        ActivityController<MainActivity> controller = openShopLocatorController();
        // Selects the DHA shop before recreation.
        map(controller.get()).performMarkerClick(marker(map(controller.get()), "Landeto Franchise DHA"));
        Host.settle(200, 5000);

        // After recreation, the details, the shop name and the selected pin must all be restored.
        controller.recreate();
        Host.settle(300, 10000);
        MainActivity activity = controller.get();
        View details = activity.findViewById(R.id.shop_locator_details_view);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Landeto Franchise DHA", text(details, R.id.details_shop_name));
        assertEquals(R.drawable.pin_selected, marker(map(activity), "Landeto Franchise DHA").getIcon().getResourceId());
    }
}
