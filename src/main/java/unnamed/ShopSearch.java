/*
 * Returns, in input order, the shops whose name or address contains the query, compared in lower
 * case. An empty query matches every shop.
 */
package unnamed;

import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopSearch {

    public List<Shop> searchShops(List<Shop> rawList, String rawQuery) {
        List<Shop> searchedList = new ArrayList<>();
        for(Shop shop : rawList){
            if (shop.getName().toLowerCase().contains(rawQuery.toLowerCase())
                    || shop.getAddress().toLowerCase().contains(rawQuery.toLowerCase())) {
                searchedList.add(shop);
            }
        }
        return searchedList;
    }
}
