/*
 * Binds one route step to its row: distance text, instructions, an optional detail line with its
 * icon, and a start or end marker. Each bind method takes the row position and reads the step from
 * the adapter's list. The holder therefore keeps no step of its own, and a recycled row is fully
 * rebound.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Step;

class StepViewHolder {
    final StepListAdapter adapter;

    public ImageView markerIcon;
    public TextView description;
    public TextView distance;
    public TextView info;
    public ImageView infoIcon;

    public StepViewHolder(StepListAdapter adapter, View convertView) {
        this.adapter = adapter;

        markerIcon = (ImageView) convertView.findViewById(R.id.steps_my_location);
        description = (TextView) convertView.findViewById(R.id.steps_description);
        distance = (TextView) convertView.findViewById(R.id.steps_distance);
        info = (TextView) convertView.findViewById(R.id.steps_info);
        infoIcon = (ImageView) convertView.findViewById(R.id.steps_info_icon);
    }

    public void bindDescription(int position) {
        final String descriptionVal = adapter.steps.get(position).getInstructions();
        final String infoVal = adapter.steps.get(position).getDetail();

        // The detail text and its icon show or hide together; an empty or null detail uses GONE,
        // so the row shrinks to instructions and distance.
        if (!TextUtils.isEmpty(infoVal)) {
            info.setVisibility(View.VISIBLE);
            infoIcon.setVisibility(View.VISIBLE);
            info.setText(infoVal);
        } else {
            info.setVisibility(View.GONE);
            infoIcon.setVisibility(View.GONE);
        }

        description.setText(descriptionVal);
    }

    public void bindDistance(int position) {
        // Each step's distance must be non-null, since its text is read directly.
        final String distanceVal = adapter.steps.get(position).getDistance().getText();
        distance.setText(distanceVal);
    }

    public void bindMarker(int position) {
        // Computed on every call from the current list size.
        final int lastItemPos = adapter.steps.size() - 1;

        // Example: with 5 steps, position 0 shows my_location, position 4 shows pin_red, and
        // positions 1 to 3 hide the icon. A single step is both first and last and gets
        // my_location, because position 0 is checked first.
        if (position == 0 || position == lastItemPos) {
            markerIcon.setVisibility(View.VISIBLE);

            if (position == 0) {
                markerIcon.setImageResource(R.drawable.my_location);
            } else {
                markerIcon.setImageResource(R.drawable.pin_red);
            }
        } else {
            // INVISIBLE keeps the marker's space, so the text stays aligned with the first and
            // last rows.
            markerIcon.setVisibility(View.INVISIBLE);
        }
    }
}
