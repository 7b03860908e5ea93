package unnamed;

import com.landeto.ecare.R;

/**
 * The icons of each travel mode: the one shown when active and the normal one.
 */
public enum TravelModeIcon {

    /**
     * RouteDelegate saves this enum as Serializable, which stores the constant's name, so renaming
     * one breaks restoring saved state.
     */
    CAR(R.drawable.car_white, R.drawable.car),

    WALKING(R.drawable.walk_white, R.drawable.walk);

    private final int activeIconRes;

    private final int iconRes;

    TravelModeIcon(int activeIconRes, int iconRes) {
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
