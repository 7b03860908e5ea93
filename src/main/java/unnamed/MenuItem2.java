package unnamed;

/**
 * An item of a Menu2.
 */
public interface MenuItem2 {
}
