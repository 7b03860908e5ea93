/*
 * Models a map bounding box as a north-east and a south-west corner. Each corner is a lat/lng pair
 * filled from the JSON keys northeast/southwest and lat/lng, and either corner converts to a Maps
 * LatLng. The outer class parcels by nesting the two corners as Parcelables, each of which writes
 * its two floats. Reading must follow the same corner and field order as writing.
 */
package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import unnamed.BoundsCreator;
import unnamed.BoundsNorthEastCreator;
import unnamed.BoundsSouthWestCreator;

public class Bounds implements Parcelable {

    public static Creator<Bounds> CREATOR = new BoundsCreator();

    @SerializedName("northeast")
    private NorthEastBound northEast;

    @SerializedName("southwest")
    private SouthWestBound southWest;

    /**
     * Reads the corners back in the order writeToParcel writes them, north-east first; each nested
     * class's own class loader lets the Parcel rebuild that type.
     */
    public Bounds(Parcel in) {
        northEast = in.readParcelable(NorthEastBound.class.getClassLoader());
        southWest = in.readParcelable(SouthWestBound.class.getClassLoader());
    }

    public NorthEastBound getNorthEast() {
        return northEast;
    }

    public SouthWestBound getSouthWest() {
        return southWest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(northEast, flags);
        dest.writeParcelable(southWest, flags);
    }

    /**
     * North-east corner; its float coordinates are widened to the doubles that LatLng takes.
     */
    public static class NorthEastBound implements Parcelable {

        public static Creator<NorthEastBound> CREATOR = new BoundsNorthEastCreator();

        @SerializedName("lat")
        private float lat;

        @SerializedName("lng")
        private float lng;

        public NorthEastBound(Parcel in) {
            lat = in.readFloat();
            lng = in.readFloat();
        }

        public LatLng toLatLng() {
            return new LatLng(lat, lng);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(lat);
            dest.writeFloat(lng);
        }
    }

    /**
     * South-west corner, built the same way as NorthEastBound: two floats, latitude first, in both
     * the JSON and the Parcel.
     */
    public static class SouthWestBound implements Parcelable {

        public static Creator<SouthWestBound> CREATOR = new BoundsSouthWestCreator();

        @SerializedName("lat")
        private float lat;

        @SerializedName("lng")
        private float lng;

        public SouthWestBound(Parcel in) {
            lat = in.readFloat();
            lng = in.readFloat();
        }

        public LatLng toLatLng() {
            return new LatLng(lat, lng);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(lat);
            dest.writeFloat(lng);
        }
    }
}
