/*
 * Callbacks for drawer menu selections, one for top-level items and one for subitems.
 */
package unnamed;

import com.landeto.ecare.model.MenuItem;
import com.landeto.ecare.model.MenuSubItem;

public interface MenuClickListener {
    void onMenuItemSelected(MenuItem menuItem);

    void onMenuSubItemSelected(MenuSubItem menuSubItem);
}
