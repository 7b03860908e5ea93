package unnamed;

import android.support.v7.view.menu.MenuBuilder;

public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    boolean onOpenSubMenu(MenuBuilder subMenu);
}
