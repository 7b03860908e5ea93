package unnamed;

import com.landeto.ecare.R;

/**
 * Shop type filters, in the same order as the radio buttons in the filter screen.
 */
public enum ShopFilter2 {

    /**
     * ALL_FILTERS has an empty tag, so callers skip type filtering for it instead of matching on
     * "".
     */
    ALL_FILTERS("", R.string.shop_list_all_shops),
    BUSINESS_CENTER("BUSINESS_CENTER", R.string.filters_business_center),
    /**
     * The tag "FRANCHISE" is what filterByType receives, not the constant name.
     */
    FRANCIZE("FRANCHISE", R.string.filters_francizes);

    final String filterTag;
    private final int titleResId;

    ShopFilter2(String filterTag, int titleResId) {
        this.filterTag = filterTag;
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return this.titleResId;
    }

}
