/*
 * Reacts to the shop list's search action view: if the list was opened only for search, collapsing
 * it hides the keyboard and pops the list off the back stack. Expansion is always allowed.
 */
package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class ShopListExpandListener
    implements MenuItemCompat.OnActionExpandListener {
  final ShopListFragment owner;

  ShopListExpandListener(ShopListFragment shopListFragment) {
    owner =
        shopListFragment;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    if (owner.openForSearch) {
      owner.hideKeyboard();
      owner.getFragmentManager().popBackStack();
    }
    return true;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    return true;
  }
}
