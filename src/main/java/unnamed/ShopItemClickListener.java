/*
 * Click handler for a whole shop row: it captures that row's Shop and reports it as selected to
 * the adapter's listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.model.shop.Shop;

class ShopItemClickListener implements View.OnClickListener {
    final ShopListAdapter adapter;

    private Shop shop;

    public ShopItemClickListener(ShopListAdapter adapter, Shop shop) {
        this.adapter = adapter;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onShopSelected(shop);
    }
}
