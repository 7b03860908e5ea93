/*
 * Lets the pin delegate move the map's my-location button by relaying upward shifts and the reset
 * to ShopLocatorFragment's animate methods.
 */
package unnamed;

class ShopLocatorPinCallbacks
    implements PinCallbacks {
  final ShopLocatorFragment fragment;

  ShopLocatorPinCallbacks(ShopLocatorFragment shopLocatorFragment) {
    fragment =
        shopLocatorFragment;
  }

  @Override
  public void onLocationButtonDown() {
    fragment.animateLocationButtonDown();
  }

  @Override
  public void onLocationButtonMove(float translationY) {
    fragment.animateLocationButtonUp(translationY);
  }
}
