/*
 * Holds a shop type's code and display label, taken from the JSON keys code and label or rebuilt
 * from a Parcel that writes code before label. Both fields are exposed through getters alone, with
 * no setters.
 */
package com.landeto.ecare.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import unnamed.ShopTypeCreator;

public class ShopType implements Parcelable, Serializable {

    public static final Creator<ShopType> CREATOR = new ShopTypeCreator();

    @SerializedName("code")
    private String code;

    @SerializedName("label")
    private String label;

    public ShopType(Parcel in) {
        code = in.readString();
        label = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
    }
}
