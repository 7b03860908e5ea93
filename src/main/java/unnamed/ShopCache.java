/*
 * Lazily created, process-wide holder of two shop lists, the full list and a filtered one. Each is
 * kept as the reference it was given and stays null until set.
 */
package unnamed;

import com.landeto.ecare.model.shop.Shop;

import java.util.List;

public class ShopCache {
    private List<Shop> allShops;
    private List<Shop> filteredShops;

    private static ShopCache instance;

    private ShopCache() {
    }

    public static synchronized ShopCache getInstance() {
        if (instance == null) {
            instance = new ShopCache();
        }
        return instance;
    }

    public void setFilteredShops(List<Shop> filteredShops) {
        this.filteredShops = filteredShops;
    }

    public List<Shop> getFilteredShops() {
        return filteredShops;
    }

    public void setAllShops(List<Shop> allShops) {
        this.allShops = allShops;
    }

    public List<Shop> getAllShops() {
        return allShops;
    }

}
