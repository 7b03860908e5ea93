/*
 * Download success listener: hides the progress dialog if the fragment is resumed, then opens the
 * file in a PDF viewer through the fragment even when not resumed.
 */
package unnamed;

import java.io.File;
import com.android.volley.Response;

class PdfDownloadCallback implements Response.Listener<File> {

    final BaseWebFragment fragment;

    PdfDownloadCallback(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(File response) {
        if (fragment.isResumed()) {
            fragment.progressHelper.hideProgressDialog();
        }
        fragment.openPdf(response);
        fragment.log.debug(response.getName());
    }

}
