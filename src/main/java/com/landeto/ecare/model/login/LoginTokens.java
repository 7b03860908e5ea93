/*
 * Holds the CSRF token and session id returned at login, filled from JSON through Gson's
 * SerializedName keys or rebuilt from a Parcel. The header helpers turn the stored values into the
 * strings sent on later requests, and the Parcel constructor reads the token, then the id, in the
 * order writeToParcel writes them.
 */
package com.landeto.ecare.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.LoginTokensCreator;

public class LoginTokens implements Parcelable {

    public static final Creator<LoginTokens> CREATOR = new LoginTokensCreator();

    @SerializedName("csrfToken")
    private String csrfToken;
    @SerializedName("jSessionID")
    private String jSessionId;

    public LoginTokens() {

    }

    public LoginTokens(Parcel in) {
        csrfToken = in.readString();
        jSessionId = in.readString();
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getJSessionId() {
        return jSessionId;
    }

    public void setJSessionId(String jSessionId) {
        this.jSessionId = jSessionId;
    }

    /**
     * Builds a cookie value such as JSESSIONID=abc; string concatenation turns a null id into
     * JSESSIONID=null.
     */
    public String getCookieHeader() { return "JSESSIONID=" + jSessionId; }

    public String getCsrfHeader() { return String.format("CSRFToken=%s", getCsrfToken()); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(csrfToken);
        dest.writeString(jSessionId);
    }
}
