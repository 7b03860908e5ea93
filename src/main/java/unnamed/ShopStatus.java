/*
 * Open or closed state of a shop. Each value carries a string resource for its label and a color
 * resource used to display it.
 */
package unnamed;

import com.landeto.ecare.R;

public enum ShopStatus {
    OPEN(R.string.shop_details_open, R.color.green),
    CLOSED(R.string.shop_details_closed, R.color.primary_color);

    private final int labelRes;
    private final int colorRes;

    ShopStatus(int labelResId, int colorResId) {
        this.labelRes = labelResId;
        this.colorRes = colorResId;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
