/*
 * Lists routes from the device location to a shop, both supplied through newInstance arguments.
 * Each car or walk request starts RouteService with a new CarRouteCallback or WalkRouteCallback
 * wrapped in a LandetoResultReceiver. Those callbacks reach back into routeAdapter, errorView and
 * the progress dialog. On resume, car routes are requested whenever the adapter has none. Choosing
 * a route pops this screen and hands the route to the target fragment through onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.LandetoResultReceiver;
import com.landeto.ecare.model.route.Route;
import com.landeto.ecare.model.shop.Shop;
import com.landeto.ecare.presentation.widget.ErrorView;
import com.landeto.ecare.presentation.widget.RouteListToolbar;
import com.landeto.ecare.services.RouteService;

import java.util.ArrayList;

public class RouteListFragment extends BaseToolbarFragment implements RouteSelectListener,
    RouteTypeListener {

  /**
   * Package-private because the route callbacks fill it. It is created in onViewCreated, before
   * onResume reads it.
   */
  RouteListAdapter routeAdapter;
  private Shop shop;
  private LatLng myLocation;
  /**
   * Package-private so the route callbacks can show and hide it.
   */
  ErrorView errorView;

  /**
   * Shop and location travel as Parcelable arguments, which the framework keeps when it recreates
   * the fragment. onCreate reads them back.
   */
  public static RouteListFragment newInstance(LatLng myLocation, Shop shop) {
    RouteListFragment fragment = new RouteListFragment();
    Bundle args = new Bundle();
    args.putParcelable("route.shop", shop);
    args.putParcelable("my.location", myLocation);
    fragment.setArguments(args);

    return fragment;
  }

  private void performRequest(TravelMode routeType, LandetoResultReceiver receiver) {
    log.debug("performRequest(routeType = %s)", routeType.name());
    Intent routeIntent = new Intent(getActivity(), RouteService.class);
    routeIntent.putExtra("result.receiver", receiver);
    routeIntent.putExtra("route.type", routeType);
    routeIntent.putExtra("source", myLocation);
    // The shop's location is converted to a LatLng, so shop must have been supplied through
    // newInstance.
    routeIntent.putExtra("destination", shop.getLocation().toLatLng());
    getActivity().startService(routeIntent);
  }

  void displayError(@Nullable String errorMessage) {
    log.debug("displayError(errorMessage = %s)", errorMessage);
    // A null message falls back to the generic error text.
    String error = errorMessage == null ? getString(R.string.an_error_has_occurred) : errorMessage;
    errorView.setVisibility(View.VISIBLE);
    errorView.setErrorMessage(error);
  }

  final void showError(@StringRes int messageResource) {
    log.debug("showError()");
    errorView.setVisibility(View.VISIBLE);
    errorView.setErrorMessage(messageResource);
  }

  private void requestCarRoutes() {
    log.debug("requestCarRoutes()");

    if (isResumed()) {
      progressHelper.showProgressDialog(getFragmentManager());
    }

    // Each request gets its own callback, which tags the routes it displays with that request's
    // travel mode.
    CarRouteCallback carRouteCallback = new CarRouteCallback(this);
    LandetoResultReceiver landetoResultReceiver = new LandetoResultReceiver(carRouteCallback);
    performRequest(TravelMode.CAR, landetoResultReceiver);
  }

  private void requestWalkRoutes() {
    log.debug("requestWalkRoutes()");

    if (isResumed()) {
      progressHelper.showProgressDialog(getFragmentManager());
    }

    WalkRouteCallback walkRouteCallback = new WalkRouteCallback(this);
    LandetoResultReceiver landetoResultReceiver = new LandetoResultReceiver(walkRouteCallback);
    performRequest(TravelMode.WALK, landetoResultReceiver);
  }

  @Override
  public void onCarSelected() {
    log.debug("onCarSelected()");
    requestCarRoutes();
  }

  @Override
  public void onRouteSelected(Route route) {
    log.debug("onRouteSelected(route = %s)", route.getSummary());

    // This screen is popped before the result is sent. Request code 200 with RESULT_OK tells the
    // target fragment a route was chosen, and the target must have been set by whoever showed this
    // screen.
    getFragmentManager().popBackStack();
    Intent intent = new Intent();
    intent.putExtra("show.route.on.googleMap.data", route);
    intent.putExtra("show.route.destination.location", shop.getLocation().toLatLng());
    intent.putExtra("show.route.destination", shop.getName());
    // The toolbar icon selected at the moment is passed along with the route so the receiver can
    // show which mode was chosen.
    intent.putExtra("show.route.resource.id", ((RouteListToolbar) toolbar).getSelectedIcon());
    getTargetFragment().onActivityResult(200, Activity.RESULT_OK, intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_route_list;
  }

  @Override
  public void onWalkSelected() {
    log.debug("onWalkSelected()");
    requestWalkRoutes();
  }

  @Override
  protected int getToolbarLayoutId() {
    return R.id.route_toolbar;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // onCreate runs before onViewCreated, so shop is set before the view reads its address.
    if (getArguments() != null) {
      shop = getArguments().getParcelable("route.shop");
      myLocation = getArguments().getParcelable("my.location");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Callbacks hide the dialog only while the fragment is resumed, so it is hidden here when the
    // fragment pauses.
    progressHelper.hideProgressDialog();
  }

  @Override
  public void onResume() {
    super.onResume();

    // An empty adapter, on first display or after an error or empty result, triggers a car
    // request. When routes are already listed, nothing is fetched again.
    if (!routeAdapter.hasRoutes()) {
      requestCarRoutes();
    }

    addBackButton();
    clearToolbarTitle();
  }

  @Override
  public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);
    ((RouteListToolbar) toolbar).setToolbarIconClickListener(this);
    // The adapter starts empty, and its route clicks come back through onRouteSelected.
    routeAdapter = new RouteListAdapter(getActivity(), new ArrayList<Route>());
    routeAdapter.setListener(this);
    ListView routeList = (ListView) rootView.findViewById(R.id.route_list);
    routeList.setAdapter(routeAdapter);

    TextView destinationText = (TextView) rootView.findViewById(R.id.route_destination);
    destinationText.setText(shop.getAddress());

    errorView = (ErrorView) rootView.findViewById(R.id.route_list_error);
    // Hidden until a callback reports an error or an empty result.
    errorView.setVisibility(View.GONE);
  }
}
