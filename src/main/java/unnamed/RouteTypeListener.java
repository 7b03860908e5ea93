package unnamed;

/**
 * Receives a start and a stop notification.
 */
public interface RouteTypeListener {

    void onStart();

    void onStop();
}
