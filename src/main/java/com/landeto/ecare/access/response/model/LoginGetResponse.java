/*
 * Carries the LoginTokens of a session-start answer across Android parcels, so the CSRF token and
 * session id can travel with the result to the screen.
 */
package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.login.LoginTokens;

import unnamed.LoginGetResponseCreator;

/**
 * Response of the session request, holding the CSRF token and the session id.
 */
public class LoginGetResponse implements Parcelable {
    /**
     * LoginGetResponseCreator rebuilds instances from parcels, so it has to read back exactly the
     * one LoginTokens parcelable that writeToParcel writes.
     */
    public static Creator<LoginGetResponse> CREATOR = new LoginGetResponseCreator();

    private LoginTokens loginTokens;

    public LoginGetResponse(LoginTokens loginTokens) {
        this.loginTokens = loginTokens;
    }

    public LoginTokens getLoginTokens() {
        return loginTokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(loginTokens, flags);
    }
}
