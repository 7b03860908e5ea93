package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.presentation.LandetoApplication;

import unnamed.ServerErrorCreator;

/**
 * Server error.
 */
public class ServerError implements LandetoError {
    public static final Creator<ServerError> CREATOR = new ServerErrorCreator();

    private String errorMessage;

    /**
     * Construct a {@link ServerError} with an error message ID.
     *
     * @param errorMessageId Error message string resource ID.
     */
    public ServerError(int errorMessageId) {
        // Resolves the resource at construction through the application instance, so the message
        // text uses the locale at that moment and the instance must already exist.
        errorMessage = LandetoApplication.getInstance().getString(errorMessageId);
    }

    /**
     * Construct a {@link ServerError} from a {@link Parcel}.
     *
     * @param in {@link Parcel}.
     */
    private ServerError(Parcel in) {
        errorMessage = in.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public ServerError(Parcel in, ServerErrorCreator creator) {
        this(in);
    }

    /**
     * Construct a {@link ServerError} with an error message.
     *
     * @param errorMessage Error message.
     */
    public ServerError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
    }
}
