/*
 * Handles the result of a walk-route request for RouteListFragment, mirroring CarRouteCallback. In
 * every outcome the progress dialog is hidden only while the fragment is resumed. Routes go to the
 * adapter tagged WALK, and a null or empty list shows the no-routes message. A server error
 * empties the list and shows the server error text, and a missing connection is reported to the
 * host if one is set.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.RouteResponse;
import com.landeto.ecare.access.response.model.ServerError;
import com.landeto.ecare.model.route.Route;

import java.util.ArrayList;

class WalkRouteCallback extends ApiCallback<RouteResponse, ServerError> {

  final RouteListFragment fragment;

  WalkRouteCallback(RouteListFragment routeListFragment) {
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
      fragment.routeAdapter.displayRoutes(data.getRoutes(), TravelMode.WALK);

    } else {
      fragment.showError(R.string.routes_no_routes);
    }
  }

  @Override
  public void onError(ServerError error) {
    LOG.debug("onRequestFailed()");

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    // Routes already listed are cleared before the server error text is shown.
    fragment.routeAdapter.displayRoutes(new ArrayList<Route>(), TravelMode.WALK);
    fragment.displayError(fragment.getString(R.string.server_error));
  }
}
