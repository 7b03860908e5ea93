/*
 * Draws each unclustered shop marker with the shop's name as title and a selected or normal pin.
 * The selection therefore survives re-rendering when clusters split or merge.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

class ShopMarkerRenderer extends DefaultClusterRenderer<Shop> {

    final ShopMarkerManager markers;

    public ShopMarkerRenderer(ShopMarkerManager markers, Context context,
                              GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.markers = markers;
    }

    @Override
    protected void onBeforeClusterItemRendered(Shop shop, MarkerOptions markerOptions) {
        int iconRes;

        // The default options are set first; the title and icon then overwrite them.
        super.onBeforeClusterItemRendered(shop, markerOptions);
        // equals decides the match, so an equal but distinct Shop object also shows as selected.
        if (markers.selectedShop != null && markers.selectedShop.equals(shop)) {
            iconRes = R.drawable.pin_selected;
        } else {
            iconRes = R.drawable.pin;
        }
        markerOptions.title(shop.getName()).icon(BitmapDescriptorFactory.fromResource(iconRes));
    }
}
