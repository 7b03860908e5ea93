/*
 * Parcelable creator for LoginError: it rebuilds one from a Parcel through the LoginError(Parcel,
 * null) constructor and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.LoginError;

public final class LoginErrorCreator implements Parcelable.Creator<LoginError> {

    @Override
    public LoginError createFromParcel(Parcel source) {
        return new LoginError(source, null);
    }

    @Override
    public LoginError[] newArray(int size) {
        return new LoginError[size];
    }
}
