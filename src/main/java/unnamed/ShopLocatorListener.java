/*
 * Callbacks the map modes use to hand work back to the shop locator screen. They cover starting
 * services, showing errors, fragments, filters and dialogs, placing calls, asking for location
 * permission and leaving route mode.
 */
package unnamed;

import android.content.Intent;

import com.landeto.ecare.model.shop.Shop;

import java.util.List;

/**
 * What the map modes ask of the shop locator screen.
 */
public interface ShopLocatorListener {

    void onStartService(Intent intent);

    void onFinishedShopListRequest();

    /**
     * Receives the most recent pin state.
     */
    void onUpdatePinState(PinDelegateState lastState);

    void onDisplayErrorToast(int errorMessageResId);

    void onDisplayNoNetworkError();

    void onDisplayShopListFragment(List<Shop> pinShopList);

    void onShowFilters();

    void onDisplayRouteFragment(Shop selectedShop);

    void onInitiateCall(String phoneNumber);

    void onShowLocationServicesDialog();

    void onLocationPermissionRequest();

    void onExitRouteMode();
}
