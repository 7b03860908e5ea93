/*
 * Subclassing TypeToken lets getType() report List<MenuItem> at runtime; it also keeps the
 * creating parser.
 */
package unnamed;

import com.landeto.ecare.model.MenuItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class MenuItemsTypeToken extends TypeToken<List<MenuItem>> {
    final MenuItemsParser parser;

    MenuItemsTypeToken(MenuItemsParser parser) {
        this.parser = parser;
    }
}
