/*
 * Shows a list of shops, filters it as the user types, and reports the user's choice back to the
 * fragment that opened it. The shops and the openForSearch flag come from the arguments on first
 * creation and from saved state afterwards. Choosing a shop pops this fragment and hands the shop
 * to the target with code 201. Asking for routes first checks location services and permission,
 * then either waits for a fix or opens RouteListFragment, whose code-200 result is forwarded to
 * the target. The filter screen uses code 321, and its result replaces the list from ShopCache.
 */
package unnamed;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;
import com.landeto.ecare.presentation.widget.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends LocationAwareFragment implements View.OnClickListener,
    ShopActionListener,
    ConnectionListener {

  private ArrayList<Shop> shops;
  private ShopLocationProvider locationProvider;
  private String filtersTag;
  private ShopListAdapter adapter;
  /**
   * Set when the list was opened from a search item; it expands the search view, hides the top
   * view, and makes collapsing the search pop this fragment.
   */
  boolean openForSearch;
  private ErrorView errorView;

  /**
   * The keys written here are the same ones onCreate and onSaveInstanceState use, so arguments and
   * saved state go through one read path.
   */
  public static ShopListFragment newInstance(ArrayList<Shop> shops, boolean openForSearch) {
    ShopListFragment fragment = new ShopListFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("shop.list", shops);
    arguments.putBoolean("open.for.search", openForSearch);
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Always searches the full shops field rather than the previous result, so each query replaces
   * the adapter's data from scratch.
   */
  void searchShopList(ShopSearch shopSearch, String textToSearchFor) {
    log.debug("searchInShopList(textToSearchFor = %s)", textToSearchFor);
    List<Shop> foundShops = shopSearch.searchShops(shops, textToSearchFor);
    adapter.updateData(foundShops);
  }

  /**
   * Checks the unfiltered shops field, so a search that finds nothing does not show the error
   * view.
   */
  private void updateEmptyState() {
    log.debug("checkListData()");
    if (shops == null || shops.isEmpty()) {
      errorView.setVisibility(View.VISIBLE);
      errorView.setErrorMessage(R.string.no_shop_list_data);
      return;
    }
    errorView.setVisibility(View.GONE);
  }

  private void goToFiltersFragment() {
    log.debug("goToFiltersFragment()");
    this.hideKeyboard();
    ShopFilterFragment fragment = new ShopFilterFragment();
    // Request code 321 routes the filter screen's result to the onActivityResult case that reloads
    // shops from ShopCache.
    fragment.setTargetFragment(this, 321);
    getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, fragment)
        .addToBackStack(null)
        .commit();
  }

  @Override
  protected void goToShopRoutesFragment(LatLng latLng, Shop shop) {
    log.debug("goToShopRoutesFragment()");

    RouteListFragment fragment = RouteListFragment.newInstance(latLng, shop);
    // Code 200 brings the route list's result back here, where it is passed on to this fragment's
    // own target.
    fragment.setTargetFragment(this, 200);
    getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, fragment)
        .addToBackStack(null)
        .commitAllowingStateLoss();
  }

  @Override
  public void onShowRoutes(Shop shop) {
    log.debug("onDisplayDirectionsForShop(shop.name = %s)", shop.getName());
    // The shop is stored first so the 208 permission callback can run this method again with it.
    this.shop = shop;

    LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper();
    final boolean hasPermission = locationPermissionHelper.hasPermission(getActivity());
    boolean isLocationEnabled = locationPermissionHelper.isLocationEnabled(getActivity());
    // Disabled location services take precedence: the dialog is shown and no permission request is
    // made, even if permission is also missing.
    if (!hasPermission || !isLocationEnabled) {
      if (!isLocationEnabled) {
        this.showEnableLocationServicesDialog();
      } else {
        locationPermissionHelper.requestPermission(this, 208);
      }
    } else {
      LatLng location = locationProvider.getLastLatLng();
      // With no last fix, a progress dialog is shown, locating is set, and the inherited
      // locationListener is registered for network updates.
      if (location == null) {
        progressHelper.showProgressDialog(getFragmentManager());
        locating = true;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        log.debug("requestLocationUpdates()");
        // Zero minimum time and distance ask for every network update.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
      } else {
        goToShopRoutesFragment(location, shop);
      }
    }
  }

  @Override
  public void onConnected() {
    log.debug("onConnectionSuccessful()");
  }

  @Override
  public void onShopSelected(Shop shop) {
    log.debug("onDisplayDetailsForShop(shop.name = %s)", shop.getName());

    this.hideKeyboard();

    Intent intent = new Intent();
    intent.putExtra("shop", (Parcelable) shop);

    getFragmentManager().popBackStack();
    getTargetFragment().onActivityResult(201, Activity.RESULT_OK, intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_shop_list;
  }

  @Override
  protected int getToolbarLayoutId() {
    return R.id.shop_list_toolbar;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    log.debug("onActivityResult(requestCode = %d, resultCode = %d, data = %s)", requestCode, resultCode, data);
    switch (requestCode) {
      case 321:
        // The cast requires getFilteredShops to return an ArrayList; the new list reaches the
        // screen when onViewCreated builds an adapter from this field after the filter fragment is
        // popped.
        shops = (ArrayList<Shop>) ShopCache.getInstance().getFilteredShops();
        log.debug("SHOP_LIST_FILTER_REQUEST_CODE: shopList = %d, filtersTag = %s", shops.size(), filtersTag);
        break;
      case 200:
        // The route result is passed on unchanged after this fragment is popped, so the caller
        // receives it as if it had opened the route list itself.
        getFragmentManager().popBackStack();
        getTargetFragment().onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.shop_list_filters:
        log.debug("Shop list filter click");
        goToFiltersFragment();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    // Saved state takes precedence over the arguments; with neither, shops stays null and the
    // empty state is shown.
    if (savedInstanceState != null) {
      shops = savedInstanceState.getParcelableArrayList("shop.list");
      openForSearch = savedInstanceState.getBoolean("open.for.search");
    } else if (getArguments() != null) {
      shops = getArguments().getParcelableArrayList("shop.list");
      openForSearch = getArguments().getBoolean("open.for.search");
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.shop_list_menu, menu);

    SearchView searchView = null;
    final MenuItem searchItem = menu.findItem(R.id.search);
    SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

    if (openForSearch) {
      // Expanding here shows the search view already open when the list appears for a search.
      searchItem.expandActionView();
    }

    if (searchItem != null) {
      MenuItemCompat.setOnActionExpandListener(searchItem,
          new ShopListExpandListener(this));
      searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    }

    if (searchView != null) {
      // Search configuration comes from the hosting activity's component; every text change and
      // submission runs searchShopList through ShopListQueryListener.
      searchView.setSearchableInfo(searchManager
          .getSearchableInfo(getActivity().getComponentName()));
      searchView.setQueryHint("Search");

      searchView.setOnQueryTextListener(new ShopListQueryListener(this));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the connect in onViewCreated, since a new provider is built each time the view is
    // created.
    locationProvider.disconnect();
  }

  /**
   * Uses the same code 208 as onShowRoutes, which a grant runs again so that a missing fix is
   * waited for; a denied result does nothing.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    log.debug("onRequestPermissionsResult()");
    switch (requestCode) {
      case 208:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          onShowRoutes(shop);
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    addBackButton();
    setToolbarTitle(R.string.shop_list);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // The current unfiltered list, including any replacement from the filter screen, survives
    // recreation; the search text is not saved.
    bundle.putParcelableArrayList("shop.list", shops);
    bundle.putBoolean("open.for.search", openForSearch);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getLastLatLng in onShowRoutes reads from this connection; onConnected only logs.
    locationProvider = new ShopLocationProvider();
    locationProvider.buildClient(getActivity(), this);
    locationProvider.connect();

    // A missing or empty saved tag falls back to the all-shops label shown in the header.
    filtersTag  = SessionPrefs.getInstance().getString("filter.tag");

    if (TextUtils.isEmpty(filtersTag)) {
      filtersTag = getString(R.string.shop_list_all_shops);
    }

    view.findViewById(R.id.shop_list_filters).setOnClickListener(this);
    ((TextView) view.findViewById(R.id.shop_list_all_shops)).setText(filtersTag);

    //TODO: why hide instead of showing options menu?
    if (openForSearch) {
      view.findViewById(R.id.shop_list_top_view).setVisibility(View.GONE);
    }

    // The adapter gets this fragment as its ShopActionListener, so row actions come back as
    // onShopSelected and onShowRoutes.
    adapter = new ShopListAdapter(shops, getActivity(), this);
    ListView shopList = (ListView) view.findViewById(R.id.shop_list);
    shopList.setAdapter(adapter);

    errorView = (ErrorView) view.findViewById(R.id.shop_list_error);
    updateEmptyState();
  }
}
