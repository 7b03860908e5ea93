/*
 * Pairs a numeric distance with its display text, read from the JSON keys value and text; only the
 * text has a getter. The Parcel holds the float, then the string, and the constructor reads them
 * in that order.
 */
package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.DistanceCreator;

public class Distance implements Parcelable {

    public static final Creator<Distance> CREATOR = new DistanceCreator();

    @SerializedName("value")
    private float value;

    @SerializedName("text")
    private String text;

    public Distance(Parcel in) {
        value = in.readFloat();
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
        dest.writeFloat(value);
        dest.writeString(text);
    }
}
