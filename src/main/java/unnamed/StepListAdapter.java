/*
 * Lists the steps of one route in item_step_list rows that cannot be clicked. getView binds each
 * row through StepViewHolder in three parts: the distance text, the instructions with an optional
 * detail line, and a marker shown only on the first and last steps. The step list is held by
 * reference, and the holders read from it by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Step;

import java.util.List;

public class StepListAdapter extends BaseAdapter {
    private static final AppLogger log = AppLogger.getLogger(StepListAdapter.class);

    private LayoutInflater inflater;
    /**
     * Package-visible so StepViewHolder can read steps by position. The constructor logs its size,
     * so it must not be null there.
     */
    List<Step> steps;

    public StepListAdapter(Context context, List<Step> stepList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        steps = stepList;
        log.debug("stepList: %d", stepList.size());
    }

    public Step getStep(int position) {
        return steps.get(position);
    }

    @Override
    public int getCount() {
        return steps != null ? steps.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getStep(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StepViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_step_list, parent, false);
            viewHolder = new StepViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StepViewHolder) convertView.getTag();
        }

        // Rows are disabled and made non-clickable, so the list treats steps as display-only.
        convertView.setEnabled(false);
        convertView.setClickable(false);

        viewHolder.bindDistance(position);
        viewHolder.bindDescription(position);
        viewHolder.bindMarker(position);

        convertView.setEnabled(false);

        return convertView;
    }
}
