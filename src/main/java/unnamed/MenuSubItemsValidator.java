/*
 * hasItems returns false both for a null list and for an empty one.
 */
package unnamed;

import com.landeto.ecare.model.MenuSubItem;

import java.util.List;

public class MenuSubItemsValidator {

    public boolean hasItems(List<MenuSubItem> subItems) {
        return !(subItems == null || subItems.isEmpty());
    }
}
