/*
 * Holds one weekday's opening and closing times and a display name, from JSON or a Parcel, and
 * answers whether the shop is open at this moment. isOpenNow converts both times through
 * ScheduleTimeFormatter and parses them as Joda LocalTime values. It then compares them with the
 * current time and also requires isToday, which matches the ordinal of the weekDay name's WeekDay
 * against the calendar's current day of week.
 */
package com.landeto.ecare.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;

import com.google.gson.annotations.SerializedName;
import unnamed.ScheduleTimeFormatter;
import unnamed.DayScheduleCreator;
import unnamed.WeekDay;
import unnamed.AppLogger;
import org.joda.time.LocalTime;

public class DaySchedule implements Parcelable, Serializable {

    private static final AppLogger logger = AppLogger.getLogger(DaySchedule.class);

    public static Creator<DaySchedule> CREATOR = new DayScheduleCreator();

    @SerializedName("weekDay")
    private String weekDay;

    @SerializedName("openingTime")
    private String openingTime;

    @SerializedName("closingTime")
    private String closingTime;

    @SerializedName("displayName")
    private String displayName;

    /**
     * Reads the fields in writeToParcel's order: weekDay, openingTime, closingTime, displayName.
     */
    private DaySchedule(Parcel parcel) {
        weekDay = parcel.readString();
        openingTime = parcel.readString();
        closingTime = parcel.readString();
        displayName = parcel.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public DaySchedule(Parcel parcel, DayScheduleCreator creator) {
        this(parcel);
    }

    public String getFormattedClosingTime() {
        return new ScheduleTimeFormatter().to24Hour(closingTime);
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isToday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == WeekDay.fromName(weekDay).ordinal();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Open only on today's schedule within opening and closing, both ends inclusive. Both times
     * go through the 24-hour formatter first.
     */
    public boolean isOpenNow() {
        ScheduleTimeFormatter timeFormatter = new ScheduleTimeFormatter();
        // Both times are parsed before the day check, so every schedule in a shop's list needs
        // times that the formatter and LocalTime.parse accept, even on other days.
        LocalTime opening = LocalTime.parse(timeFormatter.stripMeridiem(timeFormatter.to24Hour(openingTime)));
        LocalTime closing = LocalTime.parse(timeFormatter.stripMeridiem(getFormattedClosingTime()));
        LocalTime now = LocalTime.now();
        // Example: with opening 09:00 and closing 18:00, at exactly 18:00 closing.isBefore(now) is
        // false, so the shop still counts as open.
        return isToday() && !opening.isAfter(now) && !closing.isBefore(now);
    }

    @Override
    public String toString() {
        return weekDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weekDay);
        dest.writeString(openingTime);
        dest.writeString(closingTime);
        dest.writeString(displayName);
    }
}
