/*
 * Turns a day schedule into a pair of opening and closing times, used for display as "start - end"
 * and for comparing days. Equality compares both times ignoring case; hashing combines both
 * strings.
 */
package unnamed;

import com.landeto.ecare.model.shop.DaySchedule;

public class ScheduleRange {
    private String startTime;
    private String endTime;

    public ScheduleRange(DaySchedule daySchedule) {
        final ScheduleTimeFormatter formatter = new ScheduleTimeFormatter();
        // The opening time goes through to24Hour before its am/pm suffix is removed, while the
        // closing time is taken already formatted. For example, "9:00 am" comes back from to24Hour
        // unchanged and is then stripped to "9:00".
        startTime = formatter.stripMeridiem(formatter.to24Hour(daySchedule.getOpeningTime()));
        endTime = formatter.stripMeridiem(daySchedule.getFormattedClosingTime());
    }

    public String format() {
        return startTime + " - " + endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof ScheduleRange)) {
            return false;
        }

        ScheduleRange other = (ScheduleRange) o;
        // Case is ignored, so ScheduleSummary treats two days whose times differ only in letter
        // case as the same range.
        if (!endTime.equalsIgnoreCase(other.endTime)) {
            return false;
        } else if (!startTime.equalsIgnoreCase(other.startTime)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + startTime.hashCode();
        hash = 31 * hash + endTime.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return format();
    }
}
