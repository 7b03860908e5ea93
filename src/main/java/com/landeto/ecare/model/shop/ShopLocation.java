/*
 * Holds a shop's latitude and longitude as floats, from the JSON keys latitude and longitude or
 * from a Parcel, and turns them into a Maps LatLng that Shop uses as its map position. The Parcel
 * stores latitude first, then longitude.
 */
package com.landeto.ecare.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.ShopLocationCreator;

public class ShopLocation implements Parcelable, Serializable {

    public static Creator<ShopLocation> CREATOR = new ShopLocationCreator();

    @SerializedName("latitude")
    private float latitude;

    @SerializedName("longitude")
    private float longitude;

    public ShopLocation(Parcel in) {
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }
}
