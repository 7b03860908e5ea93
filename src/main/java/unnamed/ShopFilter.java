/*
 * Each method returns a new list holding, in input order, the shops that pass one test: open
 * status, city equal ignoring case, or shop type code equal exactly. The input list is not
 * modified, so filters can be chained by feeding one result into the next.
 */
package unnamed;

import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopFilter {

    public List<Shop> filterOpenShops(List<Shop> list) {
        List<Shop> filteredList = new ArrayList<>();
        for (Shop shop : list) {
            if (shop.getOpenStatus() == ShopStatus.OPEN) filteredList.add(shop);
        }
        return filteredList;
    }

    public List<Shop> filterByCity(List<Shop> list, String city) {
        List<Shop> filteredList = new ArrayList<>();
        for (Shop shop : list) {
            if (shop.getCity().equalsIgnoreCase(city)) filteredList.add(shop);
        }
        return filteredList;
    }

    public List<Shop> filterByType(List<Shop> list, String typeCode) {
        List<Shop> filteredTypesList = new ArrayList<>();
        for (Shop shop : list) {
            if (shop.getShopType().getCode().equals(typeCode))
                filteredTypesList.add(shop);
        }
        return filteredTypesList;
    }
}
