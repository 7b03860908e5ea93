/*
 * Handles the ShopList reply to the request started in PinDelegate.loadShops. Success hands the
 * shops to PinDelegate.onShopsLoaded, which caches and draws them. A missing connection or a
 * server error only shows a message.
 */
package unnamed;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.ServerError;
import com.landeto.ecare.access.response.model.ShopList;

/**
 * Handles the shop list reply for the pin mode. Every outcome ends the request on the screen.
 */
class PinShopListCallback extends ApiCallback<ShopList, ServerError> {

  final PinDelegate delegate;

  final ShopLocatorListener listener;

  PinShopListCallback(PinDelegate delegate, ShopLocatorListener listener) {
    super();
    this.delegate = delegate;
    this.listener = listener;
  }

  @Override
  protected void onNoInternet() {
    LOG.debug("onMissingInternetConnection()");
    listener.onFinishedShopListRequest();
    listener.onDisplayNoNetworkError();
  }

  @Override
  public void onSuccess(ShopList data) {
    LOG.debug("onRequestSuccessful()");
    listener.onFinishedShopListRequest();
    // onShopsLoaded stores this list in ShopCache, so later loadShops calls find it there and make
    // no new request.
    delegate.onShopsLoaded(data.getShops());
  }

  @Override
  public void onError(ServerError error) {
    LOG.debug("onRequestFailed()");
    listener.onFinishedShopListRequest();
    listener.onDisplayErrorToast(R.string.server_error);
  }
}
