package com.landeto.ecare.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.android.volley.Request;
import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

import unnamed.AppLogger;
import unnamed.NetworkUtils;
import unnamed.ResultReceiverCallback;

/**
 * Base of the services that call the e-care server. The screen's receiver comes in the
 * "result.receiver" extra; without a network the callback reports it, otherwise the request the
 * subclass builds goes to the app's request queue and answers through the same callback.
 */
abstract class ApiService<T extends Parcelable, C extends ResultReceiverCallback<T>> extends IntentService {

    /**
     * getClass() runs per instance, so the log tag is the concrete service's name, not ApiService.
     */
    protected final AppLogger LOG = AppLogger.getLogger(getClass());

    ApiService(String name) {
        super(name);
    }

    protected abstract C createCallback(ResultReceiver receiver);

    protected abstract Request<T> createRequest(Intent intent, C callback);

    /**
     * A path of the e-care server as a full URL.
     */
    String serverUrl(int pathResId) {
        // Plain concatenation with no separator added, so each path resource must fit directly
        // after the base URL.
        return getString(R.string.base_url_prod) + getString(pathResId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LOG.debug("onHandleIntent()");
        ResultReceiver receiver = intent.getParcelableExtra("result.receiver");
        C callback = createCallback(receiver);
        // Without a network createRequest is never called, so no extras are read.
        if (new NetworkUtils().isNetworkAvailable(this)) {
            // Only queues the request; the answer arrives later through the callback, after this
            // method has returned.
            LandetoApplication.getInstance().getAppComponent().addRequest(createRequest(intent, callback));
        } else {
            callback.sendNoInternetConnection();
        }
    }
}
