/*
 * Keeps at most one progress dialog per helper. Showing dismisses any previous dialog before
 * creating a new one, and hiding dismisses the dialog and forgets it. A null fragment manager
 * still creates and keeps a dialog without showing it, and a later hide or show just drops it.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

public class ProgressDialogHelper {

    private final AppLogger log = AppLogger.getLogger(getClass());

    private ProgressDialogFragment dialog;

    private void dismissProgressDialog() {
        log.debug("dismissProgressDialog()");
        if (dialog != null) {
            // A dialog kept without a fragment manager was never shown, so there is nothing to
            // dismiss.
            if (dialog.getFragmentManager() != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private void displayProgressDialog(FragmentManager fragmentManager) {
        log.debug("displayProgressDialog()");
        dialog = new ProgressDialogFragment();
        // Not cancelable, so only hideProgressDialog or a new show removes it.
        dialog.setCancelable(false);

        if (fragmentManager != null) {
            dialog.show(fragmentManager, ProgressDialogFragment.TAG);
        }
    }

    public void hideProgressDialog() {
        log.debug("onHideProgressDialog()");
        dismissProgressDialog();
    }

    public void showProgressDialog(FragmentManager fragmentManager) {
        log.debug("showProgressDialog()");
        if (dialog != null) {
            dismissProgressDialog();
        }
        displayProgressDialog(fragmentManager);
    }
}
