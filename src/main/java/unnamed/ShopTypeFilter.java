package unnamed;

import com.landeto.ecare.R;

/**
 * Shop type filters, in the same order as the radio buttons in the filter screen.
 */
public enum ShopTypeFilter {

    /**
     * ALL_FILTERS has an empty type code, so callers skip type filtering for it instead of matching
     * on "".
     */
    ALL_FILTERS("", R.string.shop_list_all_shops),
    BUSINESS_CENTER("BUSINESS_CENTER", R.string.filters_business_center),
    /**
     * The type code "FRANCHISE" is what filterByType receives, not the constant name.
     */
    FRANCIZE("FRANCHISE", R.string.filters_francizes);

    /**
     * Compare on this code, not on name(), since FRANCIZE's code differs from its constant name.
     */
    final String typeCode;
    private final int titleResId;

    /**
     * New or reordered constants must follow the radio buttons in the filter screen.
     */
    ShopTypeFilter(String typeCode, int titleResId) {
        this.typeCode = typeCode;
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return this.titleResId;
    }

}
