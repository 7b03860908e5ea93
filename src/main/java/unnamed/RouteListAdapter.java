/*
 * Lists the route alternatives to a shop, one item_route_list row per Route, showing summary,
 * distance, duration and a car or walking icon. displayRoutes swaps in a new route list along with
 * its travel mode, and every row's icon follows that mode. Each bound row gets a
 * RouteClickListener that reports the route to the RouteSelectListener set through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;

import java.util.List;

public class RouteListAdapter extends BaseAdapter {
    static final AppLogger log = AppLogger.getLogger(RouteListAdapter.class);

    private LayoutInflater inflater;
    private List<Route> routes;
    /**
     * Package-visible so RouteClickListener can read it at click time; null means clicks are
     * ignored.
     */
    RouteSelectListener listener;
    /**
     * Shared by all rows: RouteViewHolder reads it when binding, so one displayRoutes call changes
     * every icon. It stays CAR until displayRoutes sets another mode.
     */
    TravelMode transportMode = TravelMode.CAR;
    private Context context;

    public RouteListAdapter(Context context, List<Route> routeList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Held by reference, so displayRoutes also changes the caller's list; the list must be
        // mutable and not null.
        routes = routeList;
        this.context = context;
    }

    public Route getRoute(int position) {
        return routes.get(position);
    }

    public void setListener(RouteSelectListener listener) {
        this.listener = listener;
    }

    public void displayRoutes(final List<Route> routeList, final TravelMode transportMode) {
        log.debug("displayList(routeList = %d)", routeList.size());

        // The mode is stored before notifyDataSetChanged, so the rebound rows use the new icon.
        this.transportMode = transportMode;

        routes.clear();
        routes.addAll(routeList);
        notifyDataSetChanged();
    }

    public boolean hasRoutes() {
        return !routes.isEmpty();
    }

    @Override
    public int getCount() {
        return routes != null ? routes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getRoute(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RouteViewHolder viewHolder;
        final Route route = routes.get(position);
        log.debug("route legs: " + route.getLegs().size());

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_route_list, parent, false);
            viewHolder = new RouteViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RouteViewHolder) convertView.getTag();
        }


        //set text
        viewHolder.summary.setText(context.getString(R.string.route_via, route.getSummary()));
        viewHolder.distance.setText(route.getDistanceText());
        viewHolder.duration.setText(route.getDurationText());
        // The icon comes from the shared transportMode, not from the route. The click listener set
        // next is recreated on every bind, so a recycled row reports the route it now shows.
        viewHolder.setTravelIcon();

        //set listener
        convertView.setOnClickListener(new RouteClickListener(this, route));

        return convertView;
    }
}
