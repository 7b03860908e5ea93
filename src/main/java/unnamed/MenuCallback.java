package unnamed;

public interface MenuCallback {
    void onCloseMenu(Menu2 menu, boolean allMenusAreClosing);
    boolean onOpenSubMenu(Menu2 subMenu);
}
