package unnamed;

import com.landeto.ecare.R;

/**
 * Each value pairs an icon shown when active with its normal icon.
 */
public enum ResourceId {

    CAR(R.drawable.car_white, R.drawable.car),

    WALKING(R.drawable.walk_white, R.drawable.walk);

    private final int activeIconRes;

    private final int iconRes;

    ResourceId(int activeIconRes, int iconRes) {
        this.activeIconRes = activeIconRes;
        this.iconRes = iconRes;
    }

    public int getActiveIconRes() {
        return activeIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
