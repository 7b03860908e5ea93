/*
 * Parcelable creator for Bounds. createFromParcel and newArray delegate to readBounds and
 * createArray, which build a Bounds from the parcel and allocate a typed array of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Bounds;

public final class BoundsCreator implements Parcelable.Creator<Bounds> {
    public Bounds readBounds(Parcel parcel) {
        return new Bounds(parcel);
    }

    public Bounds[] createArray(int size) {
        return new Bounds[size];
    }

    @Override
    public Bounds createFromParcel(Parcel parcel) {
        return this.readBounds(parcel);
    }

    @Override
    public Bounds[] newArray(int size) {
        return this.createArray(size);
    }
}
