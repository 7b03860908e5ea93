package unnamed;

import android.location.LocationListener;

import com.landeto.ecare.model.shop.Shop;

/**
 * A screen that waits for one location fix to open the routes to a shop.
 */
public interface LocationAwareView {

    /**
     * PinDelegate registers this listener for network updates and removes it in onPause.
     */
    LocationListener getLocationListener();

    void waitForLocation();

    void setPendingShop(Shop shop);
}
