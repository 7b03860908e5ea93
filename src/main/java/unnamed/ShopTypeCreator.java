/*
 * Parcelable creator for ShopType. createFromParcel delegates to readShopType, which builds the
 * type straight from the parcel. newArray delegates to createArray, which allocates an empty array
 * of the given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.shop.ShopType;

public final class ShopTypeCreator implements Parcelable.Creator<ShopType> {
    public ShopType readShopType(Parcel parcel) {
        return new ShopType(parcel);
    }

    public ShopType[] createArray(int size) {
        return new ShopType[size];
    }

    @Override
    public ShopType createFromParcel(Parcel parcel) {
        return this.readShopType(parcel);
    }

    @Override
    public ShopType[] newArray(int size) {
        return this.createArray(size);
    }
}
