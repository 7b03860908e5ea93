/*
 * Caches the name, address, status and routes-button views of one shop row and binds a Shop to
 * them, colouring the open status through the adapter's context.
 */
package unnamed;

import android.view.View;

import com.devspark.robototextview.widget.RobotoButton;
import com.devspark.robototextview.widget.RobotoTextView;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

class ShopViewHolder {
    final ShopListAdapter adapter;

    public RobotoTextView name;
    public RobotoTextView address;
    public RobotoTextView status;
    public RobotoButton routesButton;

    public ShopViewHolder(ShopListAdapter adapter, View convertView) {
        this.adapter = adapter;
        name = (RobotoTextView) convertView.findViewById(R.id.details_shop_name);
        address = (RobotoTextView) convertView.findViewById(R.id.details_address);
        status = (RobotoTextView) convertView.findViewById(R.id.details_shop_status);
        routesButton = (RobotoButton)convertView.findViewById(R.id.details_routes);
    }

    public void bind(Shop shop) {
        name.setText(shop.getName());
        address.setText(shop.getAddress());
        // The open status supplies both a string resource for the label and a colour resource for
        // its text.
        status.setText(shop.getOpenStatus().getLabelRes());
        // getColor turns the resource id into an actual colour; setTextColor would read a raw
        // resource id as a colour value.
        status.setTextColor(adapter.context.getResources().getColor(shop.getOpenStatus().getColorRes()));
    }
}
