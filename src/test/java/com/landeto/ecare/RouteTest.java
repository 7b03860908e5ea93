/*
 * Drives the shop locator's route flow end to end. A route list is opened for a shop from its pin
 * details or from the search list, and it switches between car and walking routes. A picked route
 * shows its polyline, destination pin and steps on the map, the steps panel slides, and exit
 * leaves route mode. Each test starts a fresh server with location permission granted and a fixed
 * device position; one test removes permission and last-known fixes to check that routes wait for
 * the first fix. openRoutes and row are reused by RouteRulesTest, and the panel is stepped frame
 * by frame through the main looper.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.landeto.ecare.model.route.Route;
import com.landeto.ecare.presentation.activity.MainActivity;
import com.landeto.ecare.presentation.widget.sliding.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ecareserver.EcareServer;
import unnamed.PanelState;
import unnamed.RouteListFragment;
import unnamed.ShopListFragment;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Before
    public void deviceInKarachi() {
        EcareServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationCallbacksTest.deviceAt(locationManager(), 24.86, 67.00);
    }

    /** The route list to the Saddar shop, opened from its details. */
    static MainActivity openRoutes() {
        MainActivity activity = ShopLocatorTest.openShopLocator();
        GoogleMap map = ShopLocatorTest.map(activity);
        // The routes button lives in the details view that a pin tap opens, so the pin is tapped
        // and settled first.
        map.performMarkerClick(ShopLocatorTest.marker(map, "Landeto Franchise Saddar"));
        Host.settle(200, 5000);
        activity.findViewById(R.id.shop_locator_details_view).findViewById(R.id.details_routes).performClick();
        Host.settle(300, 10000);
        return activity;
    }

    static View row(MainActivity activity, int position) {
        ListView routes = (ListView) activity.findViewById(R.id.route_list);
        // Asks the adapter for a fresh row with nothing to reuse, so the row reflects the data at
        // that position even if the list hasn't laid out its children.
        return routes.getAdapter().getView(position, null, routes);
    }

    @Test
    public void routeListShowsCarRoutesFirstAndWalkingOnItsIcon() {
        MainActivity activity = openRoutes();
        assertTrue(Host.content(activity) instanceof RouteListFragment);
        // Car routes come first: row 0 has the car route's duration, distance and summary, and the
        // car drawable.
        View car = row(activity, 0);
        assertEquals("5 mins", ShopLocatorTest.text(car, R.id.route_duration));
        assertEquals("3.3 km", ShopLocatorTest.text(car, R.id.route_distance));
        assertEquals("via south then east", ShopLocatorTest.text(car, R.id.route_summary));
        assertEquals(R.drawable.car, shadowOf(((ImageView) car.findViewById(R.id.route_car_image)).getDrawable())
                .getCreatedFromResId());

        // The toolbar's walking icon switches the list to walking routes; row 0 then shows the
        // walk drawable in the same image view.
        activity.findViewById(R.id.toolbar_walking_icon).performClick();
        Host.settle(300, 10000);
        View walk = row(activity, 0);
        assertEquals("40 mins", ShopLocatorTest.text(walk, R.id.route_duration));
        assertEquals(R.drawable.walk, shadowOf(((ImageView) walk.findViewById(R.id.route_car_image)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void aPickedRouteShowsOnTheMapWithItsStepsAndExitReturnsToThePins() {
        MainActivity activity = openRoutes();
        ListView routes = (ListView) activity.findViewById(R.id.route_list);
        // The route object is taken before the tap so the map's polyline can be compared with its
        // points.
        Route route = (Route) routes.getAdapter().getItem(0);
        row(activity, 0).performClick();
        Host.settle(300, 10000);

        GoogleMap map = ShopLocatorTest.map(activity);
        assertEquals(route.getPoints(), map.getPolylines().get(0).getPoints());
        // The first marker is the destination, at the Saddar shop's position.
        Marker destination = map.getMarkers().get(0);
        assertEquals(new LatLng(24.8556f, 67.0283f), destination.getPosition());
        assertEquals("Landeto Franchise Saddar", ShopLocatorTest.text(activity.getWindow().getDecorView(), R.id.route_top_to));
        assertEquals(route.getSteps().size(), ((ListView) activity.findViewById(R.id.steps_list)).getAdapter().getCount());

        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.route_sliding_panel);
        // Each click on the head toggles the panel, first to expanded, then back to collapsed;
        // settlePanel reports whether the state was reached.
        activity.findViewById(R.id.route_bottom_view).performClick();
        assertTrue(settlePanel(panel, PanelState.EXPANDED));
        activity.findViewById(R.id.route_bottom_view).performClick();
        assertTrue(settlePanel(panel, PanelState.COLLAPSED));

        // Exit returns to the shop's details with all seven pins back and no polyline left.
        activity.findViewById(R.id.route_top_exit).performClick();
        Host.settle(300, 10000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shop_locator_details_view).getVisibility());
        assertEquals(7, ShopLocatorTest.map(activity).getMarkers().size());
        assertTrue(ShopLocatorTest.map(activity).getPolylines().isEmpty());
    }

    @Test
    public void exitAfterARoutePickedFromTheSearchListReturnsToTheList() {
        MainActivity activity = ShopLocatorTest.openShopLocator();
        // setQuery with submit false only filters the list, as typing would.
        ShopLocatorTest.openSearch(activity).setQuery("clifton", false);
        ListView shops = ShopLocatorTest.shopList(activity);
        // Row 0's own routes button opens the route list straight from the search list, without a
        // pin tap.
        shops.getAdapter().getView(0, null, shops).findViewById(R.id.details_routes).performClick();
        Host.settle(300, 10000);
        row(activity, 0).performClick();
        Host.settle(300, 10000);
        // Exactly one polyline: the picked route.
        assertEquals(1, ShopLocatorTest.map(activity).getPolylines().size());

        activity.findViewById(R.id.route_top_exit).performClick();
        Host.settle(300, 10000);
        // Exit returns to the list the route came from, and it holds all seven shops.
        assertTrue(Host.content(activity) instanceof ShopListFragment);
        assertEquals(7, ShopLocatorTest.shopList(activity).getAdapter().getCount());
        // Back from the list, the map shows the pins again.
        activity.onBackPressed();
        Host.settle(300, 10000);
        assertEquals(7, ShopLocatorTest.map(activity).getMarkers().size());
        assertTrue(ShopLocatorTest.map(activity).getPolylines().isEmpty());
    }

    /**
     * Denies the locator's own request, taps the Saddar shop's routes with no fix yet, grants the
     * permission, then sends the device's first fix; the route list shows.
     */
    private static void assertRoutesWaitForTheFirstFix(MainActivity activity, View routes) {
        // Answers the permission request the locator made when it opened.
        Host.answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        // Tapped with neither permission nor a fix.
        routes.performClick();
        Host.settle(200, 5000);
        // The shadow grant precedes the delivered answer, so the app's own checks pass while it
        // handles the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        Host.settle(200, 5000);
        // Still no fix, so the route list must not have opened.
        assertFalse(Host.content(activity) instanceof RouteListFragment);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(24.86);
        fix.setLongitude(67.00);
        // The first fix comes from the network provider; with it the route list opens on its own
        // and row 0 shows the car route's duration.
        shadowOf(locationManager()).simulateLocation(fix);
        Host.settle(300, 10000);
        assertEquals("5 mins", ShopLocatorTest.text(row(activity, 0), R.id.route_duration));
    }

    @Test
    public void routesFromTheListOrAPinWaitForAFixOnceLocationIsGranted() {
        // Permission denied and no last-known GPS fix, so the locator opens without a position.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MainActivity activity = ShopLocatorTest.openShopLocator();
        ShopLocatorTest.openSearch(activity).setQuery("saddar", false);
        ListView shops = ShopLocatorTest.shopList(activity);
        assertRoutesWaitForTheFirstFix(activity, shops.getAdapter().getView(0, null, shops).findViewById(R.id.details_routes));

        // The first half granted the permission and sent a network fix, so both are undone before
        // the pin half.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        activity = ShopLocatorTest.openShopLocator();
        GoogleMap map = ShopLocatorTest.map(activity);
        map.performMarkerClick(ShopLocatorTest.marker(map, "Landeto Franchise Saddar"));
        Host.settle(200, 5000);
        assertRoutesWaitForTheFirstFix(activity, activity.findViewById(R.id.details_routes));
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Lets the panel's slide run frame by frame, as the screen's drawing would. */
    private static boolean settlePanel(SlidingUpPanelLayout panel, PanelState state) {
        // Stops early once the state is reached, after at most 200 frames of 16 ms.
        for (int frame = 0; frame < 200 && SlidingUpPanelLayout.getSlideState(panel) != state; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            panel.computeScroll();
        }
        // A final idle runs anything the last frame posted before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return SlidingUpPanelLayout.getSlideState(panel) == state;
    }

    @Test
    public void routeModeSurvivesRecreation() {
        // A controller is kept so the activity can be recreated later.
        ActivityController<MainActivity> controller = ShopLocatorTest.openShopLocatorController();
        GoogleMap map = ShopLocatorTest.map(controller.get());
        map.performMarkerClick(ShopLocatorTest.marker(map, "Landeto Franchise Saddar"));
        Host.settle(200, 5000);
        controller.get().findViewById(R.id.details_routes).performClick();
        Host.settle(300, 10000);
        row(controller.get(), 0).performClick();
        Host.settle(300, 10000);

        // Recreation saves and restores state; the route's destination and its polyline must come
        // back without another pick.
        controller.recreate();
        Host.settle(300, 10000);
        MainActivity activity = controller.get();
        assertEquals("Landeto Franchise Saddar", ShopLocatorTest.text(activity.getWindow().getDecorView(), R.id.route_top_to));
        assertEquals(1, ShopLocatorTest.map(activity).getPolylines().size());
    }
}
