package unnamed;

import com.landeto.ecare.model.shop.Shop;

/**
 * Told which shop was chosen when a shop marker is tapped.
 */
public interface ShopSelectionListener {

    void onShopSelected(Shop shop);
}
