package unnamed;

import android.support.v4.app.FragmentManager;

public class LocationHelper2 {

    private final AppLogger log = AppLogger.getLogger(getClass());

    private ProgressDialogFragment dialog;

    private void dismissProgressDialog2() {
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

    private void displayProgressDialog2(FragmentManager fragmentManager) {
        log.debug("displayProgressDialog()");
        dialog = new ProgressDialogFragment();
        dialog.setCancelable(false);

        // With no fragment manager the dialog is kept but never shown; hideProgressDialog still
        // clears it.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, ProgressDialogFragment.TAG);
        }
    }

    public void hideProgressDialog() {
        log.debug("onHideProgressDialog()");
        dismissProgressDialog2();
    }

    /**
     * Any dialog already tracked is dismissed first, so at most one is tracked.
     */
    public void showProgressDialog2(FragmentManager fragmentManager) {
        log.debug("showProgressDialog()");
        if (dialog != null) {
            dismissProgressDialog2();
        }
        displayProgressDialog2(fragmentManager);
    }
}
