/*
 * Parcelable creator for LoginPostResponse: createFromParcel calls the LoginPostResponse(Parcel,
 * null) constructor and newArray allocates a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.LoginPostResponse;

public final class LoginPostResponseCreator implements Parcelable.Creator<LoginPostResponse> {

    @Override
    public LoginPostResponse createFromParcel(Parcel source) {
        return new LoginPostResponse(source, null);
    }

    @Override
    public LoginPostResponse[] newArray(int size) {
        return new LoginPostResponse[size];
    }
}
