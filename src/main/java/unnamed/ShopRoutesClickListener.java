/*
 * Click handler for a shop row's routes button: it captures that row's Shop and asks the adapter's
 * listener, if one is set, to show routes to it.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.model.shop.Shop;

class ShopRoutesClickListener implements View.OnClickListener {
    final ShopListAdapter adapter;

    private Shop shop;

    public ShopRoutesClickListener(ShopListAdapter adapter, Shop shop) {
        this.adapter = adapter;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onShowRoutes(shop);
    }
}
