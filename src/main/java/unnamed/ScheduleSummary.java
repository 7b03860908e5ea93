/*
 * Summarises a shop's working hours into two parallel newline-separated texts, one of day labels
 * and one of time ranges. generateSchedule walks the schedules in their given order and merges
 * runs of consecutive days with equal ScheduleRange values into one entry of an insertion-ordered
 * map. buildSummaries then writes one line per entry to each text, so line n of the days text
 * matches line n of the times text. Both getters return null until generateSchedule has run.
 */
package unnamed;

import com.landeto.ecare.model.shop.DaySchedule;
import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScheduleSummary {
    private static final AppLogger LOG = AppLogger.getLogger(ScheduleSummary.class);

    private String daysText;
    private String timesText;
    private List<DaySchedule> schedules = new ArrayList<>();

    public ScheduleSummary(Shop shop) {
        schedules.addAll(shop.getWorkingHours());
    }

    private void buildSummaries(Map<DaySchedule, List<String>> buckets) {
        LOG.debug("generateStrings()");
        daysText = "";
        timesText = "";
        for (Map.Entry<DaySchedule, List<String>> rows : buckets.entrySet()) {
            // The range shown for a run comes from its key, which is the last day added to the
            // run.
            final ScheduleRange range = new ScheduleRange(rows.getKey());
            timesText += range.format() + "\n";

            List<String> days = rows.getValue();
            // Each list holds at least one day. One day prints alone, two as a comma pair, and
            // three or more as first " - " last. For example, [Mon, Tue, Wed, Thu] prints as "Mon
            // - Thu".
            switch (days.size()) {
                case 1:
                    daysText += days.get(0) + "\n";
                    break;
                case 2:
                    daysText += days.get(0) + ", " + days.get(1) + "\n";
                    break;
                default:
                    daysText += days.get(0) + " - " + days.get(days.size() - 1) + "\n";
                    break;
            }
        }
    }

    private void addSchedule(Map<DaySchedule, List<String>> buckets, DaySchedule daySchedule) {
        final List<String> days = new ArrayList<>();
        days.add(daySchedule.getDisplayName());
        buckets.put(daySchedule, days);
    }

    private void extendSchedule(Map<DaySchedule, List<String>> buckets,
                                DaySchedule daySchedule, DaySchedule prevSchedule) {
        // The run is rekeyed to the current schedule so that the next iteration, which looks up by
        // its previous schedule, finds this same run. A missing list starts fresh, holding only
        // the current day.
        List<String> currentDays = buckets.get(prevSchedule);
        if (currentDays == null) {
            currentDays = new ArrayList<>();
        }
        currentDays.add(daySchedule.getDisplayName());
        buckets.remove(prevSchedule);
        buckets.put(daySchedule, currentDays);
    }

    /**
     * Seeds the map with the first day. An empty working-hours list makes get(0) throw.
     */
    private void addFirstSchedule(Map<DaySchedule, List<String>> buckets) {
        final List<String> days = new ArrayList<>();
        days.add(schedules.get(0).getDisplayName());
        buckets.put(schedules.get(0), days);
    }

    public String getDaysText() {
        return daysText;
    }

    public String getTimesText() {
        return timesText;
    }

    /**
     * Buckets days according to their similarity.
     * <p/>
     * Logic:
     * - iterate the schedules
     * - if two consecutive items match, create a single item
     * - if a pair of items doesn't match, create a new Map key
     */
    public void generateSchedule() {
        LOG.debug("generateSchedule()");
        final Map<DaySchedule, List<String>> scheduleMapping = new LinkedHashMap<>();
        addFirstSchedule(scheduleMapping);

        // Starts at 1 because each day is compared with the one before it. For ranges A, A, B, A
        // the map gets three entries (days 1-2, day 3, day 4), as matches that are not adjacent
        // are not merged.
        for (int i = 1; i < schedules.size(); i++) {
            final DaySchedule currentSchedule = schedules.get(i);
            final DaySchedule prevSchedule = schedules.get(i - 1);

            final ScheduleRange prevRange = new ScheduleRange(prevSchedule);
            final ScheduleRange currentRange = new ScheduleRange(currentSchedule);

            if (prevRange.equals(currentRange)) {
                extendSchedule(scheduleMapping, currentSchedule, prevSchedule);
            } else {
                addSchedule(scheduleMapping, currentSchedule);
            }
        }
        LOG.debug("scheduleMapping: " + scheduleMapping.toString());
        buildSummaries(scheduleMapping);
    }
}
