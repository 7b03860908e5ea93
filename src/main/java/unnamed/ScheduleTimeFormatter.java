package unnamed;

public class ScheduleTimeFormatter {
    /**
     * Removes whichever marker is found first and then trims, so "9:00 AM" becomes "9:00".
     */
    public String stripMeridiem(String rawHour) {
        String hour = rawHour.toLowerCase();

        String meridiem = "am";
        if (hour.contains("am")) {
            meridiem = "am";
        } else if (hour.contains("pm")) {
            meridiem = "pm";
        }

        if (hour.contains(meridiem)) {
            hour = hour.replace(meridiem, "").trim();
        }

        return hour;
    }

    public String to24Hour(String time) {
        final int indexOfSign = time.indexOf(":");
        final String hours = time.substring(0, indexOfSign);
        final String sign = time.substring(indexOfSign, time.length());

        int hour24 = Integer.valueOf(hours);
        // Adds 12 to hours up to 12, so "6:30" becomes "18:30" and "12:00" becomes "24:00".
        // Requires a colon in the input.
        if (hour24 <= 12) {
            hour24 += 12;
        }
        return String.valueOf(hour24) + sign;
    }
}
