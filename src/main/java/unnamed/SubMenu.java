package unnamed;

/**
 * A menu opened from an item of another menu.
 */
public interface SubMenu extends Menu2 {
}
