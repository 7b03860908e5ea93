/*
 * Parcelable creator for Route. createFromParcel delegates to readRoute, which passes the parcel
 * and null to the Route constructor. newArray delegates to createArray, which allocates an empty
 * array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Route;

public final class RouteCreator implements Parcelable.Creator<Route> {
    public Route readRoute(Parcel parcel) {
        return new Route(parcel, null);
    }

    public Route[] createArray(int size) {
        return new Route[size];
    }

    @Override
    public Route createFromParcel(Parcel parcel) {
        return this.readRoute(parcel);
    }

    @Override
    public Route[] newArray(int size) {
        return this.createArray(size);
    }
}
