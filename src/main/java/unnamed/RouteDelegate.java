/*
 * Drives the shop locator's map while a route is shown, as the MapDelegate used in place of
 * PinDelegate. The route, the destination point and name, and the travel mode icon come from the
 * full constructor or from restoreState, and saveState writes them back under the same keys.
 * attachView fills the top bar and the steps panel from these fields and hands the LocationHelper
 * callbacks to this delegate. onConnected then draws the route and the pin and fits the camera,
 * while the panel callbacks switch map gestures off and on.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;
import com.landeto.ecare.presentation.widget.RouteTopView;
import com.landeto.ecare.presentation.widget.StepsView;
import com.landeto.ecare.presentation.widget.sliding.SlidingUpPanelLayout;

/**
 * Route mode of the shop locator: one route on the map with its destination pin, a top bar to
 * leave the mode, and the steps in a panel that slides up from the bottom.
 */
public class RouteDelegate implements MapDelegate, ConnectionListener, RouteTopListener,
    PanelStateListener {

  private static final AppLogger log = AppLogger.getLogger(RouteDelegate.class);

  private final Activity activity;
  private final LocationHelper locationHelper;
  /**
   * Neither constructor sets this; onExitClicked calls it, so setListener must run before the exit
   * button can be tapped.
   */
  private ShopLocatorListener listener;

  /**
   * Given to the steps view in attachView, then drawn and fitted to the camera in onConnected.
   */
  private Route route;
  private LatLng destinationLocation;
  private String destination;
  private TravelModeIcon travelModeIcon;

  /**
   * For a recreated screen: the route comes back through restoreState.
   */
  public RouteDelegate(Activity activity, LocationHelper locationHelper) {
    // The route fields stay null here, so restoreState must fill them before attachView, which
    // calls travelModeIcon.getActiveIconRes().
    this.activity = activity;
    this.locationHelper = locationHelper;
  }

  public RouteDelegate(Activity activity, LocationHelper locationHelper, Route route,
      LatLng destinationLocation, String destination, TravelModeIcon travelModeIcon) {
    this(activity, locationHelper);
    this.route = route;
    this.destinationLocation = destinationLocation;
    this.destination = destination;
    this.travelModeIcon = travelModeIcon;
  }

  public void setListener(ShopLocatorListener listener) {
    this.listener = listener;
  }

  /* MapDelegate */

  @Override
  public void attachView(View view) {
    log.debug("attachView()");
    RouteTopView routeTopView = (RouteTopView) view.findViewById(R.id.route_top_view);
    // The top bar gets only the active icon resource, while the steps view gets the whole
    // TravelModeIcon.
    routeTopView.setData(destination, travelModeIcon.getActiveIconRes());
    routeTopView.setExitClickListener(this);
    ((StepsView) view.findViewById(R.id.route_steps_view)).setData(route, travelModeIcon);
    ((SlidingUpPanelLayout) view.findViewById(R.id.route_sliding_panel)).setPanelStateListener(this);

    // The pins' listeners are dropped: in this mode the map only shows the route.
    locationHelper.setShopListener(null);
    locationHelper.setClickListener(null);
    locationHelper.setCameraListener(null);
    // Only the connection listener stays, so onConnected is the single place where this mode draws
    // on the map.
    locationHelper.setConnectionListener(this);
  }

  @Override
  public void createOptionsMenu(Menu menu, MenuInflater inflater) {
    // No menu is inflated, so route mode shows no option items.
    log.debug("createOptionsMenu(): no search in route mode");
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_shop_locator_route;
  }

  /**
   * Keeps the location button above the collapsed panel's head.
   */
  @Override
  public int getLocationButtonOffset() {
    return 88;
  }

  @Override
  public int getLocationButtonTranslation() {
    // Always zero, so the panel never shifts the location button, unlike PinDelegate, which lifts
    // it over the shop details.
    return 0;
  }

  @Override
  public void onDestroyView() {
    log.debug("onDestroyView()");
  }

  @Override
  public void onLocationPermissionResult() {
    log.debug("onLocationPermissionResult(): the route does not follow the location");
  }

  @Override
  public void onPause() {
    // Nothing to release: this mode never asks the LocationManager for updates.
    log.debug("onPause()");
  }

  @Override
  public void onResume() {
    log.debug("onResume(destination = %s)", destination);
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    // A null bundle means a fresh screen, and the fields keep what the constructor gave.
    if (savedInstanceState != null) {
      route = savedInstanceState.getParcelable("route.delegate.route");
      destinationLocation = savedInstanceState.getParcelable("route.delegate.destination.location");
      destination = savedInstanceState.getString("route.delegate.destination");
      // The cast holds only if saveState stored a TravelModeIcon under this same key.
      travelModeIcon = (TravelModeIcon) savedInstanceState.getSerializable("route.delegate.resource.id");
    }
  }

  @Override
  public void saveState(Bundle bundle) {
    // Each key must match its restoreState counterpart exactly, or that field comes back null.
    bundle.putParcelable("route.delegate.route", route);
    bundle.putParcelable("route.delegate.destination.location", destinationLocation);
    bundle.putString("route.delegate.destination", destination);
    bundle.putSerializable("route.delegate.resource.id", travelModeIcon);
  }

  /* The map is ready and the location client connected */

  @Override
  public void onConnected() {
    log.debug("onConnected()");
    // The route line goes on first, then the destination pin, and the camera is moved last.
    locationHelper.drawRouteOnMap(route);
    locationHelper.drawPin(destinationLocation);
    locationHelper.centerMapOnRoute(route, false);
  }

  @Override
  public void onExitClicked() {
    log.debug("onExitClicked()");
    // Leaving route mode is left entirely to the listener; this delegate keeps no state for it.
    listener.onExitRouteMode();
  }

  /* The steps panel: the map does not move under an open panel */

  @Override
  public void onPanelExpanded(View view) {
    // Expanded and anchored both lock map gestures, while collapsed and hidden unlock them again.
    locationHelper.disableMapInteraction();
  }

  @Override
  public void onPanelSlide(View view, float offset) {
    // Offsets are only logged, so gestures change only when the panel settles.
    log.verbose("onPanelSlide(offset = %f)", offset);
  }

  @Override
  public void onPanelCollapsed(View view) {
    locationHelper.enableMapInteraction();
  }

  @Override
  public void onPanelAnchored(View view) {
    locationHelper.disableMapInteraction();
  }

  @Override
  public void onPanelHidden(View view) {
    locationHelper.enableMapInteraction();
  }
}
