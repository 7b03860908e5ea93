/*
 * Parcelable creator for RouteResponse: createFromParcel uses the RouteResponse(Parcel)
 * constructor and newArray allocates a RouteResponse array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.RouteResponse;

public final class RouteResponseCreator implements Parcelable.Creator<RouteResponse> {

    @Override
    public RouteResponse createFromParcel(Parcel source) {
        return new RouteResponse(source);
    }

    @Override
    public RouteResponse[] newArray(int size) {
        return new RouteResponse[size];
    }
}
