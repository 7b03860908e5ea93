/*
 * Fetches the shop locator's full shop list with one GET, and ShopListParser turns it into a
 * ShopList for the screen's receiver.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.ShopList;

import unnamed.HttpMethod;
import unnamed.ParcelableRequest;
import unnamed.ShopListCallback;
import unnamed.ShopListParser;

/**
 * Loads every shop of the shop locator.
 */
public class ShopListService extends ApiService<ShopList, ShopListCallback> {

    public ShopListService() {
        super("ShopListService");
    }

    @Override
    protected ShopListCallback createCallback(ResultReceiver receiver) {
        return new ShopListCallback(receiver);
    }

    @Override
    protected Request<ShopList> createRequest(Intent intent, ShopListCallback callback) {
        // No session cookie is sent and no intent extra is read, so the list can load before any
        // login.
        return new ParcelableRequest<>(HttpMethod.GET, serverUrl(R.string.shop_list_url),
                new ShopListParser(), callback, callback);
    }
}
