/*
 * Parses a JSON array into a list of MenuItem and wraps it in a MenuItemsResponse. A TypeToken
 * subclass gives Gson the List<MenuItem> type that erasure would otherwise lose.
 */
package unnamed;

import com.landeto.ecare.access.response.model.MenuItemsResponse;
import com.landeto.ecare.model.MenuItem;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;

public class MenuItemsParser implements ResponseParser<MenuItemsResponse> {

    @Override
    public MenuItemsResponse parse(String json, Gson gson) {
        Type listType = new MenuItemsTypeToken(this).getType();
        List<MenuItem> menuItems = gson.fromJson(json, listType);
        return new MenuItemsResponse(menuItems);
    }

}
