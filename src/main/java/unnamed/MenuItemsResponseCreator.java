/*
 * Parcelable creator for MenuItemsResponse: each instance is rebuilt with the
 * MenuItemsResponse(Parcel, null) constructor, and newArray returns a typed array of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.access.response.model.MenuItemsResponse;

public final class MenuItemsResponseCreator implements Parcelable.Creator<MenuItemsResponse> {

    @Override
    public MenuItemsResponse createFromParcel(Parcel source) {
        return new MenuItemsResponse(source, null);
    }

    @Override
    public MenuItemsResponse[] newArray(int size) {
        return new MenuItemsResponse[size];
    }
}
