/*
 * Wraps a list of shops for passing in a Parcel: writeToParcel writes them as a typed list, and
 * the private constructor, reached through the creator entry point, reads them back with
 * Shop.CREATOR into a new list.
 */
package com.landeto.ecare.access.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopListCreator;

/**
 * ShopList which can be parcelled.
 */
public class ShopList implements Parcelable {
    public static Creator<ShopList> CREATOR = new ShopListCreator();
    private List<Shop> shops;

    private ShopList(Parcel source) {
        shops = new ArrayList<>();
        source.readTypedList(shops, Shop.CREATOR);
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public ShopList(Parcel source, ShopListCreator creator) {
        this(source);
    }

    public ShopList(List<Shop> shops) {
        this.shops = shops;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this ShopList.
     */
    public List<Shop> getShops() {
        return shops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shops);
    }
}
