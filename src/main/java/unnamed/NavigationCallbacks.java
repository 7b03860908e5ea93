package unnamed;

/**
 * Two no-argument callbacks for moving forward or back.
 */
public interface NavigationCallbacks {

    void onNext();

    void onBack();
}
