/*
 * Builds the form POST that changes the language of a server session, while ApiService does the
 * network check, creates the GenericResultCallback around the screen's receiver and queues the
 * request.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.model.login.LoginTokens;

import unnamed.CookieHeaderBuilder;
import unnamed.FormPostRequest;
import unnamed.GenericResultCallback;
import unnamed.ParcelableParser;

/**
 * Sends the chosen language ("language" extra) for the session in the "session.token" extra.
 */
public class ChangeLanguageService extends ApiService<Parcelable, GenericResultCallback> {

    public ChangeLanguageService() {
        super("ChangeLanguageService");
    }

    @Override
    protected GenericResultCallback createCallback(ResultReceiver receiver) {
        return new GenericResultCallback(receiver);
    }

    @Override
    protected Request<Parcelable> createRequest(Intent intent, GenericResultCallback callback) {
        LoginTokens tokens = intent.getParcelableExtra("session.token");
        // Form body: for example, language "de" gives "language=de&" followed by the string from
        // getCsrfHeader. The "session.token" extra must be present, or the call on tokens throws
        // NullPointerException.
        String body = "language=" + intent.getStringExtra("language") + "&" + tokens.getCsrfHeader();
        // The cookie header comes from the same tokens as the CSRF value, so both name one
        // session, and the callback fills both listener arguments.
        return new FormPostRequest(serverUrl(R.string.change_language_url),
                new CookieHeaderBuilder().buildCookieHeader(tokens), body, new ParcelableParser(),
                callback, callback);
    }
}
