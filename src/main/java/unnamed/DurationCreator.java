/*
 * Parcelable creator for Duration. createFromParcel delegates to readDuration, which builds a
 * Duration straight from the parcel. newArray delegates to createArray, which allocates an empty
 * array of the given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.route.Duration;

public final class DurationCreator implements Parcelable.Creator<Duration> {
    public Duration readDuration(Parcel parcel) {
        return new Duration(parcel);
    }

    public Duration[] createArray(int size) {
        return new Duration[size];
    }

    @Override
    public Duration createFromParcel(Parcel parcel) {
        return this.readDuration(parcel);
    }

    @Override
    public Duration[] newArray(int size) {
        return this.createArray(size);
    }
}
