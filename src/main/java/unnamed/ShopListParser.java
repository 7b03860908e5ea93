/*
 * Parses a JSON array into a list of Shop and wraps it in a ShopList. A TypeToken subclass gives
 * Gson the generic List<Shop> type.
 */
package unnamed;

import com.landeto.ecare.access.response.model.ShopList;
import com.landeto.ecare.model.shop.Shop;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;

public class ShopListParser implements ResponseParser<ShopList> {

    @Override
    public ShopList parse(String json, Gson gson) {
        Type listType = new ShopListTypeToken(this).getType();
        List<Shop> shopList = gson.fromJson(json, listType);
        return new ShopList(shopList);
    }
}
