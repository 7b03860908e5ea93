/*
 * Parcelable creator for DaySchedule. createFromParcel uses readDaySchedule, which calls the
 * DaySchedule constructor with the parcel and a null second argument. newArray uses createArray to
 * allocate an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.shop.DaySchedule;

public final class DayScheduleCreator implements Parcelable.Creator<DaySchedule> {
    public DaySchedule readDaySchedule(Parcel parcel) {
        return new DaySchedule(parcel, null);
    }

    public DaySchedule[] createArray(int size) {
        return new DaySchedule[size];
    }

    @Override
    public DaySchedule createFromParcel(Parcel parcel) {
        return this.readDaySchedule(parcel);
    }

    @Override
    public DaySchedule[] newArray(int size) {
        return this.createArray(size);
    }
}
