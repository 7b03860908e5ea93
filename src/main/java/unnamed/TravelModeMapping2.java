package unnamed;

public class TravelModeMapping2 {

    /**
     * Maps each ResourceId ordinal to a case number; unmapped entries stay 0.
     */
    public static final int[] $SwitchMap$unnamed$ResourceId = new int[ResourceId.values().length];

    static {
        try {
            $SwitchMap$unnamed$ResourceId[ResourceId.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ResourceId[ResourceId.WALKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
