/*
 * Parcelable creator for RoutePoints. createFromParcel goes through readRoutePoints, which
 * rebuilds the points from the parcel with the one-argument constructor. newArray goes through
 * createArray, which allocates an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.RoutePoints;

public final class RoutePointsCreator implements Parcelable.Creator<RoutePoints> {
    public RoutePoints readRoutePoints(Parcel parcel) {
        return new RoutePoints(parcel);
    }

    public RoutePoints[] createArray(int size) {
        return new RoutePoints[size];
    }

    @Override
    public RoutePoints createFromParcel(Parcel parcel) {
        return this.readRoutePoints(parcel);
    }

    @Override
    public RoutePoints[] newArray(int size) {
        return this.createArray(size);
    }
}
