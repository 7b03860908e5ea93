package com.landeto.ecare.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.CredentialsCreator;

/**
 * Login username and password; parcels both fields in a fixed order, username first.
 */
public class Credentials implements Parcelable {

    public static Creator<Credentials> CREATOR = new CredentialsCreator();

    private String username;
    private String password;

    public Credentials() {

    }

    private Credentials(Parcel in) {
        username = in.readString();
        password = in.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public Credentials(Parcel in, CredentialsCreator creator) {
        this(in);
    }

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Values are form-encoded, so an ampersand, equals, plus or percent sign in either field
     * reaches the server as typed.
     */
    public String toFormBody() {
        try {
            return String.format("j_username=%s&j_password=%s", URLEncoder.encode(username, "UTF-8"),
                    URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: username then password.
        dest.writeString(username);
        dest.writeString(password);
    }
}
