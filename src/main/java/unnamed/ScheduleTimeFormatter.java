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
        // Adds 12 to hours before 12 unless the time is marked am, so "6:30 pm" becomes
        // "18:30 pm" while "12:30 pm" and "9:00 am" come back as given. Requires a colon in the input.
        if (hour24 < 12 && !time.toLowerCase().contains("am")) {
            return String.valueOf(hour24 + 12) + sign;
        }
        return time;
    }
}
