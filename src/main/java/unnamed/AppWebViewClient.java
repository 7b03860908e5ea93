/*
 * Routes a web view's events for a BaseWebFragment. Page starts and finishes drive the fragment's
 * progress dialog. Requests for known PDF paths go into the fragment's download flow. Clicked
 * links whose path matches a watched RedirectUrl go to the fragment's onRedirect, and links to
 * hosts outside the allowed ones open in an external browser. Every decision reads state held by
 * the fragment, such as its redirectUrls list and whether it is resumed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.LandetoApplication;

import java.net.URI;
import java.net.URISyntaxException;

class AppWebViewClient extends WebViewClient {

    final BaseWebFragment fragment;

    AppWebViewClient(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.log.info("onPageFinished(url = %s)", url);
        if (fragment.isResumed()) {
            fragment.progressHelper.hideProgressDialog();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // If the URL fails to parse, uri stays null. The redirect and PDF checks are then skipped,
        // but the progress handling below still runs.
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException ignored) {
        }
        if (uri != null) {
            String path = uri.getPath();
            Context c = LandetoApplication.getInstance();
            // The page compared here is the dashboard URL resource, yet the fragment is told the
            // telco front page has been reached.
            if (c.getString(R.string.telco_store_dashboard_url).equals(path)) {
                fragment.onRedirect(RedirectUrl.TELCO_FRONT_URL);
            } else if (fragment.isPdfDownloadPath(path)) {
                // Loading stops here because the PDF is fetched separately, through the download
                // started in shouldInterceptRequest.
                view.stopLoading();
            }
        }

        fragment.log.info("onPageStarted(url = %s)", url);
        if (fragment.isResumed()) {
            // The test is on the whole URL string, not the path. For example, "/login?x=1" does
            // not end with "/login", so the dialog is shown for it.
            if (url.endsWith("/login") || url.endsWith("/shopLocator")) {
                fragment.progressHelper.hideProgressDialog();
            } else {
                fragment.progressHelper.showProgressDialog(fragment.getFragmentManager());
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;

        String path = request.getUrl().getPath();
        // Returning null supplies no substitute response, so the web view goes on requesting the
        // page itself until onPageStarted stops it.
        if (fragment.isPdfDownloadPath(path)) {
            String pdfLink = request.getUrl().toString();
            fragment.checkPermissionAndDownload(pdfLink);
            response = null;
        } else {
            response = super.shouldInterceptRequest(view, request);
        }

        return response;
    }

    /**
     * Older-platform overload that takes a URL string; it applies the same PDF path test through
     * isPdfDownloadPath.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response;

        // a trailing "?" is dropped before the path is matched
        String cleanUrl = url.endsWith("?") ? url.substring(0, url.length() - 1) : url;
        String path = Uri.parse(cleanUrl).getPath();
        if (fragment.isPdfDownloadPath(path)) {
            fragment.checkPermissionAndDownload(cleanUrl);
            response = null;
        } else {
            response = super.shouldInterceptRequest(view, url);
        }

        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True is returned only for outside URLs. Every other case returns false so the web view
        // loads the link itself, including after onRedirect has run.
        boolean overrideCurrentUrl = true;
        fragment.log.info("shouldOverrideUrlLoading(url = %s)", url);
        // While offline, this shows the no-connection error but does not stop the navigation.
        fragment.handleRedirectNetworkError();

        // check for redirection
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException ignored) {
        }
        if (uri != null) {
            String path = uri.getPath();
            // fromUrl gives null for unknown paths, and contains(null) is false, so those links
            // fall through to the host check.
            RedirectUrl redirectUrl = RedirectUrl.fromUrl(path);
            if (fragment.redirectUrls.contains(redirectUrl)) {
                fragment.onRedirect(redirectUrl);
            } else {
                String host = uri.getHost();
                if (fragment.isOutsideUrl(host, path)) {
                    fragment.openInBrowser(url);
                    return overrideCurrentUrl;
                }
            }
        }

        return false;
    }
}
