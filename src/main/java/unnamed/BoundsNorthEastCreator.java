/*
 * Parcelable creator for the nested NorthEastBound type. createFromParcel forwards to
 * readNorthEastBound, which passes the parcel to the NorthEastBound constructor, and newArray
 * forwards to createArray, which allocates an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Bounds.NorthEastBound;

public final class BoundsNorthEastCreator implements Parcelable.Creator<NorthEastBound> {
    public NorthEastBound readNorthEastBound(Parcel parcel) {
        return new NorthEastBound(parcel);
    }

    public NorthEastBound[] createArray(int size) {
        return new NorthEastBound[size];
    }

    @Override
    public NorthEastBound createFromParcel(Parcel parcel) {
        return this.readNorthEastBound(parcel);
    }

    @Override
    public NorthEastBound[] newArray(int size) {
        return this.createArray(size);
    }
}
