package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks to confirm a change that closes the app. OK reports to the target fragment, as an app-mode
 * change (AppModeListener) or a language change (LanguageChangeListener); Cancel only closes the
 * dialog.
 */
public class ConfirmDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static ConfirmDialogFragment newInstance(String title, String message, boolean isAppModeChange) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("dialog.title", title);
        args.putString("dialog.message", message);
        args.putBoolean("dialog.app.mode.change", isAppModeChange);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("dialog.title"))
                .setMessage(getArguments().getString("dialog.message"))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (getArguments().getBoolean("dialog.app.mode.change")) {
            ((AppModeListener) getTargetFragment()).onAppModeChanged2();
        } else {
            ((LanguageChangeListener) getTargetFragment()).onLanguageChanged2();
        }
    }
}
