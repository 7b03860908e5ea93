package unnamed;

import java.util.Locale;

/**
 * Days of the week as the server names them. The ordinal of each day is its Calendar day constant
 * (Sunday is 1), which DaySchedule.isToday relies on; the first constant only fills ordinal 0.
 */
public enum WeekDay {
    NO_DAY,
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;

    /**
     * Matches the name regardless of case; an unknown name throws IllegalArgumentException.
     */
    public static WeekDay fromName(String name) {
        // Locale.US keeps the upper-casing fixed, so a device language such as Turkish cannot
        // change the letters. A null name throws NullPointerException.
        return valueOf(name.toUpperCase(Locale.US));
    }
}
