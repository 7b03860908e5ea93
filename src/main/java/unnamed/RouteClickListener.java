/*
 * Click handler for one route row: it captures that row's Route and passes it to the adapter's
 * RouteSelectListener, if one is set.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.model.route.Route;

class RouteClickListener implements View.OnClickListener {
    final RouteListAdapter adapter;

    private Route route;

    public RouteClickListener(RouteListAdapter adapter, Route route) {
        this.adapter = adapter;
        this.route = route;
    }

    @Override
    public void onClick(View v) {
        adapter.log.debug("route click");
        adapter.log.debug("Route: " + route.getSummary());

        // The listener is read at click time, so a listener set after the row was bound still
        // receives the click.
        if (adapter.listener != null) {
            adapter.listener.onRouteSelected(route);
        }
    }
}
