package unnamed;

/**
 * Receives a start and a stop notification.
 */
public interface RouteTypeListener {

    void onCarSelected2();

    void onWalkSelected2();
}
