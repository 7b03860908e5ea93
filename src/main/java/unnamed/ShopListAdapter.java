/*
 * Lists shops in details_summary_view rows showing name, address and open status. Each bind
 * attaches two click handlers holding that row's Shop: the routes button calls onShowRoutes, and
 * the whole row calls onShopSelected on the ShopActionListener. The adapter keeps its own list,
 * copying in the elements of the lists given to the constructor and to updateData.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseAdapter {
    private AppLogger log = AppLogger.getLogger(ShopListAdapter.class);

    private LayoutInflater inflater;
    /**
     * Owned by the adapter and never reassigned; a null input list just leaves it empty.
     */
    private List<Shop> shops = new ArrayList<>();
    /**
     * Package-visible so ShopViewHolder can resolve status colours through it.
     */
    Context context;
    ShopActionListener listener;

    public ShopListAdapter(List<Shop> shops, Context context, ShopActionListener listener) {

        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until updateData is called.
        if (shops != null) {
            this.shops.addAll(shops);
        }
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public Shop getShop(int groupPosition) {
        return shops.get(groupPosition);
    }

    public void updateData(List<Shop> shopList) {
        log.debug("updateData(shopList.size = %d)", shopList != null ? shopList.size() : 0);

        // A null list clears the rows instead of failing, and the logged size is then 0.
        shops.clear();
        if (shopList != null) {
            shops.addAll(shopList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shops != null ? shops.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getShop(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.details_summary_view, parent, false);
            viewHolder = new ShopViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopViewHolder) convertView.getTag();
        }

        //bind shop data
        final Shop shop = getShop(position);
        // bind sets every text field on each call, so a recycled row keeps nothing from its
        // previous shop; the click listeners below are replaced for the same reason.
        viewHolder.bind(shop);

        //set buttons click listeners
        viewHolder.routesButton.setOnClickListener(new ShopRoutesClickListener(this, shop));

        //entire item click listener
        convertView.setOnClickListener(new ShopItemClickListener(this, shop));

        return convertView;
    }
}
