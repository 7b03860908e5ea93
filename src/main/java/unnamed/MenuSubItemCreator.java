package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.model.MenuSubItem;

/**
 * Parcelable creator for MenuSubItem. createFromParcel goes through readMenuSubItem, which calls
 * the MenuSubItem constructor with the parcel and null. newArray goes through createArray to
 * allocate an empty array of the requested size.
 */
public final class MenuSubItemCreator implements Parcelable.Creator<MenuSubItem> {
    public MenuSubItem readMenuSubItem(Parcel parcel) {
        return new MenuSubItem(parcel, null);
    }

    public MenuSubItem[] createArray(int size) {
        return new MenuSubItem[size];
    }

    @Override
    public MenuSubItem createFromParcel(Parcel parcel) {
        return this.readMenuSubItem(parcel);
    }

    @Override
    public MenuSubItem[] newArray(int size) {
        return this.createArray(size);
    }
}
