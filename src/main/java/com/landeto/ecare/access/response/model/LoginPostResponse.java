/*
 * Holds the status and message list of a login post and carries it across a Parcel; the creator
 * rebuilds instances through the public two-argument constructor, which delegates to the private
 * Parcel reader.
 */
package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.LoginPostResponseCreator;

/**
 * Response of a login post, holding a status and messages.
 */
public class LoginPostResponse implements Parcelable {
    public static Creator<LoginPostResponse> CREATOR = new LoginPostResponseCreator();

    private String status;
    private List<String> messages;

    /**
     * Reads only the status string, matching the single writeString in writeToParcel; reads must
     * stay in the same order as the writes.
     */
    private LoginPostResponse(Parcel in) {
        status = in.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public LoginPostResponse(Parcel in, LoginPostResponseCreator creator) {
        this(in);
    }

    public LoginPostResponse(String status, List<String> messages) {
        this.status = status;
        this.messages = messages;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getStatus() {

        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
