/*
 * Models one route: a summary, the encoded overview polyline, the bounds and the legs, plus map
 * points decoded from that polyline. getPoints decodes the polyline through PolylineDecoder and
 * stores the result in points, which drawOnMap adds one by one to a red polyline on a GoogleMap.
 * Duration and distance text come from the first leg only. Parcelling writes summary, polyline,
 * legs, points and bounds, and the private constructor reads them back in that same order.
 */
package com.landeto.ecare.model.route;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.PolylineDecoder;
import unnamed.RouteCreator;

public class Route implements Parcelable {

    public static final Creator<Route> CREATOR = new RouteCreator();

    @SerializedName("summary")
    private String summary;

    @SerializedName("overview_polyline")
    private RoutePoints overviewPolyline;

    @SerializedName("bounds")
    private Bounds bounds;

    @SerializedName("legs")
    private List<Leg> legs;

    private List<LatLng> points;

    public Route() {

    }

    private Route(Parcel in) {
        summary = in.readString();
        overviewPolyline = in.readParcelable(RoutePoints.class.getClassLoader());
        legs = new ArrayList<>();
        in.readTypedList(legs, Leg.CREATOR);
        points = new ArrayList<>();
        in.readTypedList(points, LatLng.CREATOR);
        bounds = in.readParcelable(Bounds.class.getClassLoader());
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public Route(Parcel in, RouteCreator creator) {
        this(in);
    }

    private void decodePoints() {
        points = PolylineDecoder.decode(getOverviewPolyline().getPoints());
    }

    /**
     * Decodes afresh on every call, so the list returned always matches the current overview
     * polyline; overviewPolyline must be set, because decoding starts from it.
     */
    public List<LatLng> getPoints() {
        decodePoints();
        return points;
    }

    public void drawOnMap(GoogleMap map) {
        PolylineOptions polylineOptions = new PolylineOptions();
        points = getPoints();
        for (LatLng point : points) {
            polylineOptions.color(Color.RED);
            polylineOptions.add(point);
        }
        map.addPolyline(polylineOptions);
    }

    public RoutePoints getOverviewPolyline() {
        return overviewPolyline;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /**
     * Returns the steps of the first leg only; a route whose legs list is empty throws here,
     * unlike the text getters below.
     */
    public List<Step> getSteps() {
        return legs.get(0).getSteps();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Yields an empty string when legs is null or empty, and otherwise the first leg's duration
     * text.
     */
    public String getDurationText() {
        return getLegs() != null && !getLegs().isEmpty() ? getLegs().get(0).getDuration().getText() : "";
    }

    public String getDistanceText() {
        return getLegs() != null && !getLegs().isEmpty() ? getLegs().get(0).getDistance().getText() : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(summary);
        dest.writeParcelable(overviewPolyline, flags);
        dest.writeTypedList(legs);
        dest.writeTypedList(points);
        dest.writeParcelable(bounds, flags);
    }
}
