/*
 * Parcelable creator for Distance. createFromParcel delegates to readDistance, which builds a
 * Distance straight from the parcel. newArray delegates to createArray, which allocates an empty
 * array of the given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Distance;

public final class DistanceCreator implements Parcelable.Creator<Distance> {
    public Distance readDistance(Parcel parcel) {
        return new Distance(parcel);
    }

    public Distance[] createArray(int size) {
        return new Distance[size];
    }

    @Override
    public Distance createFromParcel(Parcel parcel) {
        return this.readDistance(parcel);
    }

    @Override
    public Distance[] newArray(int size) {
        return this.createArray(size);
    }
}
