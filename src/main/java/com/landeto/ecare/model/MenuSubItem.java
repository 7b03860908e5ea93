package com.landeto.ecare.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;
import unnamed.MenuSubItemCreator;

/**
 * A model holding the name and url of a sub item of a {@link MenuItem} in the navigation menu.
 */
public class MenuSubItem implements Parcelable {
    public static Creator<MenuSubItem> CREATOR = new MenuSubItemCreator();

    @JsonField(name = "Name")
    private String name;

    @JsonField(name = "URL")
    private String url;

    /**
     * Name then url, matching writeToParcel.
     */
    private MenuSubItem(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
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
