/*
 * Callbacks for a shop row: selecting the row, or asking for routes to that shop.
 */
package unnamed;

import com.landeto.ecare.model.shop.Shop;

public interface ShopActionListener {
    void onShopSelected(Shop shop);

    void onShowRoutes(Shop shop);
}
