/*
 * Parcelable creator for the nested SouthWestBound type. createFromParcel forwards to
 * readSouthWestBound, which hands the parcel to the SouthWestBound constructor, and newArray
 * forwards to createArray, which allocates an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Bounds.SouthWestBound;

public final class BoundsSouthWestCreator implements Parcelable.Creator<SouthWestBound> {
    public SouthWestBound readSouthWestBound(Parcel parcel) {
        return new SouthWestBound(parcel);
    }

    public SouthWestBound[] createArray(int size) {
        return new SouthWestBound[size];
    }

    @Override
    public SouthWestBound createFromParcel(Parcel parcel) {
        return this.readSouthWestBound(parcel);
    }

    @Override
    public SouthWestBound[] newArray(int size) {
        return this.createArray(size);
    }
}
