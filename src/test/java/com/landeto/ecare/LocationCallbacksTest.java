/*
 * Checks how the shop locator reacts to location permission and location providers. With
 * permission and a last known GPS fix, the map camera centres on that fix. Without permission,
 * fine location is requested. With both the GPS and network providers off, the dialog's positive
 * button opens the phone's settings. Before each test the server is started and the application's
 * LocationManager is kept, and its shadow sets the fix and the provider state.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ecareserver.EcareServer;
import unnamed.LocationDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class LocationCallbacksTest {

    private LocationManager locationManager;

    @Before
    public void startServer() {
        EcareServer.start();
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the GPS provider is given this fix.
     */
    static void deviceAt(LocationManager locationManager, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void withPermissionAndLocationOnTheMapGoesToTheDevice() {
        // Granted before the shop locator opens, so the screen's first check already finds the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        deviceAt(locationManager, 31.5, 74.3);
        MainActivity activity = ShopLocatorTest.openShopLocator();
        // LatLng equality compares the coordinates exactly, so the camera must sit on 31.5, 74.3.
        assertEquals(new LatLng(31.5, 74.3), ShopLocatorTest.map(activity).getCameraPosition().target);
    }

    @Test
    public void withoutPermissionThePermissionIsAsked() {
        MainActivity activity = ShopLocatorTest.openShopLocator();
        // No permission is granted in this test, so the first permission in the last request must
        // be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void withLocationOffTheDialogLeadsToThePhoneSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = ShopLocatorTest.openShopLocator();
        // The dialog is looked up by its class's simple name, which is the tag it was shown under.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LocationDialogFragment.class.getSimpleName());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's work run on the main looper before the started activity is read.
        Host.settle(100, 5000);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
