/*
 * Base for fragments that locate the user before showing routes to a shop. The fields locating,
 * shop and locationListener are shared with LocationChangeListener. When a fix arrives while
 * locating is true, it calls goToShopRoutesFragment and then stopLocationUpdates, which hides the
 * progress dialog and unregisters the listener. showEnableLocationServicesDialog asks the user to
 * turn on location, and the dialog's phone-settings choice opens the device settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.location.LocationListener;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

public abstract class LocationAwareFragment extends BaseToolbarFragment implements PhoneSettingsListener {
    /**
     * True only while waiting for a fix; the listener clears it on the first fix, so later updates
     * are ignored.
     */
    protected boolean locating = false;

    /**
     * The shop passed to goToShopRoutesFragment together with the fix.
     */
    protected Shop shop;

    /**
     * Created with the fragment; removeUpdates needs this same instance, which stopLocationUpdates
     * passes.
     */
    protected LocationListener locationListener = new LocationChangeListener(this);

    private void openDeviceSettings() {
        log.debug("openDeviceSettings()");

        // Opens the top-level system settings screen, not a location-specific page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        getActivity().startActivity(intent);
    }

    protected abstract void goToShopRoutesFragment(LatLng latLng, Shop shop);

    /**
     * Ends the wait for a location fix: hides the progress dialog and stops the updates.
     */
    void stopLocationUpdates() {
        log.debug("stopLocationUpdates()");
        progressHelper.hideProgressDialog();
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
    }

    protected void showEnableLocationServicesDialog() {
        log.debug("showEnableLocationServicesDialog()");

        // The dialog targets this fragment so the phone settings choice comes back to
        // onPhoneSettingsSelected.
        LocationDialogFragment locationDialog = LocationDialogFragment.newInstance(getActivity().getString(R.string.shop_locator_dialog_title), getActivity().getString(R.string.shop_locator_dialog_message));
        locationDialog.setTargetFragment(this, 0);
        locationDialog.show(getFragmentManager(), LocationDialogFragment.class.getSimpleName());
    }

    @Override
    public void onPhoneSettingsSelected() {
        log.debug("onPhoneSettingsSelected()");
        openDeviceSettings();
    }
}
