package unnamed;

import com.landeto.ecare.model.shop.Shop;

/**
 * Callbacks for a changed search query and for a tapped shop.
 */
public interface ShopListener {

    void onQueryChanged(String query);

    void onShopTapped(Shop shop);
}
