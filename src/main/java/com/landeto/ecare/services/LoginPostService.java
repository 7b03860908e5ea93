/*
 * Builds the login POST from the "credentials" and "session.token" extras, and LoginPostCallback
 * receives the LoginPostResponse for the screen's receiver.
 */
package com.landeto.ecare.services;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginPostResponse;
import com.landeto.ecare.model.login.Credentials;
import com.landeto.ecare.model.login.LoginTokens;

import unnamed.CookieHeaderBuilder;
import unnamed.CredentialsQueryBuilder;
import unnamed.LoginPostCallback;
import unnamed.LoginPostRequest;

/**
 * Posts the "credentials" extra with the CSRF token of the "session.token" extra; the server
 * answers with a redirect that LoginPostCallback reads.
 */
public class LoginPostService extends ApiService<LoginPostResponse, LoginPostCallback> {

    public LoginPostService() {
        super("LoginPostService");
    }

    @Override
    protected LoginPostCallback createCallback(ResultReceiver receiver) {
        return new LoginPostCallback(receiver);
    }

    @Override
    protected Request<LoginPostResponse> createRequest(Intent intent, LoginPostCallback callback) {
        // Both extras must be present, because the builders below get them as they are.
        Credentials credentials = intent.getParcelableExtra("credentials");
        LoginTokens tokens = intent.getParcelableExtra("session.token");
        // The tokens are used twice, once as the session cookie and once inside the credentials
        // query, so the login is bound to the session those tokens name, and both must come from
        // the same session.
        return new LoginPostRequest(serverUrl(R.string.login_post_url),
                new CookieHeaderBuilder().buildCookieHeader(tokens),
                new CredentialsQueryBuilder().buildQuery(credentials, tokens), callback, callback);
    }
}
