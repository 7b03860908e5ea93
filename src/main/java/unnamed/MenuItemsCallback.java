/*
 * Reports menu items to the receiver and never sends an error. A failed request becomes a success
 * holding an empty list, to which MenuItemsBuilder adds its items. A successful response passes
 * through the same builder before being sent.
 */
package unnamed;

import android.os.ResultReceiver;

import com.landeto.ecare.access.response.model.MenuItemsResponse;
import com.landeto.ecare.model.MenuItem;

import java.util.ArrayList;
import com.android.volley.VolleyError;

public class MenuItemsCallback extends ResultReceiverCallback<MenuItemsResponse> {

    /**
     * This static logger hides the inherited LOG field, so plain LOG here is this class's logger
     * and super.LOG is the base one.
     */
    private static final AppLogger LOG = AppLogger.getLogger(MenuItemsCallback.class);

    public MenuItemsCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // NOTE: we send a successful response here, with only the native items
        super.LOG.warn("onErrorResponse() --> displaying native items only", error == null ? "error is " +
                "null" : error);
        MenuItemsResponse response = new MenuItemsResponse(new ArrayList<MenuItem>());
        MenuItemsBuilder builder = new MenuItemsBuilder();
        builder.addMenuItems(response);
        sendSuccess(response);
    }

    @Override
    public void onResponse(MenuItemsResponse menuItemsResponse) {
        LOG.debug("onResponse(response.size = %d)", menuItemsResponse.getItems().size());
        // An empty server list leaves the response built the same way as on the error path.
        if (menuItemsResponse.getItems().size() == 0) {
            menuItemsResponse = new MenuItemsResponse(new ArrayList<MenuItem>());
        }
        MenuItemsBuilder builder = new MenuItemsBuilder();
        builder.addMenuItems(menuItemsResponse);
        sendSuccess(menuItemsResponse);
    }
}
