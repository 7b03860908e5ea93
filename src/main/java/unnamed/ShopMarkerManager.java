/*
 * Clusters shop markers on a map and tracks one selected shop. The constructor wires a
 * ClusterManager as the map's camera and marker-click listener. It also gives the ClusterManager a
 * ShopMarkerRenderer that reads selectedShop, so markers drawn later show the right pin.
 * ShopClusterClickHandler and selectItem update selectedShop and swap marker icons directly.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

public class ShopMarkerManager {

    static final AppLogger log = AppLogger.getLogger(ShopMarkerManager.class);

    private ClusterManager<Shop> clusterManager;

    ShopMarkerRenderer renderer;

    ShopSelectionListener listener;

    Shop selectedShop;

    public ShopMarkerManager(GoogleMap map, Context context) {
        log.debug("create()");
        clusterManager = new ClusterManager<>(context, map);

        // Takes over the map's camera listener; any later setOnCameraChangeListener call replaces
        // it.
        map.setOnCameraChangeListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);

        renderer = new ShopMarkerRenderer(this, context, map, clusterManager);
        clusterManager.setRenderer(renderer);
    }

    private void setMarkerIcon(int drawableRes) {
        log.debug("setMarkerIcon()");
        // getMarker returns null when the shop has no individual marker, e.g. while it sits inside
        // a cluster, so the icon change is skipped.
        Marker marker = renderer.getMarker(selectedShop);

        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(drawableRes));
        }
    }

    final void deselectLastItem() {
        log.debug("deselectLastItem()");
        setMarkerIcon(R.drawable.pin);
        selectedShop = null;
    }

    public void clusterItems() {
        // Shops added with addShop are drawn only after clustering runs.
        clusterManager.cluster();
    }

    public void setShopListener(ShopSelectionListener listener) {
        this.listener = listener;
    }

    public void addShop(Shop shop) {
        clusterManager.addItem(shop);
        // A new click handler is registered on every add; the last one registered is the one used.
        clusterManager.setOnClusterItemClickListener(new ShopClusterClickHandler(this));
    }

    public void unselectClusterItem() {
        log.debug("unselectClusterItem()");
        deselectLastItem();
    }

    public void selectItem(Shop shop) {
        log.debug("selectItem(shop.name = %s)", shop.getName());

        // Does not reset the previous selection's icon; call unselectClusterItem first if one may
        // be shown.
        selectedShop = shop;
        setMarkerIcon(R.drawable.pin_selected);
    }
}
