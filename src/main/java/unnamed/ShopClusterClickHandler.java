/*
 * Handles a tap on a single shop marker. It resets the old selection's icon, gives the tapped
 * marker the selected pin and records the shop as selected. It then tells the shop listener, if
 * one is set.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

class ShopClusterClickHandler implements OnClusterItemClickListener<Shop> {

    final ShopMarkerManager manager;

    ShopClusterClickHandler(ShopMarkerManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onClusterItemClick(Shop shop) {
        ShopMarkerManager.log.debug("onClusterItemClick(shop = %s)", shop.getName());
        manager.deselectLastItem();

        Marker marker = manager.renderer.getMarker(shop);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pin_selected));
        manager.selectedShop = shop;

        if (manager.listener != null) {
            manager.listener.onShopSelected(shop);
        }

        // Returning true consumes the click, so the map's default marker behaviour, such as the
        // info window, does not run.
        return true;
    }
}
