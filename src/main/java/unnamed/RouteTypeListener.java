package unnamed;

/**
 * Told when the car or the walk icon of the route list toolbar is selected.
 */
public interface RouteTypeListener {

    void onCarSelected();

    void onWalkSelected();
}
