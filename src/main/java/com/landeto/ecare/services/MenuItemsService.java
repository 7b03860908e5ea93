/*
 * Requests the drawer menu items of the logged-in session, and MenuItemsParser turns the answer
 * into a MenuItemsResponse for the screen's receiver.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.MenuItemsResponse;

import unnamed.CookieHeaderBuilder;
import unnamed.MenuItemsCallback;
import unnamed.MenuItemsParser;
import unnamed.MenuItemsRequest;
import unnamed.SessionPrefs;

/**
 * Loads the drawer menu for the stored session.
 */
public class MenuItemsService extends ApiService<MenuItemsResponse, MenuItemsCallback> {

    public MenuItemsService() {
        super("MenuItemsService");
    }

    @Override
    protected MenuItemsCallback createCallback(ResultReceiver receiver) {
        return new MenuItemsCallback(receiver);
    }

    @Override
    protected Request<MenuItemsResponse> createRequest(Intent intent, MenuItemsCallback callback) {
        // The cookie comes from the tokens SessionPrefs has stored, not from the intent, so a
        // session must already be saved there before this service starts. No extra beyond the
        // receiver is read.
        return new MenuItemsRequest(
                new CookieHeaderBuilder().buildCookieHeader(SessionPrefs.getInstance().loadTokens()),
                serverUrl(R.string.menu_items_url), new MenuItemsParser(), callback, callback);
    }
}
