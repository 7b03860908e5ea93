/*
 * Travel modes, each mapped to a lowercase mode string returned by getMode.
 */
package unnamed;

public enum TravelMode {

    CAR("driving"),
    WALK("walking");

    private final String mode;

    TravelMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
