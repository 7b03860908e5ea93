/*
 * Contract for an object that presents a MenuBuilder: it is bound through initForMenu, refreshed
 * through updateMenuView and flagActionItems, told about menu closes and submenu selections,
 * expands and collapses item action views, and saves and restores its own state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;

public interface MenuPresenter {

    public void initForMenu(Context context, MenuBuilder menu);
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    public void updateMenuView(boolean cleared);
    public boolean onSubMenuSelected(SubMenuBuilder subMenu);
    public boolean flagActionItems();
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);
    public int getId();
    public Parcelable onSaveInstanceState();
    public void onRestoreInstanceState(Parcelable state);
}
