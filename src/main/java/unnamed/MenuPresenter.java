package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {

    public void initForMenu(Context context, Menu2 menu);
    public void onCloseMenu(Menu2 menu, boolean allMenusAreClosing);
    public void updateMenuView(boolean cleared);
    public boolean onSubMenuSelected(SubMenu subMenu);
    public boolean flagActionItems();
    public boolean expandItemActionView(Menu2 menu, MenuItem2 item);
    public boolean collapseItemActionView(Menu2 menu, MenuItem2 item);
    public int getId();
    public Parcelable onSaveInstanceState();
    public void onRestoreInstanceState(Parcelable state);
}
