package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LoginErrorCreator;

/**
 * Login error model which can be parcelled.
 */
public class LoginError implements LandetoError {
    public static Creator<LoginError> CREATOR = new LoginErrorCreator();
    private int errorCode;
    private String errorMessage;

    public LoginError(int errorCode) {
        this.errorCode = errorCode;
    }

    public LoginError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Only the code is read back, so errorMessage is null after a parcel round trip.
     */
    private LoginError(Parcel source) {
        errorCode = source.readInt();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public LoginError(Parcel source, LoginErrorCreator creator) {
        this(source);
    }

    /**
     * Login error code.
     *
     * @return Error code as an int.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the parcel constructor; the message is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
    }
}
