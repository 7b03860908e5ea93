/*
 * Wraps a list of menu items so it can travel in a Parcel: writeToParcel writes the list as a
 * typed list, and the private constructor, reached through the creator entry point, reads it back
 * with MenuItem.CREATOR.
 */
package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItemsResponseCreator;

/**
 * A response that holds a list of {@link MenuItem}.
 */
public class MenuItemsResponse implements Parcelable {
    public static Creator<MenuItemsResponse> CREATOR = new MenuItemsResponseCreator();

    private List<MenuItem> items;

    private MenuItemsResponse(Parcel source) {
        // A fresh list is needed because readTypedList fills the list it is given, rebuilding each
        // element through MenuItem.CREATOR in the order it was written.
        items = new ArrayList<>();
        source.readTypedList(items, MenuItem.CREATOR);
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public MenuItemsResponse(Parcel source, MenuItemsResponseCreator creator) {
        this(source);
    }

    public MenuItemsResponse(List<MenuItem> items) {
        this.items = items;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }
}
