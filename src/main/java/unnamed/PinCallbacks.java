package unnamed;

/**
 * Lets the pin mode move the map's location button out of the way of its bottom views.
 */
public interface PinCallbacks {

    void onLocationButtonDown();

    /**
     * PinDelegate passes getLocationButtonTranslation(). It is zero when nothing is selected or
     * the details view has no width yet.
     */
    void onLocationButtonMove(float translationY);
}
