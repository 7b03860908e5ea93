/*
 * Handles the result of a car-route request for RouteListFragment by writing directly into that
 * fragment's progress dialog, error view and route adapter. In every outcome, the progress dialog
 * is hidden only while the fragment is resumed, because onPause has already hidden it. A non-empty
 * route list fills the adapter in car mode. A null or empty list shows the no-routes message, a
 * server error shows the server error text, and a missing connection is passed to the host if one
 * is set.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.RouteResponse;
import com.landeto.ecare.access.response.model.ServerError;
import com.landeto.ecare.model.route.Route;

import java.util.ArrayList;

class CarRouteCallback extends ApiCallback<RouteResponse, ServerError> {

  final RouteListFragment fragment;

  CarRouteCallback(RouteListFragment routeListFragment) {
    super();
    fragment = routeListFragment;
  }

  @Override
  protected void onNoInternet() {
    LOG.debug("onMissingInternetConnection()");

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    if (fragment.host != null) {
      fragment.host.onMissingInternetError();
    }
  }

  @Override
  public void onSuccess(RouteResponse data) {
    LOG.debug("onRequestSuccessful()");
    // Any earlier error is hidden first, and is shown again below if the response holds no routes.
    fragment.errorView.setVisibility(View.GONE);
    LOG.debug("response size: %d", data.getRoutes() == null ? 0 : data.getRoutes().size());

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    if (data.getRoutes() != null && !data.getRoutes().isEmpty()) {
      fragment.routeAdapter.displayRoutes(data.getRoutes(), TravelMode.CAR);

    } else {
      fragment.showError(R.string.routes_no_routes);
    }
  }

  @Override
  public void onError(ServerError error) {
    LOG.debug("onRequestFailed()");
    fragment.errorView.setVisibility(View.GONE);

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    // Routes already listed are cleared so they do not stay next to the server error text.
    fragment.routeAdapter.displayRoutes(new ArrayList<Route>(), TravelMode.CAR);
    fragment.displayError(fragment.getString(R.string.server_error));
  }
}
