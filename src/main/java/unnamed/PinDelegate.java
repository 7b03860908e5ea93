package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.LandetoResultReceiver;
import com.landeto.ecare.model.shop.Shop;
import com.landeto.ecare.presentation.widget.ShopDetailsView;
import com.landeto.ecare.presentation.widget.ShopLocatorBottomView;
import com.landeto.ecare.services.ShopListService;

import java.util.ArrayList;
import java.util.List;

/**
 * Pin mode of the shop locator: the shops (all, or the filtered ones) as pins, the bottom bar,
 * and the details of the selected shop. The shops and the selection outlive the view, so they are
 * shown again each time the map is ready.
 */
public class PinDelegate implements MapDelegate, ShopSelectionListener, OnMapClickListener,
    OnCameraChangeListener, ConnectionListener, LocationCallbacks, ShopDetailsListener,
    ShopLocatorBottomListener {

  private static final AppLogger log = AppLogger.getLogger(PinDelegate.class);

  private final Activity activity;
  private final LocationHelper locationHelper;
  private final ShopLocatorListener listener;
  private final LocationAwareView locationView;
  private final PinCallbacks pinCallbacks;

  /**
   * Null until shops are loaded or restored. A null list here is what lets loadShops start a
   * request.
   */
  private ArrayList<Shop> shops;
  private Shop selectedShop;
  private PinState state = PinState.NONE_SELECTED;
  /**
   * True only between onConnected and onDestroyView. Marker and camera calls depend on it.
   */
  private boolean mapReady;

  private View bottomView;
  private ShopDetailsView detailsView;

  public PinDelegate(Activity activity, LocationHelper locationHelper, ShopLocatorFragment fragment,
      PinCallbacks pinCallbacks) {
    this.activity = activity;
    this.locationHelper = locationHelper;
    this.listener = fragment;
    this.locationView = fragment;
    this.pinCallbacks = pinCallbacks;
  }

  /**
   * The filtered shops win over all shops; a request is made only when neither is cached.
   */
  private void loadShops() {
    log.debug("loadShops()");
    // Filtered shops take priority over all shops. The cached list is copied, so later changes to
    // it do not reach this list.
    List<Shop> cached = ShopCache.getInstance().getFilteredShops();
    if (cached == null) {
      cached = ShopCache.getInstance().getAllShops();
    }
    if (cached != null) {
      shops = new ArrayList<>(cached);
    } else if (shops == null) {
      Intent intent = new Intent(activity, ShopListService.class);
      intent.putExtra("result.receiver", new LandetoResultReceiver<>(new PinShopListCallback(this, listener)));
      listener.onStartService(intent);
    }
  }

  final void onShopsLoaded(List<Shop> loadedShops) {
    log.debug("onShopsLoaded(size = %d)", loadedShops.size());
    // Loaded shops replace the all-shops cache, and the filtered cache is left alone. A null list
    // throws in the log call above.
    ShopCache.getInstance().setAllShops(loadedShops);
    shops = new ArrayList<>(loadedShops);
    drawShops();
  }

  /**
   * Puts a pin for every shop and marks the selected one; needs the map to be ready.
   */
  private void drawShops() {
    // Called from both onShopsLoaded and onConnected, so whichever of the two comes last draws the
    // pins.
    if (!mapReady || shops == null) {
      return;
    }
    log.debug("drawShops(size = %d)", shops.size());
    ShopMarkerManager markers = locationHelper.getMarkers();
    for (Shop shop : shops) {
      markers.addShop(shop);
    }
    markers.clusterItems();
    if (selectedShop != null) {
      markers.selectItem(selectedShop);
    }
  }

  private void showDetailsView() {
    // This is null until attachView sets it. bottomView is set at the same time, so both are
    // present together.
    if (detailsView == null) {
      return;
    }
    if (selectedShop != null) {
      detailsView.setShopDetails(selectedShop);
      detailsView.setVisibility(View.VISIBLE);
      bottomView.setVisibility(View.GONE);
    } else {
      detailsView.setVisibility(View.GONE);
      bottomView.setVisibility(View.VISIBLE);
    }
  }

  public void selectShop(Shop shop) {
    log.debug("selectShop(shop.name = %s)", shop.getName());
    // The location button moves only on the change from no selection to a selection. Switching
    // between shops leaves it where it is.
    boolean wasSelected = selectedShop != null;
    selectedShop = shop;
    state = PinState.SHOP_SELECTED;
    if (mapReady) {
      locationHelper.getMarkers().selectItem(shop);
    }
    showDetailsView();
    if (!wasSelected) {
      pinCallbacks.onLocationButtonMove(getLocationButtonTranslation());
    }
    listener.onUpdatePinState(new PinDelegateState(state, shop));
  }

  public void showShopDetails(Shop shop) {
    log.debug("showShopDetails(shop.name = %s)", shop.getName());
    if (mapReady) {
      // The cluster selection is cleared before the shop is selected.
      locationHelper.getMarkers().unselectClusterItem();
    }
    selectShop(shop);
    // The listener hears SHOP_SELECTED from selectShop and then SHOP_DETAILS, and the later update
    // wins.
    state = PinState.SHOP_DETAILS;
    if (mapReady) {
      locationHelper.centerMapOnLocationWithZoomChange(shop.getPosition());
    }
    listener.onUpdatePinState(new PinDelegateState(state, shop));
  }

  public ArrayList<Shop> getShops() {
    // Once loaded, the live list is returned, not a copy.
    return shops == null ? new ArrayList<Shop>() : shops;
  }

  /* MapDelegate */

  @Override
  public void attachView(View view) {
    log.debug("attachView()");
    ShopLocatorBottomView bottomBar = (ShopLocatorBottomView) view.findViewById(R.id.shop_locator_bottom_view);
    bottomBar.setShopLocatorBottomViewListener(this);
    bottomView = bottomBar;
    detailsView = (ShopDetailsView) view.findViewById(R.id.shop_locator_details_view);
    detailsView.setDetailsClickListener(this);

    String filterTag = SessionPrefs.getInstance().getString("filter.tag");
    if (!TextUtils.isEmpty(filterTag)) {
      ((Toolbar) view.findViewById(R.id.shop_locator_toolbar)).setSubtitle(filterTag);
    }

    // The listeners must be in place before the map is ready and the client connects.
    locationHelper.setShopListener(this);
    // These listeners must be set before the map is ready and the client connects.
    locationHelper.setClickListener(this);
    locationHelper.setCameraListener(this);
    locationHelper.setConnectionListener(this);

    // This shows the details of a restored selection, or the bottom bar, before any shops arrive.
    showDetailsView();
    loadShops();
  }

  @Override
  public void createOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.shop_list_menu, menu);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_shop_locator_pins;
  }

  @Override
  public int getLocationButtonOffset() {
    return 16;
  }

  /**
   * With a shop selected the button goes up by the part of the details view that covers the map.
   */
  @Override
  public int getLocationButtonTranslation() {
    // A width of zero means the view is not laid out yet, so the button stays put.
    if (selectedShop == null || detailsView == null || detailsView.getWidth() == 0) {
      return 0;
    }
    // The exact width with unbounded height gives the details view's full content height.
    detailsView.measure(View.MeasureSpec.makeMeasureSpec(detailsView.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // For example, a 120 px bar and a 300 px details view give -180, moving the button up by 180
    // px.
    return bottomView.getHeight() - detailsView.getMeasuredHeight();
  }

  @Override
  public void onDestroyView() {
    log.debug("onDestroyView()");
    // Marker and camera calls stop until the next onConnected.
    mapReady = false;
  }

  /**
   * Only a granted permission shows the location again; asking after a refusal would loop.
   */
  @Override
  public void onLocationPermissionResult() {
    log.debug("onLocationPermissionResult()");
    LocationPermissionHelper permissionHelper = new LocationPermissionHelper();
    if (permissionHelper.hasPermission(activity)) {
      permissionHelper.showCurrentLocation(activity, locationHelper, this);
    }
  }

  /**
   * A wait for a location fix ends with the screen.
   */
  @Override
  public void onPause() {
    log.debug("onPause()");
    LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    // Removing the listener here ends any wait started in onRoutesClicked.
    locationManager.removeUpdates(locationView.getLocationListener());
  }

  @Override
  public void onResume() {
    log.debug("onResume(state = %s)", state.name());
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      shops = savedInstanceState.getParcelableArrayList("pin.delegate.shops");
      selectedShop = savedInstanceState.getParcelable("pin.delegate.selected.shop");
      // An unknown saved name makes valueOf throw. A missing one falls back to NONE_SELECTED.
      state = PinState.valueOf(savedInstanceState.getString("pin.delegate.state", PinState.NONE_SELECTED.name()));
    }
  }

  @Override
  public void saveState(Bundle bundle) {
    // The shops, the selection and the state are saved together, so SHOP_DETAILS always comes back
    // with its shop.
    bundle.putParcelableArrayList("pin.delegate.shops", shops);
    bundle.putParcelable("pin.delegate.selected.shop", selectedShop);
    bundle.putString("pin.delegate.state", state.name());
  }

  /* The map */

  @Override
  public void onShopSelected(Shop shop) {
    selectShop(shop);
  }

  @Override
  public void onMapClick(LatLng latLng) {
    log.debug("onMapClick()");
    // A click with no selection does nothing. Clearing the selection moves the button back down.
    if (selectedShop != null) {
      locationHelper.getMarkers().unselectClusterItem();
      selectedShop = null;
      state = PinState.NONE_SELECTED;
      showDetailsView();
      pinCallbacks.onLocationButtonDown();
    }
  }

  @Override
  public void onCameraChange(CameraPosition cameraPosition) {
    // The items are clustered again on every camera change.
    locationHelper.getMarkers().clusterItems();
  }

  /**
   * The map is ready and the location client connected: the shops go on the map, then the camera
   * goes to the selected shop or the current location.
   */
  @Override
  public void onConnected() {
    log.debug("onConnected()");
    mapReady = true;
    drawShops();
    // SHOP_DETAILS is set only together with a selected shop, so selectedShop is not null here.
    if (state == PinState.SHOP_DETAILS) {
      locationHelper.centerMapOnLocationWithZoomChange(selectedShop.getPosition());
    } else if (selectedShop == null) {
      new LocationPermissionHelper().showCurrentLocation(activity, locationHelper, this);
    }
  }

  @Override
  public void onPermissionDenied() {
    listener.onLocationPermissionRequest();
  }

  @Override
  public void onServicesDisabled() {
    listener.onShowLocationServicesDialog();
  }

  /* The details and the bottom bar */

  /**
   * Routes start from the current location: with location services off the user is asked to
   * turn them on, and with no known fix the screen waits for one before opening the routes.
   */
  @Override
  public void onRoutesClicked(Shop shop) {
    log.debug("onRoutesClicked(shop.name = %s)", shop.getName());
    LocationPermissionHelper permissionHelper = new LocationPermissionHelper();
    // A missing permission does not stop the routes. The else branch opens them without a fix.
    if (!permissionHelper.isLocationEnabled(activity)) {
      listener.onShowLocationServicesDialog();
    } else if (permissionHelper.hasPermission(activity) && locationHelper.getLastLocation() == null) {
      locationView.setPendingShop(shop);
      locationView.waitForLocation();
      LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
      // Zero time and zero distance ask for every network update until the listener is removed.
      locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationView.getLocationListener());
    } else {
      listener.onDisplayRouteFragment(shop);
    }
  }

  @Override
  public void onCallClicked(String phoneNumber) {
    listener.onInitiateCall(phoneNumber);
  }

  @Override
  public void onShopListClicked() {
    listener.onDisplayShopListFragment(getShops());
  }

  @Override
  public void onFiltersClicked() {
    listener.onShowFilters();
  }
}
