package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.shop.Shop;

/**
 * Creator for Shop parcels; each read uses the parcel constructor with null as the second
 * argument.
 */
public final class ShopCreator implements Parcelable.Creator<Shop> {
    public Shop readShop(Parcel parcel) {
        return new Shop(parcel, null);
    }

    public Shop[] createArray(int size) {
        return new Shop[size];
    }

    @Override
    public Shop createFromParcel(Parcel parcel) {
        return this.readShop(parcel);
    }

    @Override
    public Shop[] newArray(int size) {
        return this.createArray(size);
    }
}
