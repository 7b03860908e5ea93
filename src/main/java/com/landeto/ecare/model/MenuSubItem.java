package com.landeto.ecare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.MenuSubItemCreator;

/**
 * A model holding the name and url of a sub item of a {@link MenuItem} in the navigation menu.
 */
public class MenuSubItem implements Parcelable {
    public static Creator<MenuSubItem> CREATOR = new MenuSubItemCreator();

    @SerializedName("Name")
    private String name;

    @SerializedName("URL")
    private String url;

    /**
     * Name then url, matching writeToParcel.
     */
    private MenuSubItem(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public MenuSubItem(Parcel in, MenuSubItemCreator creator) {
        this(in);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}
