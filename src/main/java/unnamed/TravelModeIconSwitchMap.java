package unnamed;

public class TravelModeIconSwitchMap {

    /**
     * Maps each TravelModeIcon ordinal to a case number; unmapped entries stay 0.
     */
    public static final int[] $SwitchMap$unnamed$TravelModeIcon = new int[TravelModeIcon.values().length];

    static {
        // Each entry is guarded so a removed constant skips its case instead of failing class
        // loading; case numbers start at 1.
        try {
            $SwitchMap$unnamed$TravelModeIcon[TravelModeIcon.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TravelModeIcon[TravelModeIcon.WALKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
