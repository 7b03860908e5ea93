package unnamed;

import com.landeto.ecare.model.MenuItem;

import java.util.List;

/**
 * The subclass keeps List<MenuItem> as its supertype argument.
 */
class MenuItemsTypeToken extends TypeReference<List<MenuItem>> {
    final MenuItemsParser parser;

    MenuItemsTypeToken(MenuItemsParser paramMenuItemsParser) {
        this.parser = paramMenuItemsParser;
    }
}
