/*
 * Parcelable creator for Step. createFromParcel calls readStep, which passes the parcel and null
 * to the Step constructor. newArray calls createArray to allocate an empty array of that size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Step;

public final class StepCreator implements Parcelable.Creator<Step> {
    public Step readStep(Parcel parcel) {
        return new Step(parcel, null);
    }

    public Step[] createArray(int size) {
        return new Step[size];
    }

    @Override
    public Step createFromParcel(Parcel parcel) {
        return this.readStep(parcel);
    }

    @Override
    public Step[] newArray(int size) {
        return this.createArray(size);
    }
}
