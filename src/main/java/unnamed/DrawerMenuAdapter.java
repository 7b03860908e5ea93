/*
 * Backs the navigation drawer's two-level menu: groups are MenuItem objects and children are each
 * item's MenuSubItem list, both drawn in item_drawer rows through DrawerViewHolder. The same
 * object handles the list's group and child clicks. A group tap collapses an expanded group,
 * expands one that has subitems, or else reports the item to the MenuClickListener. A child tap
 * reports the subitem. MenuItemsApiCallback calls updateData with the server's items, which
 * replaces the list contents in place and refreshes the view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.landeto.ecare.R;
import com.landeto.ecare.model.MenuItem;
import com.landeto.ecare.model.MenuSubItem;

import java.util.List;

public class DrawerMenuAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    private static final AppLogger log = AppLogger.getLogger(DrawerMenuAdapter.class);

    private List<MenuItem> menuItems;
    private LayoutInflater inflater;
    /**
     * May be null; clicks then only expand or collapse groups and report nothing.
     */
    private MenuClickListener listener;

    /**
     * The list is kept by reference, not copied, so clear and updateData change the caller's list
     * too.
     */
    public DrawerMenuAdapter(Context context, List<MenuItem> menuItems, MenuClickListener listener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.menuItems = menuItems;
        this.listener = listener;
    }

    public MenuItem getMenuItem(int groupPosition) {
        return menuItems.get(groupPosition);
    }

    public MenuSubItem getMenuSubItem(int groupPosition, int childPosition) {
        // Both lookups go through List.get, so an out-of-range group or child position throws
        // IndexOutOfBoundsException.
        return getMenuItem(groupPosition).getChildren().get(childPosition);
    }

    public void clear() {
        // Null-guarded so clear does nothing on an adapter built without a list.
        if (menuItems != null) {
            menuItems.clear();
            notifyDataSetChanged();
        }
    }

    public void updateData(List<MenuItem> menuItems) {
        log.debug("updateData(menuItems = %d)", menuItems.size());

        // Clears and refills the held list rather than replacing the reference, so the list passed
        // to the constructor stays the one shown. The argument must not be null, because its size
        // is logged first.
        this.menuItems.clear();
        this.menuItems.addAll(menuItems);
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getMenuSubItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so a child's id is unique only within its group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DrawerViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drawer, parent, false);
            viewHolder = new DrawerViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DrawerViewHolder) convertView.getTag();
        }

        //get data
        final MenuSubItem menuSubItem = getMenuSubItem(groupPosition, childPosition);
        viewHolder.textView.setText(menuSubItem.getName());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MenuSubItem> subItems = getMenuItem(groupPosition).getChildren();
        return menuItems != null ? subItems.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getMenuItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Zero groups when no list was given, so the drawer shows empty instead of failing.
        return menuItems != null ? menuItems.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DrawerViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_drawer, parent, false);
            viewHolder = new DrawerViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DrawerViewHolder) convertView.getTag();
        }

        //get data
        final MenuItem menuItem = menuItems.get(groupPosition);
        viewHolder.textView.setText(menuItem.getName());

        //add children indicator
        if (menuItem.hasChildren()) {
            // Only items with children reach this branch, and the arrow image follows isExpanded.
            // Items without children get the icon set to GONE, so a recycled row drops a stale
            // arrow.
            if (isExpanded) {
                viewHolder.showExpandedArrow();
            } else {
                viewHolder.showCollapsedArrow();
            }
        } else {
            viewHolder.hideArrow();
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        if (listener != null) {
            listener.onMenuSubItemSelected(getMenuSubItem(groupPosition, childPosition));
        }

        // Returning true marks the click as handled, so the list does no default processing for
        // it.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        log.debug("onGroupClick(groupPosition = %d)", groupPosition);

        final List<MenuSubItem> menuSubItems = getMenuItem(groupPosition).getChildren();
        // hasItems decides whether a collapsed group expands or is treated as a direct selection.
        boolean hasItems = new MenuSubItemsValidator().hasItems(menuSubItems);

        // Scrolls the tapped group into view before its state changes.
        parent.smoothScrollToPosition(groupPosition);

        // The checks run in order: an expanded group always collapses, a collapsed group with
        // subitems expands, and a collapsed group without subitems goes to the listener. Example:
        // a group with no subitems is never expanded, so each tap on it reaches
        // onMenuItemSelected.
        if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
        } else if (hasItems) {
            parent.expandGroup(groupPosition);
        } else if (listener != null) {
            listener.onMenuItemSelected(getMenuItem(groupPosition));
        }

        // Returning true stops ExpandableListView's own expand or collapse, since the branches
        // above already handled it.
        return true;
    }
}
