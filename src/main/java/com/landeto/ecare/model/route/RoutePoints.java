package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.RoutePointsCreator;

/**
 * Overview polyline of a route: the path as one string in the encoded polyline format, decoded by
 * Route.getPoints.
 */
public class RoutePoints implements Parcelable {

    public static final Creator<RoutePoints> CREATOR = new RoutePointsCreator();

    /**
     * The JSON key stays "points" even if the field is renamed.
     */
    @SerializedName("points")
    private String points;

    /**
     * Reads the one string writeToParcel writes.
     */
    public RoutePoints(Parcel in) {
        points = in.readString();
    }

    public String getPoints() {
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor: exactly one string, which may be null, and nothing
        // else.
        dest.writeString(points);
    }
}
