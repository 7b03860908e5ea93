/*
 * Parcelable creator for ShopLocation. createFromParcel goes through readShopLocation, which
 * rebuilds the location from the parcel with the one-argument constructor. newArray goes through
 * createArray, which allocates an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.shop.ShopLocation;

public final class ShopLocationCreator implements Parcelable.Creator<ShopLocation> {
    public ShopLocation readShopLocation(Parcel parcel) {
        return new ShopLocation(parcel);
    }

    public ShopLocation[] createArray(int size) {
        return new ShopLocation[size];
    }

    @Override
    public ShopLocation createFromParcel(Parcel parcel) {
        return this.readShopLocation(parcel);
    }

    @Override
    public ShopLocation[] newArray(int size) {
        return this.createArray(size);
    }
}
