/*
 * Models a shop with contact details, a type, a location and a list of per-day schedules, filled
 * from JSON or a Parcel. getPosition makes it usable as a map cluster item. Identity rests on the
 * name alone: equals compares names ignoring case, and hashCode hashes the lower-cased name to
 * match. getOpenStatus asks each DaySchedule whether it is open now and reports OPEN on the first
 * one that is.
 */
package com.landeto.ecare.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShopCreator;
import unnamed.ShopStatus;

public class Shop implements Parcelable, ClusterItem, Serializable {

    public static Creator<Shop> CREATOR = new ShopCreator();

    @SerializedName("shopName")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("shopType")
    private ShopType shopType;

    @SerializedName("location")
    private ShopLocation location;

    @SerializedName("workingHoursList")
    private List<DaySchedule> workingHours;

    public Shop() {
    }

    /**
     * Reads in writeToParcel's order; type and location nest as Parcelables, and the schedules
     * come back through DaySchedule.CREATOR.
     */
    private Shop(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        phoneNumber = in.readString();
        shopType = in.readParcelable(ShopType.class.getClassLoader());
        location = in.readParcelable(ShopLocation.class.getClassLoader());
        workingHours = new ArrayList<>();
        in.readTypedList(workingHours, DaySchedule.CREATOR);
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public Shop(Parcel in, ShopCreator creator) {
        this(in);
    }

    @Override
    public LatLng getPosition() {
        return location.toLatLng();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: shops named Central and CENTRAL are equal whatever their other fields hold.
        return obj != null && obj instanceof Shop && name.equalsIgnoreCase(((Shop) obj).name);
    }

    public List<DaySchedule> getWorkingHours() {
        return workingHours;
    }

    public ShopType getShopType() {
        return shopType;
    }

    public ShopLocation getLocation() {
        return location;
    }

    /**
     * Adding the constant 527 (17 * 31) shifts every hash by the same amount, so names that
     * compare equal still hash alike.
     */
    @Override
    public int hashCode() {
        // Hashes the lower-case name, as equals ignores case.
        return name.toLowerCase().hashCode() + 17 * 31;
    }

    public ShopStatus getOpenStatus() {
        // Only today's schedule can report open, because isOpenNow also checks isToday; an empty
        // list gives CLOSED.
        for (DaySchedule schedule : workingHours) {
            if (schedule.isOpenNow()) return ShopStatus.OPEN;
        }
        return ShopStatus.CLOSED;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(phoneNumber);
        dest.writeParcelable(shopType, flags);
        dest.writeParcelable(location, flags);
        dest.writeTypedList(workingHours);
    }
}
