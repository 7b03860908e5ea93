/*
 * Parcelable creator for LoginGetResponse. createFromParcel reads nothing from the parcel and
 * returns null, while newArray allocates an array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.LoginGetResponse;

public final class LoginGetResponseCreator implements Parcelable.Creator<LoginGetResponse> {

    @Override
    public LoginGetResponse createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public LoginGetResponse[] newArray(int size) {
        return new LoginGetResponse[size];
    }
}
