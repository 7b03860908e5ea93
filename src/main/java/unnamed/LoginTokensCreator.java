/*
 * Parcelable creator for LoginTokens. createFromParcel goes through readLoginTokens, which
 * rebuilds the tokens from the parcel with the one-argument constructor. newArray goes through
 * createArray, which allocates an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.login.LoginTokens;

public final class LoginTokensCreator implements Parcelable.Creator<LoginTokens> {
    public LoginTokens readLoginTokens(Parcel parcel) {
        return new LoginTokens(parcel);
    }

    public LoginTokens[] createArray(int size) {
        return new LoginTokens[size];
    }

    @Override
    public LoginTokens createFromParcel(Parcel parcel) {
        return this.readLoginTokens(parcel);
    }

    @Override
    public LoginTokens[] newArray(int size) {
        return this.createArray(size);
    }
}
