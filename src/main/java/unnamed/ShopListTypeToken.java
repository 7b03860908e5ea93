/*
 * Subclassing TypeToken lets getType() report List<Shop> at runtime; it also keeps the creating
 * parser.
 */
package unnamed;

import com.landeto.ecare.model.shop.Shop;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ShopListTypeToken extends TypeToken<List<Shop>> {
    final ShopListParser parser;

    ShopListTypeToken(ShopListParser parser) {
        this.parser = parser;
    }
}
