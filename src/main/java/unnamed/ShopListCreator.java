/*
 * Parcelable creator that rebuilds a ShopList through its (Parcel, null) constructor and allocates
 * ShopList arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.ShopList;

public final class ShopListCreator implements Parcelable.Creator<ShopList> {

    @Override
    public ShopList createFromParcel(Parcel source) {
        return new ShopList(source, null);
    }

    @Override
    public ShopList[] newArray(int size) {
        return new ShopList[size];
    }
}
