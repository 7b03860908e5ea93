/*
 * Caches the views of one item_route_list row and sets its travel icon from the owning adapter's
 * transport mode.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeto.ecare.R;

class RouteViewHolder {
    final RouteListAdapter adapter;

    public TextView summary;
    public TextView distance;
    public TextView duration;
    public ImageView carImage;

    public RouteViewHolder(RouteListAdapter adapter, View convertView) {
        this.adapter = adapter;
        summary = (TextView) convertView.findViewById(R.id.route_summary);
        duration = (TextView) convertView.findViewById(R.id.route_duration);
        distance = (TextView) convertView.findViewById(R.id.route_distance);
        carImage = (ImageView) convertView.findViewById(R.id.route_car_image);
    }

    public void setTravelIcon() {
        // Car is the default icon and only WALK switches to the walking icon, so any other mode
        // shows the car.
        int iconRes = R.drawable.car;

        switch (adapter.transportMode) {
            case WALK:
                iconRes = R.drawable.walk;
                break;
        }

        carImage.setImageResource(iconRes);
    }
}
