package unnamed;

/**
 * Actions of the shop locator's bottom bar.
 */
public interface ShopLocatorBottomListener {

    void onShopListClicked();

    /**
     * Both actions carry no arguments; the listener keeps any state they need.
     */
    void onFiltersClicked();
}
