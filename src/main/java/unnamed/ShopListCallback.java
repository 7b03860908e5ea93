/*
 * Forwards every parsed shop list to the receiver as success; errors use the base class's
 * ServerError mapping.
 */
package unnamed;

import android.os.ResultReceiver;

import com.landeto.ecare.access.response.model.ShopList;

public class ShopListCallback extends ResultReceiverCallback<ShopList> {

    public ShopListCallback(ResultReceiver receiver) {
        super(receiver);
    }

    @Override
    public void onResponse(ShopList shopList) {
        sendSuccess(shopList);
    }
}
