/*
 * Maps a build label to a build type and its integer value; the lookup ignores case.
 */
package unnamed;

public enum BuildType {

    DEBUG("debug", 0),

    RELEASE("release", 2);

    private final String label;

    private final int value;

    private BuildType(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public static BuildType forLabel(String label) {
        for (BuildType buildType : BuildType.values()) {
            if (buildType.label.equalsIgnoreCase(label)) {
                return buildType;
            }
        }
        // Any unknown or null label, e.g. "staging", yields DEBUG with value 0.
        return BuildType.DEBUG;
    }

    public int getValue() {
        return value;
    }
}
