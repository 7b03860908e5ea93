package unnamed;

/**
 * Notified once the location API client has connected.
 */
public interface ShopActionListener2 {

    void onConnected();
}
