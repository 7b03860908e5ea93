/*
 * Checks invoice PDF downloading in a signed-in MainActivity. The WebView client is handed a local
 * EcareServer's invoice download URL, and the test waits for the app to write the file into the
 * public Downloads directory and start an ACTION_VIEW intent for it with the PDF type. One test
 * grants write-storage permission up front. The other starts without it, expects a permission
 * request and no file, then grants and answers the request and expects the same viewer intent.
 * Each test starts a fresh server and deletes the expected invoice file first.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.WebView;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import ecareserver.EcareServer;

@RunWith(RobolectricTestRunner.class)
public class PdfDownloadTest {

    private EcareServer server;
    private File invoice;

    @Before
    public void startServer() {
        server = EcareServer.start();
        // The file name the app is expected to give the requested month's invoice; the viewer's
        // path is compared against it.
        invoice = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "invoice-03001234567-2025-05.pdf");
        // Removed first so a file left by an earlier test can't satisfy the exists and length
        // checks.
        invoice.delete();
    }

    private void requestInvoice(MainActivity activity) {
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        // Calls the client's URL-string interception hook directly, as the WebView would for a
        // request, so the app's download handling runs without loading a page.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView,
                server.getBaseUrl() + "/my-number/payBill/downloadInvoicePDF?month=2025-05");
    }

    private void assertInvoiceOpens(MainActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // The viewer is started asynchronously, so this polls until a started activity is recorded
        // and fails if none appears within the limit.
        assertTrue(Host.runUntil(() -> shadow.peekNextStartedActivity() != null, 10000));
        Intent viewer = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The intent's data must point at the exact file in Downloads, and that file must be
        // non-empty.
        assertEquals(invoice.getAbsolutePath(), viewer.getData().getPath());
        assertTrue(invoice.length() > 0);
    }

    @Test
    public void documentIsWrittenToDownloadsAndOpenedInAPdfViewer() {
        // Granted before the activity starts, so the download never has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Host.startSignedIn();
        requestInvoice(activity);
        assertInvoiceOpens(activity);
    }

    @Test
    public void withoutStoragePermissionTheRequestComesFirst() {
        MainActivity activity = Host.startSignedIn();
        requestInvoice(activity);
        // Gives a download that ignored the missing permission time to write, so the exists check
        // below means something.
        Host.settle(300, 5000);
        assertFalse(invoice.exists());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Pops the first recorded activity start off the queue, so the wait in assertInvoiceOpens
        // only sees starts that follow.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // The shadow grant comes before the answer is delivered, so a permission check made while
        // handling the answer passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        assertInvoiceOpens(activity);
    }
}
