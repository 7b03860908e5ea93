/*
 * The three pin modes the shop locator saves and replays when leaving route mode.
 */
package unnamed;

public enum PinState {
  NONE_SELECTED,
  SHOP_SELECTED,
  SHOP_DETAILS
}
