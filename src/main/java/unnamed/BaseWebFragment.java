/*
 * Base for fragments that show a web page. On view creation it finds the WebView, lets the
 * subclass prepare the session, installs AppWebViewClient, and loads the subclass's page URL if a
 * network is available. It also holds the logic AppWebViewClient calls back into: recognising PDF
 * download paths, asking for storage permission and queueing the download on the application's
 * request queue, deciding which hosts open in a browser, and the redirect list that subclasses
 * fill. Download results reach PdfDownloadCallback or DownloadErrorCallback, which open the file
 * or show an error.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.android.volley.Response;

public abstract class BaseWebFragment extends BaseFragment {

    /**
     * Request code that onRequestPermissionsResult matches in order to resume the held download.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 234;

    /**
     * Created in onCreate. Subclasses add entries after calling super.onCreate, and
     * AppWebViewClient checks clicked link paths against this list.
     */
    List<RedirectUrl> redirectUrls;

    CookieSession cookieHelper;

    WebView webView;

    /**
     * Holds the PDF URL while the storage permission dialog is open. A denial clears it; a grant
     * leaves it set.
     */
    private String pendingDownloadUrl;

    Response.Listener<File> pdfCallback = new PdfDownloadCallback(this);
    Response.ErrorListener errorCallback = new DownloadErrorCallback(this);

    void openPdf(File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(file), "application/pdf");
        // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(target);
    }

    void checkPermissionAndDownload(String url) {
        // Before API 23, or with no activity attached, the download starts at once with no
        // permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null &&
                getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
            pendingDownloadUrl = url;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            startDownload(url);
        }
    }

    // true for anything other than the e-care host and the Facebook login pages
    boolean isOutsideUrl(String host, String path) {
        boolean ecareHost, fbHost;
        // A null host never matches, so a URL without a host counts as outside.
        ecareHost = host != null && host.equalsIgnoreCase(getString(R.string.base_url_prod_without_schema));
        // Example: host m.facebook.com with path /v2/dialog/oauth matches, because contains is
        // used; any path holding one of these fragments qualifies.
        fbHost = host != null && path != null &&
                (host.equalsIgnoreCase("m.facebook.com") || host.equalsIgnoreCase("mobile.facebook.com")) &&
                (path.contains("/dialog/oauth") || path.contains("/dialog/send") ||
                path.contains("/login.php") || path.contains("/login"));
        return !ecareHost && !fbHost;
    }

    private void startDownload(String url) {
        // When paused, the dialog is skipped but the request is still queued.
        if (isResumed()) {
            progressHelper.showProgressDialog(getFragmentManager());
        }
        FileDownloadRequest request = new FileDownloadRequest(url, pdfCallback, errorCallback);
        LandetoApplication.getInstance().getAppComponent().addRequest(request);
    }

    final boolean isPdfDownloadPath(String path) {
        // Paths are matched whole and case-insensitively; a null path matches none of them.
        return "/view/OptimizerComponentController/downloadRecommendation".equalsIgnoreCase(path) ||
                "/my-number/payBill/downloadInvoicePDF".equalsIgnoreCase(path) ||
                "/dashboard/paymentHistory/downloadPdf".equalsIgnoreCase(path) ||
                "/my-number/rechargeHistory/downloadPdf".equalsIgnoreCase(path) ||
                "/tax-certificate/download".equalsIgnoreCase(path) ||
                "/view/UsageHistoryComponentController/downloadPdf".equalsIgnoreCase(path);
    }

    final void openInBrowser(String url) {
        log.debug("askBrowserToHandleOutsideUrls()");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }

    private void loadPageUrl() {
        log.debug("loadUrl()");
        NetworkUtils networkUtils = new NetworkUtils();
        // When offline at load time, nothing is loaded and the no-connection error is reported
        // instead.
        if (networkUtils.isNetworkAvailable(getActivity())) {
            webView.loadUrl(getPageUrl());
        } else {
            showNoInternetConnection();
        }
    }

    void handleRedirectNetworkError() {
        log.debug("handleRedirectionNetworkError()");
        NetworkUtils networkUtils = new NetworkUtils();
        if (!networkUtils.isNetworkAvailable(getActivity())) {
            showNoInternetConnection();
        }
    }

    protected abstract void onRedirect(RedirectUrl url);

    protected abstract void prepareSession();

    protected abstract int getWebViewId();

    protected abstract String getPageUrl();

    protected void showNoInternetConnection() {
        log.debug("onNoInternetConnection()");
        // When host is null, the error is not shown.
        if (host != null) {
            host.onMissingInternetError();
        }
    }

    @SuppressLint("setJavaScriptEnabled")
    protected void enableJavascript() {
        log.debug("enableJavascript()");
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redirectUrls = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // webView is still null if the view was never created.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page and download callbacks hide the dialog only while resumed, so it is hidden here
        // on pause.
        progressHelper.hideProgressDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        log.debug("onRequestPermissionsResult()");

        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingDownloadUrl != null) {
                        startDownload(pendingDownloadUrl);
                    }
                } else {
                    pendingDownloadUrl = null;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (WebView) view.findViewById(getWebViewId());
        log.info("getURLToLoad(): %s", getPageUrl());
        // Order matters. prepareSession runs after webView is found and before the client is set
        // and the URL loaded, so session cookies are in place for the first request.
        prepareSession();
        webView.setWebViewClient(new AppWebViewClient(this));
        loadPageUrl();
    }

}
