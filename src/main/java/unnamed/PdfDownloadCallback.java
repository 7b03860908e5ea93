package unnamed;

import java.io.File;

/**
 * Opens the downloaded PDF and hides the progress dialog if the fragment is still resumed.
 */
class PdfDownloadCallback implements FileCallback<File> {

    final BaseWebFragment fragment;

    PdfDownloadCallback(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFileDownloaded(File response) {
        if (fragment.isResumed()) {
            fragment.locationHelper.hide();
        }
        // Runs even when not resumed; startActivity on a detached fragment throws.
        fragment.openPdf(response);
        fragment.log.debug(response.getName());
    }

}
