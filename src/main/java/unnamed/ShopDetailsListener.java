package unnamed;

import com.landeto.ecare.model.shop.Shop;

/**
 * Actions of the shop details view: routes to the shop, or a call to its number.
 */
public interface ShopDetailsListener {

    /**
     * Gets the whole shop, so the listener picks what the route needs.
     */
    void onRoutesClicked(Shop shop);

    void onCallClicked(String phoneNumber);
}
