/*
 * Pairs a numeric duration, kept as a long, with its display text from the JSON keys value and
 * text; only the text is exposed. The Parcel carries the long first and the string second, and
 * they are read back in that order.
 */
package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.DurationCreator;

public class Duration implements Parcelable {

    public static final Creator<Duration> CREATOR = new DurationCreator();

    @SerializedName("value")
    private long value;

    @SerializedName("text")
    private String text;

    public Duration(Parcel in) {
        value = in.readLong();
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
        dest.writeString(text);
    }
}
