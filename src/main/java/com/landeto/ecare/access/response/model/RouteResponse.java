/*
 * Route response built by Gson from the JSON keys status, error_message and routes, and carried
 * across a Parcel as two strings followed by a typed list of routes.
 */
package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Route;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.RouteResponseCreator;
import unnamed.RouteStatus;

/**
 * Route response holding a status, an error message and the routes.
 */
public class RouteResponse implements Parcelable {
    public static final Creator<RouteResponse> CREATOR = new RouteResponseCreator();
    @SerializedName("status")
    private String status;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("routes")
    private List<Route> routes;

    /**
     * Reads fields in the exact order writeToParcel writes them; swapping the two string reads
     * would put the error message into status.
     */
    public RouteResponse(Parcel in) {
        status = in.readString();
        errorMessage = in.readString();
        routes = new ArrayList<>();
        in.readTypedList(routes, Route.CREATOR);
    }

    /**
     * Converts the raw status string through RouteStatus.fromName on every call rather than
     * storing the converted value.
     */
    public RouteStatus getStatus() {
        return RouteStatus.fromName(status);
    }

    public List<Route> getRoutes() {
        return routes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(errorMessage);
        dest.writeTypedList(routes);
    }
}
