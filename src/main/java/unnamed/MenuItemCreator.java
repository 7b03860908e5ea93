/*
 * Parcelable creator that rebuilds a MenuItem through its (Parcel, null) constructor and makes
 * MenuItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.MenuItem;

public final class MenuItemCreator implements Parcelable.Creator<MenuItem> {

    @Override
    public MenuItem createFromParcel(Parcel source) {
        return new MenuItem(source, null);
    }

    @Override
    public MenuItem[] newArray(int size) {
        return new MenuItem[size];
    }
}
