/*
 * Starts a server session with a plain GET of the login-init path, whose answer LoginGetParser
 * turns into a LoginGetResponse holding the session's LoginTokens.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginGetResponse;

import unnamed.HttpMethod;
import unnamed.LoginGetCallback;
import unnamed.LoginGetParser;
import unnamed.LoginGetRequest;

/**
 * Starts a server session: the answer holds the CSRF token and the session id.
 */
public class LoginGetService extends ApiService<LoginGetResponse, LoginGetCallback> {

    public LoginGetService() {
        super("LoginGetService");
    }

    @Override
    protected LoginGetCallback createCallback(ResultReceiver receiver) {
        return new LoginGetCallback(receiver);
    }

    @Override
    protected Request<LoginGetResponse> createRequest(Intent intent, LoginGetCallback callback) {
        // Apart from the receiver that ApiService takes, no extra of the intent is read, so this
        // service needs no session of its own.
        return new LoginGetRequest(HttpMethod.GET, serverUrl(R.string.login_init_url),
                new LoginGetParser(), callback, callback);
    }
}
