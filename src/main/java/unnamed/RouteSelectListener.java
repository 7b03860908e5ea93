/*
 * Callback through which the route list reports the route the user tapped.
 */
package unnamed;

import com.landeto.ecare.model.route.Route;

public interface RouteSelectListener {
    void onRouteSelected(Route route);
}
