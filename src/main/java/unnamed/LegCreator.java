/*
 * Parcelable creator for Leg. createFromParcel calls readLeg, which passes the parcel and null to
 * the Leg constructor. newArray calls createArray to allocate an empty array of that size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Leg;

public final class LegCreator implements Parcelable.Creator<Leg> {
    public Leg readLeg(Parcel parcel) {
        return new Leg(parcel, null);
    }

    public Leg[] createArray(int size) {
        return new Leg[size];
    }

    @Override
    public Leg createFromParcel(Parcel parcel) {
        return this.readLeg(parcel);
    }

    @Override
    public Leg[] newArray(int size) {
        return this.createArray(size);
    }
}
