/*
 * Parcelable creator for Credentials. createFromParcel goes through readCredentials, which calls
 * the two-argument Credentials constructor with the parcel and null. newArray goes through
 * createArray to allocate an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.login.Credentials;

public final class CredentialsCreator implements Parcelable.Creator<Credentials> {
    public Credentials readCredentials(Parcel parcel) {
        return new Credentials(parcel, null);
    }

    public Credentials[] createArray(int size) {
        return new Credentials[size];
    }

    @Override
    public Credentials createFromParcel(Parcel parcel) {
        return this.readCredentials(parcel);
    }

    @Override
    public Credentials[] newArray(int size) {
        return this.createArray(size);
    }
}
