/*
 * Rebuilds a ServerError from a Parcel and allocates ServerError arrays for Android's Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.ServerError;

/**
 * Parcelable creator that rebuilds ServerError from its parcel constructor.
 */
public final class ServerErrorCreator implements Parcelable.Creator<ServerError> {

    @Override
    public ServerError createFromParcel(Parcel source) {
        // Reading is left to ServerError's parcel constructor, with null as its second argument.
        return new ServerError(source, null);
    }

    @Override
    public ServerError[] newArray(int size) {
        return new ServerError[size];
    }
}
