/*
 * Checks shop rules on shops built directly from JSON by Gson. It tests whether a shop is open at
 * a fixed Joda-Time clock on today's weekday, which shops the open filter keeps, and how
 * ScheduleSummary groups days that share hours into lines of days and times. The clock is fixed
 * per check through DateTimeUtils and reset to the system clock after each test.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.landeto.ecare.model.shop.Shop;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.ScheduleSummary;
import unnamed.ShopFilter;
import unnamed.ShopStatus;
import unnamed.WeekDay;

@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday; index 0 is
     * unused.
     */
    private static final String[] DAYS = {"", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY",
            "SATURDAY"};

    @After
    public void realClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static String day(String weekDay, String opening, String closing) {
        // displayName is the first letter plus the next two in lower case, so MONDAY gives Mon.
        return "{\"weekDay\":\"" + weekDay + "\",\"openingTime\":\"" + opening + "\",\"closingTime\":\"" + closing
                + "\",\"displayName\":\"" + weekDay.charAt(0) + weekDay.substring(1, 3).toLowerCase() + "\"}";
    }

    private static Shop shop(String name, String... days) {
        return new Gson().fromJson("{\"shopName\":\"" + name + "\",\"workingHoursList\":["
                + String.join(",", days) + "]}", Shop.class);
    }

    private static void clockAt(int hour, int minute) {
        // Fixes Joda's current time at hour:minute on today's date; every Joda time read sees it
        // until realClock resets it.
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().toDateTime(new LocalTime(hour, minute)).getMillis());
    }

    @Test
    public void aShopIsOpenOnlyWithinTodaysHoursBothEndsIncluded() {
        String today = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];
        // Wraps Saturday to Sunday: 7 % 7 + 1 is 1, while Tuesday's 3 gives 4.
        String tomorrow = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1];
        // WeekDay's order must match DAYS, so the same index names today in both.
        assertEquals(today, WeekDay.values()[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)].name());
        Shop openToday = shop("today", day(today, "09:00 AM", "06:00 PM"));
        Shop openTomorrow = shop("tomorrow", day(tomorrow, "09:00 AM", "06:00 PM"));
        Shop morning = shop("morning", day(today, "09:00 AM", "12:30 PM"));
        Shop afternoon = shop("afternoon", day(today, "02:00 PM", "10:00 PM"));

        // Both ends are inclusive: 08:59 is closed, 09:00 and 18:00 are open, 18:01 is closed.
        clockAt(8, 59);
        assertEquals(ShopStatus.CLOSED, openToday.getOpenStatus());
        clockAt(9, 0);
        assertEquals(ShopStatus.OPEN, openToday.getOpenStatus());
        clockAt(18, 0);
        assertEquals(ShopStatus.OPEN, openToday.getOpenStatus());
        // Hours on another weekday don't count for today.
        assertEquals(ShopStatus.CLOSED, openTomorrow.getOpenStatus());
        clockAt(18, 1);
        assertEquals(ShopStatus.CLOSED, openToday.getOpenStatus());

        clockAt(12, 0);
        // At noon only the all-day and morning shops are open, and the filter keeps them in input
        // order.
        List<Shop> open = new ShopFilter().filterOpenShops(Arrays.asList(openToday, openTomorrow, morning, afternoon));
        assertEquals(Arrays.asList(openToday, morning), open);
        clockAt(14, 0);
        assertEquals(ShopStatus.CLOSED, morning.getOpenStatus());
        assertEquals(ShopStatus.OPEN, afternoon.getOpenStatus());
    }

    @Test
    public void scheduleGroupsNeighbouringDaysWithTheSameHours() {
        Shop shop = shop("grouped",
                day("MONDAY", "09:00 AM", "06:00 PM"), day("TUESDAY", "09:00 AM", "06:00 PM"),
                day("WEDNESDAY", "09:00 AM", "06:00 PM"), day("THURSDAY", "02:00 PM", "04:00 PM"),
                day("FRIDAY", "09:00 AM", "01:00 PM"), day("SATURDAY", "09:00 AM", "01:00 PM"),
                day("SUNDAY", "09:00 AM", "06:00 PM"));
        ScheduleSummary summary = new ScheduleSummary(shop);
        summary.generateSchedule();
        // Neighbouring days with equal hours collapse: three become a dash range and two are
        // joined by a comma. Sunday stays alone though its hours equal Monday's, because it isn't
        // next to them in the list.
        assertEquals("Mon - Wed\nThu\nFri, Sat\nSun\n", summary.getDaysText());
        // Times are shown in 24-hour form, one line per day group, in the same order.
        assertEquals("09:00 - 18:00\n14:00 - 16:00\n09:00 - 13:00\n09:00 - 18:00\n", summary.getTimesText());
    }
}
