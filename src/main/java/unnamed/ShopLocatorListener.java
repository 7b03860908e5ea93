package unnamed;

import android.content.Intent;

import com.landeto.ecare.model.shop.Shop;

import java.util.List;

/**
 * What the map modes ask of the shop locator screen.
 */
public interface ShopLocatorListener {

    void onStartService2(Intent intent);

    void onFinishedShopListRequest();

    void onUpdatePinState2(PinDelegateState lastState);

    void onDisplayErrorToast2(int errorMessageResId);

    void onDisplayNoNetworkError2();

    void onDisplayShopListFragment2(List<Shop> pinShopList);

    void onShowFilters2();

    void onDisplayRouteFragment2(Shop selectedShop);

    void onInitiateCall2(String phoneNumber);

    void onShowLocationServicesDialog2();

    void onLocationPermissionRequest2();

    void onExitRouteMode2();
}
