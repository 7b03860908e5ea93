/*
 * Hosts a map whose behaviour is switched between a pin mode and a route mode by replacing
 * mapDelegate. Lifecycle, menu and saved-state calls are forwarded to whichever delegate is
 * current. pinDelegateLastState keeps the last pin mode and its shops, so that leaving route mode
 * can rebuild the pin delegate in that mode or reopen the shop list. The shop list, filter and
 * route screens are opened as target fragments; results with codes 201 and 200 show shop details
 * or swap in a RouteDelegate. Permission codes 208, 207 and 123 resume a route request, enable
 * my-location and place a pending call.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;
import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopLocatorFragment extends LocationAwareFragment implements ShopLocatorListener, LocationAwareView {

  private LocationHelper locationHelper;
  private String phoneNumber;
  private MapDelegate mapDelegate;
  private MapView mapView;
  private View locationButton;
  private PinDelegateState pinDelegateLastState;
  /**
   * The hosting activity is cast to this in onAttach, so that activity must implement
   * BurgerMenuListener or attaching throws ClassCastException.
   */
  private BurgerMenuListener burgerMenuListener;

  /**
   * Moves the button relative to its current translation, so repeated calls add up until
   * animateLocationButtonDown resets it.
   */
  void animateLocationButtonUp(float translationY) {
    log.debug("animateLocationButtonUp()");
    locationButton.animate().translationYBy(translationY);
  }

  /**
   * Rebuilds the delegate from the simple class name saved in onSaveInstanceState. Any name other
   * than PinDelegate gives a RouteDelegate without route data, and a missing name creates no
   * delegate.
   */
  private void restoreDelegate(Bundle bundle) {
    log.debug("creteDelegateFromSaveInstanceState()");
    String tag = bundle.getString("delegate.type");
    if(tag != null) {
      if(tag.equals(PinDelegate.class.getSimpleName())) {
        createPinDelegate();
      } else {
        mapDelegate = new RouteDelegate(getActivity(), locationHelper);
        ((RouteDelegate) mapDelegate).setListener(this);
      }
    }
  }

  private void goToShopListFragment(List<Shop> shops, boolean openForSearch) {
    log.debug("goToShopListFragment()");
    // The cast requires an ArrayList; with code 200, the route result that the shop list forwards
    // arrives in showRouteDelegate.
    ShopListFragment fragment = ShopListFragment.newInstance((ArrayList<Shop>) shops, openForSearch);
    fragment.setTargetFragment(this, 200);
    getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, fragment)
        .addToBackStack(null)
        .commit();
  }

  private void startService(Intent intent) {
    log.debug("startService(intent = %s)", intent);
    getActivity().startService(intent);
  }

  private void sendCallIntent(String phoneString) {
    log.debug("sendCallIntent(phoneNumber = %s)", phoneString);
    // The trimmed number gets the "tel: " prefix; ACTION_CALL dials directly and needs CALL_PHONE,
    // which startCallWithPermission checks first.
    phoneString = "tel: " + phoneString.trim();
    Intent callIntent = new Intent(Intent.ACTION_CALL);
    callIntent.setData(Uri.parse(phoneString));
    this.startActivity(callIntent);
  }

  @Override
  public void onStartService(Intent intent) {
    log.debug("onStartService(intent = %s)", intent);
    startService(intent);
    // The dialog is shown only while resumed; onFinishedShopListRequest hides it under the same
    // check, and onPause hides it unconditionally.
    if(isResumed()) {
      progressHelper.showProgressDialog(getFragmentManager());
    }
  }

  @Override
  public void onUpdatePinState(PinDelegateState lastState) {
    log.debug("onUpdatePinState(pinDelegateLastState = %s)", lastState.getState().name());
    this.pinDelegateLastState = lastState;
  }

  /**
   * Replaces the current delegate with a RouteDelegate built from the route extras and drops the
   * pin delegate, which restorePinState rebuilds when route mode exits. The new delegate gets its
   * view from attachView in onViewCreated.
   */
  private void showRouteDelegate(Intent data) {
    log.debug("showRouteDelegate()");
    LatLng destinationLocation = data.getParcelableExtra("show.route.destination.location");
    Route route = data.getParcelableExtra("show.route.on.googleMap.data");
    String destination = data.getStringExtra("show.route.destination");
    TravelModeIcon travelModeIcon = (TravelModeIcon)data.getSerializableExtra("show.route.resource.id");

    RouteDelegate routeDelegate =
        new RouteDelegate(getActivity(), locationHelper, route, destinationLocation, destination, travelModeIcon);
    routeDelegate.setListener(this);
    mapDelegate = routeDelegate;
  }

  private void displayShopDetails(Intent data) {
    log.debug("displayDetailsForShop()");
    Shop shop = data.getParcelableExtra("shop");
    // The cast means a code-201 result must arrive while pin mode is current.
    PinDelegate pinDelegate = (PinDelegate) mapDelegate;
    pinDelegate.showShopDetails(shop);
  }

  private void moveMyLocationButton(int locationButtonOffset) {
    log.debug("moveMyLocationButton()");
    // Looks for the button inside the MapView's own hierarchy by the fixed ids used here; if the
    // first view is absent, nothing is moved.
    View mapChildView = mapView.findViewById(1);

    if(mapChildView != null) {
      View mapButtonView = (View) mapChildView.getParent();
      this.locationButton = mapButtonView.findViewById(2);

      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
      // Passing 0 removes the top alignment, so the bottom rule and the computed bottom margin set
      // the vertical position; the right margin is 30 pixels.
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
      MarginCalculator marginCalculator = new MarginCalculator();
      params.setMargins(0, 0, 30, (int)marginCalculator.calculate(locationButtonOffset, getActivity()));

      // The delegate's translation is then animated on top of the new margin.
      animateLocationButtonUp(mapDelegate.getLocationButtonTranslation());
    }
  }

  private void startCallWithPermission() {
    // The runtime check runs only on API 23 and later with an attached activity; otherwise the
    // call intent is sent at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        (getActivity() != null) &&
        getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(
          new String[]{Manifest.permission.CALL_PHONE},
          123);
    } else {
      sendCallIntent(phoneNumber);
    }
  }

  private void dismissLocationServicesDialog() {
    log.debug("dismissLocationServicesDialog()");
    DialogFragment dialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(LocationDialogFragment.class.getSimpleName());
    if (dialogFragment != null) {
      dialogFragment.dismiss();
    }
  }

  final void animateLocationButtonDown() {
    log.debug("animateLocationButtonDown()");
    // An absolute reset to zero, undoing every translation that animateLocationButtonUp has added.
    locationButton.animate().translationY(0);
  }

  private void goToFiltersFragment() {
    log.debug("goToFiltersFragment()");
    ShopFilterFragment fragment = new ShopFilterFragment();
    fragment.setTargetFragment(this, 321);
    getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, fragment)
        .addToBackStack(null)
        .commit();
  }

  private void createPinDelegate() {
    log.debug("createPinDelegate()");
    mapDelegate =
        new PinDelegate(getActivity(),
            locationHelper,
            this,
            new ShopLocatorPinCallbacks(this));
  }

  /**
   * Always builds a new PinDelegate, then replays the saved mode. SHOP_SELECTED and SHOP_DETAILS
   * use the first stored shop, so at least one must be present, and then refresh the view for the
   * new delegate. NONE_SELECTED only reopens the shop list, and only when shops were saved.
   */
  private void restorePinState() {
    log.debug("displayPinDelegateLastState()");
    createPinDelegate();
    log.debug(pinDelegateLastState.getState().name());
    PinDelegate pinDelegate;
    switch (pinDelegateLastState.getState()) {
      case SHOP_SELECTED:
        pinDelegate = (PinDelegate) mapDelegate;
        pinDelegate.selectShop(pinDelegateLastState.shops.get(0));
        refreshUI();
        break;
      case SHOP_DETAILS:
        pinDelegate = (PinDelegate) mapDelegate;
        pinDelegate.showShopDetails(pinDelegateLastState.shops.get(0));
        refreshUI();
        break;
      case NONE_SELECTED:
        if (!pinDelegateLastState.shops.isEmpty()) {
          this.goToShopListFragment(pinDelegateLastState.shops, false);
        }
        break;
    }
  }

  @Override
  public void onDisplayErrorToast(int errorMessageResId) {
    log.debug("onDisplayErrorToast()");
    showErrorToast(errorMessageResId);
  }

  private void refreshUI() {
    log.debug("refreshUI()");
    // Detaching and reattaching reruns the view lifecycle, including onViewCreated, with the
    // current mapDelegate and its layout.
    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
  }

  @Override
  public void onDisplayNoNetworkError() {
    log.debug("onDisplayNoNetworkError()");
    if (host != null) {
      host.onMissingInternetError();
    }
  }

  @Override
  protected void goToShopRoutesFragment(LatLng location, Shop destinationShop) {
    log.debug("goToShopRoutesFragment()");

    RouteListFragment fragment = RouteListFragment.newInstance(location, destinationShop);
    fragment.setTargetFragment(this, 200);
    getFragmentManager().beginTransaction()
        .replace(R.id.content_frame, fragment)
        .addToBackStack(null)
        .commitAllowingStateLoss();
  }

  @Override
  public void onDisplayRouteFragment(Shop selectedShop) {
    log.debug("onDisplayRouteFragment(shop = %s)", selectedShop.getName());
    LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper();
    // With permission, the last location is passed on even if it is null; without it, the shop is
    // kept for the 208 result, which hands it to the pin delegate.
    if (locationPermissionHelper.hasPermission(getActivity())) {
      goToShopRoutesFragment(locationHelper.getLastLocation(), selectedShop);
    } else {
      this.shop = selectedShop;
      locationPermissionHelper.requestPermission(this, 208);
    }
  }

  @Override
  public void onInitiateCall(String phoneAddress) {
    log.debug("onInitiateCall(phoneAddress = %s)", phoneAddress);
    phoneNumber = phoneAddress;
    startCallWithPermission();
  }

  @Override
  public void onDisplayShopListFragment(List<Shop> pinShopList) {
    log.debug("onDisplayShopListFragment()");
    // Recording NONE_SELECTED with these shops lets restorePinState reopen this same list after
    // route mode.
    pinDelegateLastState = new PinDelegateState(PinState.NONE_SELECTED, pinShopList);
    goToShopListFragment(pinShopList, false);
  }

  @Override
  public void onShowLocationServicesDialog() {
    log.debug("onShowLocationServicesDialog()");
    showEnableLocationServicesDialog();
  }

  @Override
  public void onFinishedShopListRequest() {
    log.debug("onFinishedShopListRequest");
    if(isResumed()) {
      progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onShowFilters() {
    log.debug("onShowFilters()");
    goToFiltersFragment();
  }

  @Override
  public void setPendingShop(Shop shop) {
    this.shop = shop;
  }

  @Override
  public void onExitRouteMode() {
    log.debug("onExitRouteMode()");
    restorePinState();
    locationHelper.setZoom(12);
    // When a last location and a shop from an earlier route request both exist, the route list is
    // reopened for that shop over the restored pin map.
    if (locationHelper.getLastLocation() != null && shop != null) {
      goToShopRoutesFragment(locationHelper.getLastLocation(), shop);
    }
  }

  @Override
  public void onLocationPermissionRequest() {
    log.debug("onLocationPermissionRequest()");
    LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper();
    // Code 207 enables my-location if permission is granted and notifies the delegate in either
    // case.
    locationPermissionHelper.requestPermission(this, 207);
  }

  @Override
  public void waitForLocation() {
    this.locating = true;
  }

  @Override
  protected int getLayoutResId() {
    // Requires mapDelegate to have been set in onCreate, since each delegate supplies its own
    // layout.
    return mapDelegate.getLayoutId();
  }

  @Override
  protected int getToolbarLayoutId() {
    return R.id.shop_locator_toolbar;
  }

  @Override
  public LocationListener getLocationListener() {
    return this.locationListener;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if(this.burgerMenuListener != null) {
      this.burgerMenuListener.onTriggerRequest(false);
    }
  }

  /**
   * 201 expects a PinDelegate and the "shop" extra; 200 expects the route extras read in
   * showRouteDelegate.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    log.debug("onActivityResult(requestCode = %d, resultCode = %d, data = %s)", requestCode, resultCode, data);
    switch (requestCode) {
      case 201:
        log.debug("SHOP_LIST_REQUEST_CODE");
        displayShopDetails(data);
        break;
      case 200:
        log.debug("ShopLocatorRouteDelegate created");
        showRouteDelegate(data);
        break;
      case 321:
        log.debug("FILTER_FRAGMENT_REQUEST_CODE");

        break;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    burgerMenuListener = (BurgerMenuListener) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    locationHelper = new LocationHelper(getActivity());

    // A fresh fragment always starts in pin mode; a recreated one rebuilds the delegate type it
    // saved. restoreState then receives the bundle, which is null on first creation.
    if(savedInstanceState == null) {
      createPinDelegate();
    } else {
      restoreDelegate(savedInstanceState);
    }

    mapDelegate.restoreState(savedInstanceState);

    // The default of no selection and no shops is replaced from the bundle when one exists, so a
    // saved bundle must carry the pin keys that onSaveInstanceState writes.
    pinDelegateLastState = new PinDelegateState(PinState.NONE_SELECTED, new ArrayList<Shop>());
    if(savedInstanceState != null) {
      pinDelegateLastState = PinDelegateState.restoreState(savedInstanceState);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    mapDelegate.createOptionsMenu(menu, inflater);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(mapView != null) {
      mapView.onDestroy();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    locationHelper.disconnect();
    mapDelegate.onDestroyView();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.search) {
      // Search works only in pin mode because of the cast; returning true for every item consumes
      // all menu selections here.
      List<Shop> shops = ((PinDelegate)mapDelegate).getShops();
      pinDelegateLastState = new PinDelegateState(PinState.NONE_SELECTED, shops);
      goToShopListFragment(shops, true);
    }
    return true;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Both dialogs are dismissed so none is left over the paused screen; MapView needs its
    // lifecycle forwarded, and the delegate pauses after it.
    dismissLocationServicesDialog();
    progressHelper.hideProgressDialog();
    mapView.onPause();
    mapDelegate.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    log.debug("onRequestPermissionsResult()");

    switch (requestCode) {
      case 208:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // The pin delegate asked for it; with no fix yet it waits for one.
          ((PinDelegate) mapDelegate).onRoutesClicked(shop);
        }
        break;
      case 207:
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          locationHelper.enableMyLocation();
        }
        // Called whether or not permission was granted, so the delegate can react to either
        // outcome.
        mapDelegate.onLocationPermissionResult();
        break;
      case 123:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if(phoneNumber != null) {
            sendCallIntent(phoneNumber);
          }
        } else {
          // A denial clears the number, so a later code-123 grant without a new call dials
          // nothing.
          phoneNumber = null;
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    addBurgerButton();
    setToolbarTitle(R.string.shop_locator_toolbar_title);
    mapView.onResume();

    mapDelegate.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);

    if(mapView != null) {
      // The map's state goes into its own bundle, seeded with a copy of the outer one and stored
      // under "map.view.state", which onViewCreated passes to mapView.onCreate.
      Bundle mapViewSaveState = new Bundle(bundle);
      mapView.onSaveInstanceState(mapViewSaveState);

      bundle.putBundle("map.view.state", mapViewSaveState);
    }

    // restoreDelegate compares this simple class name against PinDelegate.
    bundle.putString("delegate.type", mapDelegate.getClass().getSimpleName());
    mapDelegate.saveState(bundle);
    pinDelegateLastState.saveState(bundle);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The client is built before getMapAsync and connect, and locationHelper receives the
    // map-ready callback.
    locationHelper.buildGoogleApiClient(getActivity());

    mapView = (MapView) view.findViewById(R.id.shop_locator_map);
    Bundle mapViewSavedInstanceState =
        savedInstanceState != null ?
            savedInstanceState.getBundle("map.view.state") : null;
    mapView.onCreate(mapViewSavedInstanceState);
    mapView.getMapAsync(locationHelper);

    // The delegate is attached before the button is moved, since moveMyLocationButton reads its
    // offset and translation from the delegate.
    mapDelegate.attachView(view);

    moveMyLocationButton(mapDelegate.getLocationButtonOffset());

    locationHelper.connect();
  }
}
