/*
 * Records which pin mode the map screen was in and the shops it concerned, and writes both to a
 * Bundle or reads both back under two fixed keys.
 */
package unnamed;

import android.os.Bundle;

import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class PinDelegateState {
  PinState state;
  List<Shop> shops;

  public PinDelegateState(PinState type, Shop shop) {
    state = type;
    shops = new ArrayList<>();
    shops.add(shop);
  }

  public PinDelegateState(PinState type, List<Shop> shops) {
    state = type;
    this.shops = shops;
  }

  /**
   * Both keys are removed after reading; a bundle without the type key makes valueOf throw on the
   * null name.
   */
  public static PinDelegateState restoreState(Bundle bundle) {
    PinState type = PinState.valueOf(bundle.getString("pin.state.type"));
    ArrayList<Shop> shops = bundle.getParcelableArrayList("pin.shop.list");
    bundle.remove("pin.shop.list");
    bundle.remove("pin.state.type");
    return new PinDelegateState(type, shops);
  }

  public PinState getState() {
    return state;
  }

  public void saveState(Bundle bundle) {
    bundle.putString("pin.state.type", state.name());
    // The cast requires shops to be an ArrayList, which the single-shop constructor guarantees and
    // the list constructor leaves to its caller.
    bundle.putParcelableArrayList("pin.shop.list", (ArrayList<Shop>) shops);
  }
}
