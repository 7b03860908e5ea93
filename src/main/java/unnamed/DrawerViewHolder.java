/*
 * Caches the text and arrow-icon views of one item_drawer row, so DrawerMenuAdapter can rebind
 * recycled rows without repeated lookups, and switches the icon between collapsed, expanded and
 * hidden.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landeto.ecare.R;

class DrawerViewHolder {
    final DrawerMenuAdapter adapter;

    public TextView textView;
    public ImageView icon;

    public DrawerViewHolder(DrawerMenuAdapter adapter, View convertView) {
        this.adapter = adapter;
        textView = (TextView) convertView.findViewById(R.id.drawer_text_view);
        icon = (ImageView) convertView.findViewById(R.id.drawer_icon);
    }

    public void showCollapsedArrow() {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.arrow_collapsed);
    }

    public void showExpandedArrow() {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.arrow_expanded);
    }

    public void hideArrow() {
        // GONE rather than INVISIBLE, so the row also gives up the icon's space.
        icon.setVisibility(View.GONE);
    }
}
