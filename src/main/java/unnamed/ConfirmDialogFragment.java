package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Asks to confirm a change that closes the app. OK reports to the target fragment, as an app-mode
 * change (AppModeListener) or a language change (LanguageChangeListener); Cancel only closes the
 * dialog.
 */
public class ConfirmDialogFragment extends TextDialogFragment implements DialogInterface.OnClickListener {

    public static ConfirmDialogFragment newInstance(String title, String message, boolean isAppModeChange) {
        ConfirmDialogFragment fragment = withText(new ConfirmDialogFragment(), title, message);
        // Kept in the arguments, so the flag survives the fragment being recreated.
        fragment.getArguments().putBoolean("dialog.app.mode.change", isAppModeChange);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on Cancel just dismisses the dialog.
        return textDialog()
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The target fragment must implement the listener matching the flag, or the cast throws; a
        // missing target throws as well.
        if (getArguments().getBoolean("dialog.app.mode.change")) {
            ((AppModeListener) getTargetFragment()).onAppModeChanged();
        } else {
            ((LanguageChangeListener) getTargetFragment()).onLanguageChanged();
        }
    }
}
