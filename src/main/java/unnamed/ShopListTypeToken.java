package unnamed;

import com.landeto.ecare.model.shop.Shop;

import java.util.List;

/**
 * The subclass keeps List<Shop> as its supertype argument.
 */
class ShopListTypeToken extends TypeReference<List<Shop>> {
    final ShopListParser parser;

    ShopListTypeToken(ShopListParser paramShopListParser) {
        this.parser = paramShopListParser;
    }
}
