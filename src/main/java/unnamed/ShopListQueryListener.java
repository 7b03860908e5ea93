/*
 * Forwards every search-box change and submission to ShopListFragment.searchShopList, using one
 * ShopSearch kept for the listener's lifetime. It reports each event as handled, so the SearchView
 * takes no default submit action.
 */
package unnamed;

import android.support.v7.widget.SearchView;

class ShopListQueryListener implements SearchView.OnQueryTextListener {
  final ShopListFragment owner;
  private ShopSearch mShopSearch;

  public ShopListQueryListener(ShopListFragment shopListFragment) {
    this.owner = shopListFragment;
    mShopSearch =  new ShopSearch();
  }

  @Override
  public boolean onQueryTextChange(String query) {
    owner.searchShopList(mShopSearch, query);
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    owner.searchShopList(mShopSearch, query);
    return true;
  }
}
