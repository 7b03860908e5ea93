package com.landeto.ecare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.MenuItemCreator;

/**
 * A model holding the name, url and children of an item in the navigation menu.
 */
public class MenuItem implements Parcelable {
    public static Creator<MenuItem> CREATOR = new MenuItemCreator();

    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("Children")
    private List<MenuSubItem> children;

    public MenuItem() {
        // No fields.
    }

    /**
     * Reads name, url, then children, the order used in writeToParcel; the children list is never
     * null after this.
     */
    private MenuItem(Parcel in) {
        name = in.readString();
        url = in.readString();
        children = new ArrayList<>();
        in.readTypedList(children, MenuSubItem.CREATOR);
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public MenuItem(Parcel in, MenuItemCreator creator) {
        this(in);
    }

    /**
     * Leaves children null, so hasChildren is false.
     */
    public MenuItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public List<MenuSubItem> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Check if current URL contains the ShopLocator URL path.
     *
     * @return If true, then this menu item is the ShopLocator item.
     */
    public boolean isShopLocator() {
        return getUrl().contains("/shopLocator");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Substring match against a string resource; needs the application instance and a non-null
     * url.
     */
    public boolean isSettingsUrl() {
        final String settingsUrl = LandetoApplication.getInstance().getString(R.string.settings_url);
        return getUrl().contains(settingsUrl);
    }

    /**
     * Name comparison ignores case, so a "HOME" name matches a "Home" resource.
     */
    public boolean isHome() {
        final String home = LandetoApplication.getInstance().getString(R.string.home);
        return getName().equalsIgnoreCase(home);
    }

    public boolean isLogin() {
        final String login = LandetoApplication.getInstance().getString(R.string.login);
        return getName().equalsIgnoreCase(login);
    }

    /**
     * Children is null for items made by the two public constructors, hence the null check.
     */
    public boolean hasChildren() {
        return getChildren() != null && !getChildren().isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeTypedList(children);
    }
}
