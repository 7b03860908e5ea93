package unnamed;

/**
 * A menu as seen by MenuPresenter and MenuCallback.
 */
public interface Menu2 {
}
