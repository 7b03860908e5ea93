package unnamed;

/**
 * Told when the exit button of the route top bar is tapped.
 */
public interface RouteTopListener {

    /**
     * RouteDelegate answers this by asking its listener to leave route mode.
     */
    void onExitClicked();
}
