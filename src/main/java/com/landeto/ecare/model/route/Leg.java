/*
 * Groups one leg of a route: its distance, its duration and the ordered list of steps, taken from
 * JSON or a Parcel. Distance and Duration nest as Parcelables, while the steps go through a typed
 * list rebuilt with Step.CREATOR. Reading follows the write order of distance, duration, then
 * steps.
 */
package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.LegCreator;

public class Leg implements Parcelable {

    public static final Creator<Leg> CREATOR = new LegCreator();

    @SerializedName("distance")
    private Distance distance;

    @SerializedName("duration")
    private Duration duration;

    @SerializedName("steps")
    private List<Step> steps;

    public Leg() {

    }

    private Leg(Parcel in) {
        distance = in.readParcelable(Distance.class.getClassLoader());
        duration = in.readParcelable(Duration.class.getClassLoader());
        // readTypedList fills the list it is handed, so an empty list must exist before the call.
        steps = new ArrayList<>();
        in.readTypedList(steps, Step.CREATOR);
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public Leg(Parcel in, LegCreator creator) {
        this(in);
    }

    public Duration getDuration() {
        return duration;
    }

    public Distance getDistance() {
        return distance;
    }

    public List<Step> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(distance, flags);
        dest.writeParcelable(duration, flags);
        dest.writeTypedList(steps);
    }
}
