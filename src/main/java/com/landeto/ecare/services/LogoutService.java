package com.landeto.ecare.services;

import android.app.IntentService;
import android.content.Intent;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

import unnamed.AppLogger;
import unnamed.EmptyGetRequest;
import unnamed.NetworkUtils;

/**
 * Tells the server the app is leaving. Nobody waits for the answer, so without a network nothing
 * is sent.
 */
public class LogoutService extends IntentService {

    private static final AppLogger LOG = AppLogger.getLogger(LogoutService.class);

    public LogoutService() {
        super("LogoutService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LOG.debug("onHandleIntent()");
        // Without a network the logout is dropped silently and never retried.
        if (new NetworkUtils().isNetworkAvailable(this)) {
            // Same URL form as ApiService.serverUrl, but there is no receiver to answer.
            String url = getString(R.string.base_url_prod) + getString(R.string.logout_url);
            // Whatever the server answers is not passed on to anyone.
            LandetoApplication.getInstance().getAppComponent().addRequest(new EmptyGetRequest(url));
        }
    }
}
